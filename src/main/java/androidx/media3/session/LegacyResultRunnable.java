/*
 * Packages a legacy browser-service request (stub, controller, result, extras and media ID) so it
 * can run later as a Runnable. When run, it passes all five values to one of three
 * MediaLibraryServiceLegacyStub helpers. No constructor takes a selector: the overload chosen,
 * told apart only by the order of its String and Bundle parameters, fixes which helper runs.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.session.legacy.MediaBrowserServiceCompat;

public final class LegacyResultRunnable implements Runnable {
    /**
     * Set only by the constructors, to 0, 1 or 2, and never changed afterwards.
     */
    public final int switching_field;
    public final MediaLibraryServiceLegacyStub stub;
    public final MediaSession.ControllerInfo controller;
    public final MediaBrowserServiceCompat.Result result;
    public final Bundle extras;
    public final String mediaId;

    /**
     * The order (stub, controller, result, extras, mediaId) sets selector 1, so run calls g. For
     * example, new LegacyResultRunnable(stub, info, result, bundle, "id") reaches g, while (stub,
     * info, result, "id", bundle) matches the 2 overload instead.
     */
    public LegacyResultRunnable(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, MediaSession.ControllerInfo controllerInfo, MediaBrowserServiceCompat.Result result, Bundle bundle, String mediaId) {
        this.switching_field = 1;
        this.stub = mediaLibraryServiceLegacyStub;
        this.controller = controllerInfo;
        this.result = result;
        this.extras = bundle;
        this.mediaId = mediaId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.switching_field;
        MediaBrowserServiceCompat.Result result = this.result;
        MediaSession.ControllerInfo controller = this.controller;
        MediaLibraryServiceLegacyStub stub = this.stub;
        Bundle extras = this.extras;
        String mediaId = this.mediaId;
        // Each helper receives the values in the same order, so the constructor's parameter order
        // affects only which branch runs: 0 calls m, 1 calls g, and anything else calls e.
        switch (type) {
            case 0:
                MediaLibraryServiceLegacyStub.m(stub, controller, result, extras, mediaId);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.g(stub, controller, result, extras, mediaId);
                return;
            default:
                MediaLibraryServiceLegacyStub.e(stub, controller, result, extras, mediaId);
                return;
        }
    }

    /**
     * The order (stub, controller, result, mediaId, extras) sets selector 2, which run sends
     * through the default branch to e.
     */
    public LegacyResultRunnable(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, MediaSession.ControllerInfo controllerInfo, MediaBrowserServiceCompat.Result result, String mediaId, Bundle bundle) {
        this.switching_field = 2;
        this.stub = mediaLibraryServiceLegacyStub;
        this.controller = controllerInfo;
        this.result = result;
        this.mediaId = mediaId;
        this.extras = bundle;
    }

    /**
     * Placing the media ID directly after the stub sets selector 0, which routes to m.
     */
    public LegacyResultRunnable(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, String mediaId, MediaSession.ControllerInfo controllerInfo, MediaBrowserServiceCompat.Result result, Bundle bundle) {
        this.switching_field = 0;
        this.stub = mediaLibraryServiceLegacyStub;
        this.mediaId = mediaId;
        this.controller = controllerInfo;
        this.result = result;
        this.extras = bundle;
    }
}
