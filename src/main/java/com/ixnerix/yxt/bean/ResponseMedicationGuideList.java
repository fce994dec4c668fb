/*
 * Holds a paged list response whose DataDTOX carries page, page size, total and total pages around
 * a list of DataDTO entries. Each entry has ids, type codes, two gold counts, a title, a creation
 * time stored as an integer, and lists of image strings and tag strings. Null is replaced only for
 * the entry list and the two string lists, each becoming an immutable empty list. The outer data,
 * the paging numbers and the scalar entry fields come back as stored.
 */
package com.ixnerix.yxt.bean;

import java.util.Collections;
import java.util.List;

public class ResponseMedicationGuideList {

    private Integer code;
    private DataDTOX data;
    private String message;

    public Integer getCode() {
        return code;
    }

    public DataDTOX getData() {
        // No fallback: returns null when data is unset, so getData().getData() then throws
        // NullPointerException. ResponseExamineClassList substitutes an empty holder at this point
        // instead.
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
            // Returns the stored list itself when present, so edits to it change this object. The
            // empty replacement rejects changes with UnsupportedOperationException.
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

            private Integer article_type;
            /**
             * Held as an Integer rather than as a string like updated_at in the other beans; no
             * unit is defined in this class.
             */
            private Integer created_at;
            private Integer get_gold_num;
            private Integer gold_num;
            private Integer id;
            private List<String> image;
            private Integer question_config_id;
            private List<String> tags;
            private String title;
            private Integer type;

            @Override
            public boolean equals(Object obj) {
                return super.equals(obj);
            }

            public Integer getArticle_type() {
                return article_type;
            }

            public Integer getCreated_at() {
                return created_at;
            }

            /**
             * get_gold_num and gold_num are separate counts with no fallback, so either may be
             * null.
             */
            public Integer getGet_gold_num() {
                return get_gold_num;
            }

            public Integer getGold_num() {
                return gold_num;
            }

            public Integer getId() {
                return id;
            }

            public List<String> getImage() {
                // image and tags both read as an empty list when null, so a loop over getImage()
                // or getTags() runs zero times instead of throwing.
                if (image == null) return Collections.emptyList();
                return image;
            }

            public Integer getQuestion_config_id() {
                return question_config_id;
            }

            public List<String> getTags() {
                if (tags == null) return Collections.emptyList();
                return tags;
            }

            public String getTitle() {
                return title;
            }

            public Integer getType() {
                return type;
            }

            public void setArticle_type(Integer article_type) {
                this.article_type = article_type;
            }

            public void setCreated_at(Integer created_at) {
                this.created_at = created_at;
            }

            public void setGet_gold_num(Integer get_gold_num) {
                this.get_gold_num = get_gold_num;
            }

            public void setGold_num(Integer gold_num) {
                this.gold_num = gold_num;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setImage(List<String> image) {
                this.image = image;
            }

            public void setQuestion_config_id(Integer question_config_id) {
                this.question_config_id = question_config_id;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(Integer type) {
                this.type = type;
            }
        }
    }
}
