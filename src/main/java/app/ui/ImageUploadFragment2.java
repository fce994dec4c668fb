/*
 * Shows an image as a fixed-size preview and uploads new images to OSS object storage.
 * onBindingInflated wires five click listeners, reads the image path from the KEY_IMAGE_PATH
 * argument into imageUrl and loads it with Glide. Results for Matisse selection (request code 1)
 * or camera capture (request code 2) come back through onActivityResult and go to uploadImage.
 * uploadImage shows a loading state through AuthViewModel and starts an asynchronous put that
 * reports to OssUploadCallback2. DelayedTask reads the same viewModel, binding, imageUrl and size
 * fields to hide the loading state and reload the preview.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.StringUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.signer.SignVersion;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.ui.widget.RoundCornerImageView;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import app.remote.AuthViewModel;
import app.remote.RequestShowLoading;
import app.ui.base.BaseFragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import bindings.ImageUploadBinding;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;

public final class ImageUploadFragment2 extends BaseFragment<ImageUploadBinding> {
    public final int imageHeight;
    /**
     * Holds the image path taken from the arguments. It is set in onBindingInflated and read there
     * and in DelayedTask, and both places throw UninitializedPropertyAccessException if it is
     * still null.
     */
    public String imageUrl;
    public final int imageWidth;
    /**
     * Must be assigned before a request code 2 result arrives, because onActivityResult throws
     * when it is null.
     */
    public MediaStoreCompat mediaStoreCompat;
    /**
     * Lazily created AuthViewModel. uploadImage dispatches the show-loading request on it and
     * DelayedTask dispatches the dismiss request, so both act on the same instance.
     */
    public final Lazy viewModel;
    public static final int DEFAULT_INT = 0;

    public ImageUploadFragment2() {
        super();
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerSupplier(5, this), new ViewModelStoreOwnerProvider(this, 2), new ViewModelOwnerSupplier(6, this));
        // Both sides are 200 dp in pixels, for example 600 at a density of 3.0. Glide resizes
        // previews to this box here and in DelayedTask.
        this.imageWidth = SizeUtils.dp2px(200.0f);
        this.imageHeight = SizeUtils.dp2px(200.0f);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is RESULT_OK, so cancelled or failed results for either request are ignored.
        if (i == 1 && i2 == -1) {
            // Request code 1 expects Matisse's selection path list. A null intent or list throws,
            // an empty list makes first throw NoSuchElementException, and only the first path is
            // uploaded when several come back.
            ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("extra_result_selection_path");
            Intrinsics.checkNotNull(stringArrayListExtra);
            Object first = CollectionsKt.first(stringArrayListExtra);
            Intrinsics.checkNotNullExpressionValue(first, "first(...)");
            uploadImage((String) first);
        } else if (i == 2 && i2 == -1) {
            // Request code 2 uploads the path MediaStoreCompat holds for the captured photo.
            MediaStoreCompat mediaStoreCompat = this.mediaStoreCompat;
            if (mediaStoreCompat != null) {
                String str = mediaStoreCompat.getCurrentPhotoPath();
                Intrinsics.checkNotNull(str);
                uploadImage(str);
                // Broadcasting MEDIA_SCANNER_SCAN_FILE asks the media scanner to index the new
                // file so it appears to other apps; the upload has already started by this point.
                requireActivity().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(str))));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mMediaStoreCompat");
            throw null;
        }
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        // The layout must contain fourteen child views. i3 always holds the id currently being
        // checked, so the error thrown at the end names the first absent view.
        View inflate = getLayoutInflater().inflate(2131558512, viewGroup, false);
        int i3 = R.id.clipLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clipLayout);
        if (constraintLayout != null) {
            i3 = R.id.doctorNameInput;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.doctorNameInput);
            if (editText != null) {
                i3 = R.id.hospitalNameInput;
                EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.hospitalNameInput);
                if (editText2 != null) {
                    i3 = R.id.imageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
                    if (imageView != null) {
                        i3 = R.id.imagePreview;
                        RoundCornerImageView roundCornerImageView = (RoundCornerImageView) ViewBindings.findChildViewById(inflate, R.id.imagePreview);
                        if (roundCornerImageView != null) {
                            i3 = R.id.informationLayout;
                            // informationLayout, inputLayout, recordTypeInput, zoomInView and
                            // zoomOutView, like clipLayout above, are only checked for presence
                            // and are not passed to the binding.
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.informationLayout)) != null) {
                                i3 = R.id.inputLayout;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.inputLayout)) != null) {
                                    i3 = R.id.recordTypeInput;
                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.recordTypeInput)) != null) {
                                        i3 = R.id.synthesizeButton;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.synthesizeButton);
                                        if (textView != null) {
                                            i3 = R.id.trimButton;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.trimButton);
                                            if (textView2 != null) {
                                                i3 = R.id.voiceButton;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.voiceButton);
                                                if (textView3 != null) {
                                                    i3 = R.id.cameraButton;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.cameraButton);
                                                    if (textView4 != null) {
                                                        i3 = R.id.zoomInView;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.zoomInView)) != null) {
                                                            i3 = R.id.zoomOutView;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.zoomOutView)) != null) {
                                                                return new ImageUploadBinding((ConstraintLayout) inflate, editText, editText2, imageView, roundCornerImageView, textView, textView2, textView3, textView4);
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
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, a layout without trimButton ends here
        // with i3 set to R.id.trimButton.
        String resourceName = inflate.getResources().getResourceName(i3);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingInflated() {
        // Each AiChatClickListener gets this fragment and an id from 0 to 4 that picks its action.
        // The listeners are attached before the preview loads.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ImageUploadBinding) viewBinding).thumbnail.setOnClickListener(new AiChatClickListener(this, 0));
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((ImageUploadBinding) viewBinding2).galleryButton.setOnClickListener(new AiChatClickListener(this, 1));
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((ImageUploadBinding) viewBinding3).submitButton.setOnClickListener(new AiChatClickListener(this, 2));
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((ImageUploadBinding) viewBinding4).maleButton.setOnClickListener(new AiChatClickListener(this, 3));
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        ((ImageUploadBinding) viewBinding5).femaleButton.setOnClickListener(new AiChatClickListener(this, 4));
        // KEY_IMAGE_PATH is required: a missing value throws NullPointerException, and
        // requireArguments throws if the fragment has no arguments at all.
        String string = requireArguments().getString("KEY_IMAGE_PATH");
        Intrinsics.checkNotNull(string);
        this.imageUrl = string;
        ViewBinding viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        RequestManager requestManager = Glide.with(((ImageUploadBinding) viewBinding6).imagePreview);
        String url = this.imageUrl;
        if (url == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageUrl");
            throw null;
        }
        // override makes Glide decode the image to imageWidth by imageHeight pixels instead of its
        // full size; DelayedTask repeats this same load to refresh the preview.
        RequestBuilder override = (RequestBuilder) requestManager.load(url).override(this.imageWidth, this.imageHeight);
        ViewBinding viewBinding7 = this.binding;
        Intrinsics.checkNotNull(viewBinding7);
        override.into(((ImageUploadBinding) viewBinding7).imagePreview);
    }

    /**
     * Uploads the file at path str, and ignores null or empty paths without showing any loading
     * state. A new OSS client is built on each call from the STS credentials held in AppGlobals,
     * so those values must be current when this runs.
     */
    public final void uploadImage(String str) {
        if (!StringUtils.isNullOrEmpty(str)) {
            OSSStsTokenCredentialProvider oSSStsTokenCredentialProvider = new OSSStsTokenCredentialProvider(AppGlobals.ossAccessKeyId, AppGlobals.ossAccessKeySecret, AppGlobals.ossSecurityToken);
            ClientConfiguration clientConfiguration = new ClientConfiguration();
            // V4 signing uses the region that is set on the client just after it is created.
            clientConfiguration.setSignVersion(SignVersion.V4);
            // The host <ossEndpoint>.aliyuncs.com matches the one OssUploadCallback2 builds its URL
            // from, so change both together.
            OSSClient oSSClient = new OSSClient(Utils.getApp(), AppGlobals.ossEndpoint.concat(".aliyuncs.com"), oSSStsTokenCredentialProvider, clientConfiguration);
            oSSClient.setRegion(AppGlobals.ossRegion);
            LocalDate now = LocalDate.now();
            // The object key is yxt/image/year/month/day/millis.extension, with the month and day
            // not zero-padded. For example, a .jpg file in month 3 on day 7 gets a key ending in
            // /3/7/, then the millisecond count, then .jpg. Two uploads in the same millisecond
            // with the same extension would get the same key.
            String str2 = "yxt/image/" + now.getYear() + "/" + now.getMonthValue() + "/" + now.getDayOfMonth() + "/" + System.currentTimeMillis() + "." + FileUtils.getFileExtension(str);
            // The put request names the bucket, the key above and the local file path. The loading
            // state shown next is cleared by the DismissLoadingRequest that DelayedTask
            // dispatches.
            PutObjectRequest putObjectRequest = new PutObjectRequest(AppGlobals.ossBucket, str2, str);
            ((AuthViewModel) this.viewModel.getValue()).dispatch(new RequestShowLoading());
            // asyncPutObject returns without waiting for the upload. OssUploadCallback2 receives
            // the object key so it can build the uploaded file's URL, and the returned task handle
            // is only checked for null, not kept.
            Intrinsics.checkNotNullExpressionValue(oSSClient.asyncPutObject(putObjectRequest, new OssUploadCallback2(this, str2, 1)), "asyncPutObject(...)");
        }
    }
}
