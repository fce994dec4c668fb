/*
 * Starts one of four request coroutines in an AuthViewModel's scope, picked by caseIndex and given
 * two ints. invoke calls launchCase, which reads the fields, builds a new ApiRepository over
 * ApiClientFactory.apiService and passes the chosen loader to BuildersKt.launch. The launch
 * returns at once and its Job is dropped. Each call to invoke starts another coroutine.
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

public final class ShowDialogLauncher extends Lambda<Unit> implements Function0<Unit> {
    /**
     * 0, 1 and 2 select their own branch; 3 and every other value, negative included, use
     * RangeRequestCoroutine.
     */
    public final int caseIndex;
    public final AuthViewModel scope;
    public final int firstArg;
    public final int secondArg;

    /**
     * caseIndex is the last parameter; for example new ShowDialogLauncher(vm, 5, 20, 2) launches
     * PatientListLoader with first=5 and second=20.
     */
    public ShowDialogLauncher(AuthViewModel authViewModel, int firstArg, int secondArg, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.scope = authViewModel;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The branches differ only in how the loader is entered: invoke with the coroutine scope and
     * continuation, invokeSuspend, load, or run, each given the continuation.
     */
    public final void launchCase() {
        switch (caseIndex) {
            case 0 -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                // Only this branch passes the coroutine's scope on to the loader as well as the
                // continuation.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PagedRequestLambda(viewModel, apiRepository, first, second).invoke(scope, continuation));
            }
            case 1 -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FetchPagedPatientsRequest(viewModel, apiRepository, first, second).invokeSuspend(continuation));
            }
            case 2 -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PatientListLoader(viewModel, apiRepository, first, second).load(continuation));
            }
            // caseIndex 3 lands here, so adding a case 3 would stop index 3 from reaching
            // RangeRequestCoroutine.
            default -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RangeRequestCoroutine(viewModel, apiRepository, first, second).run(continuation));
            }
        }
    }

    /**
     * Function0 entry point; it returns Unit right after launching, without waiting for the
     * request to finish.
     */
    @Override
    public final Unit invoke() {
        // Every branch runs launchCase and yields Unit, so a new index needs a case only in
        // launchCase.
        return switch (caseIndex) {
            case 0 -> {
                launchCase();
                yield Unit.INSTANCE;
            }
            case 1 -> {
                launchCase();
                yield Unit.INSTANCE;
            }
            case 2 -> {
                launchCase();
                yield Unit.INSTANCE;
            }
            default -> {
                launchCase();
                yield Unit.INSTANCE;
            }
        };
    }
}
