/*
 * Patient detail screen where a diagnosis is typed and sent over a WebSocket for an AI
 * prescription. onBindingInflated fills the header from the patient JSON held in AppGlobals,
 * prefills the input, registers this fragment as the shared socket listener in ResourceUtil and
 * then connects. onMessage hands each reply to the view model on the main thread. onResume and
 * onPause pair up a layout listener seeded from getKeyboardHeight, and onDestroyView releases the
 * listener registration, the socket and any pending handler work.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.bean.ResponsePatientList;
import com.ixnerix.yxt.ui.widget.MultiLineWithNextEditText;

import app.common.ResourceUtil;
import app.databinding.FragmentPatientDetailBinding;
import app.net.ConnectionListener;
import app.remote.AuthViewModel;
import app.remote.RequestAiMedicalRecord2;
import app.ui.base.BaseSwipeBackFragment;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

public final class PatientDetailFragment2 extends BaseSwipeBackFragment<FragmentPatientDetailBinding> implements ConnectionListener {
    public ImageDialogFragment aiWaitFragment;
    /**
     * The listener added in onResume and removed in onPause must be the same instance, so it is kept in this
     * field.
     */
    public KeyboardVisibilityListener layoutListener;
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerSupplier(9, this), new ViewModelStoreOwnerProvider(this, 19), new ViewModelOwnerSupplier(10, this));
    /**
     * Bound to the main looper. onDestroyView() drops every pending message, so nothing posted here
     * runs after that.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long lastClickTime = 0;
    public final RecyclerScrollRunnable hideKeyboardTask = new RecyclerScrollRunnable(29, this);
    /**
     * The gap between the window bottom and the visible frame that belongs to system bars.
     * getKeyboardHeight updates it whenever the gap is small and subtracts it otherwise.
     */
    public int baseInset = 0;

    /**
     * Measures the keyboard as the distance between the decor view's bottom and the bottom of the
     * visible window frame.
     */
    public final int getKeyboardHeight() {
        View decorView = requireActivity().getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Math.abs keeps the gap non-negative whichever of the two bottoms is lower.
        int abs = (int) Math.abs((double) (decorView.getBottom() - rect.bottom));
        int barHeight = ImmersionBar.getNavigationBarHeight(this);
        // A gap no larger than the system bars is kept as the base inset, not a keyboard
        if (abs <= ImmersionBar.getStatusBarHeight(this) + barHeight) {
            this.baseInset = abs;
            return 0;
        }
        // With a status bar of 60 and a navigation bar of 120, a gap of 120 is stored as baseInset
        // and 0 is returned; a later gap of 900 then returns 900 − 120 = 780. Until a small gap is
        // seen, baseInset stays 0 and the whole gap is returned.
        return abs - this.baseInset;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The shared listener is only cleared if it still points at this fragment, so a newer
        // screen that registered itself is left in place.
        if (ResourceUtil.socketListener == this) {
            ResourceUtil.socketListener = null;
        }
        WebSocket webSocket = ResourceUtil.webSocket;
        if (webSocket != null) {
            // 1000 is the WebSocket normal-closure status code.
            webSocket.close(1000, "主动关闭连接");
        }
        // The field is cleared even when no socket existed, so later code finds no stale socket.
        ResourceUtil.webSocket = null;
        // A null token removes every pending callback and message, including replies posted by
        // onMessage that have not run yet.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Undoes the registration made in onResume.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentPatientDetailBinding) viewBinding).root.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Calling getKeyboardHeight here also refreshes baseInset before the new listener starts
        // receiving layout passes.
        this.layoutListener = new KeyboardVisibilityListener(this, new int[]{getKeyboardHeight()}, 3);
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentPatientDetailBinding) viewBinding).root.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public final boolean isSwipeEnabled() {
        // Answers false to the base class, which turns swipe-back off for this screen.
        return false;
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        // missingId holds the ID under lookup, so the exception below names the first absent view.
        View rootView = getLayoutInflater().inflate(2131558579, parent, false);
        int missingId = 2131361846;
        // This ConstraintLayout, the LinearLayout, the ConstraintLayout after it and the
        // ScrollView are only tested for presence and are not kept in the binding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131361846)) != null) {
            missingId = 2131362054;
            MultiLineWithNextEditText etInput = (MultiLineWithNextEditText) ViewBindings.findChildViewById(rootView, 2131362054);
            if (etInput != null) {
                missingId = 2131362195;
                ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, 2131362195);
                if (ivAvatar != null) {
                    missingId = 2131362196;
                    ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, 2131362196);
                    if (ivClose != null) {
                        missingId = 2131362245;
                        ConstraintLayout llAvatar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362245);
                        if (llAvatar != null) {
                            missingId = 2131362260;
                            if (((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362260)) != null) {
                                missingId = 2131362295;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362295)) != null) {
                                    missingId = 2131362602;
                                    if (((ScrollView) ViewBindings.findChildViewById(rootView, 2131362602)) != null) {
                                        missingId = 2131362742;
                                        TextView tvAvatar = (TextView) ViewBindings.findChildViewById(rootView, 2131362742);
                                        if (tvAvatar != null) {
                                            missingId = 2131362744;
                                            TextView tvBirth = (TextView) ViewBindings.findChildViewById(rootView, 2131362744);
                                            if (tvBirth != null) {
                                                missingId = 2131362768;
                                                TextView tvDiagnose = (TextView) ViewBindings.findChildViewById(rootView, 2131362768);
                                                if (tvDiagnose != null) {
                                                    missingId = 2131362844;
                                                    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, 2131362844);
                                                    if (tvName != null) {
                                                        // Reached only when all twelve lookups succeed; the
                                                        // inflated root becomes the binding's root layout.
                                                        return new FragmentPatientDetailBinding((ConstraintLayout) rootView, etInput, ivAvatar, ivClose, llAvatar, tvAvatar, tvBirth, tvDiagnose, tvName);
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
        // Converts the numeric ID into its resource name so the error identifies the view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingInflated() {
        // The list-loading coroutine is tied to the fragment's lifecycle scope and is cancelled
        // with it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ListLoadCoroutineKt.loadList(this, continuation));
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        FragmentPatientDetailBinding detailBinding = (FragmentPatientDetailBinding) viewBinding;
        // Both clicks use one listener class; the second argument picks the action.
        detailBinding.ivClose.setOnClickListener(new SendClickListener(this, 0));
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((FragmentPatientDetailBinding) viewBinding2).tvBirth.setOnClickListener(new SendClickListener(this, 1));
        // Patient details are parsed again from a stored JSON string on every call to
        // onBindingInflated.
        ResponsePatientList.DataDTOX.DataDTO dataDTO = GsonUtils.fromJson(AppGlobals.patientJson, ResponsePatientList.DataDTOX.DataDTO.class);
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        // The avatar is a grey circle drawn from a solid colour, not loaded from an image.
        RequestBuilder requestBuilder = Glide.with(((FragmentPatientDetailBinding) viewBinding3).ivAvatar).load(new ColorDrawable(Color.parseColor("#CCCCCC"))).circleCrop();
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        requestBuilder.into(((FragmentPatientDetailBinding) viewBinding4).ivAvatar);
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        FragmentPatientDetailBinding detailBinding2 = (FragmentPatientDetailBinding) viewBinding5;
        String name = dataDTO.getName();
        String initial;
        // A null or blank name yields an empty initial; otherwise only the first character of the
        // name is shown.
        if (name != null && !StringsKt.isBlank(name)) {
            initial = dataDTO.getName().substring(0, 1);
        } else {
            initial = "";
        }
        detailBinding2.tvDiagnose.setText(initial);
        ViewBinding viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        ((FragmentPatientDetailBinding) viewBinding6).tvName.setText(dataDTO.getName());
        Integer sex = dataDTO.getSex();
        // Only sex 1 gives the first label; null or any other value gives the second.
        String str = (sex != null && sex.intValue() == 1) ? "男" : "女";
        ViewBinding viewBinding7 = this.binding;
        Intrinsics.checkNotNull(viewBinding7);
        ((FragmentPatientDetailBinding) viewBinding7).tvAvatar.setText("（" + str + " " + dataDTO.getAge() + "岁）");
        ViewBinding viewBinding8 = this.binding;
        Intrinsics.checkNotNull(viewBinding8);
        ((FragmentPatientDetailBinding) viewBinding8).etInput.setText(AppGlobals.diagnosis);
        ViewBinding viewBinding9 = this.binding;
        Intrinsics.checkNotNull(viewBinding9);
        ((FragmentPatientDetailBinding) viewBinding9).etInput.requestFocus();
        ViewBinding viewBinding10 = this.binding;
        Intrinsics.checkNotNull(viewBinding10);
        FragmentPatientDetailBinding detailBinding3 = (FragmentPatientDetailBinding) viewBinding10;
        // The action runs 150 ms after the focus request, from the input view's own message queue.
        detailBinding3.etInput.postDelayed(new FragmentActionRunnable(this, 1), 150L);
        // The listener is set before connect, so the shared listener already points here when the
        // connection starts.
        ResourceUtil.socketListener = this;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // The read timeout, 0 ms here (none), is set on the builder before the client is built
        // from it.
        builder.readTimeout(0L, unit);
        // Each onBindingInflated replaces any previous shared client before connecting.
        ResourceUtil.httpClient = builder.build();
        // Connects only after both shared fields, the listener and the client, have been set
        // above.
        ResourceUtil.connect();
    }

    /**
     * The AI prescription for the diagnosis sent (AiDiagnosisHandler): a JSON array of herbs. The
     * wait ends, the prescription page opens and the herbs are sent as the AI medical record, whose
     * reply that page shows.
     */
    @Override
    public final void onMessage(String text) {
        // Posting to the main-looper handler runs the UI and view-model work on the main thread,
        // and a post still pending when onDestroyView runs is discarded.
        this.handler.post(() -> {
            // FragmentActionRunnable with action 0 runs first; then the reply text is dispatched
            // unchanged.
            new FragmentActionRunnable(this, 0).run();
            this.viewModel.getValue().dispatch(new RequestAiMedicalRecord2(text));
        });
    }
}
