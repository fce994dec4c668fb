/*
 * Binds the splash layout, whose root must be a FrameLayout, and inflates it with the option of
 * adding it to a parent.
 */
package com.ixnerix.yxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.ixnerix.yxt.R;

public final class ActivitySplashBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivitySplashBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching and then adds the view itself, so the binding holds the layout's
     * root and not the parent; parent must be non-null when attachToParent is true.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivitySplashBinding((FrameLayout) root);
    }
}
