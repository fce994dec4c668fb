/*
 * Stores the form's root and twelve views, and publishes most of them under two to four field
 * names that all point at the same object. A change made through any alias is therefore visible
 * through the others: setting text on userName shows through nameInput and secondEditText.
 * imageView and secondTextView keep a single name. getRoot returns the root.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerix.yxt.ui.widget.RoundCornerImageView;

/**
 * Binding of fragment_ai_chat_input (0x7f0d00a2), the qualification form built by AiChatInputFragment.
 * The helpers name its views three ways (AiChatInputFragment and DispatchRunnable, QualificationBinder and
 * ItemClickListener as QualificationBinding, FormSubmitListener as FormBinding), so each view carries
 * every name read.
 */
public final class AiChatInputBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final EditText idCard;
    public final EditText idcardInput;
    public final EditText secondEditText;
    public final EditText userName;
    public final EditText nameInput;
    public final EditText institutionName;
    public final EditText orgInput;
    public final RoundCornerImageView mainImage;
    public final RoundCornerImageView avatar;
    public final ImageView imageView;
    /**
     * The ordinal names do not line up across alias sets. secondRoundImage is also thirdImage, and
     * fourthRoundImage is also secondImage, so check the constructor before relying on a number.
     */
    public final RoundCornerImageView secondRoundImage;
    public final RoundCornerImageView thirdImage;
    public final RoundCornerImageView licenceCode;
    public final RoundCornerImageView thirdRoundImage;
    public final RoundCornerImageView fourthImage;
    public final RoundCornerImageView licenceLocation;
    public final RoundCornerImageView fourthRoundImage;
    public final RoundCornerImageView secondImage;
    public final RoundCornerImageView idCardBack;
    public final RoundCornerImageView fifthRoundImage;
    public final RoundCornerImageView firstImage;
    public final RoundCornerImageView idCardFront;
    public final LinearLayout linearLayout;
    public final LinearLayout mainImageLayout;
    public final LinearLayout avatarLayout;
    public final TextView textView;
    /**
     * academicTitle, titleText, academicInput and textView are one TextView. academicInput is
     * typed TextView, not EditText.
     */
    public final TextView academicTitle;
    public final TextView titleText;
    public final TextView academicInput;
    public final TextView secondTextView;

    /**
     * Takes one argument per distinct view. Each alias is filled from that same argument, so no
     * second view is ever created or looked up.
     */
    public AiChatInputBinding(ConstraintLayout rootView,
            EditText idCard,
            EditText secondEditText,
            EditText institutionName,
            RoundCornerImageView mainImage,
            ImageView imageView,
            RoundCornerImageView secondRoundImage,
            RoundCornerImageView thirdRoundImage,
            RoundCornerImageView fourthRoundImage,
            RoundCornerImageView fifthRoundImage,
            LinearLayout linearLayout,
            TextView textView,
            TextView secondTextView) {
        this.rootView = rootView;
        this.idCard = idCard;
        // idcardInput is idCard itself.
        this.idcardInput = idCard;
        this.secondEditText = secondEditText;
        this.userName = secondEditText;
        this.nameInput = secondEditText;
        this.institutionName = institutionName;
        this.orgInput = institutionName;
        this.mainImage = mainImage;
        this.avatar = mainImage;
        this.imageView = imageView;
        this.secondRoundImage = secondRoundImage;
        // licenceCode and thirdImage both alias secondRoundImage. The next two groups alias
        // thirdRoundImage and fourthRoundImage the same way.
        this.thirdImage = secondRoundImage;
        this.licenceCode = secondRoundImage;
        this.thirdRoundImage = thirdRoundImage;
        this.fourthImage = thirdRoundImage;
        this.licenceLocation = thirdRoundImage;
        this.fourthRoundImage = fourthRoundImage;
        this.secondImage = fourthRoundImage;
        this.idCardBack = fourthRoundImage;
        this.fifthRoundImage = fifthRoundImage;
        this.firstImage = fifthRoundImage;
        this.idCardFront = fifthRoundImage;
        this.linearLayout = linearLayout;
        this.mainImageLayout = linearLayout;
        // mainImageLayout and avatarLayout are both this one LinearLayout.
        this.avatarLayout = linearLayout;
        this.textView = textView;
        this.academicTitle = textView;
        this.titleText = textView;
        this.academicInput = textView;
        this.secondTextView = secondTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
