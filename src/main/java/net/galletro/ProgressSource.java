/*
 * Forwards reads from an underlying okio Source and does one of two extra jobs, chosen by the
 * constructor that built it. For a ProgressResponseBody it turns the bytes read into a whole
 * percentage and posts progress and completion to the callback's fragment on the UI thread. For an
 * ErrorCapture it stores any IOException a read throws, then rethrows it.
 */
package net.galletro;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.executor.DispatchRunnable;

import app.ui.ApkDownloadCallback;

import androidx.fragment.app.Fragment;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;

public final class ProgressSource extends ForwardingSource {
    /** 0 reports download progress to a {@link ProgressResponseBody}, 1 records read errors on an {@link ErrorCapture}. */
    public final int mode;
    /**
     * The body this source serves; read casts it to the type that matches mode.
     */
    public final ResponseBody body;

    public ProgressSource(ErrorCapture errorCapture, Source source) {
        super(source);
        this.mode = 1;
        this.body = errorCapture;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        ResponseBody target = this.body;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(sink, "sink");
                long read = super.read(sink, byteCount);
                ProgressResponseBody progressResponseBody = (ProgressResponseBody) target;
                int percent = 0;
                // At end of stream the read returns -1, which must not be subtracted from the
                // count.
                progressResponseBody.totalBytesRead += read != -1 ? read : 0L;
                long contentLength = progressResponseBody.delegate.contentLength();
                ApkDownloadCallback apkDownloadCallback = progressResponseBody.listener;
                boolean finished = read == -1;
                long totalBytesRead = progressResponseBody.totalBytesRead;
                // A length that is zero or negative, as when it is unknown, leaves percent at 0;
                // otherwise 5,000 of 20,000 bytes gives 5,000 * 100 / 20,000 = 25.
                if (contentLength > 0) {
                    apkDownloadCallback.getClass();
                    percent = (int) ((totalBytesRead * 100) / contentLength);
                }
                Ref.IntRef downloadProgressTracker = apkDownloadCallback.tracker;
                int previous = downloadProgressTracker.element;
                Fragment fragment = apkDownloadCallback.dialog;
                // Posting only when the percentage changes keeps many small reads from flooding
                // the UI thread; the tracker holds the last value sent.
                if (percent != previous) {
                    downloadProgressTracker.element = percent;
                    fragment.requireActivity().runOnUiThread(new DispatchRunnable(fragment, downloadProgressTracker, 26));
                }
                // The read that reaches end of stream posts a second task that carries the
                // downloaded file.
                if (finished) {
                    fragment.requireActivity().runOnUiThread(new DispatchRunnable(fragment, apkDownloadCallback.apkFile, 27));
                }
                return read;
            default:
                try {
                    return super.read(sink, byteCount);
                } catch (Exception e) {
                    // Only IOExceptions are recorded; the exception is rethrown either way.
                    if (e instanceof IOException) {
                        ((ErrorCapture) target).error = (IOException) e;
                    }
                    throw e;
                }
        }
    }

    public ProgressSource(ProgressResponseBody progressResponseBody, Source source) {
        super(source);
        this.mode = 0;
        this.body = progressResponseBody;
    }
}
