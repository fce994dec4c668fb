/*
 * Hosts a landscape, full-screen page built around a signature view and three clickable views.
 * onCreate forces landscape orientation and hides the navigation bar through ImmersionBar.
 * onDestroyView returns the activity to portrait and shows the bars again, so these two calls must
 * stay paired around the view's life. createBinding inflates the layout and requires four child
 * views. onBindingInflated wires click listeners whose behaviour is picked by the id given to each
 * SignatureClickListener.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.viewbinding.ViewBindings;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.ui.widget.SignatureView;

import app.remote.AuthViewModel;
import app.ui.base.BaseFragment;

import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import bindings.FullscreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FullscreenFragment extends BaseFragment<FullscreenBinding> {
    public static final int DEFAULT_INT = 0;
    public final Lazy<AuthViewModel> viewModel;

    public FullscreenFragment() {
        super();
        // AuthViewModel is created lazily on first getValue; the three objects passed after the
        // class supply the store, the creation extras and the factory, in the order
        // createViewModelLazy expects.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerSupplier(19, this), new ViewModelStoreOwnerProvider(this, 9), new ViewModelOwnerSupplier(20, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 0 is SCREEN_ORIENTATION_LANDSCAPE. It is set on the host activity, so it stays in force
        // after this fragment until onDestroyView sets portrait.
        requireActivity().setRequestedOrientation(0);
        // onDestroyView repeats this call sequence with the bars shown again and without fullScreen,
        // so keep the two in step.
        ImmersionBar with = ImmersionBar.with(requireActivity());
        with.statusBarDarkFont(true);
        with.fullScreen(true);
        with.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        with.transparentStatusBar();
        with.init();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // 1 is SCREEN_ORIENTATION_PORTRAIT, forcing portrait for whatever is shown next;
        // FLAG_SHOW_BAR brings the navigation bar back.
        requireActivity().setRequestedOrientation(1);
        ImmersionBar with = ImmersionBar.with(requireActivity());
        with.statusBarDarkFont(true);
        with.hideBar(BarHide.FLAG_SHOW_BAR);
        with.transparentStatusBar();
        with.init();
    }

    /**
     * Returning false turns off the base fragment's swipe behaviour on this page.
     */
    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        int i;
        // Each required child is looked up in turn, and i2 tracks the id being checked so the
        // thrown error can name the first view that is absent.
        View inflate = getLayoutInflater().inflate(2131558525, viewGroup, false);
        int i2 = R.id.functionButtonEnable;
        SignatureView signatureView = (SignatureView) ViewBindings.findChildViewById(inflate, R.id.functionButtonEnable);
        if (signatureView != null) {
            i2 = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
            if (imageView != null) {
                i2 = R.id.titleView;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleView);
                if (textView != null) {
                    i2 = R.id.subtitleView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitleView);
                    if (textView2 != null) {
                        return new FullscreenBinding((ConstraintLayout) inflate, signatureView, imageView, textView, textView2);
                    }
                }
            }
            i = i2;
        } else {
            // Reached only when functionButtonEnable itself is missing. For a later miss, i takes
            // i2 above; for example, i becomes R.id.imageView when that lookup returns null.
            i = R.id.functionButtonEnable;
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Attaches one SignatureClickListener per view, with ids 2, 0 and 1 choosing each listener's
     * action; every access needs a non-null binding.
     */
    @Override
    public final void onBindingInflated() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FullscreenBinding) viewBinding).imageView.setOnClickListener(new SignatureClickListener(this, 2));
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((FullscreenBinding) viewBinding2).titleView.setOnClickListener(new SignatureClickListener(this, 0));
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((FullscreenBinding) viewBinding3).subtitleView.setOnClickListener(new SignatureClickListener(this, 1));
    }
}
