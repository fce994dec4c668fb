/*
 * Binds the web notification layout's views to fields. inflate inflates the layout without
 * attaching it, then bind finds the close button, title text and web view by id. If any is absent,
 * bind throws a NullPointerException naming the first missing id. The root is cast to
 * ConstraintLayout, so the layout's top view must be one.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnerix.yxt.R;

/**
 * Binding of notification_web, inflated by WebViewFragment4.
 */
public final class NotificationWebBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView closeButton;
    public final TextView titleText;
    public final WebView webView;

    public NotificationWebBinding(ConstraintLayout rootView, ImageView closeButton, TextView titleText, WebView webView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static NotificationWebBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With false, parent only supplies layout params for the inflated root, and the caller
        // must add getRoot to a parent itself.
        return bind(inflater.inflate(R.layout.notification_web, parent, false));
    }

    private static NotificationWebBinding bind(View root) {
        // id is reassigned before each lookup so the thrown message names the very resource that
        // was not found.
        int id = R.id.close_button;
        ImageView closeButton = ViewBindings.findChildViewById(root, id);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        id = R.id.title_text;
        TextView titleText = ViewBindings.findChildViewById(root, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        id = R.id.web_view;
        WebView webView = ViewBindings.findChildViewById(root, id);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        // Throws a ClassCastException if the layout's root is of another type.
        return new NotificationWebBinding((ConstraintLayout) root, closeButton, titleText, webView);
    }
}
