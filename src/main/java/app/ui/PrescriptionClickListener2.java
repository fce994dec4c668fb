/*
 * Handles the clicks of PatientDietFragment, acting on its binding and on shared state in
 * AppGlobals. Case 7 stores the adapter's current list as JSON in AppGlobals.priceListJson before
 * opening MedicineFragment, and case 6 refuses to submit until that value is non-blank. Case 6
 * then writes AppGlobals.medicalAdvice and sends it, with AppGlobals.inquiryId, in a
 * RequestCreateMedicalOrder2. The count buttons rewrite the number in input and then call
 * scheduleLayoutRefresh on the fragment. Case 5 opens price details only when priceText and
 * priceData both allow it.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.bean.ResponseCalculatePrice;

import app.databinding.PatientDietBinding;
import app.remote.AuthViewModel;
import app.remote.RequestCreateMedicalOrder2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Handles clicks for PatientDietFragment. caseId picks the button: 0 back, 1 and 2 open pickers, 3
 * and 4 select tvTabFirst or tvTabSecond, 5 price details, 6 submit, 7 medicine list, 8 decreases and any other value
 * increases the number in input.
 */
public final class PrescriptionClickListener2 implements View.OnClickListener {
    /**
     * Fixed at construction; see the class comment for the mapping of values to buttons.
     */
    public final int caseId;
    public final PatientDietFragment fragment;

