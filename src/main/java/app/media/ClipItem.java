/*
 * Contract for an item exposing content and link URIs, a ClipDescription, untyped content info,
 * and a permission request.
 */
package app.media;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipItem {
    Uri getContentUri();

    void requestPermission();

    ClipDescription getDescription();

    Object getContentInfo();

    Uri getLinkUri();
}
