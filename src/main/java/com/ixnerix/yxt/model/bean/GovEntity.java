/*
 * Bean for one gov entry: its id, image, name and two lists, sub and slider, both holding
 * HomeEntity.MenusBean items. It is Serializable with an explicit serialVersionUID.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;
import java.util.List;

public class GovEntity implements Serializable {
    /**
     * Keeping this value unchanged lets previously serialized instances be read after recompiling;
     * changing it makes them fail with InvalidClassException. Serializing sub and slider succeeds
     * only if their elements are serializable too.
     */
    private static final long serialVersionUID = -6302213852171283757L;
    private int gov_id;
    private String gov_images;
    private String gov_name;
    private List<HomeEntity.MenusBean> sub;
    private List<HomeEntity.MenusBean> slider;

    public String getGov_images() {
        return gov_images;
    }

    public void setGov_images(String gov_images) {
        this.gov_images = gov_images;
    }

    public String getGov_name() {
        return gov_name;
    }

    public void setGov_name(String gov_name) {
        this.gov_name = gov_name;
    }

    public List<HomeEntity.MenusBean> getSub() {
        return sub;
    }

    public void setSub(List<HomeEntity.MenusBean> sub) {
        this.sub = sub;
    }

    public List<HomeEntity.MenusBean> getSlider() {
        return slider;
    }

    public void setSlider(List<HomeEntity.MenusBean> slider) {
        this.slider = slider;
    }

    public int getGov_id() {
        return gov_id;
    }

    public void setGov_id(int gov_id) {
        this.gov_id = gov_id;
    }
}
