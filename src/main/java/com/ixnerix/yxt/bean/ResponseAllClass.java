/*
 * A reply holder with getters only and no setters or constructor, so its fields are filled only by
 * a reflective parser and otherwise stay null.
 */
package com.ixnerix.yxt.bean;

import java.util.List;

/**
 * Reply for the child classes of one class.
 */
public class ResponseAllClass {

    private Integer code;
    private List<DataDTO> data;
    private String message;

    public Integer getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * One child class, given by its id and name.
     */
    public static class DataDTO {

        private Integer id;
        private String name;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
