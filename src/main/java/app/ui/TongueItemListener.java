package app.ui;

import app.adapter.OnItemClickListener2;
import com.ixnerix.yxt.bean.WritePrescriptionStepBBean;

/**
 * Clicking a tongue item without an image starts the camera flow; items that already have an image
 * do nothing.
 */
public final class TongueItemListener implements OnItemClickListener2 {
   public final PatientRecordFragment fragment;

   public TongueItemListener(PatientRecordFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemClick(int position) {
      PatientRecordFragment fragment = this.fragment;
      androidx.recyclerview.widget.O_2 adapter = fragment.tongueAdapter;
      if (adapter == null) {
         // If tongueAdapter is unset, the method ends with an exception before any lookup.
         O1.L_2.q("tongueAdapter");
         throw null;
      } else {
         String imageUrl = ((WritePrescriptionStepBBean.DataDTO)adapter.a.f.get(position)).getImageUrl();
         if (imageUrl == null || T4.i_2.w(imageUrl)) {
            fragment.setClickType(1);
            fragment.requestCameraPermission();
         }

      }
   }
}
