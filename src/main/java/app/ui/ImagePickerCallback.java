package app.ui;

import java.util.ArrayList;

import compat.Compat;
import image.ImageList;
import mime.ImageType;
import permission.PermissionCallback;
import picker.QueueHolder;
import runtime.Intrinsics;

/**
 * Permission result handler for the feedback image picker. Both indexes behave the same.
 */
public final class ImagePickerCallback implements PermissionCallback {
    public final int index;
    public final FeedbackFragment owner;

    public ImagePickerCallback(FeedbackFragment feedbackFragment, int i) {
        this.index = i;
        this.owner = feedbackFragment;
    }

    @Override
    public final void onPermissionResult(boolean granted, ArrayList grantedList, ArrayList deniedList) {
        int i = this.index;
        FeedbackFragment feedbackFragment = this.owner;
        switch (i) {
            case 0: {
                int initialPage = FeedbackFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
                // When permission is denied, nothing happens and no message is shown here.
                if (granted) {
                    // Open the picker for PNG and JPEG images only
                    QueueHolder picker = new QueueHolder(2, feedbackFragment).choose(Compat.collectionOf(new ImageType[]{ImageType.PNG, ImageType.JPEG}));
                    picker.enableCounting();
                    picker.enableCapture();
                    // At most three images per pick.
                    picker.setMaxCount(3);
                    picker.setImageEngine(new ImageList());
                    picker.setOrientation();
                    picker.setThumbnailScale();
                    picker.launchPicker();
                    return;
                }
                return;
            }
            default: {
                int initialPage = FeedbackFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
                if (granted) {
                    // Same picker setup as index 0.
                    QueueHolder picker = new QueueHolder(2, feedbackFragment).choose(Compat.collectionOf(new ImageType[]{ImageType.PNG, ImageType.JPEG}));
                    picker.enableCounting();
                    picker.enableCapture();
                    picker.setMaxCount(3);
                    picker.setImageEngine(new ImageList());
                    picker.setOrientation();
                    picker.setThumbnailScale();
                    picker.launchPicker();
                    return;
                }
                return;
            }
        }
    }
}
