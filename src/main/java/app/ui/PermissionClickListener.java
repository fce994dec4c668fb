package app.ui;

import android.os.Build;
import android.view.View;

import compat.Compat;
import dialog.AlertBuilder;
import kt.Stdlib;
import picker.QueueHolder;
import runtime.Intrinsics;

/**
 * Click handler for the two options of ActionDialogFragment: index 0 asks for the camera, any
 * other index for image storage. Both paths dismiss the sheet afterwards.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final int index;
    public final ActionDialogFragment owner;

    public PermissionClickListener(ActionDialogFragment actionDialogFragment, int i) {
        this.index = i;
        this.owner = actionDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ActionDialogFragment actionDialogFragment = this.owner;
        switch (i) {
            case 0: {
                int defaultId = ActionDialogFragment.defaultId;
                Intrinsics.checkNotNullParameter(actionDialogFragment, "this$0");
                ActionListener actionListener = actionDialogFragment.listener;
                if (actionListener != null) {
                    HostActivity host = actionListener.host;
                    // 0 is PERMISSION_GRANTED. When the permission is already held, the request
                    // goes straight through the queue without the explanation dialog.
                    if (Compat.checkSelfPermission(host.requireContext(), "android.permission.CAMERA") == 0) {
                        new QueueHolder(0, host).permissions(Stdlib.listOf("android.permission.CAMERA")).request(new PermissionResultHandler(host, 2));
                    } else {
                        // Explain why the camera permission is needed before asking for it
                        AlertBuilder builder = new AlertBuilder(host.requireActivity()).setTitle("相机权限使用说明：");
                        builder.params.message = "用于拍摄图片等服务";
                        builder.setPositiveButton(2131952156, new ConfirmClickListener(host, 1)).setNegativeButton(2131952155, new CancelClickListener(2)).show();
                    }
                    // Reached on both branches, so the sheet closes even while the explanation
                    // dialog is still open.
                    actionDialogFragment.dismiss();
                    return;
                }
                // Reached only when listener was never set; the sheet then stays open.
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
            default: {
                int defaultId = ActionDialogFragment.defaultId;
                Intrinsics.checkNotNullParameter(actionDialogFragment, "this$0");
                ActionListener actionListener = actionDialogFragment.listener;
                if (actionListener != null) {
                    HostActivity host = actionListener.host;
                    host.getClass();
                    // From API 33 image reads need READ_MEDIA_IMAGES; older releases use
                    // READ_EXTERNAL_STORAGE.
                    String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
                    if (Compat.checkSelfPermission(host.requireContext(), permission) == 0) {
                        new QueueHolder(0, host).permissions(Stdlib.listOf(permission)).request(new PermissionResultHandler(host, 3));
                    } else {
                        // Explain why the storage permission is needed before asking for it
                        AlertBuilder builder = new AlertBuilder(host.requireActivity()).setTitle("存储权限使用说明：");
                        builder.params.message = "用于上传图片等服务";
                        // The chosen permission string goes to the confirm handler, keeping it in
                        // step with the check above.
                        builder.setPositiveButton(2131952156, new androidx.media3.ui.q_2(host, permission, 2)).setNegativeButton(2131952155, new CancelClickListener(3)).show();
                    }
                    actionDialogFragment.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
        }
    }
}
