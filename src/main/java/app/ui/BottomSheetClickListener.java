/*
 * Turns a tap on the image-source sheet into a permission check on the AiChatInputFragment reached
 * through sheet.listener.source. If the permission is already granted, it goes straight to a
 * PermissionX request whose ImagePickCallback mode is 1 for the camera or 0 for the gallery.
 * Otherwise it first shows an explanation dialog, and only that dialog's positive button leads on
 * to a request.
 */
package app.ui;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.permissionx.guolindev.PermissionX;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles both rows of the image-source sheet. Action 0 is the camera and any other value is the
 * gallery. Both dismiss the sheet after starting their flow.
 */
public final class BottomSheetClickListener implements View.OnClickListener {

    /**
     * Its listener must be set before any row is tapped, as showAiChatBottomSheet does; otherwise
     * onClick throws UninitializedPropertyAccessException.
     */
    public final ChoiceDialogFragment sheet;
    public final int action;

    public BottomSheetClickListener(ChoiceDialogFragment choiceDialogFragment, int action) {
        this.action = action;
        this.sheet = choiceDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (this.action) {
            case 0: {
                int initialIndex = ChoiceDialogFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this.sheet, "this$0");
                AdapterItemHolder adapterItemHolder = this.sheet.listener;
                if (adapterItemHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                AiChatInputFragment aiChatInputFragment = adapterItemHolder.source;
                // 0 is PackageManager.PERMISSION_GRANTED. Even when the permission is granted, the
                // capture still goes through PermissionX, so the flow always continues in
                // ImagePickCallback.
                int permissionState = ContextCompat.checkSelfPermission(aiChatInputFragment.requireContext(), "android.permission.CAMERA");
                if (permissionState == 0) {
                    PermissionX.init(aiChatInputFragment).permissions(CollectionsKt.listOf("android.permission.CAMERA")).request(new ImagePickCallback(aiChatInputFragment, 1));
                } else {
                    // Explain why the camera permission is needed
                    AlertDialog.Builder builder = new AlertDialog.Builder(aiChatInputFragment.requireActivity()).setTitle("相机权限使用说明：");
                    builder.setMessage("用于拍摄图片等服务");
                    // The positive button's follow-up is PermissionClickListener3 with action 3,
                    // while the gallery case below makes its request inline in a lambda.
                    builder.setPositiveButton(2131952156, new PermissionClickListener3(aiChatInputFragment, 3)).setNegativeButton(2131952155, new CancelDialogListener(6)).show();
                }
                // The sheet is dismissed right after the request or the dialog has been started.
                // The dialog is built on the activity, not on the sheet, so dismissing the sheet
                // does not close it.
                this.sheet.dismiss();
                break;
            }
            default: {
                int initialIndex = ChoiceDialogFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this.sheet, "this$0");
                AdapterItemHolder adapterItemHolder2 = this.sheet.listener;
                if (adapterItemHolder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                AiChatInputFragment aiChatInputFragment2 = adapterItemHolder2.source;
                aiChatInputFragment2.getClass();
                // API 33 and later ask for READ_MEDIA_IMAGES, and older versions ask for
                // READ_EXTERNAL_STORAGE. The chosen name is used both for the check and for the
                // request.
                if (Build.VERSION.SDK_INT >= 33) {
                    str = "android.permission.READ_MEDIA_IMAGES";
                } else {
                    str = "android.permission.READ_EXTERNAL_STORAGE";
                }
                if (ContextCompat.checkSelfPermission(aiChatInputFragment2.requireContext(), str) == 0) {
                    // ImagePickCallback gets mode 0 when the permission was already granted, and
                    // mode 2 when the request follows the explanation dialog.
                    PermissionX.init(aiChatInputFragment2).permissions(CollectionsKt.listOf(str)).request(new ImagePickCallback(aiChatInputFragment2, 0));
                } else {
                    // Explain why the storage permission is needed
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(aiChatInputFragment2.requireActivity()).setTitle("存储权限使用说明：");
                    builder2.setMessage("用于上传图片等服务");
                    builder2.setPositiveButton(2131952156, (dialog, which) -> PermissionX.init(aiChatInputFragment2).permissions(CollectionsKt.listOf(str)).request(new ImagePickCallback(aiChatInputFragment2, 2))).setNegativeButton(2131952155, new CancelDialogListener(5)).show();
                }
                this.sheet.dismiss();
                break;
            }
        }
    }
}
