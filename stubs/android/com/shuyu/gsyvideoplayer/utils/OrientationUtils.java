// Replacement for GSYVideoPlayer's OrientationUtils (GSYVideoPlayer, not served here): turns the activity between
// portrait and landscape, on request (resolveByClick, backToProtVideo) and, while enabled, with the device as its
// orientation sensor reports (not when the system's auto-rotate is off and rotateWithSystem is on).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private final OrientationEventListener mOrientationListener;
    private boolean mLandscape;
    private boolean mRotateWithSystem = true;

    /** player: the view being turned with the screen (the activity's whole window turns here). */
    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        mActivity = activity;
        mOrientationListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                boolean autoRotate = Settings.System.getInt(mActivity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
                if (rotation == ORIENTATION_UNKNOWN || (mRotateWithSystem && !autoRotate)) {
                    return;
                }
                if ((rotation >= 0 && rotation <= 30) || rotation >= 330) {
                    turn(false);
                } else if ((rotation >= 60 && rotation <= 120) || (rotation >= 240 && rotation <= 300)) {
                    turn(true);
                }
            }
        };
        mOrientationListener.enable();
    }

    public void setEnable(boolean enable) {
        if (enable) {
            mOrientationListener.enable();
        } else {
            mOrientationListener.disable();
        }
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        mRotateWithSystem = rotateWithSystem;
    }

    /** Turns to landscape from portrait, to portrait from landscape. */
    public void resolveByClick() {
        turn(!mLandscape);
    }

    /** Back to portrait; the milliseconds to wait for the turn (0 when already portrait). */
    public int backToProtVideo() {
        if (!mLandscape) {
            return 0;
        }
        turn(false);
        return 500;
    }

    public void releaseListener() {
        mOrientationListener.disable();
    }

    private void turn(boolean landscape) {
        if (landscape != mLandscape) {
            mLandscape = landscape;
            mActivity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
