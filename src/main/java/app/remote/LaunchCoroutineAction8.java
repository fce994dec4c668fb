/*
 * Zero-argument callback that launches a coroutine in an AuthViewModel's scope when invoked. The
 * coroutine runs DescribeFetchLambda with a new ApiRepository, the stored int and two strings, and
 * invoke returns Unit without waiting for it.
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

public final class LaunchCoroutineAction8 extends Lambda<Unit> implements Function0<Unit> {
    public final AuthViewModel viewModel;
    public final int number;

    public final String firstText;
    public final String secondText;

    /**
     * The int comes first, ahead of the view model, unlike the field order; callers must pass it
     * in that position.
     */
    public LaunchCoroutineAction8(int number, AuthViewModel authViewModel, String firstText, String secondText) {
        super(0);
        this.viewModel = authViewModel;
        this.number = number;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final Unit invoke() {
        AuthViewModel vm = this.viewModel;
        // Throws if the view model is null, before anything is launched.
        vm.getClass();
        ApiRepository repo = new ApiRepository(ApiClientFactory.apiService);
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DescribeFetchLambda(vm, repo, this.number,
                this.firstText, this.secondText).invoke(scope, continuation));
        return Unit.INSTANCE;
    }
}
