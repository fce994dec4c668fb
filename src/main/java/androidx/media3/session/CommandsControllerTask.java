/*
 * Holds a SessionCommands value and a Player.Commands value and passes both on unchanged, in that
 * order. On the session side they go to MediaSessionImpl.I with a controller callback and sequence
 * number. On the controller side they go to MediaControllerStub.R with the controller
 * implementation. There is no selector, so each run method has exactly one target.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.Player;

public final class CommandsControllerTask implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
    public final SessionCommands sessionCommands;
    public final Player.Commands sessionPlayerCommands;

    public CommandsControllerTask(SessionCommands sessionCommands, Player.Commands commands) {
        this.sessionCommands = sessionCommands;
        this.sessionPlayerCommands = commands;
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) throws RemoteException {
        MediaSessionImpl.I(this.sessionCommands, this.sessionPlayerCommands, controllerCb, i);
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.R(this.sessionCommands, this.sessionPlayerCommands, mediaControllerImplBase);
    }
}
