/*
 * Serves as one OkHttp interceptor with three behaviours, chosen by the constructor used and
 * stored in mode, with target holding the matching callback or cookie jar. In mode 0 it reads the
 * whole response body before returning. Along the way it passes parsed events or error results to
 * a ChatCallback, and it launches a session step on that callback's view model at the first line
 * and a cache step after the loop. Mode 1 swaps the body for a ProgressResponseBody tied to an
 * ApkDownloadCallback. Mode 2 fills in default headers and cookies from a CookieJar, saves
 * returned cookies and decompresses gzip bodies.
 */
package app.net;

import android.os.SystemClock;
import android.util.Log;

import app.remote.AuthViewModel;
import app.remote.ChatCallback;
import app.remote.ClearCacheStep;
import app.remote.ClearSessionStep;
import app.remote.LaunchRequestAction;
import app.ui.ApkDownloadCallback;
import net.galletro.ProgressResponseBody;

import com.ixnerix.yxt.bean.ResponseBean;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.util.List;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.http.HttpHeaders;
import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

/**
 * Mode 0 reads a streamed chat response line by line, mode 1 reports download progress,
 * mode 2 adds the standard request headers and unpacks gzip responses.
 */
public final class ChatStreamInterceptor implements Interceptor {
    /**
     * Fixed by the constructor and selects the branch in intercept, where any value other than 0
     * or 1 takes the mode 2 path.
     */
    public final int mode;
    /**
     * A ChatCallback, ApkDownloadCallback or CookieJar depending on mode; intercept casts it
     * without checking, so mode and target must stay paired.
     */
    public final Object target;

    /**
     * Selects mode 1, and unlike the other two constructors it makes no null check on its
     * argument.
     */
    public ChatStreamInterceptor(ApkDownloadCallback target) {
        this.mode = 1;
        this.target = target;
    }

    public ChatStreamInterceptor(CookieJar cookieJar) {
        this.mode = 2;
        Intrinsics.checkNotNullParameter(cookieJar, "cookieJar");
        this.target = cookieJar;
    }

