/*
 * Login screen host. It rescales display metrics so the layout is designed against a 375 dp wide
 * screen, inflates a layout that must contain a fragment container, and places an
 * AgreementFragment as the root page. It also starts a lifecycle-bound coroutine and hides the
 * soft keyboard on every back-stack change. The density must be adjusted before inflating, so
 * views measure with the new values.
 */
package com.ixnerix.yxt.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.launch.LoginLaunchLambda;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.ui.AgreementFragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;

import app.remote.AuthViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import me.yokeyword.fragmentation.SupportActivity;

public final class LoginActivity extends SupportActivity {
    /**
     * Resolved from this activity's ViewModelStore on first access to its value, so the same
     * AuthViewModel survives configuration changes.
     */
    public final ViewModelLazy<AuthViewModel> viewModel;

    public LoginActivity() {
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AuthViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    // Scales the display metrics so that the screen width is 375 dp
    public final void adjustDensity() {
        final DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        // Example: a 1080 px wide screen gives n = 2.88 and densityDpi = (int)460.8 = 460, so 1080
        // px spans 375 dp. The cast truncates the fraction.
        final float n = displayMetrics.widthPixels / 375.0f;
        displayMetrics.density = n;
        final int density = (int)(160.0f * n);
        displayMetrics.densityDpi = density;
        // Setting scaledDensity equal to density means text sizes in sp no longer follow the
        // user's font-scale setting.
        displayMetrics.scaledDensity = n;
        final Configuration configuration = this.getResources().getConfiguration();
        configuration.densityDpi = density;
        this.getResources().updateConfiguration(configuration, displayMetrics);
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        // A configuration change can reset the metrics or change the pixel width, so the scaling
        // is applied again after the superclass has handled it.
        this.adjustDensity();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Runs before inflation so every view is measured with the rescaled density.
        this.adjustDensity();
        // Inflated without a parent and without attaching; the root is later cast to
        // ConstraintLayout and set as the content view.
        final View view = this.getLayoutInflater().inflate(2131558428, null, false);
        // The layout must contain the fragment container
        if ((FragmentContainerView) ViewBindings.findChildViewById(view, 2131362144) == null) {
            final String resourceName = view.getResources().getResourceName(2131362144);
            // The exception message names the missing view by its resource name, which makes a
            // broken layout easy to spot.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.setContentView((ConstraintLayout) view);
        // Makes the status bar transparent with light icons and text.
        final ImmersionBar with = ImmersionBar.with(this);
        with.statusBarDarkFont(false);
        with.transparentStatusBar();
        with.init();
        final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        // Register the agreement fragment only once
        if (findFragment(AgreementFragment.class) == null) {
            // After a restore, the fragment framework brings back the existing AgreementFragment,
            // so the check stops a second copy from being stacked on it.
            loadRootFragment(2131362144, new AgreementFragment());
        }
        // The coroutine lives in the activity's lifecycle scope and is cancelled when the activity
        // is destroyed; LoginLaunchLambda gets this activity as its receiver.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginLaunchLambda(this));
        // Added after the agreement fragment is registered: a page change hides the keyboard.
        supportFragmentManager.addOnBackStackChangedListener(() -> KeyboardUtils.hideSoftInput(this));
    }
}
