/*
 * Zero-argument callback that launches a coroutine in the AuthViewModel's viewModelScope. Mode 0
 * launches an AbiVersionCheckTask, and any other mode launches an AbiTokenRequestFlow; each is
 * given a new ApiRepository plus the captured count and label. Both outer branches hold the same
 * inner switch on mode, so the task chosen depends only on whether mode is 0. invoke returns Unit
 * right after the launch and does not wait for the task.
 */
package app.remote;

import androidx.lifecycle.ViewModelKt;
import app.net.ApiClientFactory;
import app.net.ApiRepository;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RoutedActionLambda extends Lambda<Unit> implements Function0<Unit> {
    public final int count;
    public final String label;
    public final int mode;
    public final AuthViewModel owner;

    /**
     * The constructor order (count, mode, owner, label) differs from field declaration order, so
     * callers must pass mode second and owner third.
     */
    public RoutedActionLambda(int count, int mode, AuthViewModel owner, String label) {
        super(0);
        this.mode = mode;
        this.owner = owner;
        this.count = count;
        this.label = label;
    }

    @Override
    public final Unit invoke() {
        // Every path returns this same Unit value.
        Unit unit = Unit.INSTANCE;
        AuthViewModel authViewModel = this.owner;
        String label = this.label;
        int count = this.count;

        // the inner switch repeats the outer one; mode 0 runs the version check of the settings page,
        // any other mode the one of the home page
        switch (this.mode) {
            // Taken when mode is 0. The inner switch sees the same value, so its case 0 runs and
            // launches the version check.
            case 0:
                switch (this.mode) {
                    case 0: {
                        // Each branch builds its own repository over ApiClientFactory.apiService,
                        // so consecutive invokes never share one.
                        ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
                        // The launch lambda ignores the scope and hands only the coroutine
                        // continuation to run.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> new AbiVersionCheckTask(authViewModel, repository, count, label).run(continuation));
                        return unit;
                    }
                    default: {
                        ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> new AbiTokenRequestFlow(authViewModel, repository, count, label).run(continuation));
                        return unit;
                    }
                }
            // Taken for any non-zero mode, for example 1 or -1. The inner switch then reaches its
            // default and launches AbiTokenRequestFlow.
            default:
                switch (this.mode) {
                    case 0: {
                        ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> new AbiVersionCheckTask(authViewModel, repository, count, label).run(continuation));
                        return unit;
                    }
                    // Any non-zero mode lands here. It builds AbiTokenRequestFlow with the same
                    // repository, count and label arguments as the version check.
                    default: {
                        ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
                        // As in the other branches, the launched coroutine passes only its
                        // continuation to run.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> new AbiTokenRequestFlow(authViewModel, repository, count, label).run(continuation));
                        return unit;
                    }
                }
        }
    }
}
