/*
 * Function over Bundles that hands a captured int key and each Bundle to one of five static
 * decoders chosen by kind: 0 to 2 go to ConnectionState, 3 goes to MediaControllerStub.V, and any
 * other value goes to MediaControllerStub.T.
 */
package androidx.media3.session;

import android.os.Bundle;

public final class BundleConverter implements c3.e_2 {
    public final int key;
    public final int kind;

    /**
     * The first argument is stored as key and the second as kind.
     */
    public BundleConverter(int commandCode, int kind) {
        this.kind = kind;
        this.key = commandCode;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        int key = this.key;
        Bundle bundle = (Bundle) value;
        switch (kind) {
            case 0:
                return ConnectionState.a(key, bundle);
            case 1:
                return ConnectionState.b(key, bundle);
            case 2:
                return ConnectionState.c(key, bundle);
            case 3:
                return MediaControllerStub.V(key, bundle);
            default:
                return MediaControllerStub.T(key, bundle);
        }
    }
}