    public PrescriptionClickListener2(PatientDietFragment patientDietFragment, int i) {
        this.caseId = i;
        this.fragment = patientDietFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        PatientDietFragment patientDietFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                // The fragment closes only when the soft keyboard is not showing.
                if (KeyboardUtils.isSoftInputVisible(patientDietFragment.requireActivity())) {
                    KeyboardUtils.hideSoftInput(patientDietFragment.requireActivity());
                } else {
                    patientDietFragment.pop();
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                // Both pickers are shown on the child fragment manager under their own tags.
                new DosageFragment().show(patientDietFragment.getChildFragmentManager(), "TAG_MEDICAL_SPINNER_DETAIL");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                new TimeSlotFragment().show(patientDietFragment.getChildFragmentManager(), "TAG_MEDICAL_SPINNER2_DETAIL");
                return;
            // Cases 3 and 4 keep exactly one of tvTabFirst and tvTabSecond selected. Case 6 reads tvTabFirst to choose the
            // preparation text.
            case 3:
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                ((PatientDietBinding) patientDietFragment.binding).tvTabFirst.setSelected(true);
                ((PatientDietBinding) patientDietFragment.binding).tvTabSecond.setSelected(false);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                ((PatientDietBinding) patientDietFragment.binding).tvTabFirst.setSelected(false);
                ((PatientDietBinding) patientDietFragment.binding).tvTabSecond.setSelected(true);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                // A total of "0" in priceText is what PrescriptionRefreshRunnable writes for an empty
                // list, so no details are shown. The dialog also needs calculatePriceData to be
                // present.
                if (!Intrinsics.areEqual("0", ((PatientDietBinding) patientDietFragment.binding).priceText.getText())) {
                    ResponseCalculatePrice.DataDTO priceData = patientDietFragment.priceData;
                    if (priceData != null) {
                        Bundle bundle = new Bundle();
                        // The price data goes to the dialog as JSON under KEY_PARAMS rather than
                        // as an object reference.
                        bundle.putString("KEY_PARAMS", GsonUtils.toJson((Object) priceData));
                        PriceDetailDialog priceDetailDialog = new PriceDetailDialog();
                        priceDetailDialog.setArguments(bundle);
                        ConstraintLayout constraintLayout7 = ((PatientDietBinding) patientDietFragment.binding).bottomBar;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout7, "layoutBottom");
                        priceDetailDialog.anchorView = constraintLayout7;
                        // The dialog is anchored to the bottom layout. As it opens, viewMask becomes
                        // visible and ivArrow turns 180 degrees over 200 ms.
                        priceDetailDialog.popupHolder = new PopupHolder(patientDietFragment);
                        priceDetailDialog.show(patientDietFragment.getChildFragmentManager(), "TAG_WRITE_PRESCRIPTION_AMOUNT_DETAIL");
                        ((PatientDietBinding) patientDietFragment.binding).viewMask.setVisibility(0);
                        ((PatientDietBinding) patientDietFragment.binding).ivArrow.animate().rotation(180.0f).setDuration(200L).start();
                    }
                }
                return;
            case 6:
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                // Checks run in order and stop at the first failure with a toast. They fail if
                // AppGlobals.priceListJson is blank (case 7 fills it), if either picker label still
                // equals its prompt text, or if the dose in etSingleDose is blank.
                if (StringsKt.isBlank(AppGlobals.priceListJson)) {
                    ToastUtils.showShort("请添加处方");
                    return;
                } else if (Intrinsics.areEqual("请选择用药频次", ((PatientDietBinding) patientDietFragment.binding).dosageText.getText().toString())) {
                    ToastUtils.showShort("请选择用药频次");
                    return;
                } else if (Intrinsics.areEqual("请选择给药频率", ((PatientDietBinding) patientDietFragment.binding).timeSlotText.getText().toString())) {
                    ToastUtils.showShort("请选择给药频率");
                    return;
                } else {
                    String obj = ((PatientDietBinding) patientDietFragment.binding).etSingleDose.getText().toString();
                    if (obj == null || StringsKt.isBlank(obj)) {
                        ToastUtils.showShort("请输入单次服量");
                        return;
                    }
                    // A blank count is replaced with "1" before it is parsed below; non-numeric
                    // text still makes Integer.parseInt throw NumberFormatException.
                    String countText = ((PatientDietBinding) patientDietFragment.binding).input.getText().toString();
                    if (StringsKt.isBlank(countText)) {
                        ((PatientDietBinding) patientDietFragment.binding).input.setText("1");
                    }
                    // With flags 0, entries above the MainNavFragment entry are popped and that
                    // entry stays; PrescriptionDetailFragment is then started on top of it.
                    patientDietFragment.getParentFragmentManager().popBackStack(MainNavFragment.class.getName(), 0);
                    patientDietFragment.start(new PrescriptionDetailFragment());
                    // "煎药" is chosen only when tvTabFirst is selected; otherwise, including when
                    // neither tab is selected, "自煎" is used.
                    String str = ((PatientDietBinding) patientDietFragment.binding).tvTabFirst.isSelected() ? "煎药" : "自煎";
                    String valueOf = String.valueOf(((PatientDietBinding) patientDietFragment.binding).input.getText());
                    String valueOf2 = String.valueOf(((PatientDietBinding) patientDietFragment.binding).dosageText.getText());
                    String valueOf3 = String.valueOf(((PatientDietBinding) patientDietFragment.binding).timeSlotText.getText());
                    // For example, count 3, tvTabFirst selected, picks "A" and "B" and dose 50 give
                    // "共3剂，煎药，A，B，每次50ML". The text is stored in AppGlobals.medicalAdvice and sent
                    // with the order.
                    String str2 = "共" + valueOf + "剂，" + str + "，" + valueOf2 + "，" + valueOf3 + "，每次" + ((PatientDietBinding) patientDietFragment.binding).etSingleDose.getText() + "ML";
                    Intrinsics.checkNotNullParameter(str2, "<set-?>");
                    AppGlobals.medicalAdvice = str2;
                    ((AuthViewModel) patientDietFragment.viewModel.getValue()).dispatch(new RequestCreateMedicalOrder2(((Number) patientDietFragment.patientIdState.getValue(patientDietFragment, PatientDietFragment.propertyDelegates[0])).intValue(), AppGlobals.inquiryId, Integer.parseInt(((PatientDietBinding) patientDietFragment.binding).input.getText().toString()), AppGlobals.medicalAdvice));
                    return;
                }
            case 7:
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                // An unset adapter throws an uninitialised-property exception, and
                // MedicineFragment is not opened.
                ListAdapter adapter = patientDietFragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The list is saved as JSON in AppGlobals, where case 6 checks it and where it is
                // shared outside this fragment.
                String json = GsonUtils.toJson((Object) adapter.getCurrentList());
                Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                AppGlobals.priceListJson = json;
                patientDietFragment.start(new MedicineFragment());
                ((PatientDietBinding) patientDietFragment.binding).tvDiagnosisHint.setVisibility(8);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                String obj2 = ((PatientDietBinding) patientDietFragment.binding).input.getText().toString();
                // A blank count becomes "1" first, so the parse below does not fail on empty text.
                if (obj2 == null || StringsKt.isBlank(obj2)) {
                    ((PatientDietBinding) patientDietFragment.binding).input.setText("1");
                }
                int parseInt = Integer.parseInt(((PatientDietBinding) patientDietFragment.binding).input.getText().toString());
                // The count never drops below 1: 3 becomes 2, while 1, 0 or a negative number
                // becomes 1.
                if (parseInt >= 2) {
                    ((PatientDietBinding) patientDietFragment.binding).input.setText(String.valueOf(parseInt - 1));
                } else {
                    ((PatientDietBinding) patientDietFragment.binding).input.setText("1");
                }
                // Both count buttons end with this call after changing input.
                patientDietFragment.scheduleLayoutRefresh();
                return;
            default:
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                String obj3 = ((PatientDietBinding) patientDietFragment.binding).input.getText().toString();
                if (obj3 == null || StringsKt.isBlank(obj3)) {
                    ((PatientDietBinding) patientDietFragment.binding).input.setText("1");
                }
                // For example, a blank field becomes "1" and then "2"; text outside the int range
                // makes the parse throw.
                int parseInt2 = Integer.parseInt(((PatientDietBinding) patientDietFragment.binding).input.getText().toString()) + 1;
                ((PatientDietBinding) patientDietFragment.binding).input.setText(String.valueOf(parseInt2));
                patientDietFragment.scheduleLayoutRefresh();
                return;
        }
    }
}
