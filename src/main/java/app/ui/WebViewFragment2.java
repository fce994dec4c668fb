package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseSwipeBackFragment;
import databinding.ArticleWebBinding;
import app.remote.AuthViewModel;
import app.remote.RequestArticleDetail;

/**
 * Shows one article whose id comes from the KEY_ARTICLE_ID argument.
 */
public final class WebViewFragment2 extends BaseSwipeBackFragment<ArticleWebBinding> {
    public static final int DEFAULT_VALUE = 0;
    public WebView webView;
    public final androidx.lifecycle.e0_2 viewModel$delegate;

    public WebViewFragment2() {
        final WebViewFragment2 webViewFragment2 = this;
        this.viewModel$delegate = e0.p0_2.d(webViewFragment2, M4.r_2.a(AuthViewModel.class),
                new e0.o0_2(11, webViewFragment2),
                new FollowAction(webViewFragment2, 5),
                new e0.o0_2(12, webViewFragment2));
    }

    @Override
    public final void I() {
        // super.I() runs first, then the web view is stopped, its cache cleared including disk
        // files, and destroyed. The null check covers a webView field that was never assigned.
        super.I();
        WebView webView = this.webView;
        if (webView != null) {
            webView.stopLoading();
            webView.clearCache(true);
            webView.destroy();
        }
    }

    @Override
    public final F0.a_2 createBinding(ViewGroup parent) {
        View view = q().inflate(2131558516, parent, false);
        int i = 2131361846;
        // Each required view is looked up by id. i holds the id being checked, so the exception
        // names the first one that is missing.
        ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.c_2.u(i, view);
        if (constraintLayout != null) {
            i = 2131362196;
            ImageView imageView = (ImageView) com.bumptech.glide.c_2.u(i, view);
            if (imageView != null) {
                i = 2131362984;
                WebView webView = (WebView) com.bumptech.glide.c_2.u(i, view);
                if (webView != null) {
                    return new ArticleWebBinding((ConstraintLayout) view, imageView, webView);
                }
            }
        }
        String html = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(html));
    }

    @Override
    public final void onBindingInflated() {
        e2.a_2.P(V4.w_2.t(this), null, new SelectPageAction(this, null), 3);
        F0.a_2 binding = this.binding;
        O1.L_2.d(binding);
        ArticleWebBinding articleWebBinding = (ArticleWebBinding) binding;
        articleWebBinding.button.setOnClickListener(new androidx.mediarouter.app.c_2(9, this));
        // A missing argument yields article id 0, and that id is still dispatched.
        int i = this.W().getInt("KEY_ARTICLE_ID", 0);
        ((AuthViewModel) this.viewModel$delegate.getValue()).dispatch(new RequestArticleDetail(i));
    }
}
