package app.remote;

import androidx.lifecycle.X_2;
import app.client.CoroutineBuildersKt;
import app.net.ApiClientFactory;
import app.net.ApiRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Constructor order is count, mode, owner, label. Do not mix up count and mode, since both are
 * ints.
 */
public final class RoutedActionLambda extends Lambda implements Function0 {
    public final int count;
    public final String label;
    public final int mode;
    public final AuthViewModel owner;

    public RoutedActionLambda(int count, int mode, AuthViewModel owner, String label) {
        super(0);
        this.mode = mode;
        this.owner = owner;
        this.count = count;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AuthViewModel authViewModel = this.owner;
        String label = this.label;
        int count = this.count;

        // the inner switch repeats the outer one; mode 0 submits, any other mode saves the PDF
        switch (this.mode) {
            case 0:
                switch (this.mode) {
                    case 0: {
                        // A new repository is made for each call. Invoking twice launches two
                        // independent requests.
                        ApiRepository repository = new ApiRepository(ApiClientFactory.INSTANCE);
                        CoroutineBuildersKt.launch(X_2.e(authViewModel), null,
                                new SubmitForApprovalSuspendLambda(authViewModel, repository, count, label, null), 3);
                        return unit;
                    }
                    default: {
                        ApiRepository repository = new ApiRepository(ApiClientFactory.INSTANCE);
                        CoroutineBuildersKt.launch(X_2.e(authViewModel), null,
                                new SavePdfSuspendLambda(authViewModel, repository, count, label, null), 3);
                        return unit;
                    }
                }
            default:
                switch (this.mode) {
                    case 0: {
                        ApiRepository repository = new ApiRepository(ApiClientFactory.INSTANCE);
                        CoroutineBuildersKt.launch(X_2.e(authViewModel), null,
                                new SubmitForApprovalSuspendLambda(authViewModel, repository, count, label, null), 3);
                        return unit;
                    }
                    default: {
                        ApiRepository repository = new ApiRepository(ApiClientFactory.INSTANCE);
                        CoroutineBuildersKt.launch(X_2.e(authViewModel), null,
                                new SavePdfSuspendLambda(authViewModel, repository, count, label, null), 3);
                        return unit;
                    }
                }
        }
    }
}
