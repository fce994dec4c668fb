/*
 * Downloads a URL into a file as a coroutine body. A new OkHttp client is built whose interceptor
 * receives the listener, and the request runs synchronously. The response body is copied into the
 * file in 4096-byte chunks. A non-success status or a missing body raises an exception, and the
 * file stream, the body stream and the response are closed on both success and failure. invoke
 * makes a fresh instance through create and runs invokeSuspend once, returning Unit.
 */
package app.remote;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.net.ApiClientFactory;
import app.net.ChatStreamInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import app.ui.ApkDownloadCallback;

public final class DownloadToFile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File $file;
    public final ApkDownloadCallback $listener;
    public final String $url;

    public DownloadToFile(ApkDownloadCallback apkDownloadCallback, String str, File file, Continuation continuation) {
        super(2, continuation);
        this.$listener = apkDownloadCallback;
        this.$url = str;
        this.$file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$url;
        File file = this.$file;
        return new DownloadToFile(this.$listener, str, file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows at once if the coroutine was resumed with a failure, before any network
            // work starts.
            ResultKt.throwOnFailure(obj);
            boolean z = ApiClientFactory.streamActive;
            ApkDownloadCallback apkDownloadCallback = this.$listener;
            // A null listener fails here, before any client or request exists.
            Intrinsics.checkNotNullParameter(apkDownloadCallback, "listener");
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // The client is built per call, so this interceptor applies only to this one download.
            clientBuilder.addInterceptor(new ChatStreamInterceptor(apkDownloadCallback));
            OkHttpClient client = clientBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(this.$url);
            Request request = requestBuilder.build();
            // execute blocks the calling thread until the response arrives; the body is then read
            // on that same thread.
            Response response = client.newCall(request).execute();
            File file = this.$file;
            // responseError, streamError and outputError are handed to closeFinally, which closes
            // the resource and adds any close failure as suppressed to the original exception
            // instead of replacing it.
            Throwable responseError = null;
            try {
                if (!response.isSuccessful()) {
                    // Any status outside 200–299 ends here, e.g. 404 gives "Download failed: 404",
                    // and the finally still closes the response.
                    throw new Exception("Download failed: " + response.code());
                }
                ResponseBody responseBody = response.body();
                // unit stays null when the body or its byte stream is null, and the check after
                // the copy turns that into an exception.
                Unit unit = null;
                if (responseBody != null) {
                    InputStream byteStream = responseBody.byteStream();
                    if (byteStream != null) {
                        Throwable streamError = null;
                        try {
                            // Opens the file for overwriting, so any earlier content is truncated.
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            Throwable outputError = null;
                            try {
                                byte[] bArr = new byte[4096];
                                while (true) {
                                    int read = byteStream.read(bArr);
                                    if (read == -1) {
                                        break;
                                    }
                                    // Only the first read bytes of the buffer are valid, e.g. a
                                    // 10000-byte body is written as 4096, 4096 and 1808.
                                    fileOutputStream.write(bArr, 0, read);
                                }
                                fileOutputStream.flush();
                            } catch (Throwable th) {
                                outputError = th;
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(fileOutputStream, outputError);
                            }
                        } catch (Throwable th) {
                            streamError = th;
                            throw th;
                        } finally {
                            // The byte stream is closed after the file stream, so the output is
                            // flushed and released first.
                            CloseableKt.closeFinally(byteStream, streamError);
                        }
                        unit = Unit.INSTANCE;
                    }
                }
                if (unit == null) {
                    throw new Exception("Response body is null");
                }
                return unit;
            } catch (Throwable th) {
                responseError = th;
                throw th;
            } finally {
                CloseableKt.closeFinally(response, responseError);
            }
        } catch (Throwable th) {
            // rethrow passes on the original exception unchanged, so checked exceptions can leave
            // invokeSuspend without a throws clause.
            throw rethrow(th);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts are unchecked, so a first argument that is not a CoroutineScope throws
        // ClassCastException.
        DownloadToFile downloadToFile = (DownloadToFile) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped, so callers always get Unit.
        downloadToFile.invokeSuspend(unit);
        return unit;
    }

    // Throws checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
