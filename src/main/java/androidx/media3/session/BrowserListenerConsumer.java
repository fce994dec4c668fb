/*
 * Captures a browser, a media ID, a sequence number and library params so that each
 * MediaBrowser.Listener it later receives gets all of them through one of two static
 * MediaBrowserImplBase helpers. The kind field picks the helper: 0 selects r1, and every other
 * value selects s1.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class BrowserListenerConsumer implements Consumer {
    public final MediaBrowserImplBase browser;
    public final String mediaId;
    public final MediaLibraryService.LibraryParams params;
    public final int sequence;
    public final int kind;

    /**
     * The constructor takes sequence and kind before params, which is not the field order, so
     * callers must pass kind as the fourth argument.
     */
    public BrowserListenerConsumer(MediaBrowserImplBase mediaBrowserImplBase, String mediaId, int sequence, int kind, MediaLibraryService.LibraryParams libraryParams) {
        this.kind = kind;
        this.browser = mediaBrowserImplBase;
        this.mediaId = mediaId;
        this.sequence = sequence;
        this.params = libraryParams;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object value) {
        int kind = this.kind;
        int sequence = this.sequence;
        String mediaId = this.mediaId;
        MediaBrowserImplBase mediaBrowserImplBase = this.browser;
        MediaLibraryService.LibraryParams libraryParams = this.params;
        // The consumed value must be a MediaBrowser.Listener; anything else fails this cast with
        // ClassCastException.
        MediaBrowser.Listener listener = (MediaBrowser.Listener) value;
        switch (kind) {
            case 0:
                MediaBrowserImplBase.r1(mediaBrowserImplBase, mediaId, sequence, libraryParams, listener);
                return;
            default:
                MediaBrowserImplBase.s1(mediaBrowserImplBase, mediaId, sequence, libraryParams, listener);
                return;
        }
    }
}
