/*
 * Shows an article screen. createBinding requires a layout root, an image view used as a back
 * control, and a WebView, and throws if any is missing. onBindingInflated starts
 * LoadSecondPageCoroutine in the lifecycle scope, makes the back control pop, and asks the
 * AuthViewModel for the article whose id comes from the fragment arguments. The view model is
 * resolved from the activity's store, factory and extras, so it is shared with other fragments
 * that ask the same activity for AuthViewModel. On teardown the base class's onDestroyView runs
 * first; the webView field is then stopped, cleared and destroyed, but only when it has been set.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.base.BaseSwipeBackFragment;
import databinding.ArticleWebBinding;
import app.remote.AuthViewModel;
import app.remote.RequestArticleDetail;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WebViewFragment2 extends BaseSwipeBackFragment<ArticleWebBinding> {
    public static final int DEFAULT_VALUE = 0;
    public WebView webView;
    public final Lazy<AuthViewModel> viewModel;

    public WebViewFragment2() {
        final WebViewFragment2 webViewFragment2 = this;
        // All three providers call requireActivity(). They run on the first getValue(), in
        // onBindingInflated, so the fragment must be attached by then or IllegalStateException is
        // thrown.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(webViewFragment2, Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                () -> webViewFragment2.requireActivity().getViewModelStore(),
                () -> webViewFragment2.requireActivity().getDefaultViewModelCreationExtras(),
                () -> webViewFragment2.requireActivity().getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroyView() {
        // super.onDestroyView() runs first, then the web view is stopped, its cache cleared
        // including disk files, and destroyed. The null check covers a webView field that was never
        // assigned.
        super.onDestroyView();
        WebView webView = this.webView;
        if (webView != null) {
            webView.stopLoading();
            // Passing true also removes the disk cache files, not only the in-memory cache.
            webView.clearCache(true);
            webView.destroy();
        }
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        // The view is not attached to parent here; the binding only returns it.
        View view = getLayoutInflater().inflate(2131558516, parent, false);
        // i always holds the id being looked up, so if a lookup fails it names the missing view in
        // the exception message.
        int i = 2131361846;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = 2131362196;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = 2131362984;
                WebView webView = (WebView) ViewBindings.findChildViewById(view, i);
                if (webView != null) {
                    // The ConstraintLayout found by the first lookup is only required to exist;
                    // the binding uses the inflated root, the image view and the web view.
                    return new ArticleWebBinding((ConstraintLayout) view, imageView, webView);
                }
            }
        }
        // Reached when any lookup returns null. The id left in i is turned into a resource name
        // for the message.
        String html = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(html));
    }

    @Override
    public final void onBindingInflated() {
        // The coroutine is launched before the request below is dispatched. It is tied to the
        // fragment's lifecycle scope and runs again each time the binding is inflated.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSecondPageCoroutine(this));
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ArticleWebBinding articleWebBinding = (ArticleWebBinding) binding;
        // Tapping the back control pops this fragment.
        articleWebBinding.button.setOnClickListener(v -> pop());
        // requireArguments() throws IllegalStateException when the fragment has no arguments
        // bundle. A bundle without the key gives 0, so RequestArticleDetail(0) is sent.
        int i = this.requireArguments().getInt("KEY_ARTICLE_ID", 0);
        ((AuthViewModel) this.viewModel.getValue()).dispatch(new RequestArticleDetail(i));
    }
}
