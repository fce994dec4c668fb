/*
 * Deferred action that, once invoked, launches a coroutine in the view model's scope that runs
 * ProfileSubmitCoroutine with the five captured strings, then hands the returned Job to setJob.
 */
package app.remote;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchRequestAction extends Lambda<Unit> implements Function0<Unit> {

    public final AuthViewModel viewModel;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final String fourthArg;
    public final String fifthArg;

    public LaunchRequestAction(AuthViewModel authViewModel, String firstArg, String secondArg, String thirdArg, String fourthArg, String fifthArg) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.viewModel = authViewModel;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    @Override
    public final Unit invoke() {
        AuthViewModel authViewModel = this.viewModel;
        // getClass() here serves only as a null check, so a null view model fails before anything
        // is launched.
        authViewModel.getClass();
        // launch returns the Job at once and the submission runs later inside viewModelScope, so
        // it ends when that scope is cancelled; each invoke starts a new coroutine and passes its
        // Job to setJob.
        authViewModel.setJob(BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ProfileSubmitCoroutine(authViewModel, this.firstArg, this.secondArg, this.thirdArg, this.fourthArg, this.fifthArg).run(continuation)));
        return Unit.INSTANCE;
    }
}
