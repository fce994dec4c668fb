package com.ixnerix.yxt.bean;

import java.util.List;

/**
 * Reply of search_medicine: a status code, a message and the medicines whose name matched.
 */
public class ResponseSearchMedical {
    private Integer code;
    private List<DataDTO> data;
    private String message;

    public Integer getCode(){return code;}
    public List<DataDTO> getData(){return data;}
    public String getMessage(){return message;}

    public void setCode(Integer newVal){code=newVal;}
    public void setData(List<DataDTO> newVal){data=newVal;}
    public void setMessage(String newVal){message=newVal;}


    /**
     * One medicine: its id, name and price in cents per gram.
     */
    public static class DataDTO {
        private Integer id;
        private String name;
        private Integer price;

        public Integer getId(){return id;}
        public String getName(){return name;}
        public Integer getPrice(){return price;}

        public void setId(Integer newVal){id=newVal;}
        public void setName(String newVal){name=newVal;}
        public void setPrice(Integer newVal){price=newVal;}
    }
}