    /**
     * Selects mode 0, the only mode that consumes the response body inside intercept.
     */
    public ChatStreamInterceptor(ChatCallback chunkCallBack) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(chunkCallBack, "chunkCallBack");
        this.target = chunkCallBack;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        int mode = this.mode;
        // mode 0: still before the first line; mode 2: response may be unzipped here
        int flag = 1;
        ProgressResponseBody progressBody = null;
        switch (mode) {
            case 0: {
                Interceptor.Chain realChain = chain;
                // The body is read here, so the response returned at the end has already been read
                // to its end or to where streaming stopped.
                Response response = realChain.proceed(realChain.request());
                String contentType = response.header("content-type");
                if (contentType == null) {
                    contentType = "";
                }
                ResponseBody body = response.body();
                Intrinsics.checkNotNull(body);
                BufferedSource source = body.source();
                String pending = "";
                while (true) {
                    Intrinsics.checkNotNullParameter(source, "source");
                    // Each line keeps its trailing newline, text after the last newline is read as
                    // one final line, and null marks an exhausted source.
                    long newline = source.indexOf((byte) 10);
                    String line;
                    if (newline == -1L) {
                        if (source.exhausted()) {
                            line = null;
                        } else {
                            line = source.readUtf8();
                        }
                    } else {
                        line = source.readUtf8(newline + 1L);
                    }
                    if (line == null) {
                        break;
                    }
                    if (flag != 0) {
                        AuthViewModel viewModel = ((ChatCallback) this.target).viewModel;
                        // Launched once, when the first line arrives rather than when the response
                        // headers do.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ClearSessionStep(viewModel).run(continuation));
                        flag = 0;
                    }
                    // Checked after the first-line step, and breaking here skips the rest of the
                    // body but still reaches the cache step after the loop.
                    if (!ApiClientFactory.streamActive) {
                        break;
                    }
                    if (line.length() != 0) {
                        // The header must equal text/event-stream exactly, so a value carrying
                        // parameters such as a charset takes the error branch below.
                        if (Intrinsics.areEqual(contentType, "text/event-stream")) {
                            // A blank line is appended to the pending event instead of replacing
                            // it, and continue also skips the 20 ms pause.
                            if (Intrinsics.areEqual(line, "\n")) {
                                pending = pending + line;
                                continue;
                            }
                            // a complete event ends with a blank line
                            if (StringsKt.endsWith(pending, "\n\n", false)) {
                                // Example: lines "Content:hi\n", "\n", then "Content:yo\n" leave
                                // pending as "Content:hi\n\n" when the third arrives, so
                                // substring(8, length - 2) yields "hi" and pending becomes the new
                                // line. An event is therefore passed on only once the next
                                // non-blank line arrives.
                                if (StringsKt.startsWith(pending, "ReasoningContent:", false)) {
                                    ChatCallback callback = (ChatCallback) this.target;
                                    // 17 and 8 are the lengths of the two prefixes, and the final
                                    // 2 characters removed are the closing newlines.
                                    String content = pending.substring(17, pending.length() - 2);
                                    Intrinsics.checkNotNullExpressionValue(content, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                    callback.onChunk(content, "ReasoningContent");
                                } else if (StringsKt.startsWith(pending, "Content:", false)) {
                                    ChatCallback callback = (ChatCallback) this.target;
                                    String content = pending.substring(8, pending.length() - 2);
                                    Intrinsics.checkNotNullExpressionValue(content, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                    callback.onChunk(content, "Content");
                                } else {
                                    ((ChatCallback) this.target).onChunk(pending, "");
                                }
                            }
                            // A non-blank line always starts a new pending event, dropping pending
                            // text that never reached a blank line.
                            pending = line;
                        } else {
                            try {
                                Log.i("ai_chat", "error:" + line);
                                // Non-event-stream lines are treated as JSON error bodies. Code
                                // 400001 goes to checkResponse with a LaunchRequestAction built
                                // from the callback's five arguments. Other non-200 codes show the
                                // message, and parse failures are ignored.
                                ResponseBean bean = (ResponseBean) GsonUtils.fromJson(line, ResponseBean.class);
                                if (bean.getCode() == 400001) {
                                    ChatCallback callback = (ChatCallback) this.target;
                                    String fourthArg = callback.fourthArg;
                                    String fifthArg = callback.fifthArg;
                                    AuthViewModel viewModel = callback.viewModel;
                                    String firstArg = callback.firstArg;
                                    String secondArg = callback.secondArg;
                                    String thirdArg = callback.thirdArg;
                                    viewModel.checkResponse(400001, "",
                                            new LaunchRequestAction(viewModel, firstArg, secondArg, thirdArg, fourthArg, fifthArg));
                                } else if (bean.getCode() != 200) {
                                    ToastUtils.showShort(bean.getMessage());
                                }
                            } catch (Exception ignored) {
                            }
                            ((ChatCallback) this.target).onChunk("", "");
                        }
                    }
                    // Blocks the calling thread 20 ms after each handled line, pacing the
                    // callbacks.
                    SystemClock.sleep(20L);
                }
                // Reached when the loop ends by exhaustion or by streamActive being cleared; an
                // IOException from the source skips it.
                AuthViewModel viewModel = ((ChatCallback) this.target).viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ClearCacheStep(viewModel).run(continuation));
                return response;
            }
            case 1: {
                Interceptor.Chain realChain = chain;
                Response response = realChain.proceed(realChain.request());
                Response.Builder responseBuilder = response.newBuilder();
                ResponseBody body = response.body();
                if (body != null) {
                    ApkDownloadCallback listener = (ApkDownloadCallback) this.target;
                    progressBody = new ProgressResponseBody(body, listener);
                }
                // When the response has no body, progressBody stays null and the rebuilt response
                // has none either.
                responseBuilder.body(progressBody);
                return responseBuilder.build();
            }
            default: {
                Interceptor.Chain realChain = chain;
                Request request = realChain.request();
                Request.Builder builder = request.newBuilder();
                RequestBody requestBody = request.body();
                // Content-Type and the length headers come from the body itself: a known length
                // sets Content-Length and drops chunked transfer, while -1, meaning unknown, does
                // the reverse.
                if (requestBody != null) {
                    MediaType mediaType = requestBody.contentType();
                    if (mediaType != null) {
                        builder.header("Content-Type", mediaType.toString());
                    }
                    long contentLength = requestBody.contentLength();
                    if (contentLength != -1L) {
                        builder.header("Content-Length", String.valueOf(contentLength));
                        builder.removeHeader("Transfer-Encoding");
                    } else {
                        builder.header("Transfer-Encoding", "chunked");
                        builder.removeHeader("Content-Length");
                    }
                }
                String host = request.header("Host");
                HttpUrl url = request.url();
                if (host == null) {
                    builder.header("Host", Util.toHostHeader(url, false));
                }
                if (request.header("Connection") == null) {
                    builder.header("Connection", "Keep-Alive");
                }
                // Gzip is requested only when the caller set neither Accept-Encoding nor Range;
                // otherwise flag becomes 0 and the response body is returned undecoded.
                if (request.header("Accept-Encoding") == null && request.header("Range") == null) {
                    builder.header("Accept-Encoding", "gzip");
                } else {
                    flag = 0;
                }
                // The jar's cookies for this URL go into one Cookie header, and an empty list adds
                // none.
                List<Cookie> cookies = ((CookieJar) this.target).loadForRequest(url);
                if (!cookies.isEmpty()) {
                    builder.header("Cookie", cookieHeader(cookies));
                }
                Intrinsics.checkNotNullParameter(url, "url");
                if (request.header("User-Agent") == null) {
                    builder.header("User-Agent", "okhttp/4.12.0");
                }
                Response networkResponse = realChain.proceed(builder.build());
                // Cookies from the network response are handed back to the jar before the body is
                // touched.
                HttpHeaders.receiveHeaders((CookieJar) this.target, url, networkResponse.headers());
                Response.Builder responseBuilder = networkResponse.newBuilder();
                // The returned response reports the caller's request, not the one carrying the
                // added headers.
                responseBuilder.request(request);
                // Decompression needs all three: gzip was requested here, the server answered gzip
                // (case ignored), and the response may carry a body.
                if (flag != 0 && StringsKt.equals("gzip", networkResponse.header("Content-Encoding"), true) && HttpHeaders.promisesBody(networkResponse)) {
                    ResponseBody body = networkResponse.body();
                    if (body != null) {
                        BufferedSource source = body.source();
                        GzipSource gzipSource = new GzipSource(source);
                        Headers.Builder headers = networkResponse.headers().newBuilder();
                        // Both headers describe the compressed bytes, so they are dropped and the
                        // new body's length is given as -1, meaning unknown.
                        headers.removeAll("Content-Encoding");
                        headers.removeAll("Content-Length");
                        responseBuilder.headers(headers.build());
                        String contentType = networkResponse.header("Content-Type");
                        BufferedSource bufferedSource = Okio.buffer(gzipSource);
                        responseBuilder.body(ResponseBody.create(bufferedSource, contentType == null ? null : MediaType.parse(contentType), -1L));
                    }
                }
                return responseBuilder.build();
            }
        }
    }

    /**
     * Joins cookies as name=value pairs separated by "; ", so cookies a=1 and b=2 give "a=1; b=2";
     * intercept calls it only with a non-empty list.
     */
    private static String cookieHeader(List<Cookie> cookies) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cookies.size(); i++) {
            if (i > 0) {
                sb.append("; ");
            }
            Cookie cookie = cookies.get(i);
            sb.append(cookie.name()).append('=').append(cookie.value());
        }
        return sb.toString();
    }
}
