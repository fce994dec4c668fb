/*
 * Zero-argument task bound to one `AuthViewModel` and an index; invoking it launches a single
 * request coroutine in that view model's scope. `invoke` sends every index to `launchRequest`,
 * which creates a fresh `ApiRepository` and switches on the index to choose the coroutine body.
 * Indices 0 to 16 each map to a different loader class, and any other value falls through to
 * `TokenFetchStep`. Only index 0 stores its `Job` on the view model through `setJob`; the other
 * launches leave no handle behind. Because index is final, a given task object launches the same
 * request every time it runs.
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

/**
 * Extends `Lambda` with arity 0 so it can be passed wherever a `Function0<Unit>` is expected.
 */
public final class ViewModelLaunchTask extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Selects the coroutine body in `launchRequest`. Values outside 0 to 16, including negatives,
     * all reach the default branch.
     */
    public final int index;
    public final AuthViewModel viewModel;

    public ViewModelLaunchTask(AuthViewModel viewModel, int index) {
        super(0);
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch, default included, makes the same call. Invoking therefore always launches
        // exactly one coroutine, and the real choice by index happens inside `launchRequest`.
        switch(this.index) {
            case 0:
                launchRequest();
                break;
            case 1:
                launchRequest();
                break;
            case 2:
                launchRequest();
                break;
            case 3:
                launchRequest();
                break;
            case 4:
                launchRequest();
                break;
            case 5:
                launchRequest();
                break;
            case 6:
                launchRequest();
                break;
            case 7:
                launchRequest();
                break;
            case 8:
                launchRequest();
                break;
            case 9:
                launchRequest();
                break;
            case 10:
                launchRequest();
                break;
            case 11:
                launchRequest();
                break;
            case 12:
                launchRequest();
                break;
            case 13:
                launchRequest();
                break;
            case 14:
                launchRequest();
                break;
            case 15:
                launchRequest();
                break;
            case 16:
                launchRequest();
                break;
            default:
                launchRequest();
                break;
        }
        // Returns `Unit` without waiting; the launched coroutine runs on its own in the view
        // model's scope.
        return unit;
    }

    // Starts the request coroutine selected by index in the view model's scope.
    public final void launchRequest() {
        // A new repository is created on each call around the shared
        // `ApiClientFactory.apiService`. The launched lambdas capture this local, so each launch
        // keeps its own repository object.
        ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
        switch (this.index) {
            case 0:
                // The only branch whose `Job` is kept, handed to the view model through `setJob`,
                // which lets that request be tracked or cancelled apart from the others. Running
                // index 0 again launches a new coroutine and passes the new `Job` to `setJob`.
                this.viewModel.setJob(BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SuspendTokenRequestKt.suspendTokenRequest(this.viewModel, apiRepository, continuation)));
                break;
            case 1:
                // From here on each launch discards the returned `Job`. These coroutines can only
                // be stopped by cancelling `viewModelScope` itself, which happens when the view
                // model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ProfileLoader(this.viewModel, apiRepository).invoke(scope, continuation));
                break;
            case 2:
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TokenRequestCoroutine(this.viewModel, apiRepository).run(continuation));
                break;
            case 3:
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadAiCheckLambda(this.viewModel, apiRepository).invoke(continuation));
                break;
            case 4:
                // With `EmptyCoroutineContext` and `DEFAULT` start, each launch inherits the
                // scope's dispatcher and is scheduled immediately rather than lazily.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FetchTokenRequest(this.viewModel, apiRepository).invokeSuspend(continuation));
                break;
            case 5:
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CurrentExamineCoroutine(this.viewModel, apiRepository).fetchCurrentExamine(continuation));
                break;
            case 6:
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TokenLoader(this.viewModel, apiRepository).invoke(scope, continuation));
                break;
            case 7:
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UploadFileLambda(this.viewModel, apiRepository).invoke(continuation));
                break;
            case 8:
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TokenFetchSuspend(this.viewModel, apiRepository).run(continuation));
                break;
            case 9:
                // Each loader receives both the view model and the repository. Its results reach
                // the view model only through what the loader itself does with that reference.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SettingLoader(this.viewModel, apiRepository).load(continuation));
                break;
            case 10:
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ListRequestCoroutine(this.viewModel, apiRepository).run(continuation));
                break;
            case 11:
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HomeNoticeLoader(this.viewModel, apiRepository).load(continuation));
                break;
            case 12:
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ListRequestSuspend(this.viewModel, apiRepository).run(continuation));
                break;
            case 13:
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new NewsCountLoader(this.viewModel, apiRepository).invoke(continuation));
                break;
            case 14:
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SearchHistoryLoader(this.viewModel, apiRepository).load(continuation));
                break;
            case 15:
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SubjectListFlow(this.viewModel, apiRepository).run(continuation));
                break;
            case 16:
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UserInfoLoader(this.viewModel, apiRepository).invoke(continuation));
                break;
            // Catch-all branch: index 17, -1 or any other unlisted value runs `TokenFetchStep`.
            // Adding a new case above changes which indices land here.
            default:
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TokenFetchStep(this.viewModel, apiRepository).run(continuation));
        }
    }
}
