package app.ui;

import com.ixnerix.yxt.bean.ResponseGetSettingData;

import app.databinding.PrescriptionDetailBinding;
import app.remote.ApiResponse;
import app.remote.SettingResponse;

/**
 * Collector for settings responses. Values that are not a SettingResponse, and responses with null
 * data, are ignored.
 */
public final class SignatureLoadCollector implements Y4.g_2 {
   public final PrescriptionDetailFragment fragment;

   public SignatureLoadCollector(PrescriptionDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object h(Object value, E4.e_2 continuation) {
      ApiResponse response = (ApiResponse)value;
      if (response instanceof SettingResponse) {
         ResponseGetSettingData.DataDTO data = ((SettingResponse)response).data;
         if (data != null) {
            String signature = data.getSignature();
            PrescriptionDetailFragment fragment = this.fragment;
            com.bumptech.glide.m_2 request;
            F0.a_2 binding;
            // A null signature, or one for which T4.i_2.w holds, takes the placeholder branch.
            if (signature != null && !T4.i_2.w(signature)) {
               String signatureUrl = data.getSignature();
               O1.L_2.f(signatureUrl, "getSignature(...)");
               // The URL is also kept in the static field d_2.b, so it outlives this fragment.
               com.bumptech.glide.d_2.b = signatureUrl;
               binding = fragment.binding;
               O1.L_2.d(binding);
               request = (com.bumptech.glide.m_2)com.bumptech.glide.b_2.e(((PrescriptionDetailBinding)binding).signatureImage)
                     .u(data.getSignature()).r(com.bumptech.glide.d_2.d(400.0F), com.bumptech.glide.d_2.d(222.0F));
               binding = fragment.binding;
               O1.L_2.d(binding);
               request.I(((PrescriptionDetailBinding)binding).signatureImage);
            } else {
               binding = fragment.binding;
               O1.L_2.d(binding);
               ((PrescriptionDetailBinding)binding).signatureHint.setText("请点击上传医生签名");
               binding = fragment.binding;
               O1.L_2.d(binding);
               request = (com.bumptech.glide.m_2)com.bumptech.glide.b_2.e(((PrescriptionDetailBinding)binding).signatureImage)
                     .t(2131230917).r(com.bumptech.glide.d_2.d(400.0F), com.bumptech.glide.d_2.d(222.0F));
               binding = fragment.binding;
               O1.L_2.d(binding);
               request.I(((PrescriptionDetailBinding)binding).signatureImage);
               binding = fragment.binding;
               O1.L_2.d(binding);
               PrescriptionDetailBinding detailBinding = (PrescriptionDetailBinding)binding;
               // Only the placeholder branch makes the image clickable. Kind 3 falls to
               // ShareImageClickListener's default case, which opens the image list.
               detailBinding.signatureImage.setOnClickListener(new ShareImageClickListener(fragment, 3));
            }
         }
      }

      // Returns A4.j_2.a in every case, ignored values included.
      return A4.j_2.a;
   }
}
