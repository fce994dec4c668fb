/*
 * Delivers an f_2 reply in one of two ways chosen by kind: kind 0 hands it to an n_2 payload,
 * while any other kind treats the payload as a String key into TypefaceLoader.pendingRequests and
 * passes the reply to every a_2 callback listed under that key.
 */
package font;

import android.support.v4.media.session.n_2;

import java.util.ArrayList;

import I.f_2;

import K.a_2;

import q.l_2;

public final class ReplyCallback implements a_2 {
    public final int kind;
    public final Object payload;

    public ReplyCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public final void deliverResult(f_2 replyMessage) {
        switch (this.kind) {
            case 0: {
                // Only this path turns a null reply into f_2(-3); the other path hands null on
                // unchanged.
                if (replyMessage == null) {
                    replyMessage = new f_2(-3);
                }
                ((n_2)this.payload).S(replyMessage);
                return;
            }
            default: {
                Object lock = TypefaceLoader.lock;
                ArrayList callbacks;
                synchronized (lock) {
                    l_2 pending = TypefaceLoader.pendingRequests;
                    callbacks = (ArrayList)pending.getOrDefault((String)this.payload, null);
                    if (callbacks == null) {
                        return;
                    }
                    // Removing the key while holding the lock means a second delivery for the same
                    // key finds no list and returns.
                    pending.remove((String)this.payload);
                }
                // Callbacks run outside the lock once the pending entry is removed.
                for (int i = 0; i < callbacks.size(); ++i) {
                    ((a_2)callbacks.get(i)).accept(replyMessage);
                }
                return;
            }
        }
    }

    @Override
    public final void accept(Object cached) {
        switch (this.kind) {
            case 0: {
                this.deliverResult((f_2)cached);
                return;
            }
        }
        this.deliverResult((f_2)cached);
    }
}
