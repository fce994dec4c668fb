package net.galletro;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

/**
 * A response body that keeps the IOException its source threw while being read, so a reader can
 * tell a failed read from a failed parse (the role of Retrofit's package-private
 * ExceptionCatchingResponseBody). Reads go through ProgressSource in its capture mode.
 */
public final class ErrorCapture extends ResponseBody {
    private final ResponseBody delegate;
    private final BufferedSource delegateSource;
    /** The IOException a read of the wrapped source threw, or null. */
    public IOException error;

    public ErrorCapture(ResponseBody delegate) {
        this.delegate = delegate;
        this.delegateSource = Okio.buffer(new ProgressSource(this, delegate.source()));
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        return delegateSource;
    }

    @Override
    public void close() {
        delegate.close();
    }

    /** Rethrows the IOException a read kept, if any. */
    public void throwIfCaught() throws IOException {
        if (error != null) {
            throw error;
        }
    }
}
