package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnerix.yxt.bean.ResponseCalculatePrice;

import app.databinding.ViewBinding4;
import app.model.ImageList;
import app.remote.AuthViewModel;
import app.remote.RequestCreateMedicalOrder2;
import app.util.JsonUtils;
import app.util.ToastUtil;
import app.util.StringUtils2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles clicks for PatientDietFragment. caseId picks the button: 0 back, 1 and 2 open pickers, 3
 * and 4 select s or t, 5 price details, 6 submit, 7 subject list, 8 decreases and any other value
 * increases the number in b.
 */
public final class PrescriptionClickListener2 implements View.OnClickListener {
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
                ImageList imageList = PatientDietFragment.helper;
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                // The fragment closes only when c_2.L is false for the activity.
                if (com.bumptech.glide.c_2.L(patientDietFragment.requireActivity())) {
                    com.bumptech.glide.c_2.F(patientDietFragment.requireActivity());
                } else {
                    patientDietFragment.close();
                }
                return;
            case 1:
                ImageList imageList2 = PatientDietFragment.helper;
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                new DosageFragment().show(patientDietFragment.getChildFragmentManager(), "TAG_MEDICAL_SPINNER_DETAIL");
                return;
            case 2:
                ImageList imageList3 = PatientDietFragment.helper;
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                new TimeSlotFragment().show(patientDietFragment.getChildFragmentManager(), "TAG_MEDICAL_SPINNER2_DETAIL");
                return;
            // Cases 3 and 4 keep exactly one of s and t selected. Case 6 reads s to choose the
            // preparation text.
            case 3:
                ImageList imageList4 = PatientDietFragment.helper;
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                ((ViewBinding4) patientDietFragment.binding).s.setSelected(true);
                ((ViewBinding4) patientDietFragment.binding).t.setSelected(false);
                return;
            case 4:
                ImageList imageList5 = PatientDietFragment.helper;
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                ((ViewBinding4) patientDietFragment.binding).s.setSelected(false);
                ((ViewBinding4) patientDietFragment.binding).t.setSelected(true);
                return;
            case 5:
                ImageList imageList6 = PatientDietFragment.helper;
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                // A total of "0" in q is what PrescriptionRefreshRunnable writes for an empty
                // list, so no details are shown. The dialog also needs calculatePriceData to be
                // present.
                if (!Intrinsics.areEqual("0", ((ViewBinding4) patientDietFragment.binding).q.getText())) {
                    ResponseCalculatePrice.DataDTO priceData = patientDietFragment.calculatePriceData;
                    if (priceData != null) {
                        Bundle bundle = new Bundle();
                        // The price data reaches the dialog as JSON under KEY_PARAMS.
                        bundle.putString("KEY_PARAMS", JsonUtils.toJson((Object) priceData));
                        PriceDetailDialog priceDetailDialog = new PriceDetailDialog();
                        priceDetailDialog.setArguments(bundle);
                        ConstraintLayout constraintLayout7 = ((ViewBinding4) patientDietFragment.binding).j;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout7, "layoutBottom");
                        priceDetailDialog.anchorView = constraintLayout7;
                        // The dialog is anchored to the bottom layout. As it opens, k becomes
                        // visible and f turns 180 degrees over 200 ms.
                        priceDetailDialog.popupHolder = new PopupHolder(patientDietFragment);
                        priceDetailDialog.show(patientDietFragment.getChildFragmentManager(), "TAG_WRITE_PRESCRIPTION_AMOUNT_DETAIL");
                        ((ViewBinding4) patientDietFragment.binding).k.setVisibility(0);
                        ((ViewBinding4) patientDietFragment.binding).f.animate().rotation(180.0f).setDuration(200L).start();
                    }
                }
                return;
            case 6:
                ImageList imageList7 = PatientDietFragment.helper;
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                // Checks run in order and stop at the first failure with a toast. They fail if
                // d_2.m is blank (case 7 fills it), if either picker label still equals its prompt
                // text, or if the dose in c is blank.
                if (StringUtils2.isBlank(com.bumptech.glide.d_2.m)) {
                    ToastUtil.showToast("请添加处方");
                    return;
                } else if (Intrinsics.areEqual("请选择用药频次", ((ViewBinding4) patientDietFragment.binding).m.getText().toString())) {
                    ToastUtil.showToast("请选择用药频次");
                    return;
                } else if (Intrinsics.areEqual("请选择给药频率", ((ViewBinding4) patientDietFragment.binding).n.getText().toString())) {
                    ToastUtil.showToast("请选择给药频率");
                    return;
                } else {
                    String obj = ((ViewBinding4) patientDietFragment.binding).c.getText().toString();
                    if (obj == null || StringUtils2.isBlank(obj)) {
                        ToastUtil.showToast("请输入单次服量");
                        return;
                    }
                    // Pops back to the MainNavFragment entry, keeping that entry (flag 0), and
                    // shows the detail fragment before the order request is dispatched.
                    patientDietFragment.getParentFragmentManager().popBackStack(MainNavFragment.class.getName(), 0);
                    patientDietFragment.showFragment(new PrescriptionDetailFragment());
                    String str = ((ViewBinding4) patientDietFragment.binding).s.isSelected() ? "煎药" : "自煎";
                    String valueOf = String.valueOf(((ViewBinding4) patientDietFragment.binding).b.getText());
                    String valueOf2 = String.valueOf(((ViewBinding4) patientDietFragment.binding).m.getText());
                    String valueOf3 = String.valueOf(((ViewBinding4) patientDietFragment.binding).n.getText());
                    // For example, count 3, s selected, picks "A" and "B" and dose 50 give
                    // "共3剂，煎药，A，B，每次50ML". The text is stored in d_2.o and sent with the order.
                    String str2 = "共" + valueOf + "剂，" + str + "，" + valueOf2 + "，" + valueOf3 + "，每次" + ((ViewBinding4) patientDietFragment.binding).c.getText() + "ML";
                    Intrinsics.checkNotNullParameter(str2, "<set-?>");
                    com.bumptech.glide.d_2.o = str2;
                    ((AuthViewModel) patientDietFragment.viewModel.getValue()).dispatch(new RequestCreateMedicalOrder2(((Number) patientDietFragment.patientIdState.getValue(PatientDietFragment.propertyDelegates[0])).intValue(), com.bumptech.glide.d_2.h, Integer.parseInt(((ViewBinding4) patientDietFragment.binding).b.getText().toString()), com.bumptech.glide.d_2.o));
                    return;
                }
            case 7:
                ImageList imageList8 = PatientDietFragment.helper;
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                androidx.recyclerview.widget.O_2 adapter = patientDietFragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Snapshots the adapter's list as JSON; case 6 refuses to submit while this is
                // blank. An uninitialised adapter throws.
                String json = JsonUtils.toJson((Object) adapter.a.f);
                Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                com.bumptech.glide.d_2.m = json;
                patientDietFragment.showFragment(new SubjectListFragment());
                ((ViewBinding4) patientDietFragment.binding).A.setVisibility(8);
                return;
            case 8:
                ImageList imageList9 = PatientDietFragment.helper;
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                // A blank field is first reset to "1". Decreasing stops at 1, for example 5
                // becomes 4 and 1 stays 1.
                String obj2 = ((ViewBinding4) patientDietFragment.binding).b.getText().toString();
                if (obj2 == null || StringUtils2.isBlank(obj2)) {
                    ((ViewBinding4) patientDietFragment.binding).b.setText("1");
                }
                int parseInt = Integer.parseInt(((ViewBinding4) patientDietFragment.binding).b.getText().toString());
                if (parseInt >= 2) {
                    ((ViewBinding4) patientDietFragment.binding).b.setText(String.valueOf(parseInt - 1));
                } else {
                    ((ViewBinding4) patientDietFragment.binding).b.setText("1");
                }
                patientDietFragment.scheduleLayoutRefresh();
                return;
            default:
                ImageList imageList10 = PatientDietFragment.helper;
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                // A blank field is treated as 1, so it becomes 2. Increasing has no upper limit.
                String obj3 = ((ViewBinding4) patientDietFragment.binding).b.getText().toString();
                if (obj3 == null || StringUtils2.isBlank(obj3)) {
                    ((ViewBinding4) patientDietFragment.binding).b.setText("1");
                }
                int parseInt2 = Integer.parseInt(((ViewBinding4) patientDietFragment.binding).b.getText().toString()) + 1;
                ((ViewBinding4) patientDietFragment.binding).b.setText(String.valueOf(parseInt2));
                patientDietFragment.scheduleLayoutRefresh();
                return;
        }
    }
}
