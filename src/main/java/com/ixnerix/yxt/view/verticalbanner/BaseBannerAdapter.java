package com.ixnerix.yxt.view.verticalbanner;

import android.view.View;

import java.util.List;

/**
 * The items of a VerticalBannerView: the banner shows one at a time, each in a view from getView
 * filled by setItem.
 */
public abstract class BaseBannerAdapter<T> {

    protected final List<T> mDatas;

    public BaseBannerAdapter(List<T> datas) {
        mDatas = datas;
    }

    /** A new view for one item, to be filled by setItem. */
    public abstract View getView(VerticalBannerView parent);

    public abstract void setItem(View view, T data);
}
