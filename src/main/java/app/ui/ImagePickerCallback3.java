/*
 * Handles the result of a runtime permission request for image input on an ImageUploadFragment2.
 * type is fixed at construction and picks the action: 0 and 2 start a camera capture, while 1 and
 * any other value open a single-image gallery picker. Nothing happens unless every requested
 * permission was granted.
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
import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerCallback3 implements RequestCallback {
    public final int type;
    public final ImageUploadFragment2 fragment;

    public ImagePickerCallback3(ImageUploadFragment2 imageUploadFragment2, int type) {
        this.type = type;
        this.fragment = imageUploadFragment2;
    }

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        int type = this.type;
        ImageUploadFragment2 this$0 = this.fragment;
        switch (type) {
            case 0: {
                int defaultInt = ImageUploadFragment2.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (allGranted) {
                    // The capture helper is stored on the fragment's mediaStoreCompat field rather
                    // than in a local, so it stays reachable from the fragment after this call
                    // returns.
                    this$0.mediaStoreCompat = new MediaStoreCompat(this$0.requireActivity(), this$0);
                    // Captured files are exposed through a FileProvider authority; the first
                    // argument marks the capture as public.
                    this$0.mediaStoreCompat.setCaptureStrategy(new CaptureStrategy(true, "com.ixnerix.yxt.fileprovider"));
                    // Request code 2 marks camera results, which keeps them apart from the
                    // gallery's request code 1.
                    this$0.mediaStoreCompat.dispatchCaptureIntent(this$0.requireContext(), 2);
                    return;
                }
                return;
            }
            case 1: {
                int defaultInt = ImageUploadFragment2.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (allGranted) {
                    // Only PNG and JPEG can be picked, and showSingleMediaType hides other media
                    // kinds from the list.
                    SelectionCreator queueHolder = Matisse.from(this$0).choose(SetsKt.setOf(new MimeType[]{MimeType.PNG, MimeType.JPEG}));
                    queueHolder.showSingleMediaType(true);
                    queueHolder.capture(false);
                    // At most one image can be picked, with no in-picker camera tile, thumbnails
                    // at 85% scale and the orientation restricted to value 1, portrait.
                    queueHolder.maxSelectable(1);
                    queueHolder.imageEngine(new GlideEngine());
                    queueHolder.thumbnailScale(0.85f);
                    queueHolder.restrictOrientation(1);
                    // Request code 1 marks gallery results.
                    queueHolder.forResult(1);
                    return;
                }
                return;
            }
            case 2: {
                int defaultInt = ImageUploadFragment2.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (allGranted) {
                    // This is the same capture flow as type 0, with the same request code 2.
                    this$0.mediaStoreCompat = new MediaStoreCompat(this$0.requireActivity(), this$0);
                    this$0.mediaStoreCompat.setCaptureStrategy(new CaptureStrategy(true, "com.ixnerix.yxt.fileprovider"));
                    this$0.mediaStoreCompat.dispatchCaptureIntent(this$0.requireContext(), 2);
                    return;
                }
                return;
            }
            default: {
                int defaultInt = ImageUploadFragment2.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (allGranted) {
                    // This is the same picker setup as type 1, with the same request code 1.
                    SelectionCreator queueHolder2 = Matisse.from(this$0).choose(SetsKt.setOf(new MimeType[]{MimeType.PNG, MimeType.JPEG}));
                    queueHolder2.showSingleMediaType(true);
                    queueHolder2.capture(false);
                    queueHolder2.maxSelectable(1);
                    queueHolder2.imageEngine(new GlideEngine());
                    queueHolder2.thumbnailScale(0.85f);
                    queueHolder2.restrictOrientation(1);
                    queueHolder2.forResult(1);
                    return;
                }
                return;
            }
        }
    }
}
