/*
 * Builds Retrofit clients for one API on OkHttp, with two-minute connect, read and write timeouts
 * and a Moshi JSON converter. It also exposes a shared service, built when the class loads, from a
 * client without streaming. HeaderInterceptor runs on every client. Passing a ChatCallback also
 * adds a ChatStreamInterceptor after it, whose read loop checks streamActive between lines.
 */
package app.net;

import app.remote.ChatCallback;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public abstract class ApiClientFactory {
    /**
     * Starts true and is volatile, so a write from any thread is seen by the reading loop in
     * ChatStreamInterceptor, which stops reading the body when this is false.
     */
    public static volatile boolean streamActive = true;
    public static final ApiService apiService;

    static {
        // Passing null leaves out the stream interceptor, and a failure here fails initialization
        // of the whole class.
        Object objB = createApi(null).create(ApiService.class);
        Intrinsics.checkNotNullExpressionValue(objB, "create(...)");
        apiService = (ApiService) objB;
    }

    public static Retrofit createApi(ChatCallback callback) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        HeaderInterceptor headerInterceptor = new HeaderInterceptor();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MINUTES;
        clientBuilder.connectTimeout(2L, unit);
        clientBuilder.readTimeout(2L, unit);
        clientBuilder.addInterceptor(headerInterceptor);
        clientBuilder.writeTimeout(2L, unit);
        if (!Intrinsics.areEqual("https://api.service.example/", "https://api.service.example/")) {
            clientBuilder.addInterceptor(loggingInterceptor);
        }
        OkHttpClient client;
        if (callback == null) {
            client = clientBuilder.build();
        } else {
            ChatStreamInterceptor streamInterceptor = new ChatStreamInterceptor(callback);
            clientBuilder.addInterceptor(streamInterceptor);
            client = clientBuilder.build();
        }
        // Kotlin beans need the Kotlin adapter factory: Moshi refuses them reflectively.
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        // The base URL can be replaced through the yxt.api.base system property, and Retrofit
        // rejects a base URL that does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("yxt.api.base", "https://api.service.example/"))
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build();
    }
}
