package app.ui;

import java.util.ArrayList;

import app.check.NullChecks;
import app.image.ImageList;
import app.imageload.ImageEngine;
import app.media.MediaPicker;
import app.permission.PermissionCallback;

/**
 * Permission result handler for PatientRecordFragment. Both actionIds do the same thing.
 */
public final class DialogResultListener implements PermissionCallback {
    public final int actionId;
    public final PatientRecordFragment target;

    public DialogResultListener(PatientRecordFragment fragment, int actionId) {
        this.actionId = actionId;
        this.target = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, ArrayList grantResults, ArrayList deniedPermissions) {
        int id = this.actionId;
        PatientRecordFragment fragment = this.target;
        switch (id) {
            case 0: {
                ImageList images = PatientRecordFragment.sharedImages;
                NullChecks.requireParam(fragment, "this$0");
                // If any permission is denied, nothing happens and no message is shown.
                if (allGranted) {
                    MediaPicker picker = new MediaPicker(fragment.requireHostContext(), fragment);
                    // The picker is stored on the fragment and given its image engine before start
                    // is called.
                    fragment.mediaStoreCompat = picker;
                    picker.engine = new ImageEngine();
                    picker.start(fragment.requireHostActivity());
                }
                return;
            }

            default: {
                ImageList images = PatientRecordFragment.sharedImages;
                NullChecks.requireParam(fragment, "this$0");
                if (allGranted) {
                    MediaPicker picker = new MediaPicker(fragment.requireHostContext(), fragment);
                    fragment.mediaStoreCompat = picker;
                    picker.engine = new ImageEngine();
                    picker.start(fragment.requireHostActivity());
                }
                return;
            }
        }
    }
}
