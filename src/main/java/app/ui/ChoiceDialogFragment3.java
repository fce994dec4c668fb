package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import O1.L_2;
import app.databinding.ChoiceDialogBinding;
import app.ui.base.BaseBindingDialogFragment;
import com.ixnerix.yxt.R;

/**
 * Two-button dialog. Confirm and cancel get the same listener class, told apart only by the index
 * passed in.
 */
public final class ChoiceDialogFragment3 extends BaseBindingDialogFragment<ChoiceDialogBinding> {
    public static final int DEFAULT_INT = 0;

    @Override
    public final void R(View view, Bundle bundle) {
        L_2.g(view, "view");
        ChoiceDialogBinding choiceDialogBinding = (ChoiceDialogBinding) getBinding();
        // Index 0 goes to confirm and index 1 to cancel. Swapping them swaps the two actions.
        choiceDialogBinding.confirmLayout.setOnClickListener(new PrescriptionNavClickListener(this, 0));
        ChoiceDialogBinding choiceDialogBinding2 = (ChoiceDialogBinding) getBinding();
        choiceDialogBinding2.cancelLayout.setOnClickListener(new PrescriptionNavClickListener(this, 1));
    }

    @Override
    public final F0.a_2 onCreateView(ViewGroup viewGroup) {
        View inflate = q().inflate(R.layout.choice_dialog, viewGroup, false);
        // i tracks the ID being checked so the exception names the first missing view. The root
        // must be a ConstraintLayout for the cast below.
        int i = R.id.confirmLayout;
        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.u(R.id.confirmLayout, inflate);
        if (linearLayout != null) {
            i = R.id.cancelLayout;
            LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.c_2.u(R.id.cancelLayout, inflate);
            if (linearLayout2 != null) {
                return new ChoiceDialogBinding((ConstraintLayout) inflate, linearLayout, linearLayout2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initView(View view) {
        g0(true);
    }
}
