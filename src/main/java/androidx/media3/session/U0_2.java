/*
 * Serves as either a remote session task sent from a controller or a library session task. It
 * stores its arguments in two untyped fields whose meaning depends on the constructor used. The
 * controller constructor sets kind 2 and stores the controller as target and an item list as
 * payload. The library constructor stores a media ID as target and library params as payload, with
 * a kind chosen by the caller. Each run method casts the fields back to the types its constructor
 * stored, so the method called must match the constructor, or a ClassCastException follows.
 */
package androidx.media3.session;

import android.os.RemoteException;

import java.util.List;

public final class U0_2
    implements MediaSessionStub.SessionTask, MediaControllerImplBase.RemoteSessionTask {
    public final int kind;

    public final Object payload;
    public final Object target;
    public final int first;
    public final int second;

    /**
     * Always sets kind 2 and fits only run(IMediaSession, int), which casts target back to
     * MediaControllerImplBase and payload to List.
     */
    public U0_2(MediaControllerImplBase mediaControllerImplBase, List list, int first, int second) {
        this.kind = 2;
        this.target = mediaControllerImplBase;
        this.payload = list;
        this.first = first;
        this.second = second;
    }

    public U0_2(String str, int first, int second, MediaLibraryService.LibraryParams libraryParams, int kind) {
        this.kind = kind;
        this.target = str;
        this.first = first;
        this.second = second;
        this.payload = libraryParams;
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        // Kind 0 calls y0 and other kinds call L0. Both branches cast target to String and payload
        // to LibraryParams, and both require a MediaLibrarySessionImpl.
        switch (this.kind) {
            case 0: {
              String str = (String) this.target;
              MediaLibraryService.LibraryParams libraryParams = (MediaLibraryService.LibraryParams) this.payload;
              return androidx.media3.session.MediaSessionStub.y0(str, this.first, this.second, libraryParams, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, seq);
            }
          default:
              String otherStr = (String) this.target;
              MediaLibraryService.LibraryParams otherParams = (MediaLibraryService.LibraryParams) this.payload;
              return androidx.media3.session.MediaSessionStub.L0(otherStr, this.first, this.second, otherParams, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, seq);
        }
    }

    @Override// RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int seq) throws RemoteException {
        MediaControllerImplBase mediaControllerImplBase = (MediaControllerImplBase) this.target;
        // The two ints are passed as first, then second, between the list and the session
        // interface.
        androidx.media3.session.MediaControllerImplBase.U(mediaControllerImplBase, (List) this.payload, this.first, this.second, iMediaSession, seq);
    }


}
