/*
 * Handles the two rows of the action sheet. Kind 0 works with the camera permission; any other
 * kind uses the image-reading permission that fits the device's SDK level. Each reaches the image
 * upload fragment through the sheet's listener. If the permission is already granted, it is
 * requested through PermissionX with an ImagePickerCallback3. Otherwise an explanation dialog is
 * shown first, and its positive button leads to the request. The sheet is dismissed whenever a
 * listener is present.
 */
package app.ui;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.permissionx.guolindev.PermissionX;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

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
                // The sheet's listener must be assigned before a tap; otherwise an
                // uninitialized-property exception is thrown and the sheet stays open.
                ActionListener actionListener = actionDialogFragment.listener;
                if (actionListener != null) {
                    ImageUploadFragment2 host = actionListener.host;
                    // A result of 0 means granted; that path goes straight to PermissionX with
                    // ImagePickerCallback3 of kind 2.
                    if (ContextCompat.checkSelfPermission(host.requireContext(), "android.permission.CAMERA") == 0) {
                        PermissionX.init(host).permissions(CollectionsKt.listOf("android.permission.CAMERA")).request(new ImagePickerCallback3(host, 2));
                    } else {
                        // Explain why the camera permission is needed before asking for it
                        AlertDialog.Builder builder = new AlertDialog.Builder(host.requireActivity()).setTitle("相机权限使用说明：");
                        builder.setMessage("用于拍摄图片等服务");
                        // Positive continues with PermissionClickListener3 of kind 1, negative
                        // with CancelDialogListener of kind 2; both button labels come from string
                        // resources.
                        builder.setPositiveButton(2131952156, new PermissionClickListener3(host, 1)).setNegativeButton(2131952155, new CancelDialogListener(2)).show();
                    }
                    // Dismissed right after the dialog is shown. The dialog was built on the
                    // activity, not on this sheet, so it stays on screen.
                    actionDialogFragment.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
            default: {
                int defaultId = ActionDialogFragment.defaultId;
                Intrinsics.checkNotNullParameter(actionDialogFragment, "this$0");
                ActionListener actionListener = actionDialogFragment.listener;
                if (actionListener != null) {
                    ImageUploadFragment2 host = actionListener.host;
                    host.getClass();
                    // On SDK 33 or newer the media-image permission is checked; below that, the
                    // external storage permission is used. For example, a device on SDK 32 uses
                    // READ_EXTERNAL_STORAGE.
                    String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
                    if (ContextCompat.checkSelfPermission(host.requireContext(), permission) == 0) {
                        // When the permission is already granted, ImagePickerCallback3 gets kind
                        // 3. The request made from the explanation dialog below passes kind 1
                        // instead.
                        PermissionX.init(host).permissions(CollectionsKt.listOf(permission)).request(new ImagePickerCallback3(host, 3));
                    } else {
                        // Explain why the storage permission is needed before asking for it
                        AlertDialog.Builder builder = new AlertDialog.Builder(host.requireActivity()).setTitle("存储权限使用说明：");
                        builder.setMessage("用于上传图片等服务");
                        // The positive button requests the same permission chosen above, inline;
                        // the negative button uses CancelDialogListener of kind 3.
                        builder.setPositiveButton(2131952156, (dialog, which) -> PermissionX.init(host).permissions(CollectionsKt.listOf(permission)).request(new ImagePickerCallback3(host, 1))).setNegativeButton(2131952155, new CancelDialogListener(3)).show();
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
