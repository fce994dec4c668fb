/*
 * Holds a paged patient list: a code and message around DataDTOX, which has page, page size,
 * total, total pages and a list of DataDTO patient rows. The outer data and the row list fall back
 * to an empty holder and an immutable empty list. Every row getter maps null to 0 or an empty
 * string, so rendering a row needs no null checks. Only the paging numbers, code and message can
 * come back null.
 */
package com.ixnerix.yxt.bean;

import java.util.Collections;
import java.util.List;

public class ResponsePatientList {

    private Integer code;
    private DataDTOX data;
    private String message;

    public Integer getCode() {
        return code;
    }

    public DataDTOX getData() {
        // Built fresh when unset and not stored. Its paging fields are null, so
        // getData().getTotal() still returns null.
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

        private List<DataDTO> data;
        private Integer page;
        private Integer page_size;
        private Integer total;
        private Integer total_pages;

        public List<DataDTO> getData() {
            // The stored list is returned directly, so callers share it; the empty fallback is
            // immutable and throws on add.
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

        /**
         * One patient row; setters store null as given, and only the getters substitute defaults.
         */
        public static class DataDTO {

            private Integer age;
            private Integer id;
            private String id_card;
            /**
             * Held as an Integer, not a string like the timestamps in ResponseCreatePatient;
             * getLast_time reads null as 0.
             */
            private Integer last_time;
            private String name;
            private String phone;
            private Integer sex;
            private Integer user_id;

            @Override
            public boolean equals(Object obj) {
                return super.equals(obj);
            }

            public Integer getAge() {
                if (age == null) return 0;
                return age;
            }

            public Integer getId() {
                if (id == null) return 0;
                return id;
            }

            public String getId_card() {
                if (id_card == null) return "";
                return id_card;
            }

            public Integer getLast_time() {
                if (last_time == null) return 0;
                return last_time;
            }

            public String getName() {
                if (name == null) return "";
                return name;
            }

            public String getPhone() {
                if (phone == null) return "";
                return phone;
            }

            public Integer getSex() {
                // The fallback is 0 here while ResponseCreatePatient uses 1, so an absent sex
                // reads differently in the two beans.
                if (sex == null) return 0;
                return sex;
            }

            public Integer getUser_id() {
                if (user_id == null) return 0;
                return user_id;
            }

            public void setAge(Integer age) {
                this.age = age;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setId_card(String id_card) {
                this.id_card = id_card;
            }

            public void setLast_time(Integer last_time) {
                this.last_time = last_time;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setSex(Integer sex) {
                this.sex = sex;
            }

            public void setUser_id(Integer user_id) {
                this.user_id = user_id;
            }
        }
    }
}
