/*
 * Handles a click on a row of the fragment's tongueAdapter list. When that row's image URL is null
 * or blank, it sets the fragment's click type to 1 and asks for the camera permission. A row that
 * already has an image does nothing.
 */
package app.ui;

import app.adapter.OnItemClickListener2;
import com.ixnerix.yxt.bean.WritePrescriptionStepBBean;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TongueItemListener implements OnItemClickListener2 {
   public final PrescriptionFragment2 fragment;

   public TongueItemListener(PrescriptionFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemClick(int position) {
      PrescriptionFragment2 fragment = this.fragment;
      ListAdapter adapter = fragment.tongueAdapter;
      if (adapter == null) {
         // This call always throws, so the throw null after it is never reached; it fires when
         // tongueAdapter has not been assigned yet.
         Intrinsics.throwUninitializedPropertyAccessException("tongueAdapter");
         throw null;
      } else {
         // position must lie inside the adapter's current list, or get throws
         // IndexOutOfBoundsException.
         String imageUrl = ((WritePrescriptionStepBBean.DataDTO)adapter.getCurrentList().get(position)).getImageUrl();
         if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
            fragment.setClickType(1);
            fragment.requestCameraPermission();
         }

      }
   }
}
