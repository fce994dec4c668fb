package app.remote;

import androidx.lifecycle.X_2;
import app.client.CoroutineBuildersKt;
import app.net.ApiClientFactory;
import app.net.ApiRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Constructor order is mode, owner, name, token. Both strings are forwarded in that same order to
 * whichever request is launched.
 */
public final class RoutedNameLambda extends Lambda implements Function0 {
    public final String name;
    public final int mode;
    public final AuthViewModel owner;
    public final String token;

    public RoutedNameLambda(int mode, AuthViewModel owner, String name, String token) {
        super(0);
        this.mode = mode;
        this.owner = owner;
        this.name = name;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AuthViewModel authViewModel = this.owner;
        String name = this.name;
        String token = this.token;

        // the inner switch repeats the outer one; mode 0 logs in, any other mode queries the order
        switch (this.mode) {
            case 0:
                switch (this.mode) {
                    case 0: {
                        // A new repository is made for each call. Invoking twice starts two
                        // independent requests.
                        ApiRepository repository = new ApiRepository(ApiClientFactory.INSTANCE);
                        CoroutineBuildersKt.launch(X_2.e(authViewModel), null,
                                new PerformLoginSuspendLambda(authViewModel, repository, name, token, null), 3);
                        return unit;
                    }
                    default: {
                        ApiRepository repository = new ApiRepository(ApiClientFactory.INSTANCE);
                        CoroutineBuildersKt.launch(X_2.e(authViewModel), null,
                                new QueryOrderSuspendLambda(authViewModel, repository, name, token, null), 3);
                        return unit;
                    }
                }
            default:
                switch (this.mode) {
                    case 0: {
                        ApiRepository repository = new ApiRepository(ApiClientFactory.INSTANCE);
                        CoroutineBuildersKt.launch(X_2.e(authViewModel), null,
                                new PerformLoginSuspendLambda(authViewModel, repository, name, token, null), 3);
                        return unit;
                    }
                    default: {
                        ApiRepository repository = new ApiRepository(ApiClientFactory.INSTANCE);
                        CoroutineBuildersKt.launch(X_2.e(authViewModel), null,
                                new QueryOrderSuspendLambda(authViewModel, repository, name, token, null), 3);
                        return unit;
                    }
                }
        }
    }
}
