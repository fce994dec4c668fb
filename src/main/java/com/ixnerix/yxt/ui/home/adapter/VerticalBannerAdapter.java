/*
 * Supplies the pages of a vertically scrolling VerticalBannerView; each page shows two title
 * lines, each with an optional tag label. The BaseBannerAdapter base holds the data. getView
 * inflates the page layout, and setItem fills it from one VerticalBannerBean.
 */
package com.ixnerix.yxt.ui.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.view.verticalbanner.BaseBannerAdapter;
import com.ixnerix.yxt.view.verticalbanner.VerticalBannerView;

import java.util.List;

/**
 * 垂直滚动的adapter
 */
public class VerticalBannerAdapter extends BaseBannerAdapter<VerticalBannerAdapter.VerticalBannerBean> {

    private List<VerticalBannerBean> mDatas;

    /**
     * Hands the page data to BaseBannerAdapter.
     */
    public VerticalBannerAdapter(List<VerticalBannerBean> datas) {
        super(datas);
    }

    @Override
    public View getView(VerticalBannerView parent) {
        // Inflated without a parent, so the layout_ attributes on the layout's root are not
        // applied against the banner view.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_vertical_banner, null);
    }

    /**
     * Fills one page from a bean, looking up the four text views in the view passed in on every
     * call.
     */
    @Override
    public void setItem(View view, VerticalBannerBean verticalBannerBean) {
        TextView tv_new1 = view.findViewById(R.id.tv_new_item_home_banner1);
        TextView tv_title1 = view.findViewById(R.id.tv_title_item_home_banner1);
        TextView tv_new2 = view.findViewById(R.id.tv_new_item_home_banner2);
        TextView tv_title2 = view.findViewById(R.id.tv_title_item_home_banner2);

        // Each tag label shows only when its tag is non-null and non-empty and is hidden
        // otherwise; title1 is set in every case.
        if (!TextUtils.isEmpty(verticalBannerBean.getTag1())) {
            tv_new1.setVisibility(View.VISIBLE);
            tv_new1.setText(verticalBannerBean.getTag1());
        } else {
            tv_new1.setVisibility(View.GONE);
        }
        tv_title1.setText(verticalBannerBean.getTitle1());
        if (!TextUtils.isEmpty(verticalBannerBean.getTag2())) {
            tv_new2.setVisibility(View.VISIBLE);
            tv_new2.setText(verticalBannerBean.getTag2());
        } else {
            tv_new2.setVisibility(View.GONE);
        }
        // title2 is written when non-empty; an empty one clears the text the view already holds.
        if (!TextUtils.isEmpty(verticalBannerBean.getTitle2())) {
            tv_title2.setText(verticalBannerBean.getTitle2());
        } else {
            tv_title2.setText("");
        }

    }

    /**
     * Data for one page: two title and tag pairs. Any of them may be null, and setItem treats null
     * as empty for the tags and title2.
     */
    public static class VerticalBannerBean {

        private String title1;
        private String title2;
        private String tag1;
        private String tag2;

        public String getTitle1() {
            return title1;
        }

        public void setTitle1(String title1) {
            this.title1 = title1;
        }

        public String getTitle2() {
            return title2;
        }

        public void setTitle2(String title2) {
            this.title2 = title2;
        }

        public String getTag1() {
            return tag1;
        }

        public void setTag1(String tag1) {
            this.tag1 = tag1;
        }

        public String getTag2() {
            return tag2;
        }

        public void setTag2(String tag2) {
            this.tag2 = tag2;
        }
    }
}
