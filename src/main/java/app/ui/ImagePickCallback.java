/*
 * Acts on the result of a permission request for the owning AiChatInputFragment. The first
 * argument is true only when all requested permissions were granted; if it is false, every mode
 * returns without doing anything. When granted, modes 0 and 2 open the Matisse gallery to pick one
 * PNG or JPEG image, with request code 1. Mode 1 and every other mode start a camera capture
 * through a new MediaStoreCompat kept on the fragment, with request code 2. Both go through the
 * fragment, so the results come back to it under those codes.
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

public final class ImagePickCallback implements RequestCallback {
    public final int mode;
    public final AiChatInputFragment owner;

    public ImagePickCallback(AiChatInputFragment aiChatInputFragment, int i) {
        this.mode = i;
        this.owner = aiChatInputFragment;
    }

    @Override
    public final void onResult(boolean z, List<String> list, List<String> list2) {
        int i = this.mode;
        AiChatInputFragment fragment = this.owner;
        switch (i) {
            case 0:
                int i2 = AiChatInputFragment.defaultMode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (z) {
                    // The same picker setup is repeated in mode 2.
                    SelectionCreator selection = Matisse.from(fragment).choose(SetsKt.setOf(new MimeType[]{MimeType.PNG, MimeType.JPEG}));
                    // Together with the PNG and JPEG set, only those images are listed.
                    selection.showSingleMediaType(true);
                    // No camera tile in the picker; camera capture is handled by the other modes.
                    selection.capture(false);
                    // The user can select at most one image.
                    selection.maxSelectable(1);
                    selection.imageEngine(new GlideEngine());
                    selection.thumbnailScale(0.85f);
                    selection.restrictOrientation(1);
                    // Request code 1 identifies a gallery pick when the result comes back.
                    selection.forResult(1);
                    return;
                }
                return;
            case 1:
                int i3 = AiChatInputFragment.defaultMode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (z) {
                    MediaStoreCompat mediaStoreCompat = new MediaStoreCompat(fragment.requireActivity(), fragment);
                    // Stored on the fragment before the capture starts; each granted capture
                    // replaces any earlier instance.
                    fragment.mMediaStoreCompat = mediaStoreCompat;
                    // The authority must match a FileProvider declared for the app, or building
                    // the output file URI fails.
                    mediaStoreCompat.setCaptureStrategy(new CaptureStrategy(true, "com.ixnerix.yxt.fileprovider"));
                    // Request code 2 identifies a camera capture, kept apart from the picker's
                    // code 1.
                    mediaStoreCompat.dispatchCaptureIntent(fragment.requireContext(), 2);
                    return;
                }
                return;
            case 2:
                int i4 = AiChatInputFragment.defaultMode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (z) {
                    SelectionCreator selection2 = Matisse.from(fragment).choose(SetsKt.setOf(new MimeType[]{MimeType.PNG, MimeType.JPEG}));
                    selection2.showSingleMediaType(true);
                    selection2.capture(false);
                    selection2.maxSelectable(1);
                    selection2.imageEngine(new GlideEngine());
                    selection2.thumbnailScale(0.85f);
                    selection2.restrictOrientation(1);
                    selection2.forResult(1);
                    return;
                }
                return;
            default:
                int i5 = AiChatInputFragment.defaultMode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (z) {
                    MediaStoreCompat mediaStoreCompat2 = new MediaStoreCompat(fragment.requireActivity(), fragment);
                    fragment.mMediaStoreCompat = mediaStoreCompat2;
                    mediaStoreCompat2.setCaptureStrategy(new CaptureStrategy(true, "com.ixnerix.yxt.fileprovider"));
                    mediaStoreCompat2.dispatchCaptureIntent(fragment.requireContext(), 2);
                    return;
                }
                return;
        }
    }
}
