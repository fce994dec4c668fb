/*
 * Zero-argument callback that launches a coroutine in the AuthViewModel's viewModelScope. Mode 0
 * runs ClassCompleteUpdater.load, and any other mode runs StudyLoaderKt.studyLoader; both receive
 * a new ApiRepository plus the captured name and token. The outer and inner switches test the same
 * mode, so the outcome depends only on whether mode is 0. invoke returns Unit immediately without
 * waiting for the load.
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

public final class RoutedNameLambda extends Lambda<Unit> implements Function0<Unit> {
    public final String name;
    public final int mode;
    public final AuthViewModel owner;
    public final String token;

    /**
     * The constructor order (mode, owner, name, token) differs from field declaration order, so
     * callers must pass mode first and owner second.
     */
    public RoutedNameLambda(int mode, AuthViewModel owner, String name, String token) {
        super(0);
        this.mode = mode;
        this.owner = owner;
        this.name = name;
        this.token = token;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        AuthViewModel authViewModel = this.owner;
        String name = this.name;
        String token = this.token;

        // the inner switch repeats the outer one; mode 0 loads the completed classes, any other mode
        // the study history
        switch (this.mode) {
            // Taken when mode is 0. The inner switch sees the same value and takes its case 0,
            // launching ClassCompleteUpdater.
            case 0:
                switch (this.mode) {
                    case 0: {
                        // A new repository over ApiClientFactory.apiService is created on every
                        // invoke, so no repository outlives one launch.
                        ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
                        // The launch lambda ignores the scope. The updater is built inside the
                        // coroutine and its load receives the coroutine continuation.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> new ClassCompleteUpdater(authViewModel, repository, name, token).load(continuation));
                        return unit;
                    }
                    default: {
                        ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
                        // Here the static studyLoader takes the view model, repository, name and
                        // token together with the continuation, rather than an object being built
                        // first.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> StudyLoaderKt.studyLoader(authViewModel, repository, name, token, continuation));
                        return unit;
                    }
                }
            // Reached for any non-zero mode, for example 2. The inner default below then launches
            // studyLoader.
            default:
                switch (this.mode) {
                    case 0: {
                        ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> new ClassCompleteUpdater(authViewModel, repository, name, token).load(continuation));
                        return unit;
                    }
                    default: {
                        ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
                        // Same call as the other default branch. Name and token are passed
                        // unchanged in the same order.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> StudyLoaderKt.studyLoader(authViewModel, repository, name, token, continuation));
                        return unit;
                    }
                }
        }
    }
}
