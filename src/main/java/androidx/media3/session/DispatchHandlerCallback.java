/*
 * Handler.Callback that forwards every Message to one of two static handlers and returns their
 * result as the handled flag. Kind 0 treats target as a FlushCommandQueueHandler, and any other
 * kind treats it as a ControllerCompatCallback.
 */
package androidx.media3.session;

import android.os.Handler;
import android.os.Message;

public final class DispatchHandlerCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public DispatchHandlerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return MediaControllerImplBase.FlushCommandQueueHandler.a((MediaControllerImplBase.FlushCommandQueueHandler) target, message);
            default:
                return MediaControllerImplLegacy.ControllerCompatCallback.a((MediaControllerImplLegacy.ControllerCompatCallback) target, message);
        }
    }
}
