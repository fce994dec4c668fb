/*
 * Holds a paged study-history response: an outer code and message around a page object, which
 * holds a page number, a page size, totals and a list of course entries. Values are only stored
 * and returned, and nothing here computes paging figures or checks that total_pages agrees with
 * total and page_size. The inner list getter turns a null list into an empty one, but the outer
 * getData can still return null, so callers must check that level before reaching the list.
 */
package com.ixnerix.yxt.bean;

import java.util.Collections;
import java.util.List;

public class ResponseStudyHistory {

    private Integer code;
    /**
     * May be null; getData returns it as is, unlike the list getter one level down.
     */
    private DataDTOX data;
    private String message;

    public Integer getCode() {
        return code;
    }

    public DataDTOX getData() {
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

    /**
     * Paging block. All four counters are Integer and stay null when never set, so unboxing them
     * into an int without a check throws NullPointerException.
     */
    public static class DataDTOX {
        private Integer page;
        private Integer page_size;
        private Integer total;
        private Integer total_pages;
        private List<DataDTO> data;

        /**
         * Returns an immutable empty list when no list was set, so writes to the result fail;
         * replace the list through setData instead.
         */
        public List<DataDTO> getData() {
            if(data==null)
                return Collections.emptyList();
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

        /**
         * One course row. Every field is a boxed Integer or a String that stays null until set,
         * and no getter supplies a default.
         */
        public static class DataDTO {
            private Integer id;
            private Integer course_id;
            private String course_name;
            private String image;
            private Integer is_exam;
            private Integer vip;
            private Integer rule_one;
            private Integer rule_two;
            private Integer rule_three;
            /**
             * Stored exactly as set; nothing here converts its unit or relates it to
             * video_total_num.
             */
            private Integer video_total_time;
            /**
             * Kept as a raw string; no parsing or format check happens here.
             */
            private String updated_at;
            private Integer video_total_num;

            /**
             * Delegates to Object.equals, so two rows are equal only when they are the same
             * instance, and list operations such as contains or remove match by identity, not by
             * course_id.
             */
            @Override
            public boolean equals(Object obj) {
                return super.equals(obj);
            }

            public Integer getId() {
                return id;
            }

            public Integer getCourse_id() {
                return course_id;
            }

            public String getCourse_name() {
                return course_name;
            }

            public String getImage() {
                return image;
            }

            public Integer getVip() {
                return vip;
            }

            public Integer getVideo_total_time() {
                return video_total_time;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public Integer getVideo_total_num() {
                return video_total_num;
            }

            public Integer getIs_exam() {
                return is_exam;
            }

            public Integer getRule_one() {
                return rule_one;
            }

            public Integer getRule_three() {
                return rule_three;
            }

            public Integer getRule_two() {
                return rule_two;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setCourse_id(Integer course_id) {
                this.course_id = course_id;
            }

            public void setCourse_name(String course_name) {
                this.course_name = course_name;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIs_exam(Integer is_exam) {
                this.is_exam = is_exam;
            }

            public void setRule_one(Integer rule_one) {
                this.rule_one = rule_one;
            }

            public void setRule_three(Integer rule_three) {
                this.rule_three = rule_three;
            }

            public void setRule_two(Integer rule_two) {
                this.rule_two = rule_two;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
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
