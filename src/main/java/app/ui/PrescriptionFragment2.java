/*
 * Screen that collects one prescription step for the patient whose JSON is kept in AppGlobals: it
 * shows a patient header, either a text input bar or an option panel, and two three-column image
 * grids whose adapters each start with one empty step item. onBindingInflated builds the header,
 * click handlers, adapters and adapter observers, and onDestroyView later unregisters those
 * observers and clears the main-thread handler. onResume and onPause add and remove a
 * global-layout listener seeded from getKeyboardHeight, which keeps its hidden-keyboard baseline
 * in lastVisibleHeight. A successful camera result is uploaded to OSS under a date-based key while
 * a loading request is dispatched to the shared AuthViewModel.
 */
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

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.StringUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.signer.SignVersion;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.bean.ResponsePatientList;
import com.ixnerix.yxt.bean.WritePrescriptionStepBBean;
import com.ixnerix.yxt.ui.widget.MultiLineWithNextEditText;
import com.permissionx.guolindev.PermissionX;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import app.adapter.PrescriptionStepAdapter;
import app.databinding.PrescriptionBinding;
import app.remote.AuthViewModel;
import app.remote.RequestShowLoading;
import app.ui.base.BaseSwipeBackFragment;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Methods read the inherited binding field afresh at each use and null-check it, so they are meant
 * to run only while the view created by createBinding exists.
 */
