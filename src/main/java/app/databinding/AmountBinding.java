/*
 * Keeps the amount form's root and five views. The two inputs are each exposed under three names,
 * and two other views get a second name, all aliases of the same objects. ivBack has only its own
 * name. getRoot returns the root.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_amount (0x7f0d00ba), built by AmountInputFragment; ProfileStateHandler and
 * DialogClickListener read the same views under their own names.
 */
public final class AmountBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final EditText etAmount;
    /**
     * amountText and amountInput are etAmount itself, so text set through one name is read back
     * through the others.
     */
    public final EditText amountText;
    public final EditText amountInput;
    public final EditText etPercent;
    public final EditText bonusText;
    public final EditText percentInput;
    public final ImageView ivBack;
    public final ImageView ivExemple;
    /**
     * avatarImage is ivExemple, and titleText below is tvAddition.
     */
    public final ImageView avatarImage;
    public final TextView tvAddition;
    public final TextView titleText;

    /**
     * Stores what it is given, so every alias is exactly the argument passed for it.
     */
    public AmountBinding(ConstraintLayout rootView,
            EditText etAmount,
            EditText etPercent,
            ImageView ivBack,
            ImageView ivExemple,
            TextView tvAddition) {
        this.rootView = rootView;
        this.etAmount = etAmount;
        this.amountText = etAmount;
        this.amountInput = etAmount;
        this.etPercent = etPercent;
        this.bonusText = etPercent;
        this.percentInput = etPercent;
        this.ivBack = ivBack;
        this.ivExemple = ivExemple;
        this.avatarImage = ivExemple;
        this.tvAddition = tvAddition;
        this.titleText = tvAddition;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
