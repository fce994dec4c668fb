/*
 * Click handler for three controls of ImageUploadFragment, chosen by mode: 0 pops the fragment, 1
 * handles the camera, and any other mode handles reading images from storage. In both permission
 * modes, an already granted permission leads straight to a PermissionX request answered by an
 * ImagePickerCallback2. Otherwise an AlertDialog explaining the permission is shown first, with
 * positive and negative buttons.
 */
package app.ui;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.permissionx.guolindev.PermissionX;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionClickListener2 implements View.OnClickListener {
    public final int mode;
    public final ImageUploadFragment host;

    public PermissionClickListener2(ImageUploadFragment imageUploadFragment, int i) {
        this.mode = i;
        this.host = imageUploadFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        ImageUploadFragment imageUploadFragment = this.host;
        switch (i) {
            case 0:
                int i2 = ImageUploadFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(imageUploadFragment, "this$0");
                imageUploadFragment.pop();
                return;
            case 1:
                int i3 = ImageUploadFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(imageUploadFragment, "this$0");
                // A result of 0 is PackageManager.PERMISSION_GRANTED. The request still goes
                // through PermissionX, which hands its result to ImagePickerCallback2 in mode 1.
                if (ContextCompat.checkSelfPermission(imageUploadFragment.requireContext(), "android.permission.CAMERA") == 0) {
                    PermissionX.init(imageUploadFragment).permissions(CollectionsKt.listOf("android.permission.CAMERA")).request(new ImagePickerCallback2(imageUploadFragment, 1));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(imageUploadFragment.requireActivity()).setTitle("相机权限使用说明：");
                builder.setMessage("用于拍摄图片等服务");
                // The positive button hands off to PermissionClickListener3 in mode 0, and the
                // negative button to CancelDialogListener in mode 1.
                builder.setPositiveButton(2131952156, new PermissionClickListener3(imageUploadFragment, 0)).setNegativeButton(2131952155, new CancelDialogListener(1)).show();
                return;
            default:
                // From API 33 (Android 13), image access uses READ_MEDIA_IMAGES; older releases
                // use READ_EXTERNAL_STORAGE.
                String str = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
                int i4 = ImageUploadFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(imageUploadFragment, "this$0");
                if (ContextCompat.checkSelfPermission(imageUploadFragment.requireContext(), str) == 0) {
                    PermissionX.init(imageUploadFragment).permissions(CollectionsKt.listOf(str)).request(new ImagePickerCallback2(imageUploadFragment, 0));
                    return;
                }
                AlertDialog.Builder builder2 = new AlertDialog.Builder(imageUploadFragment.requireActivity()).setTitle("存储权限使用说明：");
                builder2.setMessage("用于上传图片等服务");
                // Here the positive button requests the storage permission directly, using
                // callback mode 3 instead of the mode 0 used when the permission was already
                // granted.
                builder2.setPositiveButton(2131952156, (dialog, which) -> PermissionX.init(imageUploadFragment).permissions(CollectionsKt.listOf(str)).request(new ImagePickerCallback2(imageUploadFragment, 3))).setNegativeButton(2131952155, new CancelDialogListener(0)).show();
                return;
        }
    }
}
