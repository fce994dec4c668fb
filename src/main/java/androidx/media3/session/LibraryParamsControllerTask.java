/*
 * Bundles a search query, a page size and LibraryParams for delivery in either direction. The
 * session side always passes them to MediaLibrarySessionImpl.L, ignoring the selector. The
 * controller side requires a browser implementation and calls MediaControllerStub.U for selector 0
 * and K for any other value.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class LibraryParamsControllerTask implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
    public final int switching_field;
    public final int pageSize;
    public final MediaLibraryService.LibraryParams params;
    public final String query;

    /**
     * The constructor takes the page size before the query, with the selector between them, while
     * every helper receives the query first.
     */
    public LibraryParamsControllerTask(int pageSize, String query, int switchingField, MediaLibraryService.LibraryParams libraryParams) {
        this.switching_field = switchingField;
        this.pageSize = pageSize;
        this.query = query;
        this.params = libraryParams;
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) throws RemoteException {
        MediaLibrarySessionImpl.L(this.query, this.pageSize, this.params, controllerCb, i);
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        int type = this.switching_field;
        String query = this.query;
        int pageSize = this.pageSize;
        MediaLibraryService.LibraryParams libraryParams = this.params;
        // The cast happens before the switch, so a controller implementation that is not a
        // MediaBrowserImplBase fails with ClassCastException whatever the selector.
        MediaBrowserImplBase mediaBrowserImplBase = (MediaBrowserImplBase) mediaControllerImplBase;
        switch (type) {
            case 0:
                MediaControllerStub.U(query, pageSize, libraryParams, mediaBrowserImplBase);
                return;
            default:
                MediaControllerStub.K(query, pageSize, libraryParams, mediaBrowserImplBase);
                return;
        }
    }
}
