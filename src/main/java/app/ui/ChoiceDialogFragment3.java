/*
 * Builds a two-option dialog from the choice_dialog layout and gives both options a
 * PrescriptionNavClickListener, index 0 for confirmLayout and 1 for cancelLayout. createBinding
 * fails fast if either layout is missing. onViewCreated attaches the listeners, and initView makes
 * the dialog cancelable.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.ChoiceDialogBinding;
import app.ui.base.BaseBindingDialogFragment;
import com.ixnerix.yxt.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The write-mode sheet (WriteModeSheet, tag TAG_WRITEP_MODE_SHEET): a two-button dialog. Confirm
 * and cancel get the same listener class, told apart only by the index passed in.
 */
public final class ChoiceDialogFragment3 extends BaseBindingDialogFragment<ChoiceDialogBinding> {
    public static final int DEFAULT_INT = 0;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ChoiceDialogBinding choiceDialogBinding = (ChoiceDialogBinding) getBinding();
        choiceDialogBinding.confirmLayout.setOnClickListener(new PrescriptionNavClickListener(this, 0));
        ChoiceDialogBinding choiceDialogBinding2 = (ChoiceDialogBinding) getBinding();
        choiceDialogBinding2.cancelLayout.setOnClickListener(new PrescriptionNavClickListener(this, 1));
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        View inflate = getLayoutInflater().inflate(R.layout.choice_dialog, viewGroup, false);
        // i holds the ID being checked, so the exception names the first missing view;
        // confirmLayout is checked before cancelLayout.
        int i = R.id.confirmLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.confirmLayout);
        if (linearLayout != null) {
            i = R.id.cancelLayout;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.cancelLayout);
            if (linearLayout2 != null) {
                return new ChoiceDialogBinding((ConstraintLayout) inflate, linearLayout, linearLayout2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initView(View view) {
        setCancelable(true);
    }
}
