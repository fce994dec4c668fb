package bindings;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerix.yxt.ui.widget.RoundCornerImageView;

/**
 * Binding of fragment_image_upload (0x7f0d0070), built by ImageUploadFragment2. AiChatClickListener reads
 * its views by their R8 names (as AiChatBinding): b and c the two inputs, h and g the two choices.
 */
public final class ImageUploadBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final EditText b;
    public final EditText c;
    public final ImageView thumbnail;
    public final RoundCornerImageView imagePreview;
    public final TextView galleryButton;
    public final TextView confirmButton;
    public final TextView g;
    public final TextView clearButton;
    public final TextView h;
    public final TextView cameraButton;

    public ImageUploadBinding(ConstraintLayout rootView,
            EditText b,
            EditText c,
            ImageView thumbnail,
            RoundCornerImageView imagePreview,
            TextView galleryButton,
            TextView confirmButton,
            TextView clearButton,
            TextView cameraButton) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.thumbnail = thumbnail;
        this.imagePreview = imagePreview;
        this.galleryButton = galleryButton;
        this.confirmButton = confirmButton;
        this.g = confirmButton;
        this.clearButton = clearButton;
        this.h = clearButton;
        this.cameraButton = cameraButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
