package com.ixnerix.yxt.utils.statusbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The status bar over a screen's own top area.
 */
public class StatusBarUtil {

    /**
     * Lays the activity's content out under the status bar and paints the bar in color (0 is
     * transparent, so the screen's top shows through). With darkText the bar's icons and text are
     * dark, for a light top area; otherwise they are light.
     */
    public static void setStatusBarTranslucent(Activity activity, boolean darkText, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
