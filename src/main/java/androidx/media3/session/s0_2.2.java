/*
 * Adapts a legacy library stub into a function that turns a LibraryResult into a D_2, picking one
 * of two stub methods by the selector a.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.D_2;

/** Maps a {@link LibraryResult} to a future; {@code a} selects the mapping. */
public final class s0_2 implements com.google.common.util.concurrent.r_2 {
    public final int a;
    public final MediaLibraryServiceLegacyStub b;

    public s0_2(MediaLibraryServiceLegacyStub legacyStub, int kind) {
        this.a = kind;
        this.b = legacyStub;
    }

    @Override // com.google.common.util.concurrent.r_2
    public final D_2 apply(Object object) {
        int kind = this.a;
        MediaLibraryServiceLegacyStub legacyStub = this.b;
        // The cast comes before the switch, so a non-LibraryResult input throws ClassCastException
        // for either kind.
        LibraryResult result = (LibraryResult) object;
        switch (kind) {
            // Kind 0 uses n and every other kind uses l; the value it returns is passed back
            // unchanged.
            case 0:
                return MediaLibraryServiceLegacyStub.n(legacyStub, result);
            default:
                return MediaLibraryServiceLegacyStub.l(legacyStub, result);
        }
    }
}
