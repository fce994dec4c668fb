/*
 * Zero-argument callback that starts a coroutine in the AuthViewModel's viewModelScope. The
 * coroutine runs a SignedPageLoader built from a new ApiRepository and the captured amount, count
 * and label. invoke returns Unit right after launch and does not wait for the loader.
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

public final class ExecuteSubmitLambda extends Lambda<Unit> implements Function0<Unit> {
    public final double amount;
    public final int count;
    public final String label;
    public final AuthViewModel viewModel;

    public ExecuteSubmitLambda(AuthViewModel viewModel, double amount, int count, String label) {
        super(0);
        this.viewModel = viewModel;
        this.amount = amount;
        this.count = count;
        this.label = label;
    }

    @Override
    public final Unit invoke() {
        AuthViewModel viewModel = this.viewModel;
        // Each invoke wraps the shared ApiClientFactory.apiService in its own repository, so
        // separate launches share no repository instance.
        ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
        // The launch lambda ignores the scope parameter in construction and passes both scope and
        // continuation on to the loader's invoke.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new SignedPageLoader(viewModel, repository, this.amount, this.count, this.label).invoke(scope, continuation));
        return Unit.INSTANCE;
    }
}
