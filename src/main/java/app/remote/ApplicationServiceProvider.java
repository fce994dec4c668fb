/*
 * Zero-argument function object that, on each invoke, takes the Application returned by c_2.w()
 * and wraps it in a new TokenProvider. INSTANCE is the shared instance.
 */
package app.remote;

import android.app.Application;
import app.userdb.TokenProvider;
import com.bumptech.glide.c_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplicationServiceProvider extends Lambda implements Function0 {
    public static final ApplicationServiceProvider INSTANCE = new ApplicationServiceProvider(0);

    public ApplicationServiceProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        Application application = c_2.w();
        // Nothing is cached, so every call builds a separate TokenProvider.
        return new TokenProvider(application);
    }
}
