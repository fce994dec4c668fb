package app.ui;

import android.content.DialogInterface;

import app.model.ImageList;
import app.ui.base.BaseFragment;

/**
 * type sets which fragment subclass fragment must be. A type that does not match it throws
 * ClassCastException at the cast in onClick.
 */
public final class PermissionClickListener3 implements DialogInterface.OnClickListener {
    public final int type;
    public final BaseFragment fragment;

    public PermissionClickListener3(BaseFragment baseFragment,int type) {
        this.type = type;
        this.fragment = baseFragment;
    }       

    @Override 
    public final void onClick(DialogInterface dialog, int index) {

        // Types 0, 1 and 3 and the default ask for the camera permission and pass the result to
        // that fragment's picker callback. Type 2 closes the activity instead.
        switch(type) {

            case 0:

                ImageUploadFragment imageFragment22 = (ImageUploadFragment) fragment;
                int def2 = ImageUploadFragment.DEFAULT_INDEX;
                O1.L_2.g(imageFragment22, "this$0");
                new v3.a_2(0,imageFragment22).i(e2.a_2.Q("android.permission.CAMERA")).e(new ImagePickerCallback2(imageFragment22,2));  //统一权限请求代码                   
    
                break;

            case 1:

                ImageUploadFragment2 imageFragment2 = (ImageUploadFragment2) fragment;
                int def = ImageUploadFragment2.DEFAULT_INT; 
                O1.L_2.g(imageFragment2, "this$0");
                new v3.a_2(0,imageFragment2).i(e2.a_2.Q("android.permission.CAMERA")).e(new ImagePickerCallback3(imageFragment2,0));  //统一权限请求代码
                break;

            case 2:

                e0.A_2 letterUtil22 = (PrescriptionListFragment) fragment;
                int INITIAL_PAGE2 = PrescriptionListFragment.INITIAL_PAGE;        

                O1.L_2.g(letterUtil22, "this$0");
                // The dialog is cancelled before the activity is finished.
                dialog.cancel();
                letterUtil22.V().finish();
                break;

            case 3:

                AiChatInputFragment aiChatFragment33 = (AiChatInputFragment) fragment;
                int mode = AiChatInputFragment.defaultMode;
                O1.L_2.g(aiChatFragment33, "this$0");
                new v3.a_2(0, aiChatFragment33).i(e2.a_2.Q("android.permission.CAMERA")).e(new ImagePickCallback(aiChatFragment33, 3));  // 统一权限请求代码
                break;

            default:
    
                // Every type other than 0 to 3 lands here and expects a PatientRecordFragment.
                PatientRecordFragment patientRecordFragment66 = (PatientRecordFragment) fragment;
                ImageList holder = PatientRecordFragment.instanceHolder;
                O1.L_2.g(patientRecordFragment66, "this$0");
                new v3.a_2(0,patientRecordFragment66).i(e2.a_2.Q("android.permission.CAMERA")).e(new DialogResultListener(patientRecordFragment66,1));  //统一权限请求代码
        } 
               
    }

 
}
