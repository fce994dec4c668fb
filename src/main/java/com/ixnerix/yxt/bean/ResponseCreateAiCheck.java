package com.ixnerix.yxt.bean;

/**
 * Reply for creating or updating an AI check (an inquiry record): the id of the record.
 */
public class ResponseCreateAiCheck {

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

        private Integer id;

        public Integer getId() {
            return id;
        }
    }
}
