/*
 * Runs a feedback form where the user picks one of four categories, types text shown against a
 * 200-character counter, attaches images and submits. onBindingInflated wires the radio buttons
 * and the submit button to onClick. It also adds a text watcher for the counter, sets up the image
 * strip's adapter and starts a coroutine in the lifecycle scope. onClick checks only the clicked
 * category, records its code in feedbackType and, on submit, dispatches a RequestSubmitFeedBack to
 * the AuthViewModel. onActivityResult shows the picked image paths, clears imagePaths and starts
 * one asynchronous OSS upload per path, each under a key built from the date and a millisecond
 * timestamp.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.R;
import app.adapter.ImageListAdapter;
import app.remote.AuthViewModel;
import app.remote.RequestSubmitFeedBack;
import app.ui.base.BaseSwipeBackFragment;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.StringUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.signer.SignVersion;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import databinding.FeedbackBinding;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public final class FeedbackFragment extends BaseSwipeBackFragment<FeedbackBinding> implements View.OnClickListener {

    /**
     * The view model is created lazily through createViewModelLazy, whose positional producers are
     * store, creation extras and factory, in that order. Nothing is built until getValue is first
     * called.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelProviderSource(29, this),
            new ViewModelStoreOwnerProvider(this, 14), new ViewModelProviderSource(0, this));

    /**
     * This is the list the image strip shows at setup, and it is empty when the view is built.
     * onActivityResult later replaces the adapter's data with the picked paths, not with this
     * list.
     */
    public final ArrayList selectedImages = new ArrayList();

    /**
     * Filled once in onBindingInflated with the four category buttons. onClick walks it to uncheck
     * all but the clicked one and throws an uninitialized-property error if it is still null.
     */
    public List radioButtons;

    /**
     * Sent with the feedback as a JSON array, or as an empty string when it is empty.
     * onActivityResult clears it before each new batch of uploads.
     */
    public final ArrayList imagePaths = new ArrayList();

    /**
     * Category code sent with the feedback: 1 suggest, 2 experience, 3 bug, 4 others. It starts at
     * 1, the suggest code, so a submit with no category clicked is sent as a suggestion.
     */
    public int feedbackType = 1;

    /**
     * Assigned in onBindingInflated. Each read checks it and throws an uninitialized-property
     * error when it is null.
     */
    public ImageListAdapter adapter;

    public static final int INITIAL_PAGE = 0;

    /**
     * Inflates the layout without attaching it, then checks each required child in turn before
     * building the binding. i2 always holds the id being checked, so the exception names the first
     * missing view; for example, a layout lacking et_content fails with that resource name even
     * though btn_submit was found.
     */
    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_feedback, container, false);
        int i2 = R.id.action_bar;
        // action_bar, ll_custom_money, rv_goods, rv_selected_category, scroll_view and tv_gold_num
        // are checked only for presence and are not kept in the binding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.action_bar)) != null) {
            i2 = R.id.btn_submit;
            Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_submit);
            if (button != null) {
                i2 = R.id.et_content;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_content);
                if (editText != null) {
                    i2 = R.id.iv_back;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
                    if (imageView != null) {
                        i2 = R.id.ll_custom_money;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.ll_custom_money)) != null) {
                            i2 = R.id.rb_bug;
                            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_bug);
                            if (radioButton != null) {
                                i2 = R.id.rb_experience;
                                RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_experience);
                                if (radioButton2 != null) {
                                    i2 = R.id.rb_others;
                                    RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_others);
                                    if (radioButton3 != null) {
                                        i2 = R.id.rb_suggest;
                                        RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_suggest);
                                        if (radioButton4 != null) {
                                            i2 = R.id.recycler_view;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                                            if (recyclerView != null) {
                                                i2 = R.id.rv_goods;
                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.rv_goods)) != null) {
                                                    i2 = R.id.rv_selected_category;
                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.rv_selected_category)) != null) {
                                                        i2 = R.id.scroll_view;
                                                        if (((ScrollView) ViewBindings.findChildViewById(inflate, R.id.scroll_view)) != null) {
                                                            i2 = R.id.tv_content_length;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_content_length);
                                                            if (textView != null) {
                                                                i2 = R.id.tv_gold_num;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_gold_num)) != null) {
                                                                    // The argument order is root, submit button, content
                                                                    // field, back icon, the bug, experience, others and
                                                                    // suggest buttons, image list, then length counter.
                                                                    return new FeedbackBinding((ConstraintLayout) inflate, button, editText, imageView, radioButton, radioButton2, radioButton3, radioButton4, recyclerView, textView);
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
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindingInflated() {
        // Each access re-reads binding and null-checks it, so running this without a binding
        // throws at the first access.
        FeedbackBinding feedbackBinding = (FeedbackBinding) binding;
        Intrinsics.checkNotNull(feedbackBinding);
        feedbackBinding.rbBug.setOnClickListener(this);
        FeedbackBinding feedbackBinding2 = (FeedbackBinding) binding;
        Intrinsics.checkNotNull(feedbackBinding2);
        feedbackBinding2.rbExperience.setOnClickListener(this);
        FeedbackBinding feedbackBinding3 = (FeedbackBinding) binding;
        Intrinsics.checkNotNull(feedbackBinding3);
        feedbackBinding3.rbOthers.setOnClickListener(this);
        FeedbackBinding feedbackBinding4 = (FeedbackBinding) binding;
        Intrinsics.checkNotNull(feedbackBinding4);
        feedbackBinding4.rbSuggest.setOnClickListener(this);
        FeedbackBinding feedbackBinding5 = (FeedbackBinding) binding;
        Intrinsics.checkNotNull(feedbackBinding5);
        feedbackBinding5.btnSubmit.setOnClickListener(this);
        // The order of these four buttons has no effect, because onClick matches buttons by id
        // rather than by position.
        RadioButton[] radioButtons = new RadioButton[4];
        FeedbackBinding feedbackBinding6 = (FeedbackBinding) binding;
        Intrinsics.checkNotNull(feedbackBinding6);
        RadioButton rbBug = feedbackBinding6.rbBug;
        Intrinsics.checkNotNullExpressionValue(rbBug, "rbBug");
        radioButtons[0] = rbBug;
        FeedbackBinding feedbackBinding7 = (FeedbackBinding) binding;
        Intrinsics.checkNotNull(feedbackBinding7);
        RadioButton rbExperience = feedbackBinding7.rbExperience;
        Intrinsics.checkNotNullExpressionValue(rbExperience, "rbExperience");
        radioButtons[1] = rbExperience;
        FeedbackBinding feedbackBinding8 = (FeedbackBinding) binding;
        Intrinsics.checkNotNull(feedbackBinding8);
        RadioButton rbOthers = feedbackBinding8.rbOthers;
        Intrinsics.checkNotNullExpressionValue(rbOthers, "rbOthers");
        radioButtons[2] = rbOthers;
        FeedbackBinding feedbackBinding9 = (FeedbackBinding) binding;
        Intrinsics.checkNotNull(feedbackBinding9);
        RadioButton rbSuggest = feedbackBinding9.rbSuggest;
        Intrinsics.checkNotNullExpressionValue(rbSuggest, "rbSuggest");
        radioButtons[3] = rbSuggest;
        this.radioButtons = CollectionsKt.listOf(radioButtons);
        FeedbackBinding feedbackBinding10 = (FeedbackBinding) binding;
        Intrinsics.checkNotNull(feedbackBinding10);
        feedbackBinding10.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            // Rewrites the counter after every edit; for example, 37 characters show as 37/200.
            // The counter only reports the length and does not cap the text. The null check skips
            // the update when no binding is present.
            @Override
            public void afterTextChanged(Editable editable) {
                FeedbackBinding feedbackBinding = (FeedbackBinding) binding;
                if (feedbackBinding != null) {
                    feedbackBinding.tvContentLength.setText(editable.length() + "/200");
                }
            }
        });
        FeedbackBinding feedbackBinding11 = (FeedbackBinding) binding;
        Intrinsics.checkNotNull(feedbackBinding11);
        // The back icon leaves the form.
        feedbackBinding11.ivAddImage.setOnClickListener(v -> pop());
        // Runs fetchCoroutine in the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchCoroutineKt.fetchCoroutine(this, continuation));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, which lays the images out in a single
        // row.
        linearLayoutManager.setOrientation(0);
        FeedbackBinding feedbackBinding12 = (FeedbackBinding) binding;
        Intrinsics.checkNotNull(feedbackBinding12);
        feedbackBinding12.rvImages.setLayoutManager(linearLayoutManager);
        // The adapter receives a PrescriptionHolder built on this fragment.
        this.adapter = new ImageListAdapter(new PrescriptionHolder(this));
        FeedbackBinding feedbackBinding13 = (FeedbackBinding) binding;
        Intrinsics.checkNotNull(feedbackBinding13);
        ImageListAdapter imageListAdapter = this.adapter;
        // Both null checks come right after the assignment above, so neither can throw here.
        if (imageListAdapter != null) {
            feedbackBinding13.rvImages.setAdapter(imageListAdapter);
            ImageListAdapter imageListAdapter2 = this.adapter;
            if (imageListAdapter2 != null) {
                // The strip starts out showing selectedImages.
                imageListAdapter2.setData(this.selectedImages);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * One listener serves all four category buttons and the submit button.
     */
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // For anything but submit, this checks only the button whose id equals the clicked view's
        // id and unchecks the rest. That gives radio-group behaviour without a RadioGroup, and the
        // id chain below then stores the matching code.
        if (view.getId() != R.id.btn_submit) {
            Iterable iterable = this.radioButtons;
            if (iterable != null) {
                for (Object radioButton : iterable) {
                    RadioButton radioButton2 = (RadioButton) radioButton;
                    radioButton2.setChecked(radioButton2.getId() == view.getId());
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("radioButtons");
                throw null;
            }
        }
        int id = view.getId();
        if (id == R.id.btn_submit) {
            FeedbackBinding feedbackBinding = (FeedbackBinding) binding;
            Intrinsics.checkNotNull(feedbackBinding);
            // Empty content stops here with a toast, and nothing is dispatched.
            if (StringUtils.isNullOrEmpty(feedbackBinding.etContent.getText().toString())) {
                ToastUtils toastUtil = ToastUtils.getDefaultMaker();
                String message;
                try {
                    // If the msg1 resource lookup throws NotFoundException, the toast falls back
                    // to showing the numeric resource id as text.
                    message = com.blankj.utilcode.util.StringUtils.format(Utils.getApp().getString(R.string.msg1), (Object[]) null);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    message = String.valueOf(R.string.msg1);
                }
                ToastUtils.showLong(message);
                return;
            }
            // getValue resolves the lazy view model, creating it on first use.
            AuthViewModel viewModel = (AuthViewModel) this.viewModel.getValue();
            int i2 = feedbackType;
            FeedbackBinding feedbackBinding2 = (FeedbackBinding) binding;
            Intrinsics.checkNotNull(feedbackBinding2);
            String obj = feedbackBinding2.etContent.getText().toString();
            ArrayList arrayList = imagePaths;
            // The images field is sent as a JSON string array of imagePaths; two entries become a
            // two-element array, and with none the field is an empty string rather than an empty
            // array. Only what imagePaths holds at the moment of the click is sent.
            String images = arrayList.isEmpty() ? "" : GsonUtils.toJson(arrayList);
            Intrinsics.checkNotNull(images);
            viewModel.dispatch(new RequestSubmitFeedBack(i2, obj, images));
        } else if (id == R.id.rb_suggest) {
            feedbackType = 1;
        } else if (id == R.id.rb_experience) {
            feedbackType = 2;
        } else if (id == R.id.rb_bug) {
            feedbackType = 3;
        } else if (id == R.id.rb_others) {
            feedbackType = 4;
        }
    }

    /**
     * Only request code 1 with result -1 (Activity.RESULT_OK) is handled. Any other result is just
     * passed to super.
     */
    @Override
    public final void onActivityResult(int i2, int i3, Intent intent) {
        super.onActivityResult(i2, i3, intent);
        if (i2 == 1 && i3 == -1) {
            // The picked paths arrive under extra_result_selection_path. The checkNotNull below
            // throws if that extra is missing.
            ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("extra_result_selection_path");
            ImageListAdapter imageListAdapter = this.adapter;
            if (imageListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Intrinsics.checkNotNull(stringArrayListExtra);
            // The strip now shows the picked paths in place of selectedImages.
            imageListAdapter.setData(stringArrayListExtra);
            // Clearing first keeps paths from an earlier pick out of this submission.
            imagePaths.clear();
            for (String str : stringArrayListExtra) {
                // Null or empty entries are skipped and start no upload.
                if (!StringUtils.isNullOrEmpty(str)) {
                    // Each path gets its own client, built from the STS credentials, endpoint and
                    // region held in AppGlobals and signed with V4. The endpoint name is completed
                    // with .aliyuncs.com.
                    OSSStsTokenCredentialProvider oSSStsTokenCredentialProvider = new OSSStsTokenCredentialProvider(AppGlobals.ossAccessKeyId, AppGlobals.ossAccessKeySecret, AppGlobals.ossSecurityToken);
                    ClientConfiguration clientConfiguration = new ClientConfiguration();
                    clientConfiguration.setSignVersion(SignVersion.V4);
                    OSSClient oSSClient = new OSSClient(Utils.getApp(), AppGlobals.ossEndpoint.concat(".aliyuncs.com"), oSSStsTokenCredentialProvider, clientConfiguration);
                    oSSClient.setRegion(AppGlobals.ossRegion);
                    LocalDate now = LocalDate.now();
                    int year = now.getYear();
                    int monthValue = now.getMonthValue();
                    int dayOfMonth = now.getDayOfMonth();
                    // The object key is yxt/image/year/month/day/millis.extension, with month and
                    // day not zero-padded. For example, photo.jpg picked on day 5 of month 3 gets
                    // yxt/image/<year>/3/5/<millis>.jpg.
                    StringBuilder sb = new StringBuilder("yxt/image/");
                    sb.append(year);
                    sb.append('/');
                    sb.append(monthValue);
                    sb.append('/');
                    sb.append(dayOfMonth);
                    sb.append('/');
                    sb.append(System.currentTimeMillis());
                    sb.append('.');
                    sb.append(FileUtils.getFileExtension(str));
                    String sb2 = sb.toString();
                    // The upload runs asynchronously. OssUploadCallback2 receives the fragment and
                    // the key, and the returned task is only null-checked, not kept.
                    Intrinsics.checkNotNullExpressionValue(oSSClient.asyncPutObject(new PutObjectRequest(AppGlobals.ossBucket, sb2, str), new OssUploadCallback2(this, sb2, 2)), "asyncPutObject(...)");
                    // The 20 ms pause moves System.currentTimeMillis forward before the next key
                    // is built, so files in one batch get different keys.
                    SystemClock.sleep(20);
                }
            }
        }
    }

}
