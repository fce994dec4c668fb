/*
 * Shows a notification's detail screen. onBindingInflated launches
 * ArticleDataCoroutineKt.articleDataCoroutine on the lifecycle scope and wires the back button. It
 * sets the title from the KEY_NOTIFICATION_TITLE argument, and lastly dispatches
 * RequestNotificationDetail for KEY_NOTIFICATION_ID to the AuthViewModel. The coroutine is started
 * before the request is sent. onDestroyView stops and destroys the webView field once the view
 * goes away.
 */
package app.ui;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import app.databinding.FragmentWebViewBinding;
import app.remote.AuthViewModel;
import app.remote.RequestNotificationDetail;
import app.ui.base.BaseSwipeBackFragment;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WebViewFragment extends BaseSwipeBackFragment<FragmentWebViewBinding> {

    public static final int DEFAULT_VALUE = 0;
    /**
     * The view model lazy takes the activity's default creation extras, with the two
     * ViewModelProviderSource objects passed as the store and factory producers.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelProviderSource(21, this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ViewModelProviderSource(22, this));
    /**
     * Released in onDestroyView when non-null.
     */
    public WebView webView;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        WebView webView = this.webView;
        if (webView != null) {
            // clearCache(true) also deletes disk cache files; destroy comes last because the
            // WebView cannot be used after it.
            webView.stopLoading();
            webView.clearCache(true);
            webView.destroy();
        }
    }

    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        return FragmentWebViewBinding.inflate(getLayoutInflater(), container);
    }

    @Override
    public final void onBindingInflated() {
        // Tied to the lifecycle scope, so the coroutine is cancelled when the fragment is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ArticleDataCoroutineKt.articleDataCoroutine(this, continuation));

        Intrinsics.checkNotNull(this.binding);
        FragmentWebViewBinding binding = (FragmentWebViewBinding) this.binding;
        binding.backButton.setOnClickListener(v -> pop());

        Intrinsics.checkNotNull(this.binding);
        FragmentWebViewBinding titleBinding = (FragmentWebViewBinding) this.binding;
        // requireArguments throws IllegalStateException when the fragment has no arguments. A
        // missing title yields null, which setText shows as empty, and a missing ID below falls
        // back to DEFAULT_VALUE, 0.
        String string = requireArguments().getString("KEY_NOTIFICATION_TITLE");
        titleBinding.titleText.setText(string);

        ((AuthViewModel) viewModel.getValue()).dispatch(new RequestNotificationDetail(requireArguments().getInt("KEY_NOTIFICATION_ID", DEFAULT_VALUE)));
    }
}
