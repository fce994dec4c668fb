/*
 * Defers one of two legacy-path operations, carrying an owner, three object slots and an int. Kind
 * 0, set by the first constructor, gives a MediaControllerImplLegacy an AtomicInteger, two lists
 * and a sequence number. Kind 1, set by the second constructor, gives a MediaSessionLegacyStub a
 * SessionCommand, a result code, remote user info and a session task. The slot names fit only the
 * first case: in kind 1, counter holds the command and sequence holds the result code.
 */
package androidx.media3.session;

import androidx.media3.session.legacy.MediaSessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class LegacyCommandRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object callback;
    public final Object extra;
    public final int sequence;
    public final Object counter;

    /**
     * The cleared-indices list goes to extra and the indices list to callback; run() passes extra
     * before callback, which restores the constructor's order for MediaControllerImplLegacy.u.
     */
    public LegacyCommandRunnable(MediaControllerImplLegacy mediaControllerImplLegacy, AtomicInteger layoutFutureCount, List layoutFutureClearedIndices, ArrayList layoutFutureIndices, int commandSequence) {
        this.kind = 0;
        this.owner = mediaControllerImplLegacy;
        this.counter = layoutFutureCount;
        this.extra = layoutFutureClearedIndices;
        this.callback = layoutFutureIndices;
        this.sequence = commandSequence;
    }

    /**
     * Every instance built here has kind 1, so run() always takes the default branch with these
     * fields.
     */
    public LegacyCommandRunnable(MediaSessionLegacyStub mediaSessionLegacyStub, SessionCommand command, int resultCode, MediaSessionManager.RemoteUserInfo remoteUserInfo, MediaSessionLegacyStub.SessionTask sessionTask) {
        this.kind = 1;
        this.owner = mediaSessionLegacyStub;
        this.counter = command;
        this.sequence = resultCode;
        this.extra = remoteUserInfo;
        this.callback = sessionTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int sequence = this.sequence;
        Object callback = this.callback;
        Object extra = this.extra;
        Object counter = this.counter;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                MediaControllerImplLegacy.u((MediaControllerImplLegacy) owner, (AtomicInteger) counter, (List) extra, (List) callback, sequence);
                return;
            default:
                MediaSessionLegacyStub.w((MediaSessionLegacyStub) owner, (SessionCommand) counter, sequence, (MediaSessionManager.RemoteUserInfo) extra, (MediaSessionLegacyStub.SessionTask) callback);
                return;
        }
    }
}
