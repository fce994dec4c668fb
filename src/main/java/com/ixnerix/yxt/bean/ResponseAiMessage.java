/*
 * Wraps a response code, a message and a list of AiChatMessage, and getData never returns null.
 */
package com.ixnerix.yxt.bean;

import java.util.Collections;
import java.util.List;

public class ResponseAiMessage {
    private Integer code;
    private List<AiChatMessage> data;
    private String message;
    public Integer getCode(){return code;}
    public List<AiChatMessage> getData(){
        if (data == null) {
         // Collections.emptyList() is immutable, so adding to the returned list throws
         // UnsupportedOperationException when data was null.
         return Collections.emptyList();
        }
        return data;
    }
    public String getMessage(){return message;}

    public void setCode(Integer newVal){code=newVal;}
    public void setData(List<AiChatMessage> newVal){data=newVal;}
    public void setMessage(String newVal){message=newVal;}

}
