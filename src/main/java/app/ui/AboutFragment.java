/*
 * Builds the about screen and wires its actions. createBinding inflates the layout and requires
 * each child view before wrapping them in an AboutBinding. onBindingInflated starts a
 * state-collecting coroutine in the fragment's lifecycle scope, gives seven views their own
 * SettingsClickListener, told apart by an index from 0 to 6, and shows the app version.
 * resetAndSelect empties the patient and prescription fields held in AppGlobals, then dispatches a
 * logout request through the lazily created AuthViewModel.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.AppUtils;
import com.ixnerix.yxt.AppGlobals;

import app.databinding.AboutBinding;
import app.remote.AuthViewModel;
import app.remote.RequestLogout;
import app.ui.base.BaseFragment;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AboutFragment extends BaseFragment<AboutBinding> {
    /**
     * Always 0, since the static block is its only assignment.
     */
    public static final int defaultPosition;
    /**
     * Nothing is built until the first getValue() call, as in resetAndSelect; createViewModelLazy
     * uses the three helper objects passed here to obtain the store and create the AuthViewModel
     * at that point.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class),
            new ViewModelOwnerSupplier(19, this), new ViewModelStoreOwnerProvider(this, 9),
            new ViewModelOwnerSupplier(20, this));

    static {
        defaultPosition = 0;
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        // The third argument is false, so the layout is not attached to parent; parent only
        // supplies layout parameters, and the root is returned inside the binding.
        View inflated = getLayoutInflater().inflate(2131558571, parent, false);
        // id always holds the resource ID of the view about to be looked up, so a null lookup
        // falls through to the throw below with id naming that view; if titleText is absent, id is
        // 2131362836 when the throw runs.
        int id = 2131361846;
        // This child is only tested for presence; it is not passed to AboutBinding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflated, 2131361846)) != null) {
            id = 2131362196;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflated, 2131362196);
            if (imageView != null) {
                id = 2131362235;
                ConstraintLayout firstLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflated, 2131362235);
                if (firstLayout != null) {
                    id = 2131362254;
                    ConstraintLayout secondLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflated, 2131362254);
                    if (secondLayout != null) {
                        id = 2131362296;
                        ConstraintLayout thirdLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflated, 2131362296);
                        if (thirdLayout != null) {
                            id = 2131362326;
                            ConstraintLayout fourthLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflated, 2131362326);
                            if (fourthLayout != null) {
                                id = 2131362327;
                                ConstraintLayout fifthLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflated, 2131362327);
                                if (fifthLayout != null) {
                                    id = 2131362836;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(inflated, 2131362836);
                                    if (titleText != null) {
                                        id = 2131362942;
                                        TextView versionText = (TextView) ViewBindings.findChildViewById(inflated, 2131362942);
                                        if (versionText != null) {
                                            // Reached only when all nine lookups returned a view;
                                            // the root itself is cast to ConstraintLayout, so a
                                            // root of another class throws ClassCastException
                                            // here.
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
        // getResourceName turns the failing id into its full resource name for the message.
        String resourceName = inflated.getResources().getResourceName(id);
        // A missing view always ends inflation with this exception; no binding with null fields is
        // ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public final void onBindingInflated() {
        // The coroutine belongs to the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CollectStateCoroutineKt.CollectStateCoroutine(this, continuation));
        // binding is reread and passed through checkNotNull before each use, which throws
        // NullPointerException if it is null.
        ViewBinding viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        AboutBinding aboutBinding = (AboutBinding) viewBinding;
        // The index given with this fragment pairs one view with one action: 0 imageView, 1
        // secondLayout, 2 titleText, 3 firstLayout, 4 fifthLayout, 5 fourthLayout, 6 thirdLayout,
        // which is not the order of the lookups.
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
        // AppUtils.getAppVersionName reads the installed package's version name, so a version name
        // of 2.1.0 is shown as V2.1.0.
        String version = "V" + AppUtils.getAppVersionName();
        aboutBinding.versionText.setText(version);
    }

    /**
     * Resets fifteen AppGlobals fields and only then dispatches RequestLogout carrying position,
     * so the fields are already empty when dispatch is called.
     */
    public final void resetAndSelect(int position) {
        AppGlobals.signatureUrl = "";
        AppGlobals.patientJson = "";
        AppGlobals.mainComplaint = "";
        AppGlobals.currentIllness = "";
        AppGlobals.otherMedicalHistory = "";
        AppGlobals.patientExamination = "";
        // inquiryId is the one numeric field; it goes to 0 while every string field becomes empty.
        AppGlobals.inquiryId = 0;
        AppGlobals.documentImagesJson = "";
        AppGlobals.tongueImagesJson = "";
        AppGlobals.diagnosis = "";
        AppGlobals.taboo = "";
        AppGlobals.priceListJson = "";
        AppGlobals.medicineJson = "";
        AppGlobals.medicalAdvice = "";
        AppGlobals.priceJson = "";
        ((AuthViewModel) viewModel.getValue()).dispatch(new RequestLogout(position));
    }
}
