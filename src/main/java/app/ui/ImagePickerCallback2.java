package app.ui;

import java.util.ArrayList;

import app.capture.CameraCapture;
import app.collections.ResourceUtil;
import app.image.ImageList;
import app.media.MimeType;
import app.permission.PermissionResultCallback;
import app.picker.QueueHolder;
import app.storage.CaptureConfig;

/**
 * Handles a permission result, with actionId choosing the follow-up. Id 0 and any unlisted id open
 * the image picker, and ids 1 and 2 start camera capture. A denied result (z false) does nothing,
 * and both lists are ignored.
 */
public final class ImagePickerCallback2 implements PermissionResultCallback {
    public final int actionId;
    public final ImageUploadFragment fragment;

    public ImagePickerCallback2(ImageUploadFragment imageUploadFragment, int i) {
        this.actionId = i;
        this.fragment = imageUploadFragment;
    }

    @Override
    public final void onResult(boolean z, ArrayList arrayList, ArrayList arrayList2) {
        switch (this.actionId) {
            case 0:
                ImageUploadFragment imageUploadFragment = this.fragment;
                if (z) {
                    // The picker accepts only PNG and JPEG, one image at most.
                    QueueHolder queueHolder = new QueueHolder(2, imageUploadFragment).mimeTypes(ResourceUtil.setOf(new MimeType[]{MimeType.PNG, MimeType.JPEG}));
                    queueHolder.showSingleMediaType();
                    queueHolder.countable();
                    queueHolder.maxSelectable(1);
                    ImageList imageList = new ImageList();
                    queueHolder.imageEngine(imageList);
                    queueHolder.showPreview();
                    queueHolder.autoHideToolbar();
                    queueHolder.launch();
                    return;
                }
                return;
            case 1:
                ImageUploadFragment imageUploadFragment2 = this.fragment;
                if (z) {
                    CameraCapture capture = new CameraCapture(imageUploadFragment2.requireActivity(), imageUploadFragment2);
                    // Stored on the fragment before dispatchCapture, replacing any earlier
                    // capture, and given a fresh CaptureConfig each time.
                    imageUploadFragment2.mediaStoreCompat = capture;
                    capture.captureConfig = new CaptureConfig();
                    capture.dispatchCapture(imageUploadFragment2.requireContext());
                    return;
                }
                return;
            case 2:
                ImageUploadFragment imageUploadFragment3 = this.fragment;
                if (z) {
                    CameraCapture capture2 = new CameraCapture(imageUploadFragment3.requireActivity(), imageUploadFragment3);
                    imageUploadFragment3.mediaStoreCompat = capture2;
                    capture2.captureConfig = new CaptureConfig();
                    capture2.dispatchCapture(imageUploadFragment3.requireContext());
                    return;
                }
                return;
            default:
                ImageUploadFragment imageUploadFragment4 = this.fragment;
                if (z) {
                    QueueHolder queueHolder2 = new QueueHolder(2, imageUploadFragment4).mimeTypes(ResourceUtil.setOf(new MimeType[]{MimeType.PNG, MimeType.JPEG}));
                    queueHolder2.showSingleMediaType();
                    queueHolder2.countable();
                    queueHolder2.maxSelectable(1);
                    ImageList imageList2 = new ImageList();
                    queueHolder2.imageEngine(imageList2);
                    queueHolder2.showPreview();
                    queueHolder2.autoHideToolbar();
                    queueHolder2.launch();
                    return;
                }
                return;
        }
    }
}
