package com.ixnerix.yxt.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.remote.AuthViewModel;
import app.ui.MainNavFragment;
import app.ui.launch.MainLaunchLambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Main screen: hosts MainNavFragment (the bottom navigation) and shows the loading dialog for the
 * states of its view model, which its screens share.
 */
public final class MainActivity extends SupportActivity {
    public final ViewModelLazy<AuthViewModel> viewModel;

    public MainActivity() {
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AuthViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The same layout as LoginActivity: one fragment container.
        final View view = this.getLayoutInflater().inflate(2131558428, null, false);
        this.setContentView(view);
        // After recreation the manager already holds the main fragment.
        if (findFragment(MainNavFragment.class) == null) {
            loadRootFragment(2131362144, new MainNavFragment());
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainLaunchLambda(this));
    }
}
