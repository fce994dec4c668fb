package app.net;

import android.os.SystemClock;
import android.util.Log;

import app.remote.AuthViewModel;
import app.remote.ChatCallback;
import app.remote.ChatStreamFinishTask;
import app.remote.ChatStreamStartTask;
import app.remote.LaunchRequestAction;
import app.ui.ApkDownloadCallback;
import net.galletro.ProgressResponseBody;

import com.ixnerix.yxt.bean.ResponseBean;

/**
 * Mode 0 reads a streamed chat response line by line, mode 1 reports download progress,
 * mode 2 adds the standard request headers and unpacks gzip responses.
 */
public final class ChatStreamInterceptor implements k5.B_2 {
    /**
     * Set only by the constructors. target is cast according to mode, so a target of the wrong
     * type for its mode throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public ChatStreamInterceptor(ApkDownloadCallback target) {
        this.mode = 1;
        this.target = target;
    }

    public ChatStreamInterceptor(k5.o_2 cookieJar) {
        this.mode = 2;
        O1.L_2.g(cookieJar, "cookieJar");
        this.target = cookieJar;
    }

    public ChatStreamInterceptor(ChatCallback chunkCallBack) {
        this.mode = 0;
        O1.L_2.g(chunkCallBack, "chunkCallBack");
        this.target = chunkCallBack;
    }

    @Override // k5.B_2
    public final k5.Q_2 intercept(k5.A_2 chain) {
        int mode = this.mode;
        // mode 0: still before the first line; mode 2: response may be unzipped here
        int flag = 1;
        ProgressResponseBody progressBody = null;
        switch (mode) {
            case 0: {
                p5.e_2 realChain = (p5.e_2) chain;
                k5.Q_2 response = realChain.b(realChain.e);
                String contentType = k5.Q_2.a(response, "content-type");
                if (contentType == null) {
                    contentType = "";
                }
                k5.V_2 body = response.g;
                O1.L_2.d(body);
                y5.j_2 source = body.source();
                String pending = "";
                while (true) {
                    O1.L_2.g(source, "source");
                    // 10 is the newline byte. newline + 1 keeps the newline inside the line, which
                    // the "\n" and "\n\n" checks below rely on.
                    long newline = source.f0((byte) 10);
                    String line;
                    if (newline == -1L) {
                        // With no newline left, the rest of the body is read as one final line.
                        // null means the source is exhausted and ends the loop.
                        if (source.t()) {
                            line = null;
                        } else {
                            line = source.V();
                        }
                    } else {
                        line = source.g(newline + 1L);
                    }
                    if (line == null) {
                        break;
                    }
                    if (flag != 0) {
                        AuthViewModel viewModel = ((ChatCallback) this.target).viewModel;
                        e2.a_2.P(androidx.lifecycle.X_2.e(viewModel), null, new ChatStreamStartTask(viewModel, null), 3);
                        flag = 0;
                    }
                    // Clearing streamActive stops reading between lines, but the finish task after
                    // the loop still runs.
                    if (!ApiClientFactory.streamActive) {
                        break;
                    }
                    if (line.length() != 0) {
                        if (O1.L_2.a(contentType, "text/event-stream")) {
                            // A bare newline is appended to pending, so a finished event ends in
                            // "\n\n".
                            if (O1.L_2.a(line, "\n")) {
                                pending = B1.c_2.h(pending, line);
                                continue;
                            }
                            // a complete event ends with a blank line
                            if (T4.i_2.o(pending, "\n\n")) {
                                if (T4.i_2.M(pending, "ReasoningContent:", false)) {
                                    ChatCallback callback = (ChatCallback) this.target;
                                    // Drops the 17-character "ReasoningContent:" label and the
                                    // trailing "\n\n". The same applies to the 8-character
                                    // "Content:" label below, so "Content:hi\n\n" yields "hi".
                                    String content = pending.substring(17, pending.length() - 2);
                                    O1.L_2.f(content, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                    callback.onChunk(content, "ReasoningContent");
                                } else if (T4.i_2.M(pending, "Content:", false)) {
                                    ChatCallback callback = (ChatCallback) this.target;
                                    String content = pending.substring(8, pending.length() - 2);
                                    O1.L_2.f(content, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                    callback.onChunk(content, "Content");
                                } else {
                                    ((ChatCallback) this.target).onChunk(pending, "");
                                }
                            }
                            // An event is only delivered when the next non-blank line arrives, and
                            // that line then starts a new pending event.
                            pending = line;
                        } else {
                            try {
                                Log.i("ai_chat", "error:" + line);
                                // Non-event-stream lines are treated as JSON error bodies. Code
                                // 400001 goes to handleErrorCode with a LaunchRequestAction built
                                // from the callback's five arguments. Other non-200 codes show the
                                // message, and parse failures are ignored.
                                ResponseBean bean = (ResponseBean) W0.c_2.a(ResponseBean.class, line);
                                if (bean.getCode() == 400001) {
                                    ChatCallback callback = (ChatCallback) this.target;
                                    String fourthArg = callback.fourthArg;
                                    String fifthArg = callback.fifthArg;
                                    AuthViewModel viewModel = callback.viewModel;
                                    String firstArg = callback.firstArg;
                                    String secondArg = callback.secondArg;
                                    String thirdArg = callback.thirdArg;
                                    AuthViewModel.handleErrorCode(viewModel, 400001, "",
                                            new LaunchRequestAction(viewModel, firstArg, secondArg, thirdArg, fourthArg, fifthArg));
                                } else if (bean.getCode() != 200) {
                                    W0.D_2.c(bean.getMessage());
                                }
                            } catch (Exception ignored) {
                            }
                            ((ChatCallback) this.target).onChunk("", "");
                        }
                    }
                    // Waits 20 ms after every line, so 100 lines take at least 2 seconds on this
                    // thread.
                    SystemClock.sleep(20L);
                }
                AuthViewModel viewModel = ((ChatCallback) this.target).viewModel;
                e2.a_2.P(androidx.lifecycle.X_2.e(viewModel), null, new ChatStreamFinishTask(viewModel, null), 3);
                // The returned response's body has already been read up to where the loop stopped.
                return response;
            }
            case 1: {
                p5.e_2 realChain = (p5.e_2) chain;
                k5.Q_2 response = realChain.b(realChain.e);
                k5.P_2 responseBuilder = response.C();
                k5.V_2 body = response.g;
                if (body != null) {
                    ApkDownloadCallback listener = (ApkDownloadCallback) this.target;
                    // If the body is null, progressBody stays null and the rebuilt response has no
                    // body.
                    progressBody = new ProgressResponseBody(body, listener);
                }
                responseBuilder.g = progressBody;
                return responseBuilder.a();
            }
            default: {
                p5.e_2 realChain = (p5.e_2) chain;
                k5.K_2 request = realChain.e;
                k5.J_2 builder = request.a();
                k5.O_2 requestBody = request.d;
                if (requestBody != null) {
                    k5.C_2 mediaType = requestBody.contentType();
                    if (mediaType != null) {
                        builder.b("Content-Type", mediaType.a);
                    }
                    long contentLength = requestBody.contentLength();
                    // Content-Length and Transfer-Encoding are never both set: a known length
                    // removes chunked, and an unknown length (-1) removes Content-Length.
                    if (contentLength != -1L) {
                        builder.b("Content-Length", String.valueOf(contentLength));
                        builder.c.e("Transfer-Encoding");
                    } else {
                        builder.b("Transfer-Encoding", "chunked");
                        builder.c.e("Content-Length");
                    }
                }
                String host = request.c.e("Host");
                k5.z_2 url = request.a;
                if (host == null) {
                    builder.b("Host", l5.b_2.w(url, false));
                }
                if (request.c.e("Connection") == null) {
                    builder.b("Connection", "Keep-Alive");
                }
                // gzip is requested only if the caller set neither Accept-Encoding nor Range. flag
                // then tells the unzip step below that this interceptor made the request.
                if (request.c.e("Accept-Encoding") == null && request.c.e("Range") == null) {
                    builder.b("Accept-Encoding", "gzip");
                } else {
                    flag = 0;
                }
                ((S2.f_2) (k5.o_2) this.target).getClass();
                O1.L_2.g(url, "url");
                if (request.c.e("User-Agent") == null) {
                    builder.b("User-Agent", "okhttp/4.12.0");
                }
                k5.Q_2 networkResponse = realChain.b(builder.a());
                p5.d_2.b((k5.o_2) this.target, url, networkResponse.f);
                k5.P_2 responseBuilder = networkResponse.C();
                // The rebuilt response reports the caller's original request, not the one with
                // added headers.
                responseBuilder.a = request;
                if (flag != 0 && T4.i_2.p("gzip", k5.Q_2.a(networkResponse, "Content-Encoding")) && p5.d_2.a(networkResponse)) {
                    k5.V_2 body = networkResponse.g;
                    if (body != null) {
                        y5.j_2 source = body.source();
                        y5.n_2 gzipSource = new y5.n_2(source);
                        K0.c_2 headers = networkResponse.f.g();
                        // Both headers are removed because the body passed on is decompressed, and
                        // its length is unknown (-1).
                        headers.e("Content-Encoding");
                        headers.e("Content-Length");
                        responseBuilder.f = headers.d().g();
                        String contentType = k5.Q_2.a(networkResponse, "Content-Type");
                        y5.t_2 bufferedSource = Q1.e_2.c(gzipSource);
                        responseBuilder.g = new k5.T_2(contentType, -1L, bufferedSource);
                    }
                }
                return responseBuilder.a();
            }
        }
    }
}
