package com.ixnerix.yxt.ui;

import M4.Reflection;

import O1.Intrinsics;

import V4.ActivityKt;

import Z3.ActivityFactoryLambda;
import Z3.ActivityStoreLambda;
import Z3.BackStackListener;
import Z3.LoginLaunchLambda;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import backevent.p_2;

import app.ui.AgreementFragment;

import com.bumptech.glide.c_2;
import com.gyf.immersionbar.ImmersionBar;

import app.remote.AuthViewModel;

import d5.BaseActivity;
import d5.FragmentLaunchCallback;

import e0.FragmentActivityHost;
import e0.FragmentManager;
import e0.HostFragmentManager;

import app.client.CoroutineBuildersKt;

import j.LaunchRegistry;

public final class LoginActivity extends BaseActivity {
    public final ViewModelLazy viewModel$delegate;

    public LoginActivity() {
        final ActivityStoreLambda activityStoreLambda = new ActivityStoreLambda(this, 0);
        // Resolved lazily from the activity's store and factory lambdas. No view model exists
        // until the delegate is first read.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ActivityStoreLambda(this, 1), activityStoreLambda, new ActivityFactoryLambda(this, 0));
    }

    // Scales the display metrics so that the screen width is 375 dp
    public final void adjustDensity() {
        final DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        // Example: widthPixels 1080 gives density 2.88 and densityDpi (int) 460.8 = 460.
        final float n = displayMetrics.widthPixels / 375.0f;
        displayMetrics.density = n;
        final int density = (int)(160.0f * n);
        displayMetrics.densityDpi = density;
        // scaledDensity is set equal to density, so text size ignores the user's font scale.
        displayMetrics.scaledDensity = n;
        final Configuration configuration = this.getResources().getConfiguration();
        configuration.densityDpi = density;
        this.getResources().updateConfiguration(configuration, displayMetrics);
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        // Runs after super so the scaling is applied again once the new configuration has taken
        // effect, for example after rotation.
        this.adjustDensity();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Must run before inflating, so the layout is measured with the scaled density.
        this.adjustDensity();
        final View view = this.getLayoutInflater().inflate(2131558428, null, false);
        // The layout must contain the fragment container
        if ((FragmentContainerView) c_2.u(2131362144, view) == null) {
            final String resourceName = view.getResources().getResourceName(2131362144);
            // Fails with the resource name, not the raw id, so the missing view can be identified.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.setContentView((ConstraintLayout) view);
        final ImmersionBar with = ImmersionBar.with(this);
        with.i(false);
        with.m();
        with.g();
        final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        // Register the agreement fragment only once
        if (ActivityKt.findFragment(supportFragmentManager, AgreementFragment.class) == null) {
            // After recreation the manager already holds the fragment, so a second one is not
            // registered.
            final AgreementFragment agreementFragment = new AgreementFragment();
            final p_2 launcherHost = this.z;
            final LaunchRegistry launchRegistry = (LaunchRegistry) launcherHost.e;
            final HostFragmentManager hostFragmentManager = ((FragmentActivityHost) launcherHost.d).fragments.getSupportFragmentManager();
            launchRegistry.register(hostFragmentManager, new FragmentLaunchCallback(launchRegistry, agreementFragment, hostFragmentManager));
        }
        // Launched in the lifecycle scope, so the work is cancelled when the activity is
        // destroyed.
        CoroutineBuildersKt.launch$default(ActivityKt.getLifecycleScope(this), null, new LoginLaunchLambda(this, null), 3);
        // Added after the agreement fragment is registered.
        supportFragmentManager.addOnBackStackChangedListener(new BackStackListener(this));
    }
}
