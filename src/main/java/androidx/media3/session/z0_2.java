package androidx.media3.session;

import android.view.AttachedSurfaceControl;
import android.view.RoundedCorner;
import android.view.SurfaceControl;
import android.view.WindowInsets;

/** Platform calls for rounded corners and surface transactions. */
public abstract class z0_2 {

    /** Returns the top-left rounded corner. */
    public static RoundedCorner c(WindowInsets windowInsets) {
        // getRoundedCorner returns null when the display has no rounded corner at that position,
        // and callers must handle null.
        return windowInsets.getRoundedCorner(0);
    }

    public static void e(AttachedSurfaceControl attachedSurfaceControl, SurfaceControl.Transaction transaction) {
        // The transaction is applied together with the next frame drawn, not at once.
        attachedSurfaceControl.applyTransactionOnDraw(transaction);
    }

    /** Returns the top-right rounded corner. */
    public static RoundedCorner g(WindowInsets windowInsets) {
        // Returns null when there is no rounded corner there, as for the top-left corner.
        return windowInsets.getRoundedCorner(1);
    }
}
