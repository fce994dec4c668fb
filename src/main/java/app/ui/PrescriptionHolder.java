package app.ui;

import android.os.Build;

import app.adapter.OnItemClickListener2;

import com.permissionx.guolindev.PermissionX;

import kotlin.collections.CollectionsKt;

/**
 * The add-image cell's action in the feedback picture list: asks for the permission to read
 * images, then opens the picker through ImagePickerCallback.
 */
public final class PrescriptionHolder implements OnItemClickListener2 {
   public final FeedbackFragment fragment;

   public PrescriptionHolder(FeedbackFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemClick(int position) {
      // From API 33, images are read under READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
      String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
      PermissionX.init(fragment).permissions(CollectionsKt.listOf(permission)).request(new ImagePickerCallback(fragment, 0));
   }
}
