package app.ui;

import android.view.View;

import app.databinding.HistoryBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnerix.yxt.AppGlobals;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Action 0 is back and every other value is next. Both branches read or write the shared
 * AppGlobals fields.
 */
public final class MedicalHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final PatientDetailFragment owner;

    public MedicalHistoryClickListener(final PatientDetailFragment fragment, final int n) {
        this.action = n;
        this.owner = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final PatientDetailFragment owner = this.owner;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // While the soft keyboard shows, it is only hidden and the fragment stays open.
                if (KeyboardUtils.isSoftInputVisible(owner.requireActivity())) {
                    KeyboardUtils.hideSoftInput(owner.requireActivity());
                } else {
                    // Every listed AppGlobals field is reset before pop, with strings set to "" and
                    // inquiryId set to 0, so nothing entered is kept after leaving.
                    AppGlobals.signatureUrl = "";
                    AppGlobals.patientJson = "";
                    AppGlobals.mainComplaint = "";
                    AppGlobals.currentIllness = "";
                    AppGlobals.otherMedicalHistory = "";
                    AppGlobals.patientExamination = "";
                    AppGlobals.inquiryId = 0;
                    AppGlobals.documentImagesJson = "";
                    AppGlobals.tongueImagesJson = "";
                    AppGlobals.diagnosis = "";
                    AppGlobals.taboo = "";
                    AppGlobals.priceListJson = "";
                    AppGlobals.medicineJson = "";
                    AppGlobals.medicalAdvice = "";
                    AppGlobals.priceJson = "";
                    owner.pop();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Fields are checked in order. The first blank one shows its toast, and nothing is
                // stored.
                if (StringsKt.isBlank(String.valueOf(((HistoryBinding) owner.binding).etChiefComplaint.getText()))) {
                    ToastUtils.showShort("请输入主诉病症");
                } else if (StringsKt.isBlank(String.valueOf(((HistoryBinding) owner.binding).etPresentIllness.getText()))) {
                    ToastUtils.showShort("请输入现病史");
                } else if (StringsKt.isBlank(String.valueOf(((HistoryBinding) owner.binding).etOtherHistory.getText()))) {
                    ToastUtils.showShort("请输其他病史");
                } else {
                    // The three values are stored only after all checks pass. The other AppGlobals
                    // fields are left as they were.
                    AppGlobals.mainComplaint = String.valueOf(((HistoryBinding) owner.binding).etChiefComplaint.getText());
                    AppGlobals.currentIllness = String.valueOf(((HistoryBinding) owner.binding).etPresentIllness.getText());
                    AppGlobals.otherMedicalHistory = String.valueOf(((HistoryBinding) owner.binding).etOtherHistory.getText());
                    owner.start(new PrescriptionFragment2());
                }
                return;
            }
        }
    }
}
