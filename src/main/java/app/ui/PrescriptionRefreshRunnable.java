package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ListAdapter;

import app.databinding.PatientDietBinding;
import app.remote.RequestCalculatePrice2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Case 0 recalculates the price; any other value forces layout of recycler view rvHerbs.
 */
public final class PrescriptionRefreshRunnable implements Runnable {
    public final int caseId;
    public final PatientDietFragment fragment;

    public PrescriptionRefreshRunnable(PatientDietFragment patientDietFragment, int i) {
        this.caseId = i;
        this.fragment = patientDietFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseId;
        PatientDietFragment patientDietFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                // An uninitialised adapter throws. An empty list writes "0" to priceText without a
                // request, which PrescriptionClickListener2 case 5 reads as nothing to show.
                // Otherwise the number in input is sent and must parse as an int.
                ListAdapter adapter = patientDietFragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                } else if (adapter.getCurrentList().size() != 0) {
                    patientDietFragment.viewModel.getValue().dispatch(new RequestCalculatePrice2(Integer.parseInt(((PatientDietBinding) patientDietFragment.binding).input.getText().toString())));
                    return;
                } else {
                    ((PatientDietBinding) patientDietFragment.binding).priceText.setText("0");
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                RecyclerView recyclerView = ((PatientDietBinding) patientDietFragment.binding).rvHerbs;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                recyclerView.requestLayout();
                return;
        }
    }
}
