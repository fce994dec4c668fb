/*
 * Given to a ListenerSet both as a per-listener event and as an iteration-finished event, and
 * forwards the captured legacy controller and each Player.Listener to a static helper: B for a
 * plain event, or w together with the accumulated FlagSet when an iteration finishes.
 */
package androidx.media3.session;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class ListenerEvent implements ListenerSet.IterationFinishedEvent, ListenerSet.Event {
    public final MediaControllerImplLegacy session;

    public ListenerEvent(MediaControllerImplLegacy mediaControllerImplLegacy) {
        this.session = mediaControllerImplLegacy;
    }

    @Override
    public final void invoke(Object listener) {
        MediaControllerImplLegacy.B(this.session, (Player.Listener) listener);
    }

    @Override
    public final void invoke(Object listener, FlagSet flagSet) {
        MediaControllerImplLegacy.w(this.session, (Player.Listener) listener, flagSet);
    }
}
