package com.ixnerix.yxt.view.verticalbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The home screen's headline ticker, whose rows a BaseBannerAdapter makes.
 */
public class VerticalBannerView extends FrameLayout {

    public VerticalBannerView(Context context) {
        super(context);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
