/*
 * Wraps a list of image entries, each holding one imageUrl String; getImageList never returns
 * null.
 */
package com.ixnerix.yxt.bean;

import java.util.Collections;
import java.util.List;

public class WritePrescriptionStepBBean {

  private List<DataDTO> imageList;

  public List<DataDTO> getImageList() {
    return imageList == null ? Collections.emptyList() : imageList;
  }

  public void setImageList(List<DataDTO> imageList) {
    this.imageList = imageList;
  }

  public static class DataDTO {

    private String imageUrl;

    /**
     * Reference identity, so list lookups match only the same instance.
     */
    @Override
    public boolean equals(Object obj) {
      return super.equals(obj);
    }

    public String getImageUrl() {
      return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
    }

  }
}
