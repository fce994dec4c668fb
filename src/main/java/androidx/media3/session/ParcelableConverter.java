/*
 * Function that converts between session objects and Bundles, with the direction fixed by kind.
 * Kinds 0 to 3, 17, 18 and any value above 18 or below 0 serialize a CommandButton; 4 serializes a
 * MediaItem without its local configuration; 6 to 11 serialize a MediaItem including it; 5 and 12
 * to 16 rebuild a MediaItem from a Bundle.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.MediaItem;

public final class ParcelableConverter implements c3.e_2 {
    public final int kind;

    public ParcelableConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        // Many kinds run identical code, but the input must match the type its kind expects, so
        // passing a Bundle with kind 0 throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((CommandButton) value).toBundle();
            case 1:
                return ((CommandButton) value).toBundle();
            case 2:
                return ((CommandButton) value).toBundle();
            case 3:
                return ((CommandButton) value).toBundle();
            case 4:
                return ((MediaItem) value).toBundle();
            case 5:
                return MediaItem.fromBundle((Bundle) value);
            case 6:
                return ((MediaItem) value).toBundleIncludeLocalConfiguration();
            case 7:
                return ((MediaItem) value).toBundleIncludeLocalConfiguration();
            case 8:
                return ((MediaItem) value).toBundleIncludeLocalConfiguration();
            case 9:
                return ((MediaItem) value).toBundleIncludeLocalConfiguration();
            case 10:
                return ((MediaItem) value).toBundleIncludeLocalConfiguration();
            case 11:
                return ((MediaItem) value).toBundleIncludeLocalConfiguration();
            case 12:
                return MediaItem.fromBundle((Bundle) value);
            case 13:
                return MediaItem.fromBundle((Bundle) value);
            case 14:
                return MediaItem.fromBundle((Bundle) value);
            case 15:
                return MediaItem.fromBundle((Bundle) value);
            case 16:
                return MediaItem.fromBundle((Bundle) value);
            case 17:
                return ((CommandButton) value).toBundle();
            case 18:
                return ((CommandButton) value).toBundle();
            default:
                return ((CommandButton) value).toBundle();
        }
    }
}
