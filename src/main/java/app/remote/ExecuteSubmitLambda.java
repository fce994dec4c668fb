package app.remote;

import androidx.lifecycle.X_2;
import app.client.CoroutineBuildersKt;
import app.net.ApiClientFactory;
import app.net.ApiRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Captures the submit arguments so a parameterless call can start the request later.
 */
public final class ExecuteSubmitLambda extends Lambda implements Function0 {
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
    public final Object invoke() {
        AuthViewModel viewModel = this.viewModel;
        ApiRepository repository = new ApiRepository(ApiClientFactory.INSTANCE);
        CoroutineBuildersKt.launch(X_2.e(viewModel), null,
                new ExecuteSubmitSuspendLambda(viewModel, repository, this.amount, this.count, this.label, null), 3);
        return Unit.INSTANCE;
    }
}
