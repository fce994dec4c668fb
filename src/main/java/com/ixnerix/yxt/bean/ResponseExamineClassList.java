/*
 * Holds a paged list response: a code and message around DataDTOX, which carries the page number,
 * page size, total count, total page count and a list of DataDTO items. Only the outer data and
 * the item list are shielded from null. The paging numbers and every item field are returned
 * exactly as stored, so they may be null, and unboxing them to int throws. Reading goes getData(),
 * then getData() again for the list, then the per-item getters.
 */
package com.ixnerix.yxt.bean;

import java.util.Collections;
import java.util.List;

public class ResponseExamineClassList {

    private Integer code;
    private DataDTOX data;
    private String message;

    public Integer getCode() {
        return code;
    }

    public DataDTOX getData() {
        // Returns a new empty DataDTOX that is not kept, so its paging fields are all null and its
        // list is empty. Values set on it do not reach this response.
        if (data == null) return new DataDTOX();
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

        /**
         * Items of the current page; because of the nesting, response.getData().getData() is the
         * item list.
         */
        private List<DataDTO> data;
        private Integer page;
        private Integer page_size;
        private Integer total;
        private Integer total_pages;

        public List<DataDTO> getData() {
            // Collections.emptyList() is immutable, so add or remove on the returned list throws
            // UnsupportedOperationException. When data is set, the stored list itself is returned,
            // and changes to it show in this object.
            if (data == null) return Collections.emptyList();
            return data;
        }

        /**
         * Paging values have no fallback, so a caller computing something like page < total_pages
         * must check each value for null first.
         */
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
         * One list entry; unlike most other beans here, its getters apply no null fallbacks.
         */
        public static class DataDTO {

            private Integer course_id;
            private String course_name;
            private Integer id;
            private String image;
            private Integer is_exam;
            private Integer rule_one;
            private Integer rule_three;
            private Integer rule_two;
            private String updated_at;
            private Integer video_total_num;
            private Integer video_total_time;

            /**
             * Delegates to Object.equals, so equality is identity: two entries with the same
             * fields are unequal, and List.contains or indexOf find only the same instance.
             * hashCode is likewise left as Object's, so the two stay consistent.
             */
            @Override
            public boolean equals(Object obj) {
                return super.equals(obj);
            }

            public Integer getCourse_id() {
                return course_id;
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

            public Integer getRule_one() {
                return rule_one;
            }

            public Integer getRule_three() {
                return rule_three;
            }

            public Integer getRule_two() {
                return rule_two;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public Integer getVideo_total_num() {
                return video_total_num;
            }

            public Integer getVideo_total_time() {
                return video_total_time;
            }

            public void setCourse_id(Integer course_id) {
                this.course_id = course_id;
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
        }
    }
}
