package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.SystemClock;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.adapter.ImageListAdapter;
import app.client.CoroutineBuildersKt;
import app.remote.AuthViewModel;
import app.remote.RequestSubmitFeedBack;
import app.ui.base.BaseSwipeBackFragment;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.StringUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.signer.SignVersion;
import databinding.FeedbackBinding;
import files.FileNames;
import fragment.FragmentViewModelLazyKt;
import fragment.StoreProducer;
import intrinsics.Intrinsics;
import reflection.Reflection;
import scopes.LifecycleScopes;
import util.JsonUtils;
import util.TextFormatter;
import util.ToastUtil;
import viewbinding.ViewBinding;
import watcher.CodeTextWatcher;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Feedback form with a choice of four types, a text body and images picked for upload. One click
 * handler serves the radio buttons and the submit button.
 */
public final class FeedbackFragment extends BaseSwipeBackFragment<FeedbackBinding> implements View.OnClickListener {

    public final androidx.lifecycle.e0_2 viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AuthViewModel.class), new StoreProducer(29, this),
            new FollowAction(this, 14), new ViewModelProviderSource(0, this));

    public final ArrayList selectedImages = new ArrayList();

    public List radioButtons;

    public final ArrayList imagePaths = new ArrayList();

    /**
     * Starts at 1, the value rb_suggest sets, so a form sent without touching a radio button is
     * filed as a suggestion.
     */
    public int feedbackType = 1;

    public ImageListAdapter adapter;

    public static final int INITIAL_PAGE = 0;

    /**
     * Checks the required views in order; i2 holds the ID last tried, so the exception names the
     * first one missing.
     */
    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_feedback, container, false);
        int i2 = R.id.action_bar;
        if (((ConstraintLayout) com.bumptech.glide.c_2.u(R.id.action_bar, inflate)) != null) {
            i2 = R.id.btn_submit;
            Button button = (Button) com.bumptech.glide.c_2.u(R.id.btn_submit, inflate);
            if (button != null) {
                i2 = R.id.et_content;
                EditText editText = (EditText) com.bumptech.glide.c_2.u(R.id.et_content, inflate);
                if (editText != null) {
                    i2 = R.id.iv_back;
                    ImageView imageView = (ImageView) com.bumptech.glide.c_2.u(R.id.iv_back, inflate);
                    if (imageView != null) {
                        i2 = R.id.ll_custom_money;
                        if (((ConstraintLayout) com.bumptech.glide.c_2.u(R.id.ll_custom_money, inflate)) != null) {
                            i2 = R.id.rb_bug;
                            RadioButton radioButton = (RadioButton) com.bumptech.glide.c_2.u(R.id.rb_bug, inflate);
                            if (radioButton != null) {
                                i2 = R.id.rb_experience;
                                RadioButton radioButton2 = (RadioButton) com.bumptech.glide.c_2.u(R.id.rb_experience, inflate);
                                if (radioButton2 != null) {
                                    i2 = R.id.rb_others;
                                    RadioButton radioButton3 = (RadioButton) com.bumptech.glide.c_2.u(R.id.rb_others, inflate);
                                    if (radioButton3 != null) {
                                        i2 = R.id.rb_suggest;
                                        RadioButton radioButton4 = (RadioButton) com.bumptech.glide.c_2.u(R.id.rb_suggest, inflate);
                                        if (radioButton4 != null) {
                                            i2 = R.id.recycler_view;
                                            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.u(R.id.recycler_view, inflate);
                                            if (recyclerView != null) {
                                                i2 = R.id.rv_goods;
                                                if (((LinearLayout) com.bumptech.glide.c_2.u(R.id.rv_goods, inflate)) != null) {
                                                    i2 = R.id.rv_selected_category;
                                                    if (((LinearLayout) com.bumptech.glide.c_2.u(R.id.rv_selected_category, inflate)) != null) {
                                                        i2 = R.id.scroll_view;
                                                        if (((ScrollView) com.bumptech.glide.c_2.u(R.id.scroll_view, inflate)) != null) {
                                                            i2 = R.id.tv_content_length;
                                                            TextView textView = (TextView) com.bumptech.glide.c_2.u(R.id.tv_content_length, inflate);
                                                            if (textView != null) {
                                                                i2 = R.id.tv_gold_num;
                                                                if (((TextView) com.bumptech.glide.c_2.u(R.id.tv_gold_num, inflate)) != null) {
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void initViews() {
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
        // Array order does not matter, because onClick matches buttons by ID.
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
        this.radioButtons = CoroutineBuildersKt.listOf(radioButtons);
        FeedbackBinding feedbackBinding10 = (FeedbackBinding) binding;
        Intrinsics.checkNotNull(feedbackBinding10);
        // Text watcher for the body; the length label is kept in the binding for it.
        feedbackBinding10.etContent.addTextChangedListener(new CodeTextWatcher(3, this));
        FeedbackBinding feedbackBinding11 = (FeedbackBinding) binding;
        Intrinsics.checkNotNull(feedbackBinding11);
        feedbackBinding11.ivAddImage.setOnClickListener(new androidx.mediarouter.app.c_2(16, this));
        CoroutineBuildersKt.launch(LifecycleScopes.of(this), null, new FetchCoroutine(this, null), 3);
        requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        // 0 is horizontal orientation, so picked images appear in a row.
        linearLayoutManager.setOrientation(0);
        FeedbackBinding feedbackBinding12 = (FeedbackBinding) binding;
        Intrinsics.checkNotNull(feedbackBinding12);
        feedbackBinding12.rvImages.setLayoutManager(linearLayoutManager);
        this.adapter = new ImageListAdapter(new PrescriptionHolder(this));
        FeedbackBinding feedbackBinding13 = (FeedbackBinding) binding;
        Intrinsics.checkNotNull(feedbackBinding13);
        ImageListAdapter imageListAdapter = this.adapter;
        if (imageListAdapter != null) {
            feedbackBinding13.rvImages.setAdapter(imageListAdapter);
            ImageListAdapter imageListAdapter2 = this.adapter;
            if (imageListAdapter2 != null) {
                // Starts from the empty selectedImages list until a pick result replaces it.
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

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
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
            // Blank content is refused with a toast and nothing is sent.
            if (StringUtils.isNullOrEmpty(feedbackBinding.etContent.getText().toString())) {
                ToastUtil toastUtil = ToastUtil.DEFAULT;
                String message;
                try {
                    message = TextFormatter.format(com.bumptech.glide.c_2.w().getString(R.string.msg1), null);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    // If the string cannot be loaded, the numeric resource ID is shown as text
                    // instead.
                    message = String.valueOf(R.string.msg1);
                }
                ToastUtil.show(message, 1);
                return;
            }
            AuthViewModel viewModel = (AuthViewModel) this.viewModel.getValue();
            int i2 = feedbackType;
            FeedbackBinding feedbackBinding2 = (FeedbackBinding) binding;
            Intrinsics.checkNotNull(feedbackBinding2);
            String obj = feedbackBinding2.etContent.getText().toString();
            ArrayList arrayList = imagePaths;
            // No images are sent as "", never as "[]"; otherwise the paths go as a JSON array.
            String images = arrayList.isEmpty() ? "" : JsonUtils.toJson(arrayList);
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

    @Override
    public final void onActivityResult(int i2, int i3, Intent intent) {
        super.onActivityResult(i2, i3, intent);
        if (i2 == 1 && i3 == -1) {
            ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("extra_result_selection_path");
            ImageListAdapter imageListAdapter = this.adapter;
            if (imageListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Intrinsics.checkNotNull(stringArrayListExtra);
            // The adapter shows every returned path, including empty ones; only non-empty paths
            // are uploaded.
            imageListAdapter.setData(stringArrayListExtra);
            // Cleared before the new uploads start, so it does not mix with an earlier pick.
            imagePaths.clear();
            for (String str : stringArrayListExtra) {
                if (!StringUtils.isNullOrEmpty(str)) {
                    // A new credential provider and client are built for each file.
                    OSSStsTokenCredentialProvider oSSStsTokenCredentialProvider = new OSSStsTokenCredentialProvider(com.bumptech.glide.d_2.q, com.bumptech.glide.d_2.r, com.bumptech.glide.d_2.s);
                    new ClientConfiguration().setSignVersion(SignVersion.V4);
                    OSSClient oSSClient = new OSSClient(com.bumptech.glide.c_2.w(), com.bumptech.glide.d_2.t.concat(".aliyuncs.com"), oSSStsTokenCredentialProvider);
                    oSSClient.setRegion(com.bumptech.glide.d_2.u);
                    LocalDate now = LocalDate.now();
                    int year = now.getYear();
                    int monthValue = now.getMonthValue();
                    int dayOfMonth = now.getDayOfMonth();
                    // Key shape: yxt/image/year/month/day/millis.ext. Month and day have no zero
                    // padding, so March gives "3", not "03".
                    StringBuilder sb = new StringBuilder("yxt/image/");
                    sb.append(year);
                    sb.append('/');
                    sb.append(monthValue);
                    sb.append('/');
                    sb.append(dayOfMonth);
                    sb.append('/');
                    sb.append(System.currentTimeMillis());
                    sb.append('.');
                    sb.append(FileNames.getFileExtension(str));
                    String sb2 = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(oSSClient.asyncPutObject(new PutObjectRequest(com.bumptech.glide.d_2.v, sb2, str), new OssUploadCallback2(this, sb2, 2)), "asyncPutObject(...)");
                    // Keys differ only by the millisecond timestamp. The 20 ms pause keeps two
                    // files with the same extension from getting the same key.
                    SystemClock.sleep(20);
                }
            }
        }
    }

}
