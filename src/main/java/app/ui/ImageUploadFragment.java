/*
 * Uploads an image file, whose path comes back through onActivityResult, to Alibaba Cloud OSS.
 * onBindingInflated wires PermissionClickListener2 instances to three views. onActivityResult
 * takes the file path for request code 1 from the result intent, or for request code 2 from
 * mediaStoreCompat. uploadImage builds a dated object key, dispatches a loading request to the
 * shared AuthViewModel and starts an asynchronous put whose result goes to OssUploadCallback2.
 * mediaStoreCompat must be assigned before a request code 2 result arrives.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.StringUtils;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.signer.SignVersion;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.ui.widget.RoundCornerImageView;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import app.databinding.FragmentIndexImageBinding;
import app.remote.AuthViewModel;
import app.remote.RequestShowLoading;
import app.ui.base.BaseSwipeBackFragment;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;

public final class ImageUploadFragment extends BaseSwipeBackFragment<FragmentIndexImageBinding> {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Read only for request code 2, where its current photo path is used; if it is still null
     * then, the Kotlin uninitialized-property exception is thrown.
     */
    public MediaStoreCompat mediaStoreCompat;

    /**
     * Created on the first getValue call; the supplier and provider objects decide which owner the
     * AuthViewModel is scoped to.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerSupplier(3, this),
            new ViewModelStoreOwnerProvider(this, 1), new ViewModelOwnerSupplier(4, this));

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        View root = getLayoutInflater().inflate(R.layout.fragment_index_image, parent, false);
        // id tracks the view being looked up, so a failure names that view in the exception.
        int id = R.id.header_container;
        if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.header_container)) != null) {
            id = R.id.icon_back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(root, R.id.icon_back);
            if (back != null) {
                id = R.id.img_logo;
                // The logo is checked as a RoundCornerImageView but is not kept in the binding.
                RoundCornerImageView logo = (RoundCornerImageView) ViewBindings.findChildViewById(root, R.id.img_logo);
                if (logo != null) {
                    id = R.id.txt_title;
                    TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.txt_title);
                    if (title != null) {
                        id = R.id.txt_title_intro;
                        TextView introTitle = (TextView) ViewBindings.findChildViewById(root, R.id.txt_title_intro);
                        if (introTitle != null) {
                            id = R.id.txt_title_step;
                            if (((TextView) ViewBindings.findChildViewById(root, R.id.txt_title_step)) != null) {
                                id = R.id.txt_title_step_01;
                                if (((TextView) ViewBindings.findChildViewById(root, R.id.txt_title_step_01)) != null) {
                                    id = R.id.txt_title_step_02;
                                    if (((TextView) ViewBindings.findChildViewById(root, R.id.txt_title_step_02)) != null) {
                                        id = R.id.txt_title_step_03;
                                        if (((TextView) ViewBindings.findChildViewById(root, R.id.txt_title_step_03)) != null) {
                                            id = R.id.txt_title_step_04;
                                            if (((TextView) ViewBindings.findChildViewById(root, R.id.txt_title_step_04)) != null) {
                                                // The binding keeps the root, the back icon and the
                                                // two text views that get click listeners; the step
                                                // texts are only checked for presence.
                                                return new FragmentIndexImageBinding((ConstraintLayout) root, back, title, introTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    public ImageUploadFragment() {}

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        String v;
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode -1 is Activity.RESULT_OK; any other result, such as a cancel, falls through
        // and does nothing.
        if (requestCode == 1 && resultCode == -1) {
            // For request code 1, data must be non-null and must carry a path list under this
            // extra, or the checks throw. Only the first path is uploaded, so with three selected
            // paths the other two are ignored.
            ArrayList<String> pathList = data.getStringArrayListExtra("extra_result_selection_path");
            Intrinsics.checkNotNull(pathList);
            v = CollectionsKt.first(pathList);
            Intrinsics.checkNotNullExpressionValue(v, "first(...)");
            this.uploadImage(v);
        } else if (requestCode == 2 && resultCode == -1) {
            MediaStoreCompat compat = this.mediaStoreCompat;
            if (compat == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMediaStoreCompat");
                throw null;
            }
            // Request code 2 takes the path from mediaStoreCompat instead of the intent, and that
            // path must be non-null.
            v = compat.getCurrentPhotoPath();
            Intrinsics.checkNotNull(v);
            this.uploadImage(v);
            // The upload starts first, then a media-scanner broadcast for the same file asks the
            // device to index it. requireActivity throws if the fragment is detached.
            Context context = requireActivity();
            Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(v)));
            context.sendBroadcast(scanIntent);
        }
    }

    @Override
    public final void onBindingInflated() {
        FragmentIndexImageBinding b;
        b = (FragmentIndexImageBinding) binding;
        Intrinsics.checkNotNull(b);
        // The back icon, the title and the intro title each get a PermissionClickListener2 that
        // carries this fragment and an index from 0 to 2. binding is re-read and re-checked before
        // each use.
        b.iconBack.setOnClickListener(new PermissionClickListener2(this, 0));

        b = (FragmentIndexImageBinding) binding;
        Intrinsics.checkNotNull(b);
        PermissionClickListener2 captureListener = new PermissionClickListener2(this, 1);
        b.txtTitle.setOnClickListener(captureListener);

        b = (FragmentIndexImageBinding) binding;
        Intrinsics.checkNotNull(b);
        PermissionClickListener2 otherListener = new PermissionClickListener2(this, 2);
        b.txtTitleIntro.setOnClickListener(otherListener);
    }

    public final void uploadImage(String filePath) {
        String objectKey;
        // Null or empty paths return early, before any client is built or any loading request is
        // sent.
        if (StringUtils.isNullOrEmpty(filePath)) {
            return;
        }
        // The credentials are read from AppGlobals on every call, so the next upload uses whatever
        // token those fields hold at that time.
        OSSStsTokenCredentialProvider stsTokenCredentialProvider =
                new OSSStsTokenCredentialProvider(AppGlobals.ossAccessKeyId, AppGlobals.ossAccessKeySecret, AppGlobals.ossSecurityToken);
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // V4 signing needs the region, which is set on the client just below.
        clientConfiguration.setSignVersion(SignVersion.V4);
        // ossEndpoint is used as a host prefix; a prefix p gives the host p.aliyuncs.com. A new
        // client is built for every upload.
        OSSClient ossClient = new OSSClient(
                Utils.getApp(), AppGlobals.ossEndpoint.concat(".aliyuncs.com"),
                stsTokenCredentialProvider, clientConfiguration);
        ossClient.setRegion(AppGlobals.ossRegion);
        // Object key: yxt/image/{year}/{month}/{day}/{currentMillis}.{ext}
        LocalDate now = LocalDate.now();
        // Date parts are not zero-padded, so month 3 and day 5 give /3/5/. The millisecond
        // timestamp separates uploads made at different milliseconds, and the extension of the
        // local file is kept.
        objectKey = "yxt/image/" + now.getYear() + "/" + now.getMonthValue() + "/"
                + now.getDayOfMonth() + "/" + System.currentTimeMillis() + "." + FileUtils.getFileExtension(filePath);
        PutObjectRequest putObjectRequest = new PutObjectRequest(
                AppGlobals.ossBucket,
                objectKey, filePath);

        ((AuthViewModel) viewModel.getValue()).dispatch(new RequestShowLoading());
        // The loading request is dispatched just before the put starts. OssUploadCallback2
        // receives this fragment and the object key.
        OSSAsyncTask<PutObjectResult> task = ossClient.asyncPutObject(
                putObjectRequest, new OssUploadCallback2(this, objectKey));
        // Only checks that the task is non-null; the task itself is not kept.
        Intrinsics.checkNotNullExpressionValue(task, "asyncPutObject(...)");
    }
}
