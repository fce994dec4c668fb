package app.ui;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.e0_2;
import androidx.mediarouter.app.c_2;

import app.remote.AboutViewModel;
import app.remote.RequestGovNotificationDetail;
import app.ui.base.BaseFragment;

import views.ViewBinding;
import viewmodels.ViewModelLazies;
import reflect.Reflection;
import scopes.LifecycleScopeKt;
import bindings.NotificationWebBinding;
import app.client.CoroutineBuildersKt;
import checks.Intrinsics;

/**
 * Shows one notification's detail. The id and title come from the fragment arguments.
 */
public final class WebViewFragment4 extends BaseFragment<NotificationWebBinding> {
    public final e0_2 viewModel;
    public WebView webView;
    public static final int DEFAULT_ID = 0;

    public WebViewFragment4() {
        super();
        this.viewModel = ViewModelLazies.fragmentViewModels(this, Reflection.getOrCreateKotlinClass(AboutViewModel.class), new ViewModelProviderSource(3, this), new FollowAction(this, 16), new ViewModelProviderSource(4, this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Null when no WebView was ever assigned, and then there is nothing to release.
        WebView webView = this.webView;
        if (webView != null) {
            // Stop and clear before destroy(), because the WebView must not be touched after
            // destroy().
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
    public final void setupViews() {
        // Launched in the fragment's lifecycle scope, so it is cancelled with the fragment rather
        // than with its view.
        CoroutineBuildersKt.launch(LifecycleScopeKt.getLifecycleScope(this), null, new DataLoadSuspendLambda(this, null), 3);
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        NotificationWebBinding notificationWebBinding = (NotificationWebBinding) viewBinding;
        c_2 backClickListener = new c_2(17, this);
        notificationWebBinding.closeButton.setOnClickListener(backClickListener);
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        NotificationWebBinding notificationWebBinding2 = (NotificationWebBinding) viewBinding2;
        // A missing title leaves the text empty. A missing KEY_NOTIFICATION_ID requests detail for
        // DEFAULT_ID 0.
        String string = requireArguments().getString("KEY_NOTIFICATION_TITLE");
        notificationWebBinding2.titleText.setText(string);
        ((AboutViewModel) this.viewModel.getValue()).dispatch(new RequestGovNotificationDetail(requireArguments().getInt("KEY_NOTIFICATION_ID", DEFAULT_ID)));
    }
}
