/*
 * Handles a remove tap for one entry in MedicineFragment. The label's text is taken out of the
 * fragment's names, and the entry's container view is removed from medicineList, so the data and
 * the screen change together. Every action value does the same thing.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import app.databinding.MedicineBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveClickListener implements View.OnClickListener {
    public final int action;
    public final MedicineFragment owner;
    public final TextView label;
    public final View container;

    public RemoveClickListener(MedicineFragment medicineFragment, TextView textView, View view, int i) {
        this.action = i;
        this.owner = medicineFragment;
        this.label = textView;
        this.container = view;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        View view2 = this.container;
        TextView textView = this.label;
        MedicineFragment medicineFragment = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(medicineFragment, "this$0");
                // The label text is the key, so the label must still show the name that was added
                // to names.
                medicineFragment.names.remove(textView.getText().toString());
                ViewBinding viewBinding = medicineFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MedicineBinding) viewBinding).medicineList.removeView(view2);
                return;
            // Any action other than 0 performs the same removal.
            default:
                Intrinsics.checkNotNullParameter(medicineFragment, "this$0");
                medicineFragment.names.remove(textView.getText().toString());
                ViewBinding viewBinding2 = medicineFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((MedicineBinding) viewBinding2).medicineList.removeView(view2);
                return;
        }
    }
}
