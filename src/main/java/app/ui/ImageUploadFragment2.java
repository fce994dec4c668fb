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
import androidx.lifecycle.e0_2;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.StringUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.signer.SignVersion;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.ui.widget.RoundCornerImageView;

import app.remote.AboutViewModel;
import app.remote.RequestShowLoading;
import app.ui.base.BaseFragment;

import views.ViewBinding;
import viewmodels.FragmentViewModelOwner;
import viewmodels.ViewModelLazies;
import reflect.Reflection;
import collections.CollectionsKt;
import helpers.LongMath;
import media.MediaStoreCompat;
import bindings.ImageUploadBinding;
import checks.Intrinsics;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;

/**
 * Previews an image and uploads the chosen or captured file to OSS under a date-based key.
 */
public final class ImageUploadFragment2 extends BaseFragment<ImageUploadBinding> {
    public final int imageHeight;
    public String imageUrl;
    public final int imageWidth;
    public MediaStoreCompat mediaStoreCompat;
    public final e0_2 viewModel;
    public static final int DEFAULT_INT = 0;

    public ImageUploadFragment2() {
        super();
        this.viewModel = ViewModelLazies.fragmentViewModels(this, Reflection.getOrCreateKotlinClass(AboutViewModel.class), new FragmentViewModelOwner(5, this), new FollowAction(this, 2), new FragmentViewModelOwner(6, this));
        // Width and height come from identical calls and are reused for every preview load.
        this.imageWidth = d_2.d(200.0f);
        this.imageHeight = d_2.d(200.0f);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK. Request 1 returns paths in extras, and request 2 leaves its
        // file at mediaStoreCompat.currentPath. Any other request code or result is ignored.
        if (i == 1 && i2 == -1) {
            ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("extra_result_selection_path");
            // Throws if the result has no path list or the list is empty. Only the first path is
            // uploaded.
            Intrinsics.checkNotNull(stringArrayListExtra);
            Object first = CollectionsKt.first(stringArrayListExtra);
            Intrinsics.checkNotNullExpressionValue(first, "first(...)");
            uploadImage((String) first);
        } else if (i == 2 && i2 == -1) {
            MediaStoreCompat mediaStoreCompat = this.mediaStoreCompat;
            // mediaStoreCompat must be set before request 2 is started, otherwise this throws.
            if (mediaStoreCompat != null) {
                String str = (String) mediaStoreCompat.currentPath;
                Intrinsics.checkNotNull(str);
                uploadImage(str);
                // Asks the media scanner to index the new file so that it shows in the gallery.
                requireActivity().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(str))));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mMediaStoreCompat");
            throw null;
        }
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        // Required views are checked in layout order. i3 holds the id being checked so that the
        // exception names the first missing view.
        View inflate = getLayoutInflater().inflate(2131558512, viewGroup, false);
        int i3 = R.id.clipLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) c_2.u(R.id.clipLayout, inflate);
        if (constraintLayout != null) {
            i3 = R.id.doctorNameInput;
            EditText editText = (EditText) c_2.u(R.id.doctorNameInput, inflate);
            if (editText != null) {
                i3 = R.id.hospitalNameInput;
                EditText editText2 = (EditText) c_2.u(R.id.hospitalNameInput, inflate);
                if (editText2 != null) {
                    i3 = R.id.imageView;
                    ImageView imageView = (ImageView) c_2.u(R.id.imageView, inflate);
                    if (imageView != null) {
                        i3 = R.id.imagePreview;
                        RoundCornerImageView roundCornerImageView = (RoundCornerImageView) c_2.u(R.id.imagePreview, inflate);
                        if (roundCornerImageView != null) {
                            i3 = R.id.informationLayout;
                            // This view and the next three are checked for presence only and are
                            // not kept in the binding.
                            if (((LinearLayout) c_2.u(R.id.informationLayout, inflate)) != null) {
                                i3 = R.id.inputLayout;
                                if (((LinearLayout) c_2.u(R.id.inputLayout, inflate)) != null) {
                                    i3 = R.id.recordTypeInput;
                                    if (((LinearLayout) c_2.u(R.id.recordTypeInput, inflate)) != null) {
                                        i3 = R.id.synthesizeButton;
                                        TextView textView = (TextView) c_2.u(R.id.synthesizeButton, inflate);
                                        if (textView != null) {
                                            i3 = R.id.trimButton;
                                            TextView textView2 = (TextView) c_2.u(R.id.trimButton, inflate);
                                            if (textView2 != null) {
                                                i3 = R.id.voiceButton;
                                                TextView textView3 = (TextView) c_2.u(R.id.voiceButton, inflate);
                                                if (textView3 != null) {
                                                    i3 = R.id.cameraButton;
                                                    TextView textView4 = (TextView) c_2.u(R.id.cameraButton, inflate);
                                                    if (textView4 != null) {
                                                        i3 = R.id.zoomInView;
                                                        if (((TextView) c_2.u(R.id.zoomInView, inflate)) != null) {
                                                            i3 = R.id.zoomOutView;
                                                            if (((TextView) c_2.u(R.id.zoomOutView, inflate)) != null) {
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
        String resourceName = inflate.getResources().getResourceName(i3);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // The five listeners share one class and differ by modes 0 to 4.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ImageUploadBinding) viewBinding).thumbnail.setOnClickListener(new AiChatClickListener(this, 0));
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((ImageUploadBinding) viewBinding2).galleryButton.setOnClickListener(new AiChatClickListener(this, 1));
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((ImageUploadBinding) viewBinding3).cameraButton.setOnClickListener(new AiChatClickListener(this, 2));
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((ImageUploadBinding) viewBinding4).clearButton.setOnClickListener(new AiChatClickListener(this, 3));
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        ((ImageUploadBinding) viewBinding5).confirmButton.setOnClickListener(new AiChatClickListener(this, 4));
        // KEY_IMAGE_PATH is required; without it this throws before any preview loads.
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
        // Glide decodes to the fixed preview size instead of the full image size.
        RequestBuilder override = (RequestBuilder) requestManager.load(url).override(this.imageWidth, this.imageHeight);
        ViewBinding viewBinding7 = this.binding;
        Intrinsics.checkNotNull(viewBinding7);
        override.into(((ImageUploadBinding) viewBinding7).imagePreview);
    }

    /**
     * A null or empty path does nothing: no loading indicator and no upload. Each call builds a
     * new client from the three shared credential statics.
     */
    public final void uploadImage(String str) {
        if (!StringUtils.isNullOrEmpty(str)) {
            OSSStsTokenCredentialProvider oSSStsTokenCredentialProvider = new OSSStsTokenCredentialProvider(d_2.q, d_2.r, d_2.s);
            new ClientConfiguration().setSignVersion(SignVersion.V4);
            // The host <d_2.t>.aliyuncs.com matches the one UploadCallback builds its URL from, so
            // change both together.
            OSSClient oSSClient = new OSSClient(c_2.w(), d_2.t.concat(".aliyuncs.com"), oSSStsTokenCredentialProvider);
            oSSClient.setRegion(d_2.u);
            LocalDate now = LocalDate.now();
            // Month and day are not zero-padded. For example, month 3 day 7 gives
            // yxt/image/<year>/3/7/<millis>.<ext>. The key is unique only per millisecond and
            // extension.
            String str2 = "yxt/image/" + now.getYear() + "/" + now.getMonthValue() + "/" + now.getDayOfMonth() + "/" + System.currentTimeMillis() + "." + LongMath.fileExtension(str);
            PutObjectRequest putObjectRequest = new PutObjectRequest(d_2.v, str2, str);
            ((AboutViewModel) this.viewModel.getValue()).dispatch(new RequestShowLoading());
            // Loading is shown first so it covers the whole async put. OssUploadCallback2 receives
            // the same key.
            Intrinsics.checkNotNullExpressionValue(oSSClient.asyncPutObject(putObjectRequest, new OssUploadCallback2(this, str2, 1)), "asyncPutObject(...)");
        }
    }
}
