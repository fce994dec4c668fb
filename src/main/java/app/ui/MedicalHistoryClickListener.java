package app.ui;

import android.view.View;

import app.databinding.HistoryBinding;
import app.toast.ToastUtil;

/**
 * Action 0 is back and every other value is next. Both branches read or write the shared
 * com.bumptech.glide.d_2 fields.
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
                O1.L_2.g(owner, "this$0");
                // When c_2.L holds for the activity, only c_2.F runs and the fragment stays open.
                if (com.bumptech.glide.c_2.L(owner.V())) {
                    com.bumptech.glide.c_2.F(owner.V());
                } else {
                    // Every listed d_2 field is reset before popBack, with strings set to "" and h
                    // set to 0, so nothing entered is kept after leaving.
                    com.bumptech.glide.d_2.b = "";
                    com.bumptech.glide.d_2.c = "";
                    com.bumptech.glide.d_2.d = "";
                    com.bumptech.glide.d_2.e = "";
                    com.bumptech.glide.d_2.f = "";
                    com.bumptech.glide.d_2.g = "";
                    com.bumptech.glide.d_2.h = 0;
                    com.bumptech.glide.d_2.i = "";
                    com.bumptech.glide.d_2.j = "";
                    com.bumptech.glide.d_2.k = "";
                    com.bumptech.glide.d_2.l = "";
                    com.bumptech.glide.d_2.m = "";
                    com.bumptech.glide.d_2.n = "";
                    com.bumptech.glide.d_2.o = "";
                    com.bumptech.glide.d_2.p = "";
                    owner.popBack();
                }
                return;
            }
            default: {
                O1.L_2.g(owner, "this$0");
                // Fields are checked in order. The first one for which T4.i_2.w holds shows its
                // toast, and nothing is stored.
                if (T4.i_2.w(String.valueOf(((HistoryBinding) owner.binding).etChiefComplaint.getText()))) {
                    ToastUtil.showText("请输入主诉病症");
                } else if (T4.i_2.w(String.valueOf(((HistoryBinding) owner.binding).etPresentIllness.getText()))) {
                    ToastUtil.showText("请输入现病史");
                } else if (T4.i_2.w(String.valueOf(((HistoryBinding) owner.binding).etOtherHistory.getText()))) {
                    ToastUtil.showText("请输其他病史");
                } else {
                    // The three values are stored only after all checks pass. The other d_2 fields
                    // are left as they were.
                    com.bumptech.glide.d_2.d = String.valueOf(((HistoryBinding) owner.binding).etChiefComplaint.getText());
                    com.bumptech.glide.d_2.e = String.valueOf(((HistoryBinding) owner.binding).etPresentIllness.getText());
                    com.bumptech.glide.d_2.f = String.valueOf(((HistoryBinding) owner.binding).etOtherHistory.getText());
                    owner.startFragment(new PatientRecordFragment());
                }
                return;
            }
        }
    }
}
