/*
 * Holds a two-level tree: a list of categories, each with a string id, a name and a list of items
 * that have an integer id and a name. Unlike the other response beans here, it has no code or
 * message. Both list getters return an immutable empty list for null, so nested loops over
 * categories and items do not throw. The ids and names are returned as stored and may be null.
 */
package com.ixnerix.yxt.bean;

import java.util.Collections;
import java.util.List;

public class ResponsePreparationAllClass {

    private List<CategoriesDTO> categories;

    public List<CategoriesDTO> getCategories() {
        if (categories == null) return Collections.emptyList();
        return categories;
    }

    public void setCategories(List<CategoriesDTO> categories) {
        this.categories = categories;
    }

    public static class CategoriesDTO {

        private String id;
        private List<ItemsDTO> items;
        private String name;

        public String getId() {
            return id;
        }

        public List<ItemsDTO> getItems() {
            if (items == null) return Collections.emptyList();
            return items;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItems(List<ItemsDTO> items) {
            this.items = items;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class ItemsDTO {

            private Integer id;
            private String name;

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
