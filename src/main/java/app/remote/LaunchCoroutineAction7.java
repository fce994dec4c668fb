/*
 * Zero-argument callback that starts a certification submission in the background when invoked. It
 * captures an AuthViewModel, eight strings and one int when it is built. invoke builds an
 * ApiRepository over the shared ApiClientFactory.apiService. It then launches a coroutine in the
 * view model's scope that runs CertificationSubmitter with those values, and returns Unit at once
 * without waiting for it.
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

public final class LaunchCoroutineAction7 extends Lambda<Unit> implements Function0<Unit> {
    public final AuthViewModel viewModel;
    public final String firstText;
    public final String secondText;

    public final String thirdText;
    public final int number;

    public final String fourthText;
    public final String fifthText;
    public final String sixthText;
    public final String seventhText;
    public final String eighthText;

    public LaunchCoroutineAction7(AuthViewModel authViewModel, String firstText, String secondText, String thirdText,
                                  int number, String fourthText, String fifthText, String sixthText,
                                  String seventhText, String eighthText) {
        // Arity 0 matches the Function0 interface this class implements.
        super(0);
        this.viewModel = authViewModel;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.number = number;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }

    @Override
    public final Unit invoke() {
        AuthViewModel vm = this.viewModel;
        // Calling getClass on a null view model throws, so a missing view model fails here before
        // any repository or coroutine is created.
        vm.getClass();
        ApiRepository repo = new ApiRepository(ApiClientFactory.apiService);
        // Each invoke launches a separate coroutine with its own repository. Values reach
        // CertificationSubmitter positionally, with number placed after thirdText, so any
        // reordering mixes fields up silently.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CertificationSubmitter(vm, repo,
                this.firstText, this.secondText, this.thirdText, this.number, this.fourthText, this.fifthText,
                this.sixthText, this.seventhText, this.eighthText).invoke(scope, continuation));
        return Unit.INSTANCE;
    }
}
