package app.ui;

import android.os.Bundle;
import android.view.View;

import app.binding.BindingRoot;
import app.check.NullChecks;
import app.databinding.PatientRecordBinding;
import app.image.ImageList;
import app.remote.RequestAiCheck2;
import app.res.ResourceUtil;
import app.text.StringUtils2;
import app.util.JsonUtils;
import app.util.ToastUtil;

/**
 * Click handler shared by several controls of PatientRecordFragment, where actionId picks the
 * behaviour.
 */
public final class ActionClickListener4 implements View.OnClickListener {
    public final int actionId;
    public final PatientRecordFragment target;

    public ActionClickListener4(PatientRecordFragment fragment, int actionId) {
        this.actionId = actionId;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        int id = actionId;
        PatientRecordFragment fragment = target;
        switch (id) {

            // Depending on c_2.L, either c_2.F runs on the host context or the fragment closes.
            case 0: {
                ImageList images = PatientRecordFragment.sharedImages;
                NullChecks.requireParam(fragment, "this$0");
                if (com.bumptech.glide.c_2.L(fragment.requireHostContext())) {
                    com.bumptech.glide.c_2.F(fragment.requireHostContext());
                } else {
                    fragment.close();
                }

                return;
            }
            // Cases 1 and 2 differ only in the click type stored before the camera permission
            // request.
            case 1: {
                ImageList images = PatientRecordFragment.sharedImages;
                NullChecks.requireParam(fragment, "this$0");
                fragment.setClickType(0);
                fragment.requestCameraPermission();
                return;
            }
            case 2: {
                ImageList images = PatientRecordFragment.sharedImages;
                NullChecks.requireParam(fragment, "this$0");
                fragment.setClickType(1);
                fragment.requestCameraPermission();
                return;
            }
            // Any actionId other than 0, 1 or 2 submits the check.
            default: {
                ImageList images = PatientRecordFragment.sharedImages;
                NullChecks.requireParam(fragment, "this$0");
                BindingRoot root = fragment.binding;
                NullChecks.requireValue(root);
                // Blank input only shows a toast, so nothing is stored, shown or sent.
                if (StringUtils2.isBlankText(String.valueOf(((PatientRecordBinding) root).checkInput.getText()))) {
                    ToastUtil.show("请输入患者检查");

                } else {
                    BindingRoot root1 = fragment.binding;
                    NullChecks.requireValue(root1);
                    // The input text and both item lists, as JSON, are written to d_2 before the
                    // dialog opens and before the request is dispatched.
                    com.bumptech.glide.d_2.g = String.valueOf(((PatientRecordBinding) root1).checkInput.getText());
                    String primaryJson = JsonUtils.toJson(fragment.primaryItems);
                    NullChecks.requireExpression(primaryJson, "toJson(...)");
                    com.bumptech.glide.d_2.i = primaryJson;
                    String secondaryJson = JsonUtils.toJson(fragment.secondaryItems);
                    NullChecks.requireExpression(secondaryJson, "toJson(...)");
                    com.bumptech.glide.d_2.j = secondaryJson;
                    // Show the waiting dialog, start the timer and submit the check
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_TITLE", ResourceUtil.stringOf(fragment.requireHostActivity(), 2131952237));
                    GetSettingsAction dialog = new GetSettingsAction();
                    dialog.setArgs(bundle);
                    // The wait dialog is kept in pendingCapture and given a CallbackAdapter with
                    // position 0 before it is shown.
                    fragment.pendingCapture = dialog;
                    dialog.callback = new CallbackAdapter(fragment, 0);
                    dialog.showDialog(fragment.fragmentManager(), "TAG_AI_WAIT");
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
