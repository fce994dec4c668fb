package app.ui;

import com.permissionx.guolindev.callback.RequestCallback;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Permission result handler for PrescriptionFragment2 (the patient record). Both actionIds do the
 * same thing: once the camera is allowed, a photo is taken for the record.
 */
public final class DialogResultListener implements RequestCallback {
    public final int actionId;
    public final PrescriptionFragment2 target;

    public DialogResultListener(PrescriptionFragment2 fragment, int actionId) {
        this.actionId = actionId;
        this.target = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List<String> grantResults, List<String> deniedPermissions) {
        int id = this.actionId;
        PrescriptionFragment2 fragment = this.target;
        switch (id) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // If any permission is denied, nothing happens and no message is shown.
                if (allGranted) {
                    MediaStoreCompat picker = new MediaStoreCompat(fragment.requireActivity(), fragment);
                    // The capture is stored on the fragment and given its capture strategy before
                    // the camera is started.
                    fragment.mediaStoreCompat = picker;
                    picker.setCaptureStrategy(new CaptureStrategy(true, "com.ixnerix.yxt.fileprovider"));
                    picker.dispatchCaptureIntent(fragment.requireContext(), PrescriptionFragment2.REQUEST_CAPTURE);
                }
                return;
            }

            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (allGranted) {
                    MediaStoreCompat picker = new MediaStoreCompat(fragment.requireActivity(), fragment);
                    fragment.mediaStoreCompat = picker;
                    picker.setCaptureStrategy(new CaptureStrategy(true, "com.ixnerix.yxt.fileprovider"));
                    picker.dispatchCaptureIntent(fragment.requireContext(), PrescriptionFragment2.REQUEST_CAPTURE);
                }
                return;
            }
        }
    }
}
