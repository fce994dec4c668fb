package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.e0_2;

import com.bumptech.glide.c_2;

import app.client.CoroutineBuildersKt;
import app.databinding.AboutBinding;
import app.internal.Intrinsics;
import app.lifecycle.ViewModelLazies;
import app.reflect.Reflection;
import app.remote.AuthViewModel;
import app.remote.RequestLogout;
import app.scope.Scopes;
import app.ui.base.BaseFragment;
import app.util.AppUtils;
import app.viewbinding.ViewBinding;

/**
 * About screen. It wires the settings rows, shows the version string and resets shared static
 * values before logout.
 */
public final class AboutFragment extends BaseFragment<AboutBinding> {
    public static final int defaultPosition;
    /**
     * AuthViewModel is resolved lazily and created on the first getValue call.
     */
    public final e0_2 viewModel = ViewModelLazies.create(this, Reflection.classOf(AuthViewModel.class),
            new ViewModelOwnerSupplier(19, this), new ViewModelStoreOwnerProvider(this, 9),
            new ViewModelOwnerSupplier(20, this));

    static {
        defaultPosition = 0;
    }

    @Override
    public final ViewBinding inflateBinding(ViewGroup parent) {
        // Inflated with attachToRoot false. parent only supplies layout parameters.
        View inflated = q().inflate(2131558571, parent, false);
        // id always holds the view being looked up. When a lookup returns null, the exception
        // below names exactly that view.
        int id = 2131361846;
        // This view is checked for presence only and is not kept in the binding.
        if (((ConstraintLayout) c_2.u(2131361846, inflated)) != null) {
            id = 2131362196;
            ImageView imageView = (ImageView) c_2.u(2131362196, inflated);
            if (imageView != null) {
                id = 2131362235;
                ConstraintLayout firstLayout = (ConstraintLayout) c_2.u(2131362235, inflated);
                if (firstLayout != null) {
                    id = 2131362254;
                    ConstraintLayout secondLayout = (ConstraintLayout) c_2.u(2131362254, inflated);
                    if (secondLayout != null) {
                        id = 2131362296;
                        ConstraintLayout thirdLayout = (ConstraintLayout) c_2.u(2131362296, inflated);
                        if (thirdLayout != null) {
                            id = 2131362326;
                            ConstraintLayout fourthLayout = (ConstraintLayout) c_2.u(2131362326, inflated);
                            if (fourthLayout != null) {
                                id = 2131362327;
                                ConstraintLayout fifthLayout = (ConstraintLayout) c_2.u(2131362327, inflated);
                                if (fifthLayout != null) {
                                    id = 2131362836;
                                    TextView titleText = (TextView) c_2.u(2131362836, inflated);
                                    if (titleText != null) {
                                        id = 2131362942;
                                        TextView versionText = (TextView) c_2.u(2131362942, inflated);
                                        if (versionText != null) {
                                            return new AboutBinding((ConstraintLayout) inflated, imageView,
                                                    firstLayout, secondLayout, thirdLayout, fourthLayout,
                                                    fifthLayout, titleText, versionText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent. The message names the first missing one in
        // lookup order.
        String resourceName = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public final void setupListeners() {
        // Collection runs in the fragment's lifecycle scope and ends when that scope does.
        CoroutineBuildersKt.launch(Scopes.lifecycleScope(this), null, new CollectStateCoroutine(this, null), 3);
        // binding is read and checked before each use. It must be non-null for the whole setup.
        ViewBinding viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        AboutBinding aboutBinding = (AboutBinding) viewBinding;
        // One listener class handles every clickable view, told apart by index 0–6. Each index
        // must stay paired with its view.
        SettingsClickListener listener = new SettingsClickListener(this, 0);
        aboutBinding.imageView.setOnClickListener(listener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        aboutBinding = (AboutBinding) viewBinding;
        listener = new SettingsClickListener(this, 1);
        aboutBinding.secondLayout.setOnClickListener(listener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        aboutBinding = (AboutBinding) viewBinding;
        listener = new SettingsClickListener(this, 2);
        aboutBinding.titleText.setOnClickListener(listener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        aboutBinding = (AboutBinding) viewBinding;
        listener = new SettingsClickListener(this, 3);
        aboutBinding.firstLayout.setOnClickListener(listener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        aboutBinding = (AboutBinding) viewBinding;
        listener = new SettingsClickListener(this, 4);
        aboutBinding.fifthLayout.setOnClickListener(listener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        aboutBinding = (AboutBinding) viewBinding;
        listener = new SettingsClickListener(this, 5);
        aboutBinding.fourthLayout.setOnClickListener(listener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        aboutBinding = (AboutBinding) viewBinding;
        listener = new SettingsClickListener(this, 6);
        aboutBinding.thirdLayout.setOnClickListener(listener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        aboutBinding = (AboutBinding) viewBinding;
        // For a versionName of 1.2.0 the label reads V1.2.0.
        String version = "V" + AppUtils.versionName();
        aboutBinding.versionText.setText(version);
    }

    /**
     * Every listed static is cleared first: strings to empty and h to zero. Only then is
     * RequestLogout, carrying position, dispatched to the view model.
     */
    public final void resetAndSelect(int position) {
        com.bumptech.glide.d_2.b = "";
        com.bumptech.glide.d_2.c = "";
        com.bumptech.glide.d_2.d = "";
        com.bumptech.glide.d_2.e = "";
        com.bumptech.glide.d_2.f = "";
        com.bumptech.glide.d_2.g = "";
        com.bumptech.glide.d_2.h = 0;
        com.bumptech.glide.d_2.i = "";
        com.bumptech.glide.d_2.j = "";
        com.bumptech.glide.d_2.k = "";
        com.bumptech.glide.d_2.l = "";
        com.bumptech.glide.d_2.m = "";
        com.bumptech.glide.d_2.n = "";
        com.bumptech.glide.d_2.o = "";
        com.bumptech.glide.d_2.p = "";
        ((AuthViewModel) viewModel.getValue()).dispatch(new RequestLogout(position));
    }
}
