package com.ixnerix.yxt.bean;

/**
 * Reply of the AI diagnosis (POST /app/kf/Ai_diagnostic): the diagnosis text in data.content.
 */
public class ResponseAiCheck {

    private Integer code;
    private DataDTO data;
    private String message;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataDTO {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
