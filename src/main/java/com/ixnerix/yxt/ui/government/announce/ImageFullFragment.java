/*
 * Reads the image list and the start index from its arguments, hands the list to a
 * WebImagePageAdapter on a ViewPagerFixed, and keeps the toolbar title in step with the page
 * shown. The list is kept in a field so that the page listener can read its size.
 */
package com.ixnerix.yxt.ui.government.announce;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lzy.imagepicker.view.ViewPagerFixed;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.ui.lesson.adapter.WebImagePageAdapter;

import java.util.ArrayList;

/**
 * An announcement's images full screen, one zoomable page each, opened at the tapped one; the
 * title tells which of how many is shown ("2/5").
 */
public class ImageFullFragment extends BaseFragment {

    private ArrayList<String> images;

    /**
     * The arguments go in a Bundle so that the fragment can be recreated with them.
     */
    public static ImageFullFragment newInstance(ArrayList<String> images, int position) {
        Bundle args = new Bundle();
        args.putStringArrayList("images", images);
        args.putInt("position", position);
        ImageFullFragment fragment = new ImageFullFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_webimage;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        images = getArguments().getStringArrayList("images");
        int position = getArguments().getInt("position");
        ViewPagerFixed viewPager = view.findViewById(R.id.viewpager);
        viewPager.setAdapter(new WebImagePageAdapter(images));
        // Passing false jumps straight to the tapped image without the scroll animation.
        viewPager.setCurrentItem(position, false);
        // Pages count from 0, so position 1 of 5 images shows "2/5".
        setTitle(position + 1 + "/" + images.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Runs on every page change, so the count follows swipes in either direction.
                setTitle(position + 1 + "/" + images.size());
            }
        });
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public boolean canSwipeBack() {
        return false;
    }
}
