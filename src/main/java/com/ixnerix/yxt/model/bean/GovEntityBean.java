/*
 * A read-only list of slider entries. Nothing here decides how ref_type chooses between url and
 * id; callers read it and act on it.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;
import java.util.List;

public class GovEntityBean implements Serializable {
    private List<SliderBean> slider;

    public List<SliderBean> getSlider() {
        return slider;
    }

    public static class SliderBean implements Serializable {
        private int id;
        private String ref_type;
        private String url;
        private String image;

        public int getId() {
            return id;
        }

        public String getRef_type() {
            return ref_type;
        }

        public String getUrl() {
            return url;
        }

        public String getImage() {
            return image;
        }
    }
}
