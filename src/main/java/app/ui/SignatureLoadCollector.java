/*
 * Receives values from a flow and, for a SettingResponse with non-null data, fills the signature
 * area of a PrescriptionDetailFragment. A non-blank signature string is saved to
 * AppGlobals.signatureUrl and loaded into signatureImage through Glide. A null or blank one sets
 * the hint text, loads a drawable resource and attaches a click listener. Any other value, or a
 * SettingResponse with null data, changes nothing.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.bean.ResponseGetSettingData;

import app.databinding.FragmentPrescriptionDetailBinding;
import app.remote.ApiResponse;
import app.remote.SettingResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class SignatureLoadCollector implements FlowCollector<Object> {
   public final PrescriptionDetailFragment fragment;

   public SignatureLoadCollector(PrescriptionDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // A value of another type throws ClassCastException here; a null passes the cast, then fails
      // the instanceof test and is ignored.
      ApiResponse response = (ApiResponse)value;
      if (response instanceof SettingResponse) {
         ResponseGetSettingData.DataDTO data = ((SettingResponse)response).data;
         if (data != null) {
            // Read once for the blank test; the getter is called again for the stored URL and for
            // the load.
            String signature = data.getSignature();
            PrescriptionDetailFragment fragment = this.fragment;
            RequestBuilder request;
            ViewBinding binding;
            // A null or blank signature takes the placeholder branch.
            if (signature != null && !StringsKt.isBlank(signature)) {
               String signatureUrl = data.getSignature();
               Intrinsics.checkNotNullExpressionValue(signatureUrl, "getSignature(...)");
               // The URL is also kept in the static field AppGlobals.signatureUrl, so it outlives
               // this fragment.
               AppGlobals.signatureUrl = signatureUrl;
               // The binding is re-read and checked before each use, so a null binding throws
               // NullPointerException at that point.
               binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               // override makes Glide size the image to 400 by 222 dp in pixels, which is 800 by
               // 444 at a density of 2.0. into then replaces any request already running for
               // signatureImage.
               request = Glide.with(((FragmentPrescriptionDetailBinding)binding).signatureImage)
                     .load(data.getSignature()).override(SizeUtils.dp2px(400.0F), SizeUtils.dp2px(222.0F));
               binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               request.into(((FragmentPrescriptionDetailBinding)binding).signatureImage);
            } else {
               binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               ((FragmentPrescriptionDetailBinding)binding).signatureHint.setText("请点击上传医生签名");
               binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               // Loads a drawable resource instead of a URL, at the same override size.
               request = Glide.with(((FragmentPrescriptionDetailBinding)binding).signatureImage)
                     .load(2131230917).override(SizeUtils.dp2px(400.0F), SizeUtils.dp2px(222.0F));
               binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               request.into(((FragmentPrescriptionDetailBinding)binding).signatureImage);
               // A listener set here stays on signatureImage if a later emission brings a
               // non-blank signature, because that branch never clears it.
               binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               FragmentPrescriptionDetailBinding detailBinding = (FragmentPrescriptionDetailBinding)binding;
               // Only the placeholder branch makes the image clickable. Kind 3 falls to
               // ShareImageClickListener's default case, which opens the signature screen.
               detailBinding.signatureImage.setOnClickListener(new ShareImageClickListener(fragment, 3));
            }
         }
      }

      // Returns Unit.INSTANCE in every case, ignored values included.
      return Unit.INSTANCE;
   }
}
