package com.ixnerix.yxt.bean;

import java.util.List;

/**
 * Subject list reply (GET /app/class/get_exam_list): code, message and the subjects. Only the
 * fields the subject list screen reads are kept.
 */
public class ResponseSubjectList {

    private Integer code;
    private String message;
    private List<DataDTO> data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * One subject: id, name and cover image url.
     */
    public static class DataDTO {

        private Integer id;
        private String name;
        private String image;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
