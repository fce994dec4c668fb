package app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.StringUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.signer.SignVersion;
import com.ixnerix.yxt.bean.ResponsePatientList;
import com.ixnerix.yxt.bean.WritePrescriptionStepBBean;
import com.ixnerix.yxt.ui.widget.MultiLineWithNextEditText;

import app.adapter.PrescriptionStepAdapter;
import app.client.CoroutineBuildersKt;
import app.remote.AuthViewModel;
import app.remote.RequestShowLoading;
import app.ui.base.BaseSwipeBackFragment;
import backevent.RecyclerScrollRunnable;
import databinding.PrescriptionBinding;
import delegates.ValueHolder;
import dialog.AlertBuilder;
import files.FileNames;
import fragment.ViewModelLazies;
import images.ImageList;
import json.JsonUtils;
import media.CameraCapture;
import permissions.PermissionChecks;
import reflect.Property;
import reflection.ClassReferences;
import reflection.PropertyRef;
import request.QueueHolder;
import runtime.Intrinsics;
import scope.LifecycleScopes;
import text.StringUtils2;
import viewbinding.ViewBinding;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Prescription screen with a patient header, an input bar that swaps with an option panel, and two
 * three-column image grids. Camera captures are uploaded to OSS.
 */
public final class PrescriptionFragment2 extends BaseSwipeBackFragment<PrescriptionBinding> {
    public static final int REQUEST_CAPTURE = 2;
    /**
     * Reflection handle for the delegated clickType property. clickTypeHolder below stores its
     * value.
     */
    public static final Property[] propertyDelegates = {new PropertyRef(PrescriptionFragment2.class, "clickType", "getClickType()I")};
    /**
     * Static, so one instance is shared by every fragment of this class.
     */
    public static final ImageList instanceHolder = new ImageList();
    public ImageDialogFragment pendingCapture;
    public final ValueHolder clickTypeHolder = new ValueHolder();
    /**
     * Baseline for getKeyboardHeight: the bottom gap last seen with no keyboard shown. It starts
     * at 0.
     */
    public int lastVisibleHeight;
    public CameraCapture mediaStoreCompat;
    public KeyboardVisibilityListener layoutListener;
    public PrescriptionStepAdapter documentAdapter;
    public ItemInsertObserver documentObserver;
    public PrescriptionStepAdapter tongueAdapter;
    public ItemInsertObserver tongueObserver;

    public final androidx.lifecycle.e0_2 viewModel$delegate;
    public final ArrayList documents;
    public final ArrayList tongues;
    public final Handler handler;
    public long lastClickTime;
    public final RecyclerScrollRunnable clickListener;

    public PrescriptionFragment2() {
        this.viewModel$delegate = ViewModelLazies.createViewModelLazy(this, ClassReferences.get(AuthViewModel.class),
                new ViewModelOwnerFunction(7, this), new ViewModelStoreOwnerProvider(this, 18),
                new ViewModelOwnerFunction(8, this));
        this.documents = new ArrayList();
        this.tongues = new ArrayList();
        // Bound to the main looper. Everything posted to it is cleared in I().
        this.handler = new Handler(Looper.getMainLooper());
        this.clickListener = new RecyclerScrollRunnable(28, this);
    }

