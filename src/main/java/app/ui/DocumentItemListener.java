package app.ui;

import com.ixnerix.yxt.bean.WritePrescriptionStepBBean;

import app.adapter.OnItemClickListener2;

public final class DocumentItemListener implements OnItemClickListener2 {
    public final PatientRecordFragment fragment;

    public DocumentItemListener(PatientRecordFragment fragment) {
        this.fragment = fragment;
    }

    // A document slot without an image opens the picker.
    @Override
    public final void onItemClick(int position) {
        PatientRecordFragment fragment = this.fragment;
        androidx.recyclerview.widget.O_2 documentAdapter = fragment.documentAdapter;
        if (documentAdapter == null) {
            O1.L_2.q("documentAdapter");
            throw null;
        }
        String imageUrl = ((WritePrescriptionStepBBean.DataDTO) documentAdapter.a.f.get(position)).getImageUrl();
        if (imageUrl == null || T4.i_2.w(imageUrl)) {
            fragment.setPickerMode(0);
            fragment.showPicker();
        }
    }
}
