/*
 * Pairs a legacy controller and a ControllerInfo with a kind code, then applies both to each
 * MediaController.Listener it receives by calling one of four static MediaControllerImplLegacy
 * helpers. Kind 0 selects r, 1 selects p, 2 selects t, and any other value selects m.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class ControllerListenerConsumer implements Consumer {
    public final int kind;
    public final MediaControllerImplLegacy controller;
    public final MediaControllerImplLegacy.ControllerInfo info;

    public ControllerListenerConsumer(MediaControllerImplLegacy mediaControllerImplLegacy, MediaControllerImplLegacy.ControllerInfo controllerInfo, int kind) {
        this.kind = kind;
        this.controller = mediaControllerImplLegacy;
        this.info = controllerInfo;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object value) {
        int kind = this.kind;
        MediaControllerImplLegacy mediaControllerImplLegacy = this.controller;
        MediaControllerImplLegacy.ControllerInfo controllerInfo = this.info;
        // Each accepted value must be a MediaController.Listener; the same captured controller and
        // info are reused for every listener this consumer is applied to.
        MediaController.Listener listener = (MediaController.Listener) value;
        switch (kind) {
            case 0:
                MediaControllerImplLegacy.r(mediaControllerImplLegacy, controllerInfo, listener);
                return;
            case 1:
                MediaControllerImplLegacy.p(mediaControllerImplLegacy, controllerInfo, listener);
                return;
            case 2:
                MediaControllerImplLegacy.t(mediaControllerImplLegacy, controllerInfo, listener);
                return;
            default:
                MediaControllerImplLegacy.m(mediaControllerImplLegacy, controllerInfo, listener);
                return;
        }
    }
}
