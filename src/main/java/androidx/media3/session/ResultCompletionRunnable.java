/*
 * Defers a call that passes a ListenableFuture and a legacy MediaBrowserServiceCompat.Result,
 * unchanged and in that order, to one of three MediaLibraryServiceLegacyStub helpers. Selector 0
 * picks d, 1 picks p and any other value picks i. The runnable does not inspect the future itself.
 */
package androidx.media3.session;

import androidx.media3.session.legacy.MediaBrowserServiceCompat;

public final class ResultCompletionRunnable implements Runnable {
    public final int switching_field;
    public final com.google.common.util.concurrent.ListenableFuture future;
    public final MediaBrowserServiceCompat.Result result;

    public ResultCompletionRunnable(com.google.common.util.concurrent.ListenableFuture future, MediaBrowserServiceCompat.Result result, int switchingField) {
        this.switching_field = switchingField;
        this.future = future;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaBrowserServiceCompat.Result result = this.result;
        com.google.common.util.concurrent.ListenableFuture future = this.future;
        switch (this.switching_field) {
            case 0:
                MediaLibraryServiceLegacyStub.d(future, result);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.p(future, result);
                return;
            default:
                MediaLibraryServiceLegacyStub.i(future, result);
                return;
        }
    }
}
