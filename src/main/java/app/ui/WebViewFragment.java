package app.ui;

import android.view.ViewGroup;
import android.webkit.WebView;

import app.checks.Intrinsics;
import app.client.CoroutineBuildersKt;
import app.databinding.FragmentWebViewBinding;
import app.fragment.ViewModelLazies;
import app.reflect.Reflection;
import app.remote.AuthViewModel;
import app.remote.RequestNotificationDetail;
import app.scope.LifecycleScopes;
import app.ui.base.BaseSwipeBackFragment;
import app.viewbinding.ViewBinding;

public final class WebViewFragment extends BaseSwipeBackFragment<FragmentWebViewBinding> {

    public static final int DEFAULT_VALUE = 0;
    public final androidx.lifecycle.e0_2 viewModel = ViewModelLazies.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelProviderSource(21, this), new CreationExtrasSource(this, 25), new ViewModelProviderSource(22, this));
    public WebView webView;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        WebView webView = this.webView;
        if (webView != null) {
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
        CoroutineBuildersKt.launch(LifecycleScopes.from(this), null, new ArticleDataCoroutine(this, null), 3);

        Intrinsics.checkNotNull(this.binding);
        FragmentWebViewBinding binding = (FragmentWebViewBinding) this.binding;
        binding.backButton.setOnClickListener(new androidx.mediarouter.app.c_2(20, this));

        Intrinsics.checkNotNull(this.binding);
        FragmentWebViewBinding titleBinding = (FragmentWebViewBinding) this.binding;
        String string = requireArguments().getString("KEY_NOTIFICATION_TITLE");
        titleBinding.titleText.setText(string);

        ((AuthViewModel) viewModel.getValue()).dispatch(new RequestNotificationDetail(requireArguments().getInt("KEY_NOTIFICATION_ID", DEFAULT_VALUE)));
    }
}
