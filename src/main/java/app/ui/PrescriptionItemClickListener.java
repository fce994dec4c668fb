package app.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.ListAdapter;

import com.ixnerix.yxt.bean.ResponseWritePrescriptionRecord;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the detail page for the tapped record (ClickDispatcher kinds 24 and 25 call it).
 */
public final class PrescriptionItemClickListener {
    public final PrescriptionRecordListFragment fragment;

    public PrescriptionItemClickListener(PrescriptionRecordListFragment fragment) {
        this.fragment = fragment;
    }

    public final void openRecordDetail(int position) {
        Bundle bundle = new Bundle();
        PrescriptionRecordListFragment prescriptionRecordListFragment = this.fragment;
        ListAdapter prescriptionRecordAdapter = prescriptionRecordListFragment.adapter;
        // Without an adapter the method ends by throwing, so it may only run after
        // onBindingInflated has assigned one.
        if (prescriptionRecordAdapter != null) {
            // The position must be a valid index into that list, otherwise get throws.
            Number id = ((ResponseWritePrescriptionRecord.DataDTOX.DataDTO) prescriptionRecordAdapter.getCurrentList().get(position)).getId();
            Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
            // The id is stored under "ID" as an int. intValue drops any fraction, so 12.7 becomes
            // 12.
            bundle.putInt("ID", id.intValue());
            DetailListFragment prescriptionDetailFragment = new DetailListFragment();
            prescriptionDetailFragment.setArguments(bundle);
            prescriptionRecordListFragment.start(prescriptionDetailFragment);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
