/*
 * Bundles three parts of one lesson view: course details, a video with its cover, and a product
 * with prices and ordering limits. Each part is a Serializable nested bean with getters only, and
 * it stays null when absent.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;

public class LessonIndustryEntity implements Serializable {
    private CourseBean course;
    private VideoBean video;
    private DrugBean drug;

    public CourseBean getCourse() {
        return course;
    }

    public VideoBean getVideo() {
        return video;
    }

    public DrugBean getDrug() {
        return drug;
    }

    /**
     * CourseBean and VideoBean here differ from the nested classes of the same name in
     * LessonVideoEntity, so the outer class must be named when importing.
     */
    public static class CourseBean implements Serializable {
        private int contentid;
        private String title;
        private int need_testing;

        public int getContentid() {
            return contentid;
        }

        public String getTitle() {
            return title;
        }

        public int getNeed_testing() {
            return need_testing;
        }
    }

    public static class VideoBean implements Serializable {
        private String title;
        private String url;
        private String cover;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getCover() {
            return cover;
        }
    }

    public static class DrugBean implements Serializable {
        private int product_id;
        private String name;
        private String image;
        private String summary;
        private String explanation;
        private double price;
        /**
         * price is a double while retail_price is a String, so comparing them needs retail_price
         * parsed first. A double cannot hold most decimal fractions exactly: 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private String retail_price;
        /**
         * min_order stays 0 when absent, which is the same value a received minimum of zero would
         * have.
         */
        private int min_order;
        private String unit;

        public int getProduct_id() {
            return product_id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getSummary() {
            return summary;
        }

        public String getExplanation() {
            return explanation;
        }

        public double getPrice() {
            return price;
        }

        public String getRetail_price() {
            return retail_price;
        }

        public int getMin_order() {
            return min_order;
        }

        public String getUnit() {
            return unit;
        }
    }
}
