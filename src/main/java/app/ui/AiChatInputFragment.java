/*
 * Collects a form of three text inputs and several images, and uploads each chosen image to OSS.
 * When the binding is inflated, the views are wired to FormSubmitListener actions, a coroutine is
 * started in the fragment's lifecycle scope, and RequestGetQualificationInfo is sent to the
 * AuthViewModel. To pick an image, showAiChatBottomSheet opens ChoiceDialogFragment, whose rows
 * lead to a gallery pick or a camera capture. The result of either comes back through
 * onActivityResult as a file path. uploadImage builds a client from the STS values in AppGlobals,
 * shows loading and starts an asynchronous put whose callback, OssUploadCallback2, receives the
 * generated object key.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.StringUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.signer.SignVersion;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.ui.widget.RoundCornerImageView;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import app.databinding.AiChatInputBinding;
import app.remote.AuthViewModel;
import app.remote.RequestGetQualificationInfo;
import app.remote.RequestShowLoading;
import app.ui.base.BaseSwipeBackFragment;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;

public final class AiChatInputFragment extends BaseSwipeBackFragment<AiChatInputBinding> {

    public static final int defaultMode;
    /**
     * Created on the first getValue call through getViewModel, and the same AuthViewModel instance
     * is returned on every later read, so all dispatches in this class reach one object.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerSupplier(9, this), new ViewModelStoreOwnerProvider(this, 4), new ViewModelOwnerSupplier(10, this));
    /**
     * An empty string, not null, marks a slot that has no image yet. The slots in the order of
     * selectedIndex: 0 avatar, 1 ID card front, 2 ID card back, 3 licence code page, 4 licence
     * location page.
     */
    public String avatarUrl = "";
    public String idCardFrontUrl = "";
    public String idCardBackUrl = "";
    public String licenceCodeUrl = "";
    public String licenceLocationUrl = "";
    /**
     * Must be assigned before a camera result with request code 2 arrives, because
     * onActivityResult throws UninitializedPropertyAccessException while it is still null.
     */
    public MediaStoreCompat mMediaStoreCompat;
    public int selectedIndex;

    static {
        defaultMode = 0;
    }

    // Request 1 returns picked images, request 2 a photo taken with the camera
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK, so a cancelled pick or capture falls through both branches and
        // uploads nothing.
        if (requestCode == 1 && resultCode == -1) {
            // Only the first selected path is uploaded. A missing extra fails checkNotNull, and an
            // empty list makes first throw NoSuchElementException.
            ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("extra_result_selection_path");
            Intrinsics.checkNotNull(stringArrayListExtra);
            Object first = CollectionsKt.first(stringArrayListExtra);
            Intrinsics.checkNotNullExpressionValue(first, "first(...)");
            uploadImage((String) first);
        } else if (requestCode == 2 && resultCode == -1) {
            MediaStoreCompat mediaStoreCompat = this.mMediaStoreCompat;
            if (mediaStoreCompat == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMediaStoreCompat");
                throw null;
            }
            // The camera flow must have created its file through this same MediaStoreCompat,
            // because the path is read back from it here.
            String str = mediaStoreCompat.getCurrentPhotoPath();
            Intrinsics.checkNotNull(str);
            uploadImage(str);
            // The upload has already been started from the file path. This broadcast only asks the
            // media scanner to index the new photo so the device gallery can list it.
            Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(str)));
            requireActivity().sendBroadcast(scanIntent);
        }
    }

    // Looks up every required child view and reports the first one that is missing
    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        // The view is inflated without being attached to the container, and its root is cast to
        // ConstraintLayout when the binding is built.
        View inflate = getLayoutInflater().inflate(2131558562, container, false);
        // missingId names the view checked at the current step, so the throw at the end reports
        // the first lookup that returned null. It starts on the outer ConstraintLayout's ID, so a
        // missing first child skips straight to the throw.
        int missingId = 2131361846;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361846)) != null) {
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131362057);
            if (editText != null) {
                EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, 2131362060);
                if (editText2 != null) {
                    EditText editText3 = (EditText) ViewBindings.findChildViewById(inflate, 2131362061);
                    if (editText3 != null) {
                        RoundCornerImageView roundCornerImageView = (RoundCornerImageView) ViewBindings.findChildViewById(inflate, 2131362195);
                        if (roundCornerImageView != null) {
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362196);
                            if (imageView != null) {
                                RoundCornerImageView roundCornerImageView2 = (RoundCornerImageView) ViewBindings.findChildViewById(inflate, 2131362197);
                                if (roundCornerImageView2 != null) {
                                    RoundCornerImageView roundCornerImageView3 = (RoundCornerImageView) ViewBindings.findChildViewById(inflate, 2131362198);
                                    if (roundCornerImageView3 != null) {
                                        RoundCornerImageView roundCornerImageView4 = (RoundCornerImageView) ViewBindings.findChildViewById(inflate, 2131362206);
                                        if (roundCornerImageView4 != null) {
                                            RoundCornerImageView roundCornerImageView5 = (RoundCornerImageView) ViewBindings.findChildViewById(inflate, 2131362207);
                                            if (roundCornerImageView5 != null) {
                                                // From here on, the ID is written before each lookup
                                                // instead of in an else branch. A failed check
                                                // leaves the nested ifs with that ID already
                                                // recorded.
                                                missingId = 2131362236;
                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362236)) != null) {
                                                    missingId = 2131362243;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362243);
                                                    if (linearLayout != null) {
                                                        missingId = 2131362245;
                                                        // Several layouts, like this one, are only checked
                                                        // for presence and are not passed to the binding
                                                        // constructor.
                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362245)) != null) {
                                                            missingId = 2131362249;
                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362249)) != null) {
                                                                missingId = 2131362278;
                                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362278)) != null) {
                                                                    missingId = 2131362279;
                                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362279)) != null) {
                                                                        missingId = 2131362288;
                                                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362288)) != null) {
                                                                            missingId = 2131362294;
                                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362294)) != null) {
                                                                                missingId = 2131362643;
                                                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362643);
                                                                                if (textView != null) {
                                                                                    missingId = 2131362913;
                                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362913);
                                                                                    if (textView2 != null) {
                                                                                        missingId = 2131362927;
                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131362927)) != null) {
                                                                                            // Takes thirteen arguments: the root and then the
                                                                                            // kept views, in the constructor's parameter order.
                                                                                            // Swapping two locals of the same type here would
                                                                                            // bind the wrong views without any error.
                                                                                            return new AiChatInputBinding((ConstraintLayout) inflate, editText, editText2, editText3, roundCornerImageView, imageView, roundCornerImageView2, roundCornerImageView3, roundCornerImageView4, roundCornerImageView5, linearLayout, textView, textView2);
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
                                            } else {
                                                missingId = 2131362207;
                                            }
                                        } else {
                                            missingId = 2131362206;
                                        }
                                    } else {
                                        missingId = 2131362198;
                                    }
                                } else {
                                    missingId = 2131362197;
                                }
                            } else {
                                missingId = 2131362196;
                            }
                        } else {
                            missingId = 2131362195;
                        }
                    } else {
                        missingId = 2131362061;
                    }
                } else {
                    missingId = 2131362060;
                }
            } else {
                missingId = 2131362057;
            }
        }
        // Reached only when a lookup failed. getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Gives imageView, linearLayout, the four round images, textView and secondTextView
     * FormSubmitListener actions 0 to 7. It limits secondEditText to text accepted by
     * DigitsInputFilter(1) and at most 12 characters. Then it asks for the info.
     */
    @Override
    public final void onBindingInflated() {
        // Runs LoadDetailCoroutine2 in the fragment's lifecycle scope, which cancels it when that
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadDetailCoroutine2(this).invoke(scope, continuation));
        ((AiChatInputBinding) this.binding).imageView.setOnClickListener(new FormSubmitListener(this, 0));
        ((AiChatInputBinding) this.binding).linearLayout.setOnClickListener(new FormSubmitListener(this, 1));
        ((AiChatInputBinding) this.binding).fifthRoundImage.setOnClickListener(new FormSubmitListener(this, 2));
        ((AiChatInputBinding) this.binding).fourthRoundImage.setOnClickListener(new FormSubmitListener(this, 3));
        ((AiChatInputBinding) this.binding).secondRoundImage.setOnClickListener(new FormSubmitListener(this, 4));
        ((AiChatInputBinding) this.binding).thirdRoundImage.setOnClickListener(new FormSubmitListener(this, 5));
        ((AiChatInputBinding) this.binding).secondEditText.setFilters(new InputFilter[]{new DigitsInputFilter(1), new InputFilter.LengthFilter(12)});
        ((AiChatInputBinding) this.binding).textView.setOnClickListener(new FormSubmitListener(this, 6));
        ((AiChatInputBinding) this.binding).secondTextView.setOnClickListener(new FormSubmitListener(this, 7));
        // Dispatched on each call to this method, after the coroutine launch and all the listeners
        // are in place.
        getViewModel().dispatch(new RequestGetQualificationInfo());
    }

    public final AuthViewModel getViewModel() {
        return (AuthViewModel) this.viewModel.getValue();
    }

    /**
     * The listener must be set before show. BottomSheetClickListener reads sheet.listener and
     * throws UninitializedPropertyAccessException when it is null, and through
     * AdapterItemHolder.source the sheet's rows reach back to this fragment.
     */
    public final void showAiChatBottomSheet() {
        ChoiceDialogFragment choiceDialogFragment = new ChoiceDialogFragment();
        choiceDialogFragment.listener = new AdapterItemHolder(this);
        // Shown with the child fragment manager, so the sheet belongs to this fragment rather than
        // directly to the activity.
        choiceDialogFragment.show(getChildFragmentManager(), "TAG_AI_CHAT_BOTTOM_SHEET");
    }

    // Uploads the image at the given path to OSS under a date-based object key
    public final void uploadImage(String str) {
        // A null or empty path returns before any client is built or loading is shown.
        if (StringUtils.isNullOrEmpty(str)) {
            return;
        }
        // The key id, secret and token are read from AppGlobals at call time, so they must be set
        // before any upload. A new client is built for every upload.
        OSSStsTokenCredentialProvider oSSStsTokenCredentialProvider = new OSSStsTokenCredentialProvider(AppGlobals.ossAccessKeyId, AppGlobals.ossAccessKeySecret, AppGlobals.ossSecurityToken);
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // V4 signing uses the region that setRegion supplies just after the client is built.
        clientConfiguration.setSignVersion(SignVersion.V4);
        // The endpoint held in AppGlobals is only the prefix, and the host suffix is appended
        // here.
        OSSClient oSSClient = new OSSClient(Utils.getApp(), AppGlobals.ossEndpoint.concat(".aliyuncs.com"), oSSStsTokenCredentialProvider, clientConfiguration);
        oSSClient.setRegion(AppGlobals.ossRegion);
        // The key takes the form yxt/image/year/month/day/millis.extension. Month and day are
        // appended as plain ints, so month 3 and day 7 give 3/7, not 03/07.
        LocalDate now = LocalDate.now();
        StringBuilder sb = new StringBuilder("yxt/image/");
        sb.append(now.getYear());
        sb.append("/");
        sb.append(now.getMonthValue());
        sb.append("/");
        sb.append(now.getDayOfMonth());
        sb.append("/");
        // The millisecond timestamp is the only part of the file name that varies between uploads.
        sb.append(System.currentTimeMillis());
        sb.append(".");
        // The extension is taken from the local path, so a file ending in .jpg gives a key ending
        // in .jpg.
        sb.append(FileUtils.getFileExtension(str));
        String objectKey = sb.toString();
        // The request refers to the local file by path, so the file must still exist when the
        // asynchronous put reads it.
        PutObjectRequest putObjectRequest = new PutObjectRequest(AppGlobals.ossBucket, objectKey, str);
        getViewModel().dispatch(new RequestShowLoading());
        // asyncPutObject returns a task at once, and the check only asserts that it is non-null;
        // the task is not kept. The outcome arrives later in OssUploadCallback2, which is handed
        // the object key built above.
        Intrinsics.checkNotNullExpressionValue(oSSClient.asyncPutObject(putObjectRequest, new OssUploadCallback2(this, objectKey, 3)), "asyncPutObject(...)");
    }
}