public final class PrescriptionFragment2 extends BaseSwipeBackFragment<PrescriptionBinding> {
    /**
     * Request code matched in onActivityResult; only a result with this code and RESULT_OK (-1)
     * starts the upload.
     */
    public static final int REQUEST_CAPTURE = 2;
    /**
     * Property metadata for the delegated clickType; index 0 is handed to clickTypeHolder on every
     * get and set.
     */
    public static final KProperty[] propertyDelegates = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrescriptionFragment2.class, "clickType", "getClickType()I", 0))};
    public static final Object instanceHolder = new Object();
    public ImageDialogFragment aiWaitFragment;
    /**
     * Delegates.notNull holder, so reading clickType throws IllegalStateException until a value
     * has been set once.
     */
    public final ReadWriteProperty clickTypeHolder = Delegates.INSTANCE.notNull();
    /**
     * Gap between the decor view bottom and the visible frame bottom, recorded while the keyboard
     * counts as hidden; getKeyboardHeight both writes and subtracts it.
     */
    public int lastVisibleHeight;
    /**
     * Must be assigned before a capture result arrives; onActivityResult throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public MediaStoreCompat mediaStoreCompat;
    /**
     * A new listener is created in each onResume and the current one is removed in onPause, so the
     * one added on resume is the one taken off on pause.
     */
    public KeyboardVisibilityListener layoutListener;
    public PrescriptionStepAdapter documentAdapter;
    /**
     * Set in onBindingInflated and unregistered in onDestroyView, which throws if an adapter
     * exists but its observer was never set.
     */
    public ItemInsertObserver documentObserver;
    public PrescriptionStepAdapter tongueAdapter;
    public ItemInsertObserver tongueObserver;

    /**
     * Resolved lazily by getViewModel, so constructing the fragment does not create the view
     * model.
     */
    public final Lazy<AuthViewModel> viewModel$delegate;
    public final ArrayList documents;
    public final ArrayList tongues;
    public final Handler handler;
    public long lastClickTime;
    public final RecyclerScrollRunnable clickListener;

    public PrescriptionFragment2() {
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                new ViewModelOwnerFunction(7, this), new ViewModelStoreOwnerProvider(this, 18),
                new ViewModelOwnerFunction(8, this));
        this.documents = new ArrayList();
        this.tongues = new ArrayList();
        // Bound to the main looper. Everything posted to it is cleared in onDestroyView().
        this.handler = new Handler(Looper.getMainLooper());
        this.clickListener = new RecyclerScrollRunnable(28, this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The input bar is restored for every result, including cancelled captures and other
        // request codes.
        this.showContent(0);
        // -1 is Activity.RESULT_OK, so a cancelled capture skips both the upload and the
        // media-scan broadcast.
        if (requestCode == REQUEST_CAPTURE && resultCode == -1) {
            MediaStoreCompat m = this.mediaStoreCompat;
            if (m == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMediaStoreCompat");
                throw null;
            }
            // Path of the file the capture wrote to; it is the source for both the upload and the
            // media-scan broadcast.
            String filePath = m.getCurrentPhotoPath();
            Intrinsics.checkNotNull(filePath);
            if (!StringUtils.isNullOrEmpty(filePath)) {
                // Temporary credentials, endpoint, region and bucket are all read from AppGlobals,
                // so those fields must be filled before a capture completes.
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                        AppGlobals.ossAccessKeyId, AppGlobals.ossAccessKeySecret, AppGlobals.ossSecurityToken);
                ClientConfiguration conf = new ClientConfiguration();
                // V4 signing needs a region, which is set on the client right after it is built.
                conf.setSignVersion(SignVersion.V4);
                OSSClient oss = new OSSClient(Utils.getApp(),
                        AppGlobals.ossEndpoint.concat(".aliyuncs.com"), credentialProvider, conf);
                oss.setRegion(AppGlobals.ossRegion);
                LocalDate now = LocalDate.now();
                // Key layout is yxt/image/year/month/day/millis.extension; month and day are not
                // zero-padded, so the third month gives /3/ rather than /03/, and the millisecond
                // part keeps two photos from the same day apart.
                String objectKey = "yxt/image/" + now.getYear() + "/" + now.getMonthValue() + "/" + now.getDayOfMonth()
                        + "/" + System.currentTimeMillis() + "." + FileUtils.getFileExtension(filePath);
                PutObjectRequest put = new PutObjectRequest(AppGlobals.ossBucket, objectKey,
                        filePath);
                AuthViewModel vm = this.getViewModel();
                // Loading is requested before the asynchronous put starts; the callback is given
                // the same object key.
                vm.dispatch(new RequestShowLoading());
                // asyncPutObject returns at once with a task handle that is only null-checked and
                // then dropped; completion is handled by OssUploadCallback.
                Intrinsics.checkNotNullExpressionValue(oss.asyncPutObject(put, new OssUploadCallback(this, objectKey)),
                        "asyncPutObject(...)");
            }
            // The media-scanner broadcast asks the system to index the new photo file.
            this.requireActivity()
                    .sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(filePath))));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // An adapter is null only if onBindingInflated never ran; each existing one drops its
        // observer so it stops notifying this fragment after the view is gone.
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
        // A null token removes every pending callback and message on this handler.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        PrescriptionBinding binding = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        // Takes off the listener added in onResume; without this, each resume would leave one more
        // listener on the root's view tree.
        binding.root.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // One-element array gives the listener a slot holding the current keyboard height; calling
        // getKeyboardHeight here also refreshes the lastVisibleHeight baseline when the keyboard
        // is hidden.
        int[] keyboardHeight = new int[]{this.getKeyboardHeight()};
        this.layoutListener = new KeyboardVisibilityListener(this, keyboardHeight, 2);
        PrescriptionBinding binding = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.root.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public final boolean isSwipeEnabled() {
        // Returning false turns off swipe-back for this screen.
        return false;
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        // Inflated without attaching to parent; each required child is then looked up in a fixed
        // order.
        View view = this.getLayoutInflater().inflate(2131558578, parent, false);
        // id always holds the view currently being looked up, so when a lookup returns null the
        // nested checks fall through and the error names the first missing view.
        int id = 2131361846;
        // Some views are only checked for presence and not passed to the binding; they are still
        // required.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361846) != null) {
            id = 2131362016;
            RecyclerView documentList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362016);
            if (documentList != null) {
                id = 2131362052;
                MultiLineWithNextEditText inputEdit = (MultiLineWithNextEditText) ViewBindings.findChildViewById(view, 2131362052);
                if (inputEdit != null) {
                    id = 2131362195;
                    ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(view, 2131362195);
                    if (avatarImage != null) {
                        id = 2131362196;
                        ImageView actionImage = (ImageView) ViewBindings.findChildViewById(view, 2131362196);
                        if (actionImage != null) {
                            id = 2131362245;
                            ConstraintLayout inputBar = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362245);
                            if (inputBar != null) {
                                id = 2131362252;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362252) != null) {
                                    id = 2131362262;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362262) != null) {
                                        id = 2131362272;
                                        ConstraintLayout optionPanel = (ConstraintLayout) ViewBindings.findChildViewById(view, 
                                                2131362272);
                                        if (optionPanel != null) {
                                            id = 2131362295;
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362295) != null) {
                                                id = 2131362306;
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362306)
                                                        != null) {
                                                    id = 2131362322;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362322)
                                                            != null) {
                                                        id = 2131362602;
                                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, 
                                                                2131362602);
                                                        if (scrollView != null) {
                                                            id = 2131362720;
                                                            RecyclerView tongueList = (RecyclerView) ViewBindings.findChildViewById(view, 
                                                                    2131362720);
                                                            if (tongueList != null) {
                                                                id = 2131362742;
                                                                TextView ageText = (TextView) ViewBindings.findChildViewById(view, 
                                                                        2131362742);
                                                                if (ageText != null) {
                                                                    id = 2131362743;
                                                                    TextView actionText = (TextView) ViewBindings.findChildViewById(view, 
                                                                            2131362743);
                                                                    if (actionText != null) {
                                                                        id = 2131362768;
                                                                        TextView initialText = (TextView) ViewBindings.findChildViewById(view, 
                                                                                2131362768);
                                                                        if (initialText != null) {
                                                                            id = 2131362800;
                                                                            TextView primaryText = (TextView) ViewBindings.findChildViewById(view, 
                                                                                    2131362800);
                                                                            if (primaryText != null) {
                                                                                id = 2131362824;
                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131362824) != null) {
                                                                                    id = 2131362844;
                                                                                    TextView nameText = (TextView) ViewBindings.findChildViewById(view, 
                                                                                            2131362844);
                                                                                    if (nameText != null) {
                                                                                        id = 2131362934;
                                                                                        TextView secondaryText = (TextView) ViewBindings.findChildViewById(view, 
                                                                                                2131362934);
                                                                                        if (secondaryText != null) {
                                                                                            // The root is cast to ConstraintLayout and the
                                                                                            // fourteen children are passed in lookup order.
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
        // Reached only when a lookup failed; getResourceName turns the id into its resource name
        // for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingInflated() {
        // reloadCoroutine runs in the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ReloadCoroutineKt.reloadCoroutine(this, continuation));
        PrescriptionBinding binding = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        // The four clickable views share ActionClickListener4 and are told apart by the tags 0 to
        // 3 given here.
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
        // Patient data is parsed from the JSON in AppGlobals each time the view is built.
        ResponsePatientList.DataDTOX.DataDTO patient =
                GsonUtils.fromJson(AppGlobals.patientJson, ResponsePatientList.DataDTOX.DataDTO.class);
        PrescriptionBinding binding5 = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding5);
        // A solid grey drawable with circleCrop gives a round placeholder avatar; no patient
        // picture is loaded.
        RequestBuilder avatarRequest = Glide.with(binding5.avatarImage)
                .load(new ColorDrawable(Color.parseColor("#CCCCCC")))
                .circleCrop();
        binding = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        avatarRequest.into(binding.avatarImage);
        PrescriptionBinding binding6 = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding6);
        String name = patient.getName();
        String initial;
        // A missing or blank name gives an empty initial; otherwise substring(0, 1) takes the
        // first UTF-16 char, so a name "Abc" shows "A".
        if (name != null && !StringsKt.isBlank(name)) {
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
        // The label starts as the first string and switches only when sex is exactly 1; a null sex
        // keeps the default.
        String gender = "\u5973";
        Integer sex = patient.getSex();
        if (sex != null && sex == 1) {
            gender = "\u7537";
        }
        PrescriptionBinding binding8 = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding8);
        // The label is a bracketed pair of the gender string and patient.getAge(), separated by
        // one space.
        binding8.ageText.setText("\uff08" + gender + " " + patient.getAge() + "\u5c81\uff09");
        binding = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        // Focus goes to the input first; DelayedRunnable tag 0 then runs 150 ms later on the
        // view's message queue.
        binding.inputEdit.requestFocus();
        binding = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.inputEdit.postDelayed(new DelayedRunnable(this, 0), 150L);
        binding = (PrescriptionBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        // Both image lists use three-column grids with nested scrolling off, leaving scrolling to
        // the enclosing ScrollView.
        binding.documentList.setLayoutManager(new GridLayoutManager(this.requireContext(), 3));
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
        binding.documentList.setNestedScrollingEnabled(false);
        // Each observer is registered before its adapter receives a list, so it is in place for
        // the first change notification.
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
        binding.tongueList.setLayoutManager(new GridLayoutManager(this.requireContext(), 3));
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
        // Both adapters receive the same one-item list holding a single empty DataDTO, so each
        // grid starts with one cell.
        List<WritePrescriptionStepBBean.DataDTO> steps = CollectionsKt
                .listOf(new WritePrescriptionStepBBean.DataDTO());
        documentAdapter = this.documentAdapter;
        if (documentAdapter != null) {
            documentAdapter.submitList(steps);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("documentAdapter");
            throw null;
        }
        tongueAdapter = this.tongueAdapter;
        if (tongueAdapter != null) {
            tongueAdapter.submitList(steps);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tongueAdapter");
            throw null;
        }
    }

    /**
     * The first call creates or fetches the AuthViewModel through the providers given in the
     * constructor; later calls return the same instance.
     */
    public final AuthViewModel getViewModel() {
        return (AuthViewModel) this.viewModel$delegate.getValue();
    }

    public final int getKeyboardHeight() {
        View rootView = this.requireActivity()
                .getWindow()
                .getDecorView();
        Intrinsics.checkNotNullExpressionValue(rootView, "getDecorView(...)");
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        // Math.abs keeps the gap non-negative. With a 72 px status bar and a 126 px navigation
        // bar, a gap of 126 counts as hidden, so 126 becomes the baseline and 0 is returned; a
        // later gap of 926 returns 926 - 126 = 800.
        int heightDiff = (int) Math.abs((double) (rootView.getBottom() - r.bottom));
        int navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        if (heightDiff <= navigationBarHeight + statusBarHeight) {
            // keyboard hidden: remember the remaining offset as the baseline
            this.lastVisibleHeight = heightDiff;
            return 0;
        }
        // keyboard height relative to the remembered baseline
        return heightDiff - this.lastVisibleHeight;
    }

    /**
     * Type 0 shows the input bar and hides the option panel; any other value hides the input bar
     * and hands off to DelayedRunnable tag 1 after 150 ms. Visibility 8 is View.GONE and 0 is
     * View.VISIBLE.
     */
    public final void showContent(int type) {
        if (type == 0) {
            PrescriptionBinding binding = (PrescriptionBinding) this.binding;
            Intrinsics.checkNotNull(binding);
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
            // Posted on the panel view, so the runnable runs on the main thread once the delay has
            // passed.
            binding.optionPanel.postDelayed(new DelayedRunnable(this, 1), 150L);
        }
    }

    public final void requestCameraPermission() {
        // 0 is PackageManager.PERMISSION_GRANTED. In that case the request goes straight through
        // PermissionX without the explanatory dialog.
        if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.CAMERA") == 0) {
            // The PermissionX result is delivered to DialogResultListener with tag 0.
            PermissionX.init(this)
                    .permissions(CollectionsKt.listOf("android.permission.CAMERA"))
                    .request(new DialogResultListener(this, 0));
        } else {
            // explain the camera permission before asking for it
            AlertDialog.Builder builder = new AlertDialog.Builder(this.requireActivity()).setTitle("\u76f8\u673a\u6743\u9650\u4f7f\u7528\u8bf4\u660e\uff1a");
            builder.setMessage("\u7528\u4e8e\u62cd\u6444\u56fe\u7247\u7b49\u670d\u52a1");
            // Button labels come from string resources; the positive button is handled by
            // PermissionClickListener3 with tag 4 and the negative one by CancelDialogListener
            // with tag 10.
            builder.setPositiveButton(2131952156,
                    new PermissionClickListener3(this, 4))
                    .setNegativeButton(2131952155, new CancelDialogListener(10))
                    .show();
        }
    }

    public final int getClickType() {
        // Reads through the notNull delegate, so it throws IllegalStateException until
        // setClickType has run.
        return ((Number) this.clickTypeHolder.getValue(this, propertyDelegates[0])).intValue();
    }

    public final void setClickType(int clickType) {
        // backing value of the delegated clickType property
        this.clickTypeHolder.setValue(this, propertyDelegates[0], clickType);
    }
}
