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
 * Wraps one of seventeen request coroutines for an AuthViewModel, chosen by index. Any index
 * outside 0 to 16 selects TokenFetchStep.
 */
public final class ViewModelLaunchTask extends Lambda<Unit> implements Function0<Unit> {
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
        // Every branch, including default, makes the same call and invoke always returns unit. The
        // choice of coroutine happens only inside launchRequest, which reads index again.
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
        return unit;
    }

    // Starts the request coroutine selected by index in the view model's scope.
    public final void launchRequest() {
        // A new ApiRepository is built on every call, wrapping the static
        // ApiClientFactory.apiService.
        ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
        switch (this.index) {
            case 0:
                // Only index 0 keeps the returned job in viewModel.job. A later call overwrites
                // the stored reference, and nothing here acts on the earlier job.
                this.viewModel.job = e2.a_2.P(androidx.lifecycle.X_2.e(this.viewModel), null, new SuspendTokenRequest(this.viewModel, apiRepository, null), 3);
                break;
            case 1:
                // All other indexes discard the returned value, so those coroutines cannot be
                // reached through this class afterwards.
                e2.a_2.P(androidx.lifecycle.X_2.e(this.viewModel), null, new ProfileLoader(this.viewModel, apiRepository, null), 3);
                break;
            case 2:
                e2.a_2.P(androidx.lifecycle.X_2.e(this.viewModel), null, new TokenRequestCoroutine(this.viewModel, apiRepository, null), 3);
                break;
            case 3:
                e2.a_2.P(androidx.lifecycle.X_2.e(this.viewModel), null, new LoadAiCheckLambda(this.viewModel, apiRepository, null), 3);
                break;
            case 4:
                e2.a_2.P(androidx.lifecycle.X_2.e(this.viewModel), null, new FetchTokenRequest(this.viewModel, apiRepository, null), 3);
                break;
            case 5:
                e2.a_2.P(androidx.lifecycle.X_2.e(this.viewModel), null, new CurrentExamineCoroutine(this.viewModel, apiRepository, null), 3);
                break;
            case 6:
                e2.a_2.P(androidx.lifecycle.X_2.e(this.viewModel), null, new TokenLoader(this.viewModel, apiRepository, null), 3);
                break;
            case 7:
                e2.a_2.P(androidx.lifecycle.X_2.e(this.viewModel), null, new UploadFileLambda(this.viewModel, apiRepository, null), 3);
                break;
            case 8:
                e2.a_2.P(androidx.lifecycle.X_2.e(this.viewModel), null, new TokenFetchSuspend(this.viewModel, apiRepository, null), 3);
                break;
            case 9:
                e2.a_2.P(androidx.lifecycle.X_2.e(this.viewModel), null, new SettingLoader(this.viewModel, apiRepository, null), 3);
                break;
            case 10:
                e2.a_2.P(androidx.lifecycle.X_2.e(this.viewModel), null, new ListRequestCoroutine(this.viewModel, apiRepository, null), 3);
                break;
            case 11:
                e2.a_2.P(androidx.lifecycle.X_2.e(this.viewModel), null, new HomeNoticeLoader(this.viewModel, apiRepository, null), 3);
                break;
            case 12:
                e2.a_2.P(androidx.lifecycle.X_2.e(this.viewModel), null, new ListRequestSuspend(this.viewModel, apiRepository, null), 3);
                break;
            case 13:
                e2.a_2.P(androidx.lifecycle.X_2.e(this.viewModel), null, new NewsCountLoader(this.viewModel, apiRepository, null), 3);
                break;
            case 14:
                e2.a_2.P(androidx.lifecycle.X_2.e(this.viewModel), null, new SearchHistoryLoader(this.viewModel, apiRepository, null), 3);
                break;
            case 15:
                e2.a_2.P(androidx.lifecycle.X_2.e(this.viewModel), null, new SubjectListFlow(this.viewModel, apiRepository, null), 3);
                break;
            case 16:
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UserInfoLoader(this.viewModel, apiRepository).invoke(continuation));
                break;
            default:
                // Catches every index not listed above, so negative or large values still start
                // TokenFetchStep rather than failing.
                e2.a_2.P(androidx.lifecycle.X_2.e(this.viewModel), null, new TokenFetchStep(this.viewModel, apiRepository, null), 3);
        }
    }
}
