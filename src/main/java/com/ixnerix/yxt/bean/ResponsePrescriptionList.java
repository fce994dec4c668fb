/*
 * Holds a paged list response with a code and message around DataDTOX, which carries page, page
 * size, total, total pages and a list of DataDTO entries. Each entry has class and entry ids, a
 * course name, an image string, an exam flag, a video count and total time, and a vip value. Only
 * the entry list gets a null fallback; the outer data, the paging numbers and every entry field
 * are returned as stored.
 */
package com.ixnerix.yxt.bean;

import java.util.Collections;
import java.util.List;

public class ResponsePrescriptionList {

    private Integer code;
    private DataDTOX data;
    private String message;

    public Integer getCode() {
        return code;
    }

    public DataDTOX getData() {
        // Returns null when unset, so callers must check the result before calling getData() on
        // it.
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataDTOX {

        private List<DataDTO> data;
        private Integer page;
        private Integer page_size;
        private Integer total;
        private Integer total_pages;

        public List<DataDTO> getData() {
            // An immutable empty list replaces null, so iteration does not throw, but add or
            // remove throws UnsupportedOperationException. A list that was set is returned without
            // copying.
            if (data == null) return Collections.emptyList();
            return data;
        }

        public Integer getPage() {
            return page;
        }

        public Integer getPage_size() {
            return page_size;
        }

        public Integer getTotal() {
            return total;
        }

        public Integer getTotal_pages() {
            return total_pages;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public void setPage(Integer page) {
            this.page = page;
        }

        public void setPage_size(Integer page_size) {
            this.page_size = page_size;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setTotal_pages(Integer total_pages) {
            this.total_pages = total_pages;
        }

        public static class DataDTO {

            private Integer class_id;
            private String course_name;
            private Integer id;
            private String image;
            private Integer is_exam;
            private Integer video_total_num;
            /**
             * video_total_num and video_total_time come back as stored, and no unit for the time
             * is given in this class. A null value unboxed to int throws NullPointerException.
             */
            private Integer video_total_time;
            private Integer vip;

            @Override
            public boolean equals(Object obj) {
                return super.equals(obj);
            }

            public Integer getClass_id() {
                return class_id;
            }

            public String getCourse_name() {
                return course_name;
            }

            public Integer getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public Integer getIs_exam() {
                return is_exam;
            }

            public Integer getVideo_total_num() {
                return video_total_num;
            }

            public Integer getVideo_total_time() {
                return video_total_time;
            }

            public Integer getVip() {
                // vip has no fallback, so a check such as getVip() == 1 throws
                // NullPointerException when the value is null.
                return vip;
            }

            public void setClass_id(Integer class_id) {
                this.class_id = class_id;
            }

            public void setCourse_name(String course_name) {
                this.course_name = course_name;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIs_exam(Integer is_exam) {
                this.is_exam = is_exam;
            }

            public void setVideo_total_num(Integer video_total_num) {
                this.video_total_num = video_total_num;
            }

            public void setVideo_total_time(Integer video_total_time) {
                this.video_total_time = video_total_time;
            }

            public void setVip(Integer vip) {
                this.vip = vip;
            }
        }
    }
}
