/*
 * Starts one of ten loaders as a coroutine in an AuthViewModel's scope, chosen by caseIndex and
 * given three ints. The values are fixed at construction. invoke calls launchCase, which copies
 * the fields into locals, builds an ApiRepository over ApiClientFactory.apiService and hands the
 * chosen loader to BuildersKt.launch. launch returns without waiting for the loader, and its Job
 * is not kept, so the coroutine ends only when the loader finishes or the view model scope is
 * cancelled. Each call to invoke starts a new, independent loader.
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
 * Extends Lambda with arity 0 (super(0)) so it can be passed wherever a no-argument Function0 is
 * expected.
 */
public final class CaseLauncher extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Selects the loader: 0 to 8 each have their own branch, and any other value, negative
     * included, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * The AuthViewModel whose viewModelScope owns the launched coroutine; it is also handed to the
     * loader as its first argument.
     */
    public final AuthViewModel scope;
    /**
     * Passed unchanged as the loader's first int; none of the three ints is checked or
     * range-limited here.
     */
    public final int firstArg;
    public final int secondArg;
    public final int thirdArg;

    /**
     * The constructor takes caseIndex last, after the three ints, although the fields list it
     * first; for example new CaseLauncher(vm, 4, 9, 1, 3) runs case 3 with first=4, second=9 and
     * third=1.
     */
    public CaseLauncher(AuthViewModel authViewModel, int firstArg, int secondArg, int thirdArg, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.scope = authViewModel;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * All branches repeat the same steps and differ only in the loader they launch: cases 0 and 1
     * call load on a new loader object, cases 2, 3, 4, 6 and the default call run, and cases 5, 7
     * and 8 call a static function that takes the continuation as its last argument.
     */
    public final void launchCase() {
        switch (caseIndex) {
            case 0 -> {
                // Fields are read into locals before the lambda is built, so the lambda captures
                // plain values rather than this launcher.
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                int third = this.thirdArg;
                // Each launch gets its own ApiRepository object around the shared
                // ApiClientFactory.apiService, so two loaders never share a repository instance.
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                // The ints reach every loader in the order first, second, third, so swapping them
                // changes what each loader receives.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AnalysisShareLoader(viewModel, apiRepository, first, second, third).load(continuation));
            }
            case 1 -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                int third = this.thirdArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                // EmptyCoroutineContext adds nothing to the scope's context, and
                // CoroutineStart.DEFAULT schedules the loader at once, so it runs on whatever
                // dispatcher viewModelScope carries.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ClassDetailLoader(viewModel, apiRepository, first, second, third).load(continuation));
            }
            case 2 -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                int third = this.thirdArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TokenRequestFlow(viewModel, apiRepository, first, second, third).run(continuation));
            }
            case 3 -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                int third = this.thirdArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PagedRequestCoroutine(viewModel, apiRepository, first, second, third).run(continuation));
            }
            case 4 -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                int third = this.thirdArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ChunkFetchTask(viewModel, apiRepository, first, second, third).run(continuation));
            }
            case 5 -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                int third = this.thirdArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                // Here the loader is a static function in ExamineLoaderKt rather than a new
                // object, and the continuation is passed as its sixth argument.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ExamineLoaderKt.examineLoader(viewModel, apiRepository, first, second, third, continuation));
            }
            case 6 -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                int third = this.thirdArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ResourceFetchTask(viewModel, apiRepository, first, second, third).run(continuation));
            }
            case 7 -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                int third = this.thirdArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SuspendTokenPagedRequestKt.suspendTokenPagedRequest(viewModel, apiRepository, first, second, third, continuation));
            }
            case 8 -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                int third = this.thirdArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ClassListFetcherKt.ClassListFetcher(viewModel, apiRepository, first, second, third, continuation));
            }
            // Reached for caseIndex 9 and above or below 0; for example caseIndex 12 launches
            // PrescriptionListFlow with the same three ints.
            default -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                int third = this.thirdArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PrescriptionListFlow(viewModel, apiRepository, first, second, third).run(continuation));
            }
        }
    }

    /**
     * Function0 callers use this entry point. It returns as soon as the coroutine is launched, not
     * when the loader completes.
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
            case 3 -> {
                launchCase();
                yield Unit.INSTANCE;
            }
            case 4 -> {
                launchCase();
                yield Unit.INSTANCE;
            }
            case 5 -> {
                launchCase();
                yield Unit.INSTANCE;
            }
            case 6 -> {
                launchCase();
                yield Unit.INSTANCE;
            }
            case 7 -> {
                launchCase();
                yield Unit.INSTANCE;
            }
            case 8 -> {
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
