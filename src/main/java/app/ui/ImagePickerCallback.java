/*
 * Receives the outcome of a permission request made for the feedback screen and, when it was
 * granted, opens a Matisse image picker from that fragment. The index fixed at construction
 * selects a switch branch. Index 0 and any other value run the same picker setup, so the result
 * comes back to the feedback fragment with request code 1 either way. A denied request returns
 * with no further action.
 */
package app.ui;

import java.util.List;

import com.permissionx.guolindev.callback.RequestCallback;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerCallback implements RequestCallback {
    public final int index;
    public final FeedbackFragment owner;

    public ImagePickerCallback(FeedbackFragment feedbackFragment, int i) {
        this.index = i;
        this.owner = feedbackFragment;
    }

    @Override
    public final void onResult(boolean granted, List<String> grantedList, List<String> deniedList) {
        int i = this.index;
        FeedbackFragment feedbackFragment = this.owner;
        switch (i) {
            case 0: {
                int initialPage = FeedbackFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
                // Only the overall granted flag is consulted; the granted and denied lists are not
                // read.
                if (granted) {
                    // Open the picker for PNG and JPEG images only
                    SelectionCreator picker = Matisse.from(feedbackFragment).choose(SetsKt.setOf(new MimeType[]{MimeType.PNG, MimeType.JPEG}));
                    picker.countable(true);
                    picker.capture(true);
                    // Allows up to three images, numbers the selections in the order they are
                    // picked, and turns on in-picker capture.
                    picker.maxSelectable(3);
                    picker.imageEngine(new GlideEngine());
                    // Value 1 restricts the picker to portrait, and thumbnails are drawn at 0.85
                    // of their cell size.
                    picker.restrictOrientation(1);
                    picker.thumbnailScale(0.85f);
                    // Request code 1 identifies this picker's result when it returns to the
                    // feedback fragment.
                    picker.forResult(1);
                    return;
                }
                return;
            }
            default: {
                int initialPage = FeedbackFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
                if (granted) {
                    SelectionCreator picker = Matisse.from(feedbackFragment).choose(SetsKt.setOf(new MimeType[]{MimeType.PNG, MimeType.JPEG}));
                    picker.countable(true);
                    picker.capture(true);
                    picker.maxSelectable(3);
                    picker.imageEngine(new GlideEngine());
                    picker.restrictOrientation(1);
                    picker.thumbnailScale(0.85f);
                    picker.forResult(1);
                    return;
                }
                return;
            }
        }
    }
}
