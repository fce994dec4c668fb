/*
 * Keeps the views of one screen, each passed in by the caller and held in a final public field.
 * These are an EditText, four RadioButtons, an ImageView, a RecyclerView, a Button and a TextView.
 * getRoot returns the ConstraintLayout given as root.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_feedback, built by FeedbackFragment.
 */
public final class FeedbackBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button btnSubmit;
    public final EditText etContent;
    public final ImageView ivAddImage;
    public final RadioButton rbBug;
    public final RadioButton rbExperience;
    public final RadioButton rbOthers;
    public final RadioButton rbSuggest;
    public final RecyclerView rvImages;
    public final TextView tvContentLength;

    /**
     * Arguments are stored in the order given, with no check. Passing two RadioButtons in the
     * wrong order silently swaps the fields they land in.
     */
    public FeedbackBinding(ConstraintLayout rootView,
            Button btnSubmit,
            EditText etContent,
            ImageView ivAddImage,
            RadioButton rbBug,
            RadioButton rbExperience,
            RadioButton rbOthers,
            RadioButton rbSuggest,
            RecyclerView rvImages,
            TextView tvContentLength) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etContent = etContent;
        this.ivAddImage = ivAddImage;
        this.rbBug = rbBug;
        this.rbExperience = rbExperience;
        this.rbOthers = rbOthers;
        this.rbSuggest = rbSuggest;
        this.rvImages = rvImages;
        this.tvContentLength = tvContentLength;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
