package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.databinding.PrescriptionBinding;
import app.remote.RequestAiCheck2;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnerix.yxt.AppGlobals;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Click handler shared by several controls of PrescriptionFragment2, where actionId picks the
 * behaviour.
 */
public final class ActionClickListener4 implements View.OnClickListener {
    public final int actionId;
    public final PrescriptionFragment2 target;

    public ActionClickListener4(PrescriptionFragment2 fragment, int actionId) {
        this.actionId = actionId;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        int id = actionId;
        PrescriptionFragment2 fragment = target;
        switch (id) {

            // While the soft keyboard shows it is only hidden; otherwise the fragment closes.
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (KeyboardUtils.isSoftInputVisible(fragment.requireActivity())) {
                    KeyboardUtils.hideSoftInput(fragment.requireActivity());
                } else {
                    fragment.pop();
                }

                return;
            }
            // Cases 1 and 2 differ only in the click type stored before the camera permission
            // request.
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setClickType(0);
                fragment.requestCameraPermission();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setClickType(1);
                fragment.requestCameraPermission();
                return;
            }
            // Any actionId other than 0, 1 or 2 submits the check.
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewBinding root = fragment.binding;
                Intrinsics.checkNotNull(root);
                // Blank input only shows a toast, so nothing is stored, shown or sent.
                if (StringsKt.isBlank(String.valueOf(((PrescriptionBinding) root).checkInput.getText()))) {
                    ToastUtils.showShort("请输入患者检查");

                } else {
                    ViewBinding root1 = fragment.binding;
                    Intrinsics.checkNotNull(root1);
                    // The input text and both item lists, as JSON, are written to AppGlobals before
                    // the dialog opens and before the request is dispatched.
                    AppGlobals.patientExamination = String.valueOf(((PrescriptionBinding) root1).checkInput.getText());
                    String primaryJson = GsonUtils.toJson(fragment.documents);
                    Intrinsics.checkNotNullExpressionValue(primaryJson, "toJson(...)");
                    AppGlobals.documentImagesJson = primaryJson;
                    String secondaryJson = GsonUtils.toJson(fragment.tongues);
                    Intrinsics.checkNotNullExpressionValue(secondaryJson, "toJson(...)");
                    AppGlobals.tongueImagesJson = secondaryJson;
                    // Show the waiting dialog, start the timer and submit the check
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_TITLE", fragment.requireActivity().getString(2131952237));
                    ImageDialogFragment dialog = new ImageDialogFragment();
                    dialog.setArguments(bundle);
                    // The wait dialog is kept in aiWaitFragment and given a CallbackAdapter with
                    // position 0 before it is shown.
                    fragment.aiWaitFragment = dialog;
                    dialog.callback = new CallbackAdapter(fragment, 0);
                    dialog.show(fragment.getChildFragmentManager(), "TAG_AI_WAIT");
                    // lastClickTime is recorded before clickListener is posted and before the
                    // request is dispatched.
                    fragment.lastClickTime = System.currentTimeMillis();
                    fragment.handler.post(fragment.clickListener);
                    fragment.getViewModel().dispatch(new RequestAiCheck2());
                }
                return;
            }
        }
    }
}
