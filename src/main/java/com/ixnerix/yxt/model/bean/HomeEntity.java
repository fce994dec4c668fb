/*
 * A read-only tree filled by deserialization, grouping a slider, menus, news, a section of lesson
 * records, bonus courses and two lists that share one element type. The nested classes hold only
 * fields and getters, and nothing checks or derives a value, so any list or object may be null
 * when the data leaves it out. Because secionZyList and secionXyList share SecionZyListDTO, code
 * that shows one list can show the other.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;
import java.util.List;

public class HomeEntity implements Serializable {
    private List<SliderBean> slider;
    private List<MenusBean> menus;
    private NewslistBean newslist;
    private IndexsectionBean indexsection;
    /**
     * Reuses BonusCourseEntity, so a change to that class changes this list's elements too.
     */
    private List<BonusCourseEntity> bonusCourseList;
    private List<SecionZyListDTO> secionZyList;
    private List<SecionZyListDTO> secionXyList;

    public List<SliderBean> getSlider() {
        return slider;
    }

    public List<MenusBean> getMenus() {
        return menus;
    }

    public NewslistBean getNewslist() {
        return newslist;
    }

    public IndexsectionBean getIndexsection() {
        return indexsection;
    }

    public List<BonusCourseEntity> getBonusCourseList() {
        return bonusCourseList;
    }

    public List<SecionZyListDTO> getSecionZyList() {
        return secionZyList;
    }

    public List<SecionZyListDTO> getSecionXyList() {
        return secionXyList;
    }

    /**
     * Not the same as GovEntityBean.SliderBean: this one has only contentid and thumb, so the two
     * are not interchangeable.
     */
    public static class SliderBean implements Serializable {
        private int contentid;
        private String thumb;

        public int getContentid() {
            return contentid;
        }

        public String getThumb() {
            return thumb;
        }
    }

    /**
     * Every field except id is a string; model, path and reserve are passed on as given, and
     * nothing here interprets them.
     */
    public static class MenusBean implements Serializable {
        private int id;
        private String name;
        private String title;
        private String icon;
        private String model;
        private String path;
        private String reserve;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getModel() {
            return model;
        }

        public String getPath() {
            return path;
        }

        public String getReserve() {
            return reserve;
        }
    }

    /**
     * Keeps the items one level down, so callers go through getNewslist().getItems() and must
     * null-check both levels.
     */
    public static class NewslistBean implements Serializable {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean implements Serializable {
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }

    public static class IndexsectionBean implements Serializable {
        private String name;
        /**
         * more is an int, not a boolean; callers decide what a nonzero value means.
         */
        private int more;
        private List<LessonRecordEntity> items;

        public String getName() {
            return name;
        }

        public int getMore() {
            return more;
        }

        public List<LessonRecordEntity> getItems() {
            return items;
        }
    }

    public static class SecionZyListDTO implements Serializable {
        /**
         * refId is a boxed Integer that is null when absent and throws NullPointerException if it
         * is unboxed, while categoryId is an int that falls back to 0.
         */
        private Integer refId;
        private String refType;
        private int categoryId;
        private String title;
        private String image;
        private String tags;
        /**
         * tagsColor stays a raw string; the caller that parses it into a colour must handle a null
         * or malformed value.
         */
        private String tagsColor;

        public Integer getRefId() {
            return refId;
        }

        public String getRefType() {
            return refType;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getTags() {
            return tags;
        }

        public String getTagsColor() {
            return tagsColor;
        }
    }
}
