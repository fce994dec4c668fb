/*
 * Handles the result of a permission request for ImageUploadFragment and starts an image source
 * chosen by actionId, but only when the first flag is true. Ids 1 and 2 start a camera capture
 * through MediaStoreCompat with request code 2. Id 0, and any id other than 1 or 2, opens a
 * single-image Matisse picker with request code 1. A false flag returns without any action, and
 * the two lists are never read.
 */
package app.ui;

import java.util.List;

import com.permissionx.guolindev.callback.RequestCallback;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import kotlin.collections.SetsKt;

public final class ImagePickerCallback2 implements RequestCallback {
    public final int actionId;
    public final ImageUploadFragment fragment;

    public ImagePickerCallback2(ImageUploadFragment imageUploadFragment, int i) {
        this.actionId = i;
        this.fragment = imageUploadFragment;
    }

    @Override
    public final void onResult(boolean z, List<String> arrayList, List<String> arrayList2) {
        switch (this.actionId) {
            case 0:
                ImageUploadFragment imageUploadFragment = this.fragment;
                if (z) {
                    // Only PNG and JPEG are offered, and showSingleMediaType keeps the gallery to
                    // that one kind of media.
                    SelectionCreator queueHolder = Matisse.from(imageUploadFragment).choose(SetsKt.setOf(new MimeType[]{MimeType.PNG, MimeType.JPEG}));
                    queueHolder.showSingleMediaType(true);
                    queueHolder.countable(true);
                    // With maxSelectable(1) the user can pick at most one image per request;
                    // countable numbers the selection.
                    queueHolder.maxSelectable(1);
                    GlideEngine imageList = new GlideEngine();
                    queueHolder.imageEngine(imageList);
                    queueHolder.showPreview(false);
                    queueHolder.autoHideToolbarOnSingleTap(true);
                    // forResult comes after all the options because it starts the picker with
                    // them; request code 1 tells this result apart from the camera's 2.
                    queueHolder.forResult(1);
                    return;
                }
                return;
            case 1:
                ImageUploadFragment imageUploadFragment2 = this.fragment;
                if (z) {
                    MediaStoreCompat capture = new MediaStoreCompat(imageUploadFragment2.requireActivity(), imageUploadFragment2);
                    // Stored on the fragment before dispatchCaptureIntent, replacing any earlier
                    // capture, and given a fresh CaptureStrategy each time.
                    imageUploadFragment2.mediaStoreCompat = capture;
                    // The strategy passes true as its first argument and the file-provider
                    // authority string that the capture helper uses for the photo Uri.
                    capture.setCaptureStrategy(new CaptureStrategy(true, "com.ixnerix.yxt.fileprovider"));
                    // Request code 2 marks a camera result, distinct from the picker's 1.
                    capture.dispatchCaptureIntent(imageUploadFragment2.requireContext(), 2);
                    return;
                }
                return;
            case 2:
                ImageUploadFragment imageUploadFragment3 = this.fragment;
                if (z) {
                    // Same steps as id 1, so ids 1 and 2 behave identically.
                    MediaStoreCompat capture2 = new MediaStoreCompat(imageUploadFragment3.requireActivity(), imageUploadFragment3);
                    imageUploadFragment3.mediaStoreCompat = capture2;
                    capture2.setCaptureStrategy(new CaptureStrategy(true, "com.ixnerix.yxt.fileprovider"));
                    capture2.dispatchCaptureIntent(imageUploadFragment3.requireContext(), 2);
                    return;
                }
                return;
            default:
                ImageUploadFragment imageUploadFragment4 = this.fragment;
                if (z) {
                    // Same picker setup as id 0, so any id outside 0 to 2 falls back to the
                    // gallery.
                    SelectionCreator queueHolder2 = Matisse.from(imageUploadFragment4).choose(SetsKt.setOf(new MimeType[]{MimeType.PNG, MimeType.JPEG}));
                    queueHolder2.showSingleMediaType(true);
                    queueHolder2.countable(true);
                    queueHolder2.maxSelectable(1);
                    GlideEngine imageList2 = new GlideEngine();
                    queueHolder2.imageEngine(imageList2);
                    queueHolder2.showPreview(false);
                    queueHolder2.autoHideToolbarOnSingleTap(true);
                    queueHolder2.forResult(1);
                    return;
                }
                return;
        }
    }
}