    @Override
    public final void B(int requestCode, int resultCode, Intent data) {
        super.B(requestCode, resultCode, data);
        this.showContent(0);
        // -1 is Activity.RESULT_OK. Any other code does nothing beyond the showContent call above.
        if (requestCode == REQUEST_CAPTURE && resultCode == -1) {
            CameraCapture m = this.mediaStoreCompat;
            if (m == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMediaStoreCompat");
                throw null;
            }
            // The path held by mediaStoreCompat for this capture. A null value fails the assertion
            // below.
            String filePath = (String) m.photoPath;
            Intrinsics.checkNotNull(filePath);
            if (!StringUtils.isNullOrEmpty(filePath)) {
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                        com.bumptech.glide.d_2.q, com.bumptech.glide.d_2.r, com.bumptech.glide.d_2.s);
                ClientConfiguration conf = new ClientConfiguration();
                // V4 signing is used together with the region set just below.
                conf.setSignVersion(SignVersion.V4);
                OSSClient oss = new OSSClient(com.bumptech.glide.c_2.w(),
                        com.bumptech.glide.d_2.t.concat(".aliyuncs.com"), credentialProvider);
                oss.setRegion(com.bumptech.glide.d_2.u);
                LocalDate now = LocalDate.now();
                // The key layout is yxt/image/<year>/<month>/<day>/<millis>.<ext>. Month and day
                // are not zero-padded, so the ninth month gives /9/ rather than /09/. Two captures
                // in the same millisecond would share a key.
                String objectKey = "yxt/image/" + now.getYear() + "/" + now.getMonthValue() + "/" + now.getDayOfMonth()
                        + "/" + System.currentTimeMillis() + "." + FileNames.getExtension(filePath);
                PutObjectRequest put = new PutObjectRequest(com.bumptech.glide.d_2.v, objectKey,
                        filePath);
                AuthViewModel vm = this.getViewModel();
                // Loading is shown before the asynchronous put starts. OssUploadCallback is handed
                // the object key.
                vm.dispatch(new RequestShowLoading());
                Intrinsics.checkNotNullExpressionValue(oss.asyncPutObject(put, new OssUploadCallback(this, objectKey)),
                        "asyncPutObject(...)");
            }
            // The scan broadcast runs for every successful capture, whether or not an upload was
            // started.
            this.V()
                    .sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(filePath))));
        }
    }

    @Override
    public final void I() {
        super.I();
        if (this.documentAdapter != null) {
            ItemInsertObserver observer = this.documentObserver;
            if (observer != null) {
                this.documentAdapter.unregisterAdapterDataObserver(observer);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("documentObserver");
                throw null;
            }
        }
        if (this.tongueAdapter != null) {
            ItemInsertObserver observer = this.tongueObserver;
            if (observer != null) {
                this.tongueAdapter.unregisterAdapterDataObserver(observer);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tongueObserver");
                throw null;
            }
        }
        // Passing null removes every callback and message posted to this handler.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void M() {
        super.M();
        PrescriptionBinding binding = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.root.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public final void N() {
        super.N();
        // getKeyboardHeight also resets lastVisibleHeight when no keyboard is shown. The result is
        // passed as a one-element array so the holder can change it in place.
        int[] keyboardHeight = new int[]{this.getKeyboardHeight()};
        this.layoutListener = new KeyboardVisibilityListener(this, keyboardHeight, 2);
        PrescriptionBinding binding = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.root.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public final boolean isTopLevel() {
        return false;
    }

    @Override
    public final ViewBinding createViewBinding(ViewGroup parent) {
        View view = this.q().inflate(2131558578, parent, false);
        int id = 2131361846;
        if ((ConstraintLayout) com.bumptech.glide.c_2.u(2131361846, view) != null) {
            id = 2131362016;
            RecyclerView documentList = (RecyclerView) com.bumptech.glide.c_2.u(2131362016, view);
            if (documentList != null) {
                id = 2131362052;
                MultiLineWithNextEditText inputEdit = (MultiLineWithNextEditText) com.bumptech.glide.c_2.u(2131362052,
                        view);
                if (inputEdit != null) {
                    id = 2131362195;
                    ImageView avatarImage = (ImageView) com.bumptech.glide.c_2.u(2131362195, view);
                    if (avatarImage != null) {
                        id = 2131362196;
                        ImageView actionImage = (ImageView) com.bumptech.glide.c_2.u(2131362196, view);
                        if (actionImage != null) {
                            id = 2131362245;
                            ConstraintLayout inputBar = (ConstraintLayout) com.bumptech.glide.c_2.u(2131362245, view);
                            if (inputBar != null) {
                                id = 2131362252;
                                if ((LinearLayout) com.bumptech.glide.c_2.u(2131362252, view) != null) {
                                    id = 2131362262;
                                    if ((LinearLayout) com.bumptech.glide.c_2.u(2131362262, view) != null) {
                                        id = 2131362272;
                                        ConstraintLayout optionPanel = (ConstraintLayout) com.bumptech.glide.c_2.u(
                                                2131362272, view);
                                        if (optionPanel != null) {
                                            id = 2131362295;
                                            if ((ConstraintLayout) com.bumptech.glide.c_2.u(2131362295, view) != null) {
                                                id = 2131362306;
                                                if ((ConstraintLayout) com.bumptech.glide.c_2.u(2131362306, view)
                                                        != null) {
                                                    id = 2131362322;
                                                    if ((LinearLayout) com.bumptech.glide.c_2.u(2131362322, view)
                                                            != null) {
                                                        id = 2131362602;
                                                        ScrollView scrollView = (ScrollView) com.bumptech.glide.c_2.u(
                                                                2131362602, view);
                                                        if (scrollView != null) {
                                                            id = 2131362720;
                                                            RecyclerView tongueList = (RecyclerView) com.bumptech.glide.c_2.u(
                                                                    2131362720, view);
                                                            if (tongueList != null) {
                                                                id = 2131362742;
                                                                TextView ageText = (TextView) com.bumptech.glide.c_2.u(
                                                                        2131362742, view);
                                                                if (ageText != null) {
                                                                    id = 2131362743;
                                                                    TextView actionText = (TextView) com.bumptech.glide.c_2.u(
                                                                            2131362743, view);
                                                                    if (actionText != null) {
                                                                        id = 2131362768;
                                                                        TextView initialText = (TextView) com.bumptech.glide.c_2.u(
                                                                                2131362768, view);
                                                                        if (initialText != null) {
                                                                            id = 2131362800;
                                                                            TextView primaryText = (TextView) com.bumptech.glide.c_2.u(
                                                                                    2131362800, view);
                                                                            if (primaryText != null) {
                                                                                id = 2131362824;
                                                                                if ((TextView) com.bumptech.glide.c_2.u(2131362824,
                                                                                        view) != null) {
                                                                                    id = 2131362844;
                                                                                    TextView nameText = (TextView) com.bumptech.glide.c_2.u(
                                                                                            2131362844, view);
                                                                                    if (nameText != null) {
                                                                                        id = 2131362934;
                                                                                        TextView secondaryText = (TextView) com.bumptech.glide.c_2.u(
                                                                                                2131362934, view);
                                                                                        if (secondaryText != null) {
                                                                                            return new PrescriptionBinding((ConstraintLayout) view,
                                                                                                    documentList, inputEdit, avatarImage,
                                                                                                    actionImage, inputBar, optionPanel,
                                                                                                    scrollView, tongueList, ageText,
                                                                                                    actionText, initialText, primaryText,
                                                                                                    nameText, secondaryText);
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
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        CoroutineBuildersKt.launch(LifecycleScopes.lifecycleScope(this), null, new ReloadCoroutine(this, null),
                3);
        PrescriptionBinding binding = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.actionImage.setOnClickListener(new ActionClickListener4(this, 0));
        PrescriptionBinding binding2 = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.primaryText.setOnClickListener(new ActionClickListener4(this, 1));
        PrescriptionBinding binding3 = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.secondaryText.setOnClickListener(new ActionClickListener4(this, 2));
        PrescriptionBinding binding4 = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.actionText.setOnClickListener(new ActionClickListener4(this, 3));
        // Patient details are parsed from JSON on every setup. The result is used without a null
        // check.
        ResponsePatientList.DataDTOX.DataDTO patient = (ResponsePatientList.DataDTOX.DataDTO)
                JsonUtils.fromJson(ResponsePatientList.DataDTOX.DataDTO.class, com.bumptech.glide.d_2.c);
        PrescriptionBinding binding5 = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding5);
        com.bumptech.glide.m_2 avatarRequest = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(binding5.avatarImage)
                .r(new ColorDrawable(Color.parseColor("#CCCCCC")))
                .d();
        binding = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        avatarRequest.I(binding.avatarImage);
        PrescriptionBinding binding6 = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding6);
        String name = patient.getName();
        String initial;
        // The initial is the first UTF-16 unit of the name, so "Ann" shows "A". A null or blank
        // name shows nothing.
        if (name != null && !StringUtils2.isBlank(name)) {
            String patientName = patient.getName();
            Intrinsics.checkNotNullExpressionValue(patientName, "getName(...)");
            initial = patientName.substring(0, 1);
            Intrinsics.checkNotNullExpressionValue(initial, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        } else {
            initial = "";
        }
        binding6.initialText.setText(initial);
        PrescriptionBinding binding7 = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding7);
        binding7.nameText.setText(patient.getName());
        // Only sex == 1 selects the second label. Null and every other value keep the first.
        String gender = "\u5973";
        Integer sex = patient.getSex();
        if (sex != null && sex == 1) {
            gender = "\u7537";
        }
        PrescriptionBinding binding8 = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding8);
        // getAge() is concatenated as is, so a null age appears as the text "null".
        binding8.ageText.setText("\uff08" + gender + " " + patient.getAge() + "\u5c81\uff09");
        binding = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.inputEdit.requestFocus();
        binding = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        // Focus is requested first, and the follow-up runs 150 ms later. showContent uses the same
        // delay for the option panel.
        binding.inputEdit.postDelayed(new DelayedRunnable(this, 0), 150L);
        binding = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        this.X();
        // The document grid has three columns per row.
        binding.documentList.setLayoutManager(new GridLayoutManager(3));
        DocumentItemListener listener = new DocumentItemListener(this);
        this.documentAdapter = new PrescriptionStepAdapter(listener);
        PrescriptionBinding binding9 = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding9);
        PrescriptionStepAdapter documentAdapter = this.documentAdapter;
        if (documentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("documentAdapter");
            throw null;
        }
        binding9.documentList.setAdapter(documentAdapter);
        binding = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        // With nested scrolling off, the grid takes no part in nested scroll handling and
        // scrolling is left to the enclosing layout.
        binding.documentList.setNestedScrollingEnabled(false);
        this.documentObserver = new ItemInsertObserver(this, 0);
        ItemInsertObserver documentObserver = this.documentObserver;
        documentAdapter = this.documentAdapter;
        if (documentAdapter != null) {
            documentAdapter.registerAdapterDataObserver(documentObserver);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("documentAdapter");
            throw null;
        }
        binding = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        this.X();
        binding.tongueList.setLayoutManager(new GridLayoutManager(3));
        TongueItemListener tongueListener = new TongueItemListener(this);
        this.tongueAdapter = new PrescriptionStepAdapter(tongueListener);
        PrescriptionBinding binding10 = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding10);
        PrescriptionStepAdapter tongueAdapter = this.tongueAdapter;
        if (tongueAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tongueAdapter");
            throw null;
        }
        binding10.tongueList.setAdapter(tongueAdapter);
        binding = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.tongueList.setNestedScrollingEnabled(false);
        this.tongueObserver = new ItemInsertObserver(this, 1);
        ItemInsertObserver tongueObserver = this.tongueObserver;
        tongueAdapter = this.tongueAdapter;
        if (tongueAdapter != null) {
            tongueAdapter.registerAdapterDataObserver(tongueObserver);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tongueAdapter");
            throw null;
        }
        // One list holding a single empty step is created, and that same instance is passed to
        // both adapters.
        List<WritePrescriptionStepBBean.DataDTO> steps = CoroutineBuildersKt
                .listOf(new WritePrescriptionStepBBean.DataDTO());
        documentAdapter = this.documentAdapter;
        if (documentAdapter != null) {
            documentAdapter.b(steps);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("documentAdapter");
            throw null;
        }
        tongueAdapter = this.tongueAdapter;
        if (tongueAdapter != null) {
            tongueAdapter.b(steps);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tongueAdapter");
            throw null;
        }
    }

    /**
     * Resolves the lazily created AuthViewModel on each call.
     */
    public final AuthViewModel getViewModel() {
        return (AuthViewModel) this.viewModel$delegate.getValue();
    }

    public final int getKeyboardHeight() {
        View rootView = this.V()
                .getWindow()
                .getDecorView();
        Intrinsics.checkNotNullExpressionValue(rootView, "getDecorView(...)");
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        // Gap between the decor view's bottom and the visible frame's bottom. abs keeps it
        // non-negative.
        int heightDiff = (int) Math.abs((double) (rootView.getBottom() - r.bottom));
        int navigationBarHeight = com.gyf.immersionbar.f_2.d(this);
        int statusBarHeight = com.gyf.immersionbar.f_2.e(this);
        // A gap no larger than both system bars combined counts as no keyboard. With a 130 px
        // navigation bar and an 80 px status bar, a gap of 130 returns 0 and becomes the baseline.
        // A later gap of 930 then returns 800.
        if (heightDiff <= navigationBarHeight + statusBarHeight) {
            // keyboard hidden: remember the remaining offset as the baseline
            this.lastVisibleHeight = heightDiff;
            return 0;
        }
        // keyboard height relative to the remembered baseline
        return heightDiff - this.lastVisibleHeight;
    }

    /**
     * 0 shows the input bar and hides the option panel. Any other value hides the bar and posts
     * the panel's follow-up 150 ms later.
     */
    public final void showContent(int type) {
        if (type == 0) {
            PrescriptionBinding binding = (PrescriptionBinding) this.binding;
            Intrinsics.checkNotNull(binding);
            // 8 is View.GONE and 0 is View.VISIBLE.
            binding.optionPanel.setVisibility(8);
            binding = (PrescriptionBinding) this.binding;
            Intrinsics.checkNotNull(binding);
            binding.inputBar.setVisibility(0);
        } else {
            PrescriptionBinding binding = (PrescriptionBinding) this.binding;
            Intrinsics.checkNotNull(binding);
            binding.inputBar.setVisibility(8);
            binding = (PrescriptionBinding) this.binding;
            Intrinsics.checkNotNull(binding);
            binding.optionPanel.postDelayed(new DelayedRunnable(this, 1), 150L);
        }
    }

    public final void requestCameraPermission() {
        // 0 is PackageManager.PERMISSION_GRANTED. In that case the request goes straight through
        // QueueHolder without the explanatory dialog.
        if (PermissionChecks.checkSelfPermission(this.X(), "android.permission.CAMERA") == 0) {
            new QueueHolder(0, this)
                    .permissions(CoroutineBuildersKt.listOf("android.permission.CAMERA"))
                    .request(new DialogResultListener(this, 0));
        } else {
            // explain the camera permission before asking for it
            AlertBuilder builder = new AlertBuilder(this.V()).setTitle("\u76f8\u673a\u6743\u9650\u4f7f\u7528\u8bf4\u660e\uff1a");
            // The message is written to the builder's params directly, while the title came
            // through setTitle.
            builder.params.message = "\u7528\u4e8e\u62cd\u6444\u56fe\u7247\u7b49\u670d\u52a1";
            builder.setPositiveButton(2131952156,
                    new PermissionClickListener3(this, 4))
                    .setNegativeButton(2131952155, new CancelDialogListener(10))
                    .show();
        }
    }

    public final void setClickType(int clickType) {
        // backing value of the delegated clickType property
        this.clickTypeHolder.value = clickType;
    }
}
