package com.ixnerix.yxt.base;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;

import android.graphics.Bitmap;

import app.net.LockedRequestOptions;

/**
 * Glide's generated request options of the old version: the new version's LockedRequestOptions
 * with its static start.
 */
public final class GlideOptions extends LockedRequestOptions {

    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) new GlideOptions().transform(transformation);
    }
}
