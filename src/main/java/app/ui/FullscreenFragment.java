package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.e0_2;

import com.bumptech.glide.c_2;
import com.gyf.immersionbar.f_2;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.ui.widget.SignatureView;

import app.remote.AboutViewModel;
import app.ui.base.BaseFragment;

import views.ViewBinding;
import viewmodels.FragmentViewModelOwner;
import viewmodels.ViewModelLazies;
import reflect.Reflection;
import bindings.FullscreenBinding;
import checks.Intrinsics;

/**
 * Landscape, immersive page. onDestroyView undoes the orientation and bar settings applied in
 * onCreate.
 */
public final class FullscreenFragment extends BaseFragment<FullscreenBinding> {
    public static final int DEFAULT_INT = 0;
    public final e0_2 viewModel;

    public FullscreenFragment() {
        super();
        this.viewModel = ViewModelLazies.fragmentViewModels(this, Reflection.getOrCreateKotlinClass(AboutViewModel.class), new FragmentViewModelOwner(19, this), new FollowAction(this, 9), new FragmentViewModelOwner(20, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 0 is SCREEN_ORIENTATION_LANDSCAPE; onDestroyView sets 1, PORTRAIT.
        requireActivity().setRequestedOrientation(0);
        // onDestroyView repeats this call sequence with f(4) in place of f(2) and without k.b, so
        // keep the two in step.
        f_2 with = f_2.o(requireActivity());
        with.i(true);
        with.k.b = true;
        with.f(2);
        with.m();
        with.g();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Always forces portrait, whatever orientation the activity had before this page opened.
        requireActivity().setRequestedOrientation(1);
        f_2 with = f_2.o(requireActivity());
        with.i(true);
        with.f(4);
        with.m();
        with.g();
    }

    @Override
    public final boolean showsTitleBar() {
        return false;
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        int i;
        // Required views are looked up in order. i2 holds the id being looked up so that the
        // exception names the first missing view.
        View inflate = getLayoutInflater().inflate(2131558525, viewGroup, false);
        int i2 = R.id.functionButtonEnable;
        SignatureView signatureView = (SignatureView) c_2.u(R.id.functionButtonEnable, inflate);
        if (signatureView != null) {
            i2 = R.id.imageView;
            ImageView imageView = (ImageView) c_2.u(R.id.imageView, inflate);
            if (imageView != null) {
                i2 = R.id.titleView;
                TextView textView = (TextView) c_2.u(R.id.titleView, inflate);
                if (textView != null) {
                    i2 = R.id.subtitleView;
                    TextView textView2 = (TextView) c_2.u(R.id.subtitleView, inflate);
                    if (textView2 != null) {
                        return new FullscreenBinding((ConstraintLayout) inflate, signatureView, imageView, textView, textView2);
                    }
                }
            }
            // i2 holds whichever later lookup failed.
            i = i2;
        } else {
            i = R.id.functionButtonEnable;
        }
        // Reached only when a required view is absent. It throws with that view's resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // All three listeners share one class and differ only by mode: 2, 0 and 1.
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
