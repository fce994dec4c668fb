/*
 * Screen that shows a page in a ProgressWebView. From its arguments it sets an optional toolbar
 * title and either loads a URL directly or, when there is no usable URL, dispatches
 * RequestIntroduce with the given parameters to the AuthViewModel. When the binding is inflated it
 * also launches RunSecondRequestAction in the lifecycle scope. The WebView is kept in a field so
 * that onDestroyView can stop, clear and destroy it after calling the base implementation.
 */
package app.ui;

import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.remote.AuthViewModel;
import app.remote.RequestIntroduce;
import app.ui.base.BaseSwipeBackFragment;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.databinding.WebViewBinding;
import com.ixnerix.yxt.ui.widget.ProgressWebView;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WebViewFragment3 extends BaseSwipeBackFragment<WebViewBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Resolved lazily; the only read in onBindingInflated happens on the params path.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerSupplier(15, this),
            new ViewModelStoreOwnerProvider(this, 7), new ViewModelOwnerSupplier(16, this));
    /**
     * Null until onBindingInflated assigns it from the binding.
     */
    public ProgressWebView webView;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before onBindingInflated ran. clearCache(true)
        // also deletes the WebView's disk cache files before destroy releases the WebView.
        WebView webView2 = webView;
        if (webView2 != null) {
            webView2.stopLoading();
            webView2.clearCache(true);
            webView2.destroy();
        }
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        View view = getLayoutInflater().inflate(2131558523, viewGroup, false);
        // As in the other bindings, i tracks the current lookup so the exception names the missing
        // view. background is checked for presence but not kept.
        int i = R.id.background;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.background);
        if (constraintLayout != null) {
            i = R.id.back;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
            if (imageView != null) {
                i = R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (textView != null) {
                    i = R.id.web_view;
                    ProgressWebView progressWebView = (ProgressWebView) ViewBindings.findChildViewById(view, R.id.web_view);
                    if (progressWebView != null) {
                        return new WebViewBinding((ConstraintLayout) view, imageView, textView, progressWebView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingInflated() {
        // Because the coroutine runs in the lifecycle scope, it is cancelled when the fragment's
        // lifecycle ends.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunSecondRequestAction(this));
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((WebViewBinding) binding).back.setOnClickListener(v -> pop());
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        BaseBundle bundle = requireArguments();
        // The title keeps its layout text unless KEY_TOOLBAR_TITLE is present.
        if (bundle.containsKey("KEY_TOOLBAR_TITLE")) {
            ViewBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            ((WebViewBinding) binding2).title.setText(bundle.getString("KEY_TOOLBAR_TITLE"));
        }
        ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        webView = ((WebViewBinding) binding3).webView;
        // A non-blank URL is loaded directly, otherwise the page content is requested with the given parameters
        String string = bundle.getString("KEY_WEB_URL");
        // A URL made only of spaces counts as blank and falls through to KEY_PARAMS. A usable URL
        // returns early, so KEY_PARAMS is then ignored.
        if (string != null && !StringsKt.isBlank(string)) {
            WebView webView2 = webView;
            Intrinsics.checkNotNull(webView2);
            webView2.loadUrl(string);
            return;
        }
        String string2 = bundle.getString("KEY_PARAMS");
        // With neither a usable URL nor params, nothing is loaded and the WebView stays empty.
        if (string2 != null) {
            viewModel.getValue().dispatch(new RequestIntroduce(string2));
        }
    }
}
