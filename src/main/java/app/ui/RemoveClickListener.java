package app.ui;

import android.view.View;
import android.widget.TextView;

import app.databinding.MedicineBinding;

/**
 * Removes one medicine entry, both the stored name and its row view. Both action branches are
 * identical.
 */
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
                int i2 = MedicineFragment.lastIndex;
                O1.L_2.g(medicineFragment, "this$0");
                // The name is matched by the label's current text, so the label must still show
                // the exact text the name was stored with.
                medicineFragment.names.remove(textView.getText().toString());
                F0.a_2 viewBinding = medicineFragment.binding;
                O1.L_2.d(viewBinding);
                ((MedicineBinding) viewBinding).medicineList.removeView(view2);
                return;
            default:
                int i3 = MedicineFragment.lastIndex;
                O1.L_2.g(medicineFragment, "this$0");
                medicineFragment.names.remove(textView.getText().toString());
                F0.a_2 viewBinding2 = medicineFragment.binding;
                O1.L_2.d(viewBinding2);
                ((MedicineBinding) viewBinding2).medicineList.removeView(view2);
                return;
        }
    }
}
