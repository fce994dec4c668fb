/*
 * Holds a response made of a numeric code, a message and a list of entries, each with an id, a
 * name and an is_subordinate value. Setters store values as given and getters return them, except
 * that the list getter turns a missing list into an empty one.
 */
package com.ixnerix.yxt.bean;

import java.util.Collections;
import java.util.List;

public class ResponseRegionList {

        private Integer code;
        private String message;
        private List<DataDTO> data;

        public Integer getCode() {
            return code;
        }

        /**
         * A null list comes back as Collections.emptyList(), which is immutable, so adding to the
         * result throws UnsupportedOperationException until setData supplies a real list.
         */
        public List<DataDTO> getData() {
            if(data==null)
                return Collections.emptyList();
            return data;
        }

        public String getMessage() {
            return message;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public static class DataDTO {

            private Integer id;
            private Integer is_subordinate;
            private String name;

            /**
             * Delegates to Object.equals, so two entries are equal only when they are the same
             * instance, even if their ids match.
             */
            @Override
            public boolean equals(Object obj) {
                return super.equals(obj);
            }

            public Integer getId() {
                return id;
            }

            public Integer getIs_subordinate() {
                return is_subordinate;
            }

            public String getName() {
                return name;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setIs_subordinate(Integer is_subordinate) {
                this.is_subordinate = is_subordinate;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
