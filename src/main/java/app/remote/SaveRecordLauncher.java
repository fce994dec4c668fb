/*
 * Launches a PhoneBindingLoader in an AuthViewModel's scope with a fresh ApiRepository and the
 * five values captured at construction. invoke returns once the coroutine is started, and each
 * call starts another loader.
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

public final class SaveRecordLauncher extends Lambda<Unit> implements Function0<Unit> {
    public final String firstText;
    public final int firstNumber;
    public final int secondNumber;
    public final String secondText;
    public final String thirdText;
    public final AuthViewModel viewModel;

    /**
     * The values reach the loader in constructor order: firstText, firstNumber, secondNumber,
     * secondText, thirdText. The strings are not null-checked here.
     */
    public SaveRecordLauncher(AuthViewModel authViewModel, String firstText, int firstNumber, int secondNumber, String secondText, String thirdText) {
        super(0);
        this.viewModel = authViewModel;
        this.firstText = firstText;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final Unit invoke() {
        AuthViewModel viewModel = this.viewModel;
        String firstText = this.firstText;
        int firstNumber = this.firstNumber;
        int secondNumber = this.secondNumber;
        String secondText = this.secondText;
        String thirdText = this.thirdText;
        ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
        // The loader object is built inside the coroutine block, so it is created when the
        // coroutine starts running, not when invoke is called.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PhoneBindingLoader(viewModel, apiRepository, firstText, firstNumber, secondNumber, secondText, thirdText).invoke(continuation));
        return Unit.INSTANCE;
    }
}
