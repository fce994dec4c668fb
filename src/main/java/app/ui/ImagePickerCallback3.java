package app.ui;

import java.util.ArrayList;

import capture.CaptureStrategy;
import image.ImageList;
import internal.Intrinsics;
import media.MediaStoreCompat;
import mime.MimeType;
import permission.RequestCallback;
import picker.QueueHolder;
import util.ResourceUtil;

/**
 * Permission-result callback. Types 0 and 2 open camera capture. Type 1 and any other value open a
 * single-image picker.
 */
public final class ImagePickerCallback3 implements RequestCallback {
    public final int type;
    public final ImageUploadFragment2 fragment;

    public ImagePickerCallback3(ImageUploadFragment2 imageUploadFragment2, int type) {
        this.type = type;
        this.fragment = imageUploadFragment2;
    }

    @Override
    public final void onResult(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        int type = this.type;
        ImageUploadFragment2 this$0 = this.fragment;
        switch (type) {
            case 0: {
                int defaultInt = ImageUploadFragment2.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (allGranted) {
                    // A new MediaStoreCompat replaces the fragment's previous one. Its
                    // CaptureStrategy must be set before dispatchCaptureIntent.
                    this$0.mediaStoreCompat = new MediaStoreCompat(this$0.V(), this$0);
                    this$0.mediaStoreCompat.captureStrategy = new CaptureStrategy();
                    this$0.mediaStoreCompat.dispatchCaptureIntent(this$0.X());
                    return;
                }
                return;
            }
            case 1: {
                int defaultInt = ImageUploadFragment2.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (allGranted) {
                    // The picker is limited to PNG and JPEG, shows only that media type, allows
                    // capture, and returns at most one item through forResult.
                    QueueHolder queueHolder = new QueueHolder(2, this$0).choose(ResourceUtil.setOf(new MimeType[]{MimeType.PNG, MimeType.JPEG}));
                    queueHolder.showSingleMediaType();
                    queueHolder.enableCapture();
                    queueHolder.maxSelectable(1);
                    queueHolder.imageEngine(new ImageList());
                    queueHolder.thumbnailScale();
                    queueHolder.restrictOrientation();
                    queueHolder.forResult();
                    return;
                }
                return;
            }
            case 2: {
                int defaultInt = ImageUploadFragment2.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (allGranted) {
                    // Same capture flow as type 0.
                    this$0.mediaStoreCompat = new MediaStoreCompat(this$0.V(), this$0);
                    this$0.mediaStoreCompat.captureStrategy = new CaptureStrategy();
                    this$0.mediaStoreCompat.dispatchCaptureIntent(this$0.X());
                    return;
                }
                return;
            }
            default: {
                int defaultInt = ImageUploadFragment2.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (allGranted) {
                    // Same picker setup as type 1.
                    QueueHolder queueHolder2 = new QueueHolder(2, this$0).choose(ResourceUtil.setOf(new MimeType[]{MimeType.PNG, MimeType.JPEG}));
                    queueHolder2.showSingleMediaType();
                    queueHolder2.enableCapture();
                    queueHolder2.maxSelectable(1);
                    queueHolder2.imageEngine(new ImageList());
                    queueHolder2.thumbnailScale();
                    queueHolder2.restrictOrientation();
                    queueHolder2.forResult();
                    return;
                }
                return;
            }
        }
    }
}
