/*
 * Holds the views of one inflated image-upload layout as fields, so the fragment and click
 * listener work on them without lookups; the class only stores the references it is given.
 */
package bindings;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerix.yxt.ui.widget.RoundCornerImageView;

/**
 * Binding of fragment_image_upload (0x7f0d0070), built by ImageUploadFragment2 and read by AiChatClickListener:
 * the age and symptom inputs, the male and female choices and the submit button.
 */
public final class ImageUploadBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, unlike the child views.
     */
    private final ConstraintLayout rootView;
    public final EditText ageInput;
    public final EditText symptomInput;
    public final ImageView thumbnail;
    public final RoundCornerImageView imagePreview;
    public final TextView galleryButton;
    public final TextView femaleButton;
    public final TextView maleButton;
    public final TextView submitButton;

    /**
     * Arguments are positional and several share a type: the two EditTexts and the four TextViews
     * can be swapped without a compile error, which would bind, for example, femaleButton to the
     * male view.
     */
    public ImageUploadBinding(ConstraintLayout rootView,
            EditText ageInput,
            EditText symptomInput,
            ImageView thumbnail,
            RoundCornerImageView imagePreview,
            TextView galleryButton,
            TextView femaleButton,
            TextView maleButton,
            TextView submitButton) {
        this.rootView = rootView;
        this.ageInput = ageInput;
        this.symptomInput = symptomInput;
        this.thumbnail = thumbnail;
        this.imagePreview = imagePreview;
        this.galleryButton = galleryButton;
        this.femaleButton = femaleButton;
        this.maleButton = maleButton;
        this.submitButton = submitButton;
    }

    /**
     * Returns the root as ConstraintLayout, narrowing ViewBinding's View type so callers need no
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
