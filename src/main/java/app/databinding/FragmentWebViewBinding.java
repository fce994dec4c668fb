/*
 * Inflates the web page layout and binds its close button, title text and WebView. inflate always
 * inflates detached from the parent. bind then looks up each required child by id and throws if
 * one is missing, so a returned binding has all three views.
 */
package app.databinding;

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
 * Binding of notification_web, inflated by WebViewFragment (as WebViewFragment4 does).
 */
public final class FragmentWebViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView backButton;
    public final TextView titleText;
    public final WebView webView;

    public FragmentWebViewBinding(ConstraintLayout rootView, ImageView backButton, TextView titleText, WebView webView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This overload never adds the root to parent: parent only lends layout parameters, and
     * putting the returned root into a view tree is left to the caller.
     */
    public static FragmentWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.notification_web, parent, false));
    }

    private static FragmentWebViewBinding bind(View root) {
        // The close_button id is stored in the field named backButton, so callers reach the close
        // control through that name.
        int id = R.id.close_button;
        ImageView backButton = ViewBindings.findChildViewById(root, id);
        if (backButton == null) {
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
        // The cast requires the layout's top view to be a ConstraintLayout; otherwise
        // ClassCastException is thrown after all three children were found.
        return new FragmentWebViewBinding((ConstraintLayout) root, backButton, titleText, webView);
    }
}
