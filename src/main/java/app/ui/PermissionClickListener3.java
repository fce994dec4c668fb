/*
 * Handles a dialog button according to type. Types 0, 1 and 3, and any other value through
 * default, request the camera permission through PermissionX on the given fragment, each with its
 * own result callback. Type 2 instead cancels the dialog and finishes the host activity.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.permissionx.guolindev.PermissionX;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionClickListener3 implements DialogInterface.OnClickListener {
    /**
     * 0 means ImageUploadFragment, 1 ImageUploadFragment2, 2 PrescriptionListFragment, 3
     * AiChatInputFragment, and any other value PrescriptionFragment2. fragment must match, or the
     * cast throws ClassCastException.
     */
    public final int type;
    public final Fragment fragment;

    public PermissionClickListener3(Fragment baseFragment,int type) {
        this.type = type;
        this.fragment = baseFragment;
    }       

    @Override 
    public final void onClick(DialogInterface dialog, int index) {

        switch(type) {

            case 0:

                ImageUploadFragment imageFragment22 = (ImageUploadFragment) fragment;
                int def2 = ImageUploadFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(imageFragment22, "this$0");
                // The request runs on this fragment, and its result goes to ImagePickerCallback2,
                // built with the argument 2.
                PermissionX.init(imageFragment22).permissions(CollectionsKt.listOf("android.permission.CAMERA")).request(new ImagePickerCallback2(imageFragment22,2));  //统一权限请求代码                   
    
                break;

            case 1:

                ImageUploadFragment2 imageFragment2 = (ImageUploadFragment2) fragment;
                int def = ImageUploadFragment2.DEFAULT_INT; 
                Intrinsics.checkNotNullParameter(imageFragment2, "this$0");
                PermissionX.init(imageFragment2).permissions(CollectionsKt.listOf("android.permission.CAMERA")).request(new ImagePickerCallback3(imageFragment2,0));  //统一权限请求代码
                break;

            case 2:

                Fragment letterUtil22 = (PrescriptionListFragment) fragment;

                Intrinsics.checkNotNullParameter(letterUtil22, "this$0");
                // Only this branch calls dialog.cancel() in onClick.
                dialog.cancel();
                // finish() ends the whole host activity, not just this fragment.
                letterUtil22.requireActivity().finish();
                break;

            case 3:

                AiChatInputFragment aiChatFragment33 = (AiChatInputFragment) fragment;
                int mode = AiChatInputFragment.defaultMode;
                Intrinsics.checkNotNullParameter(aiChatFragment33, "this$0");
                PermissionX.init(aiChatFragment33).permissions(CollectionsKt.listOf("android.permission.CAMERA")).request(new ImagePickCallback(aiChatFragment33, 3));  // 统一权限请求代码
                break;

            default:
    
                // Every type other than 0 to 3 lands here and expects a PrescriptionFragment2.
                PrescriptionFragment2 patientRecordFragment66 = (PrescriptionFragment2) fragment;
                Intrinsics.checkNotNullParameter(patientRecordFragment66, "this$0");
                PermissionX.init(patientRecordFragment66).permissions(CollectionsKt.listOf("android.permission.CAMERA")).request(new DialogResultListener(patientRecordFragment66,1));  //统一权限请求代码
        } 
               
    }

 
}
