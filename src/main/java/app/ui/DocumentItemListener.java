/*
 * Responds to a tap on the prescription fragment's document list by looking up the tapped item's
 * image URL in the adapter's current list. The tap starts the camera permission request only when
 * that URL is missing.
 */
package app.ui;

import androidx.recyclerview.widget.ListAdapter;

import com.ixnerix.yxt.bean.WritePrescriptionStepBBean;

import app.adapter.OnItemClickListener2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DocumentItemListener implements OnItemClickListener2 {
    public final PrescriptionFragment2 fragment;

    public DocumentItemListener(PrescriptionFragment2 fragment) {
        this.fragment = fragment;
    }

    // A document slot without an image opens the picker.
    @Override
    public final void onItemClick(int position) {
        PrescriptionFragment2 fragment = this.fragment;
        ListAdapter documentAdapter = fragment.documentAdapter;
        if (documentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("documentAdapter");
            throw null;
        }
        // position indexes the adapter's current list, so an out-of-range position throws here.
        String imageUrl = ((WritePrescriptionStepBBean.DataDTO) documentAdapter.getCurrentList().get(position)).getImageUrl();
        if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
            // The click type is set before the camera permission request. An item whose URL is
            // non-blank does nothing.
            fragment.setClickType(0);
            fragment.requestCameraPermission();
        }
    }
}
