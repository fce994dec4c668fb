/*
 * Wraps an OkHttp response body so that reading it reports download progress to an
 * ApkDownloadCallback. Length, type and closing pass straight through to the wrapped body, while
 * source() inserts a ProgressSource that adds to totalBytesRead.
 */
package net.galletro;

import kotlin.jvm.internal.Intrinsics;

import okio.Okio;

import app.ui.ApkDownloadCallback;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class ProgressResponseBody extends ResponseBody {
    /**
     * Created on the first source() call and reused afterwards.
     */
    public BufferedSource bufferedSource;
    /**
     * Running count of bytes read so far, which ProgressSource adds to.
     */
    public long totalBytesRead;
    public final ResponseBody delegate;
    public final ApkDownloadCallback listener;

    public ProgressResponseBody(ResponseBody responseBody, ApkDownloadCallback apkDownloadCallback) {
        Intrinsics.checkNotNullParameter(apkDownloadCallback, "listener");
        this.delegate = responseBody;
        this.listener = apkDownloadCallback;
    }

    @Override
    public final void close() {
        this.delegate.close();
        super.close();
    }

    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final BufferedSource source() {
        // Building the source only once means every caller shares one stream and one byte count,
        // instead of reading the delegate twice.
        if (this.bufferedSource == null) {
            ProgressSource progressSource = new ProgressSource(this, this.delegate.source());
            this.bufferedSource = Okio.buffer(progressSource);
        }
        BufferedSource bufferedSource = this.bufferedSource;
        Intrinsics.checkNotNull(bufferedSource);
        return bufferedSource;
    }
}
