/*
 * Loads a notice's detail into a page with a title and a close button. onBindingInflated starts a
 * collecting coroutine, sets the close action and the title, then asks AuthViewModel for the
 * detail by id. onDestroyView tears down any stored WebView.
 */
package app.ui;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import app.remote.AuthViewModel;
import app.remote.RequestGovNotificationDetail;
import app.ui.base.BaseFragment;

import bindings.NotificationWebBinding;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shows one health-commission notice's detail. The id and title come from the fragment arguments.
 */
public final class WebViewFragment4 extends BaseFragment<NotificationWebBinding> {
    public final Lazy<AuthViewModel> viewModel;
    /**
     * Torn down in onDestroyView, and only when it is non-null.
     */
    public WebView webView;
    public static final int DEFAULT_ID = 0;

    public WebViewFragment4() {
        super();
        // Creation extras come from the host activity's defaults; the two ViewModelProviderSource
        // objects supply the store and the factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelProviderSource(3, this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ViewModelProviderSource(4, this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        WebView webView = this.webView;
        if (webView != null) {
            // Stops loading, clears the cache including disk files, then destroys the view.
            // destroy must come last because the WebView cannot be used after it.
            webView.stopLoading();
            webView.clearCache(true);
            webView.destroy();
        }
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        return NotificationWebBinding.inflate(getLayoutInflater(), viewGroup);
    }

    @Override
    public final void onBindingInflated() {
        // The coroutine runs in lifecycleScope, so it is cancelled when the fragment is destroyed;
        // it is started before the detail request below is dispatched.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DataLoadSuspendLambda(this));
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        NotificationWebBinding notificationWebBinding = (NotificationWebBinding) viewBinding;
        notificationWebBinding.closeButton.setOnClickListener(v -> pop());
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        NotificationWebBinding notificationWebBinding2 = (NotificationWebBinding) viewBinding2;
        // A missing title leaves the text empty, and a missing id falls back to DEFAULT_ID, which
        // is 0.
        String string = requireArguments().getString("KEY_NOTIFICATION_TITLE");
        notificationWebBinding2.titleText.setText(string);
        ((AuthViewModel) this.viewModel.getValue()).dispatch(new RequestGovNotificationDetail(requireArguments().getInt("KEY_NOTIFICATION_ID", DEFAULT_ID)));
    }
}
