package app.ui;

import android.os.Bundle;

import app.adapter.OnItemClickListener;

import com.ixnerix.yxt.bean.ResponseWritePrescriptionRecord;

/**
 * Opens the detail page for the tapped record.
 */
public final class PrescriptionItemClickListener implements OnItemClickListener {
    public final PrescriptionRecordListFragment fragment;

    public PrescriptionItemClickListener(PrescriptionRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.adapter.OnItemClickListener
    public final void openRecordDetail(int position) {
        Bundle bundle = new Bundle();
        PrescriptionRecordListFragment prescriptionRecordListFragment = this.fragment;
        androidx.recyclerview.widget.O_2 prescriptionRecordAdapter = prescriptionRecordListFragment.adapter;
        // Without an adapter the method ends by throwing, so it may only run after setupViews has
        // assigned one.
        if (prescriptionRecordAdapter != null) {
            // The position must be a valid index into that list, otherwise get throws.
            Number id = ((ResponseWritePrescriptionRecord.DataDTOX.DataDTO) prescriptionRecordAdapter.a.f.get(position)).getId();
            O1.L_2.f(id, "getId(...)");
            // The id is stored under "ID" as an int. intValue drops any fraction, so 12.7 becomes
            // 12.
            bundle.putInt("ID", id.intValue());
            PrescriptionDetailFragment prescriptionDetailFragment = new PrescriptionDetailFragment();
            prescriptionDetailFragment.a0(bundle);
            prescriptionRecordListFragment.f0(prescriptionDetailFragment);
            return;
        }
        O1.L_2.q("adapter");
        throw null;
    }
}
