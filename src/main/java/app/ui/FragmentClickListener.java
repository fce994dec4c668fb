package app.ui;

import android.view.View;

import app.databinding.MedicineBinding;

/**
 * Click handler for MedicineFragment views. Kind 1 hands the owner a new
 * PrescriptionModificationHolder. Kind 2 empties the list. Every kind other than 0, 1 or 2 takes
 * the save path.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final MedicineFragment owner;

    public FragmentClickListener(MedicineFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MedicineFragment owner = this.owner;
        switch (kind) {
            case 0: {
                int noValue = MedicineFragment.NO_VALUE;
                O1.L_2.g(owner, "this$0");
                if (com.bumptech.glide.c_2.L(owner.V())) {
                    com.bumptech.glide.c_2.F(owner.V());
                } else {
                    owner.e0();
                }
                return;
            }
            case 1: {
                int noValue = MedicineFragment.NO_VALUE;
                O1.L_2.g(owner, "this$0");
                owner.f0(new PrescriptionModificationHolder());
                return;
            }
            case 2: {
                int noValue = MedicineFragment.NO_VALUE;
                O1.L_2.g(owner, "this$0");
                // names and the container's rows are cleared together, so the list and the
                // displayed rows stay in step.
                owner.names.clear();
                F0.a_2 viewBinding = owner.binding;
                O1.L_2.d(viewBinding);
                ((MedicineBinding) viewBinding).container.removeAllViews();
                return;
            }
            default: {
                int noValue = MedicineFragment.NO_VALUE;
                O1.L_2.g(owner, "this$0");
                F0.a_2 viewBinding = owner.binding;
                O1.L_2.d(viewBinding);
                int count = ((MedicineBinding) viewBinding).container.getChildCount();
                // With no rows there is nothing to save, so d_2.m is set to an empty string and e0
                // runs at once. Otherwise MedicineListSaveCoroutine receives the row count.
                if (count == 0) {
                    com.bumptech.glide.d_2.m = "";
                    owner.e0();
                } else {
                    e2.a_2.P(V4.w_2.t(owner), null, new MedicineListSaveCoroutine(count, owner, null), 3);
                }
                return;
            }
        }
    }
}
