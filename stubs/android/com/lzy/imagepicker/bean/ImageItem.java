// Replacement for imagepicker's ImageItem (com.lzy.widget:imagepicker, not served here): one picked image, by the
// path of a file the app can read.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
