// Replacement for imagepicker's CropImageView (com.lzy.widget:imagepicker, not served here): only its crop shape is
// used (ImagePicker.setStyle); the crop itself is made by ImageGridActivity, without a cropping view.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE,
        CIRCLE
    }
}
