/*
 * Renders a prescription record from a ResponseWritePrescriptionRecordDetail2 emitted by a flow
 * into a DetailListFragment's DetailListBinding; other responses are ignored. emit takes the
 * patient, inquiry, config and order parts of the result and fills, in order, the header
 * (placeholder avatar, initial, name, sex, age, creation time), the optional inquiry sections, a
 * three-column image grid, a two-column medicine list, the fee lines and the signature area. Both
 * list adapters and their data observers are built anew on each emission and stored on the
 * fragment, which also holds the binding read at every step. The binding and the four parts are
 * expected to be non-null whenever a detail arrives.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;
import app.adapter.MedicineAdapter;
import app.adapter.PrescriptionStepAdapter;
import app.databinding.DetailListBinding;
import app.remote.ApiResponse;
import app.remote.ResponseWritePrescriptionRecordDetail2;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.ResponseWritePrescriptionRecordDetail;
import com.ixnerix.yxt.bean.WritePrescriptionStepBBean;
import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class PrescriptionDetailCollector implements FlowCollector<Object> {
    /**
     * Fragment whose binding is written to and whose imageAdapter, imageAdapterObserver, adapter
     * and adapterObserver fields are replaced on each detail emission.
     */
    public final DetailListFragment fragment;

    public PrescriptionDetailCollector(DetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ApiResponse apiResponse = (ApiResponse) obj;
        if (apiResponse instanceof ResponseWritePrescriptionRecordDetail2) {
            ResponseWritePrescriptionRecordDetail.DataDTO response = ((ResponseWritePrescriptionRecordDetail2) apiResponse).result;
            DetailListFragment fragment = this.fragment;
            fragment.getClass();
            ResponseWritePrescriptionRecordDetail.DataDTO.PatientDTO patient = response.getPatient();
            ResponseWritePrescriptionRecordDetail.DataDTO.InquiryDTO inquiry = response.getInquiry();
            ResponseWritePrescriptionRecordDetail.DataDTO.ConfigDTO config = response.getConfig();
            ResponseWritePrescriptionRecordDetail.DataDTO.OrderDTO order = response.getOrder();
            ViewBinding viewBinding = fragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            // The avatar is a flat ColorDrawable cropped to a circle by Glide, and initialText
            // carries the patient's initial.
            RequestManager with = Glide.with(((DetailListBinding) viewBinding).photoView);
            int parseColor = Color.parseColor("#CCCCCC");
            RequestBuilder imageRequest = with.load(new ColorDrawable(parseColor)).circleCrop();
            ViewBinding viewBinding2 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding2);
            imageRequest.into(((DetailListBinding) viewBinding2).photoView);
            ViewBinding viewBinding3 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding3);
            DetailListBinding detailListBinding = (DetailListBinding) viewBinding3;
            String name = patient.getName();
            String initial;
            // A null or blank name yields an empty initial; otherwise the first UTF-16 char is
            // taken, so "Abc" gives "A".
            if (name == null || StringsKt.isBlank(name)) {
                initial = "";
            } else {
                String name2 = patient.getName();
                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                initial = name2.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(initial, "this as java.lang.String…ing(startIndex, endIndex)");
            }
            detailListBinding.initialText.setText(initial);
            ViewBinding viewBinding4 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding4);
            ((DetailListBinding) viewBinding4).nameText.setText(patient.getName());
            Integer sex = patient.getSex();
            // Only a sex value of exactly 1 takes the else branch; null, 0, 2 or any other value
            // gets the first label and its background color.
            if (sex == null || sex.intValue() != 1) {
                ViewBinding viewBinding5 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding5);
                ((DetailListBinding) viewBinding5).sexText.setText("女");
                ViewBinding viewBinding6 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding6);
                DetailListBinding detailListBinding2 = (DetailListBinding) viewBinding6;
                int parseColor2 = Color.parseColor("#D431B8");
                detailListBinding2.sexText.setBackgroundColor(parseColor2);
            } else {
                ViewBinding viewBinding7 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding7);
                ((DetailListBinding) viewBinding7).sexText.setText("男");
                ViewBinding viewBinding8 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding8);
                DetailListBinding detailListBinding3 = (DetailListBinding) viewBinding8;
                int parseColor3 = Color.parseColor("#2A82E4");
                detailListBinding3.sexText.setBackgroundColor(parseColor3);
            }
            ViewBinding viewBinding9 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding9);
            ((DetailListBinding) viewBinding9).ageText.setText(patient.getAge() + "岁");
            // created_at must be an ISO offset date-time or parse throws DateTimeParseException;
            // toLocalDateTime keeps the wall-clock time without converting to the device zone, so
            // a value ending T09:05:30+08:00 shows 09:05 after its date.
            String createdText = OffsetDateTime.parse(response.getCreated_at()).toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
            ViewBinding viewBinding10 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding10);
            ((DetailListBinding) viewBinding10).createdAtText.setText(createdText);
            String main_complaint = inquiry.getMain_complaint();
            // Each optional section is hidden with GONE (8) when its value is null or blank.
            // Otherwise it is set VISIBLE (0) and shows a heading, a newline, then the value.
            if (main_complaint == null || StringsKt.isBlank(main_complaint)) {
                ViewBinding viewBinding11 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding11);
                ((DetailListBinding) viewBinding11).mainComplaintText.setVisibility(8);
            } else {
                ViewBinding viewBinding12 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding12);
                ((DetailListBinding) viewBinding12).mainComplaintText.setVisibility(0);
                ((DetailListBinding) viewBinding12).mainComplaintText.setText("主诉\n" + inquiry.getMain_complaint());
            }
            // Same hide-or-show rule as the main complaint, for the current illness.
            String current_illness = inquiry.getCurrent_illness();
            if (current_illness == null || StringsKt.isBlank(current_illness)) {
                ViewBinding viewBinding13 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding13);
                ((DetailListBinding) viewBinding13).currentIllnessText.setVisibility(8);
            } else {
                ViewBinding viewBinding14 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding14);
                ((DetailListBinding) viewBinding14).currentIllnessText.setVisibility(0);
                ((DetailListBinding) viewBinding14).currentIllnessText.setText("现病\n" + inquiry.getCurrent_illness());
            }
            // Same rule for the other medical history, with its own heading.
            String other_medical_history = inquiry.getOther_medical_history();
            if (other_medical_history == null || StringsKt.isBlank(other_medical_history)) {
                ViewBinding viewBinding15 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding15);
                ((DetailListBinding) viewBinding15).otherHistoryText.setVisibility(8);
            } else {
                ViewBinding viewBinding16 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding16);
                ((DetailListBinding) viewBinding16).otherHistoryText.setVisibility(0);
                ((DetailListBinding) viewBinding16).otherHistoryText.setText("其他病史\n" + inquiry.getOther_medical_history());
            }
            String patient_examination = inquiry.getPatient_examination();
            // The examination text and the whole image container share this one check: a blank
            // examination hides the images as well, even when image fields are filled.
            if (patient_examination == null || StringsKt.isBlank(patient_examination)) {
                ViewBinding viewBinding17 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding17);
                ((DetailListBinding) viewBinding17).imageListContainer.setVisibility(8);
            } else {
                ViewBinding viewBinding18 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding18);
                ((DetailListBinding) viewBinding18).imageListContainer.setVisibility(0);
                ((DetailListBinding) viewBinding18).examinationText.setText("检查\n" + inquiry.getPatient_examination());
                String document_image = inquiry.getDocument_image();
                // The image list is only filled when at least one of the image fields is present
                if (document_image != null && !StringsKt.isBlank(document_image) || ((inquiry.getTongue_diagnosis_photo() != null && !StringsKt.isBlank(inquiry.getTongue_diagnosis_photo())))) {
                    // Document images are added first and tongue photos after them, so two
                    // document URLs and one tongue URL make three cells, one full row of the grid.
                    ArrayList arrayList = new ArrayList();
                    // Passed to GsonUtils.fromJson as the target type for both fields; each parsed
                    // result is iterated as a List of URL strings.
                    ListOfStringType listOfStringType = new ListOfStringType();
                    String document_image2 = inquiry.getDocument_image();
                    if (document_image2 != null && !StringsKt.isBlank(document_image2)) {
                        String json = inquiry.getDocument_image();
                        Object fromJson = GsonUtils.fromJson(json, listOfStringType);
                        // Throws if Gson returns null, as it does for the JSON text null; a value
                        // that is not valid JSON for this type throws from fromJson itself.
                        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                        for (String str : (List<String>) fromJson) {
                            WritePrescriptionStepBBean.DataDTO dataDTO = new WritePrescriptionStepBBean.DataDTO();
                            dataDTO.setImageUrl(str);
                            arrayList.add(dataDTO);
                        }
                    }
                    String tongue_diagnosis_photo = inquiry.getTongue_diagnosis_photo();
                    if (tongue_diagnosis_photo != null && !StringsKt.isBlank(tongue_diagnosis_photo)) {
                        String json2 = inquiry.getTongue_diagnosis_photo();
                        Object fromJson2 = GsonUtils.fromJson(json2, listOfStringType);
                        Intrinsics.checkNotNullExpressionValue(fromJson2, "fromJson(...)");
                        for (String str2 : (List<String>) fromJson2) {
                            WritePrescriptionStepBBean.DataDTO dataDTO2 = new WritePrescriptionStepBBean.DataDTO();
                            dataDTO2.setImageUrl(str2);
                            arrayList.add(dataDTO2);
                        }
                    }
                    ViewBinding viewBinding19 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding19);
                    DetailListBinding detailListBinding4 = (DetailListBinding) viewBinding19;
                    // Three columns, so seven images take three rows with one cell in the last.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.requireContext(), 3);
                    detailListBinding4.imageList.setLayoutManager(gridLayoutManager);
                    EmptyCallback emptyCallback = new EmptyCallback();
                    // A new image adapter and observer are created on every emission; the observer
                    // is registered before the list is submitted so it receives the insertion
                    // callbacks.
                    PrescriptionStepAdapter imageListAdapter = new PrescriptionStepAdapter(emptyCallback);
                    fragment.imageAdapter = imageListAdapter;
                    ImageAdapterObserver imageAdapterObserver = new ImageAdapterObserver(fragment);
                    fragment.imageAdapterObserver = imageAdapterObserver;
                    imageListAdapter.registerAdapterDataObserver(imageAdapterObserver);
                    ViewBinding viewBinding20 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding20);
                    PrescriptionStepAdapter imageListAdapter2 = fragment.imageAdapter;
                    if (imageListAdapter2 != null) {
                        ((DetailListBinding) viewBinding20).imageList.setAdapter(imageListAdapter2);
                        ViewBinding viewBinding21 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding21);
                        ((DetailListBinding) viewBinding21).imageList.setNestedScrollingEnabled(false);
                        ListAdapter baseListAdapter = fragment.imageAdapter;
                        if (baseListAdapter != null) {
                            baseListAdapter.submitList(arrayList);
                        } else {
                            // Unreachable in practice, since imageAdapter was assigned just above;
                            // the throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
                        throw null;
                    }
                }
            }
            // Diagnosis follows the same hide-or-show rule and heading-plus-newline format.
            String diagnosis_result = inquiry.getDiagnosis_result();
            if (diagnosis_result == null || StringsKt.isBlank(diagnosis_result)) {
                ViewBinding viewBinding23 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding23);
                ((DetailListBinding) viewBinding23).diagnosisText.setVisibility(8);
            } else {
                ViewBinding viewBinding24 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding24);
                ((DetailListBinding) viewBinding24).diagnosisText.setVisibility(0);
                ((DetailListBinding) viewBinding24).diagnosisText.setText("诊断\n" + inquiry.getDiagnosis_result());
            }
            ViewBinding viewBinding25 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding25);
            // Medical advice is read from the record itself, not from the inquiry.
            String medical_advice = response.getMedical_advice();
            if (medical_advice == null || StringsKt.isBlank(medical_advice)) {
                ((DetailListBinding) viewBinding25).adviceText.setVisibility(8);
            } else {
                ((DetailListBinding) viewBinding25).adviceText.setVisibility(0);
                ((DetailListBinding) viewBinding25).adviceText.setText("医嘱\n" + response.getMedical_advice());
            }
            // Medicines use two columns. A new MedicineAdapter built on
            // MedicineAdapter.DIFF_CALLBACK replaces the previous one on every emission.
            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(fragment.requireContext(), 2);
            ViewBinding viewBinding26 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding26);
            ((DetailListBinding) viewBinding26).medicineList.setLayoutManager(gridLayoutManager2);
            MedicineAdapter listAdapter = new MedicineAdapter(MedicineAdapter.DIFF_CALLBACK);
            fragment.adapter = listAdapter;
            // The scroll observer is registered before submitList so the medicine insertions reach
            // it.
            ScrollAdapterObserver adapterObserver = new ScrollAdapterObserver(fragment);
            fragment.adapterObserver = adapterObserver;
            listAdapter.registerAdapterDataObserver(adapterObserver);
            ViewBinding viewBinding27 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding27);
            ListAdapter listAdapter2 = fragment.adapter;
            if (listAdapter2 != null) {
                ((DetailListBinding) viewBinding27).medicineList.setAdapter(listAdapter2);
                ViewBinding viewBinding28 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding28);
                ((DetailListBinding) viewBinding28).medicineList.setNestedScrollingEnabled(false);
                ListAdapter baseListAdapter2 = fragment.adapter;
                if (baseListAdapter2 != null) {
                    // Submits the record's medicine list; the fee and signature steps below run
                    // only on this path, after both adapter checks pass.
                    baseListAdapter2.submitList(response.getList());
                    // Fees are delivered in cents and shown in yuan
                    ViewBinding viewBinding29 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding29);
                    DetailListBinding detailListBinding5 = (DetailListBinding) viewBinding29;
                    Number medicine_fee = order.getMedicine_fee();
                    Intrinsics.checkNotNullExpressionValue(medicine_fee, "getMedicine_fee(...)");
                    // intValue drops any fractional part of the Number before conversion.
                    int intValue = medicine_fee.intValue();
                    // Dividing by 100 always has a terminating result, so BigDecimal.divide never
                    // throws here and adds no padding: 1200 gives "￥12", 1250 gives "￥12.5", 1205
                    // gives "￥12.05".
                    String medicineFeeText = "￥" + new BigDecimal(intValue).divide(new BigDecimal(100));
                    detailListBinding5.medicineFeeText.setText(medicineFeeText);
                    ViewBinding viewBinding30 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding30);
                    DetailListBinding detailListBinding6 = (DetailListBinding) viewBinding30;
                    Number express_fee = order.getExpress_fee();
                    Intrinsics.checkNotNullExpressionValue(express_fee, "getExpress_fee(...)");
                    // Express fee uses the same cents-to-yuan conversion.
                    int intValue2 = express_fee.intValue();
                    String expressFeeText = "￥" + new BigDecimal(intValue2).divide(new BigDecimal(100));
                    detailListBinding6.expressFeeText.setText(expressFeeText);
                    ViewBinding viewBinding31 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding31);
                    DetailListBinding detailListBinding7 = (DetailListBinding) viewBinding31;
                    Number medicine_prep_fee = order.getMedicine_prep_fee();
                    Intrinsics.checkNotNullExpressionValue(medicine_prep_fee, "getMedicine_prep_fee(...)");
                    // Preparation fee, same conversion.
                    int intValue3 = medicine_prep_fee.intValue();
                    String medicinePrepFeeText = "￥" + new BigDecimal(intValue3).divide(new BigDecimal(100));
                    detailListBinding7.medicinePrepFeeText.setText(medicinePrepFeeText);
                    ViewBinding viewBinding32 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding32);
                    DetailListBinding detailListBinding8 = (DetailListBinding) viewBinding32;
                    Number decoction_fee = order.getDecoction_fee();
                    Intrinsics.checkNotNullExpressionValue(decoction_fee, "getDecoction_fee(...)");
                    // Decoction fee, same conversion.
                    int intValue4 = decoction_fee.intValue();
                    String decoctionFeeText = "￥" + new BigDecimal(intValue4).divide(new BigDecimal(100));
                    detailListBinding8.decoctionFeeText.setText(decoctionFeeText);
                    ViewBinding viewBinding33 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding33);
                    DetailListBinding detailListBinding9 = (DetailListBinding) viewBinding33;
                    Number consultation_fee = order.getConsultation_fee();
                    Intrinsics.checkNotNullExpressionValue(consultation_fee, "getConsultation_fee(...)");
                    // Consultation fee, same conversion.
                    int intValue5 = consultation_fee.intValue();
                    String consultationFeeText = "￥" + new BigDecimal(intValue5).divide(new BigDecimal(100));
                    detailListBinding9.consultationFeeText.setText(consultationFeeText);
                    ViewBinding viewBinding34 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding34);
                    DetailListBinding detailListBinding10 = (DetailListBinding) viewBinding34;
                    Number total_fee = order.getTotal_fee();
                    Intrinsics.checkNotNullExpressionValue(total_fee, "getTotal_fee(...)");
                    int intValue6 = total_fee.intValue();
                    // The total gets a leading label before the currency sign; it is shown as
                    // delivered, not summed from the lines above.
                    String totalFeeText = "总金额:￥" + new BigDecimal(intValue6).divide(new BigDecimal(100));
                    detailListBinding10.totalFeeText.setText(totalFeeText);
                    String signature = config.getSignature();
                    // Without a signature URL, a bundled hint image is loaded at 400x222dp and a
                    // click listener is attached to the signature view.
                    if (signature == null || StringsKt.isBlank(signature)) {
                        ViewBinding viewBinding35 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding35);
                        ((DetailListBinding) viewBinding35).signatureHintText.setText("请点击上传医生签名");
                        ViewBinding viewBinding36 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding36);
                        RequestBuilder override = Glide.with(((DetailListBinding) viewBinding36).signatureView)
                                .load(R.mipmap.ic_signature_hint).override(SizeUtils.dp2px(400.0f), SizeUtils.dp2px(222.0f));
                        ViewBinding viewBinding37 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding37);
                        override.into(((DetailListBinding) viewBinding37).signatureView);
                        ViewBinding viewBinding38 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding38);
                        // ActionClickListener6 receives the fragment and the number 2, which that
                        // class uses to pick its action.
                        ActionClickListener6 actionClickListener6 = new ActionClickListener6(fragment, 2);
                        ((DetailListBinding) viewBinding38).signatureView.setOnClickListener(actionClickListener6);
                    } else {
                        ViewBinding viewBinding39 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding39);
                        // An existing signature is loaded from its URL at the same 400x222dp size;
                        // no listener is set here, so one attached by an earlier emission stays in
                        // place.
                        RequestBuilder override2 = Glide.with(((DetailListBinding) viewBinding39).signatureView)
                                .load(config.getSignature()).override(SizeUtils.dp2px(400.0f), SizeUtils.dp2px(222.0f));
                        ViewBinding viewBinding40 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding40);
                        override2.into(((DetailListBinding) viewBinding40).signatureView);
                    }
                } else {
                    // Unreachable in practice, since adapter was assigned above; the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
