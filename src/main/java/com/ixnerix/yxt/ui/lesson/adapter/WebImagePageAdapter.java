/*
 * Pages through a list of image URLs in a ViewPager, creating a zoomable PhotoView for each page
 * when it is needed and loading it with Glide. Each page's key object is the view itself, and the
 * adapter adds pages to the container and removes them again.
 */
package com.ixnerix.yxt.ui.lesson.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class WebImagePageAdapter extends PagerAdapter {
    private ArrayList<String> images = new ArrayList<>();

    public WebImagePageAdapter(ArrayList<String> images) {
        // The caller's list is kept as is, so getCount follows any later changes made to it.
        this.images = images;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView view = new PhotoView(container.getContext());
        // DiskCacheStrategy.ALL stores both the source image and the resized result, so a page
        // that was destroyed and rebuilt loads again without refetching.
        GlideApp.with(container.getContext()).load(images.get(position)).error(R.drawable.ic_default_image).placeholder(R.drawable.ic_default_image).diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
        container.addView(view);

        return view;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager destroy and recreate every page on
        // notifyDataSetChanged, so edits to the list show up.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // This identity check matches because instantiateItem returns the view it adds.
        return view == o;
    }
}
