package app.net;

import app.remote.ChatCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public abstract class ApiClientFactory {
    /**
     * Read by the stream loop on the network thread between lines. volatile makes a write from
     * another thread visible to that loop.
     */
    public static volatile boolean streamActive = true;
    public static final ApiService apiService;

    static {
        // Built once at class load with no callback, so the shared apiService never has the stream
        // interceptor.
        Object objB = createApi(null).b();
        O1.L_2.f(objB, "create(...)");
        apiService = (ApiService) objB;
    }

    public static Q2.b_2 createApi(ChatCallback callback) {
        x5.b_2 loggingInterceptor = new x5.b_2(new S2.f_2());
        loggingInterceptor.c = 4;
        HeaderInterceptor headerInterceptor = new HeaderInterceptor();
        k5.G_2 clientBuilder = new k5.G_2();
        TimeUnit unit = TimeUnit.MINUTES;
        O1.L_2.g(unit, "unit");
        // Three timeouts are each set to 2 minutes.
        clientBuilder.w = l5.b_2.b(2L, unit);
        clientBuilder.x = l5.b_2.b(2L, unit);
        clientBuilder.c.add(headerInterceptor);
        clientBuilder.y = l5.b_2.b(2L, unit);
        if (!O1.L_2.a("https://api.service.example/", "https://api.service.example/")) {
            clientBuilder.c.add(loggingInterceptor);
        }
        k5.H_2 client;
        if (callback == null) {
            client = new k5.H_2(clientBuilder);
        } else {
            // A call with a callback gets its own client, whose interceptor list also includes a
            // ChatStreamInterceptor in mode 0.
            ChatStreamInterceptor streamInterceptor = new ChatStreamInterceptor(callback);
            clientBuilder.c.add(streamInterceptor);
            client = new k5.H_2(clientBuilder);
        }
        Q2.b_2 retrofitBuilder = new Q2.b_2(1);
        k5.y_2 urlBuilder = new k5.y_2();
        urlBuilder.b(null, "https://api.service.example/");
        k5.z_2 url = urlBuilder.a();
        List pathSegments = url.f;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
        }
        retrofitBuilder.d = url;
        O0.c_2 converterConfig = new O0.c_2(4);
        V3.B_2 converterSource = new V3.B_2(converterConfig);
        L5.a_2 converterFactory = new L5.a_2(converterSource);
        retrofitBuilder.e.add(converterFactory);
        retrofitBuilder.c = client;
        if ((k5.z_2) retrofitBuilder.d == null) {
            throw new IllegalStateException("Base URL required.");
        }
        Executor callbackExecutor = retrofitBuilder.g;
        Object platform = retrofitBuilder.b;
        // Falls back to the platform's executor when none was set.
        Executor executor = callbackExecutor == null ? ((K5.Q_2) platform).a() : callbackExecutor;
        ArrayList callAdapterFactories = new ArrayList<>(retrofitBuilder.f);
        K5.Q_2 platformImpl = (K5.Q_2) platform;
        platformImpl.getClass();
        K5.r_2 defaultCallAdapter = new K5.r_2(executor);
        // Caller-supplied call adapters come first, followed by the platform defaults.
        callAdapterFactories.addAll(platformImpl.a ? Arrays.asList(new K5.i_2[]{K5.n_2.a, defaultCallAdapter}) : Collections.singletonList(defaultCallAdapter));
        List converters;
        // Sized exactly: the configured converters, one built-in converter, and one more when
        // platformImpl.a is set.
        ArrayList converterFactories = new ArrayList<>((converters = retrofitBuilder.e).size() + 1 + (platformImpl.a ? 1 : 0));
        K5.g_2 builtInConverters = new K5.g_2();
        builtInConverters.a = true;
        // The built-in converters come before the configured ones, and the platform converter, if
        // any, comes last.
        converterFactories.add(builtInConverters);
        converterFactories.addAll(converters);
        converterFactories.addAll(platformImpl.a ? Collections.singletonList(K5.D_2.a) : Collections.emptyList());
        return new Q2.b_2(client, (k5.z_2) retrofitBuilder.d, Collections.unmodifiableList(converterFactories),
                Collections.unmodifiableList(callAdapterFactories), executor, retrofitBuilder.a);
    }
}
