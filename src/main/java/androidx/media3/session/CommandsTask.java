/*
 * Wraps a single Player.Commands value so it can be delivered either as a session-side callback
 * task or as a controller-side task. Each run method passes the value, untouched, to one fixed
 * static helper.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.Player;

public final class CommandsTask implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
    /**
     * Shared by both run methods and never reassigned, so one instance can serve either side.
     */
    public final Player.Commands commands;

    public CommandsTask(Player.Commands commands) {
        this.commands = commands;
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) throws RemoteException {
        MediaSessionImpl.q(this.commands, controllerCb, i);
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.J(this.commands, mediaControllerImplBase);
    }
}
