/*
 * Adapter that lets the image picker library draw local image files through the app's Glide setup.
 * Each path is wrapped as a file Uri and loaded into the given view.
 */
package com.ixnerix.yxt.common;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;

import java.io.File;

/**
 * <pre>
 *     desc   : 加载图片，imagepicker使用
 * </pre>
 */
public class GlideImageLoader implements ImageLoader {

    /**
     * The width and height arguments are ignored; Glide sizes the image to the ImageView.
     */
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Uses the default image as both placeholder and error image, so a missing or unreadable
        // file still shows something.
        GlideApp.with(activity)
                .load(Uri.fromFile(new File(path)))
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Same load as displayImage but with no placeholder or error image.
     */
    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        GlideApp.with(activity)
                .load(Uri.fromFile(new File(path)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Left empty, so the image picker's cache-clear request does nothing here.
     */
    @Override
    public void clearMemoryCache() {

    }
}
