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

import com.ixnerix.yxt.bean.ResponsePatientList;
import com.ixnerix.yxt.ui.widget.MultiLineWithNextEditText;

import app.client.CoroutineBuildersKt;
import app.net.ConnectionListener;
import app.remote.AuthViewModel;
import app.ui.base.BaseSwipeBackFragment;
import backevent.RecyclerScrollRunnable;
import coroutines.Scopes;
import databinding.FragmentPatientDetailBinding;
import http.HttpClient;
import http.HttpClientBuilder;
import internal.Intrinsics;
import json.JsonUtils;
import reflect.Reflection;
import text.StringUtils2;
import timing.Durations;
import util.ResourceUtil;
import viewbinding.ViewBinding;
import viewmodel.ViewModelLazies;
import websocket.WebSocketConnection;

import java.util.concurrent.TimeUnit;

/**
 * Patient detail screen with a text input. It registers itself as the listener of the connection
 * shared through ResourceUtil.
 */
public final class PatientDetailFragment2 extends BaseSwipeBackFragment<FragmentPatientDetailBinding> implements ConnectionListener {
    public static final int $stable = 0;
    public ImageDialogFragment adapter;
    /**
     * The listener added in N and removed in M must be the same instance, so it is kept in this
     * field.
     */
    public KeyboardLayoutListener layoutListener;
    public final androidx.lifecycle.e0_2 viewModel$delegate = ViewModelLazies.create(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new SharedViewModelSupplier(9, this), new ViewModelStoreOwnerProvider(this, 19), new SharedViewModelSupplier(10, this));
    /**
     * Bound to the main looper. I() drops every pending message, so nothing posted here runs after
     * that.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long lastClickTime = 0;
    public final RecyclerScrollRunnable hideKeyboardTask = new RecyclerScrollRunnable(29, this);
    /**
     * The last window gap judged to be system bars only. It is subtracted from later gaps so only
     * the keyboard part remains.
     */
    public int baseInset = 0;

    /**
     * Measures the gap between the decor view's bottom and the visible frame's bottom. Example:
     * with bar heights summing to 130, a gap of 126 sets baseInset to 126 and returns 0. A later
     * gap of 900 returns 774. If no small gap was ever seen, baseInset stays 0 and the whole gap
     * is returned.
     */
    public final int getKeyboardHeight() {
        View decorView = V().getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // abs keeps the gap positive even if the visible frame extends past the decor bottom.
        int abs = (int) Math.abs((double) (decorView.getBottom() - rect.bottom));
        int barHeight = com.gyf.immersionbar.f_2.d(this);
        // A gap no larger than the system bars is kept as the base inset, not a keyboard
        if (abs <= com.gyf.immersionbar.f_2.e(this) + barHeight) {
            this.baseInset = abs;
            return 0;
        }
        return abs - this.baseInset;
    }

    @Override
    public final void I() {
        // 1000 is the WebSocket normal-closure code. Clearing the shared field means the next
        // connect starts without the old socket.
        super.I();
        WebSocketConnection webSocket = ResourceUtil.webSocket;
        if (webSocket != null) {
            webSocket.close(1000, "主动关闭连接");
        }
        ResourceUtil.webSocket = null;
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void M() {
        super.M();
        // Undoes the registration made in N.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentPatientDetailBinding) viewBinding).root.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public final void N() {
        super.N();
        // The height is sampled once here and handed over in a one-element array. The call may
        // also update baseInset.
        this.layoutListener = new KeyboardLayoutListener(this, new int[]{getKeyboardHeight()}, 3);
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentPatientDetailBinding) viewBinding).root.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public final boolean isAutoLoad() {
        return false;
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        View rootView = q().inflate(2131558579, parent, false);
        // Same first-missing-view scheme as above. The LinearLayout, ConstraintLayout and
        // ScrollView checked below must exist but are not kept.
        int missingId = 2131361846;
        if (((ConstraintLayout) com.bumptech.glide.c_2.u(2131361846, rootView)) != null) {
            missingId = 2131362054;
            MultiLineWithNextEditText etInput = (MultiLineWithNextEditText) com.bumptech.glide.c_2.u(2131362054, rootView);
            if (etInput != null) {
                missingId = 2131362195;
                ImageView ivAvatar = (ImageView) com.bumptech.glide.c_2.u(2131362195, rootView);
                if (ivAvatar != null) {
                    missingId = 2131362196;
                    ImageView ivClose = (ImageView) com.bumptech.glide.c_2.u(2131362196, rootView);
                    if (ivClose != null) {
                        missingId = 2131362245;
                        ConstraintLayout llAvatar = (ConstraintLayout) com.bumptech.glide.c_2.u(2131362245, rootView);
                        if (llAvatar != null) {
                            missingId = 2131362260;
                            if (((LinearLayout) com.bumptech.glide.c_2.u(2131362260, rootView)) != null) {
                                missingId = 2131362295;
                                if (((ConstraintLayout) com.bumptech.glide.c_2.u(2131362295, rootView)) != null) {
                                    missingId = 2131362602;
                                    if (((ScrollView) com.bumptech.glide.c_2.u(2131362602, rootView)) != null) {
                                        missingId = 2131362742;
                                        TextView tvAvatar = (TextView) com.bumptech.glide.c_2.u(2131362742, rootView);
                                        if (tvAvatar != null) {
                                            missingId = 2131362744;
                                            TextView tvBirth = (TextView) com.bumptech.glide.c_2.u(2131362744, rootView);
                                            if (tvBirth != null) {
                                                missingId = 2131362768;
                                                TextView tvDiagnose = (TextView) com.bumptech.glide.c_2.u(2131362768, rootView);
                                                if (tvDiagnose != null) {
                                                    missingId = 2131362844;
                                                    TextView tvName = (TextView) com.bumptech.glide.c_2.u(2131362844, rootView);
                                                    if (tvName != null) {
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
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // Tied to this fragment's lifecycle scope.
        CoroutineBuildersKt.launch(Scopes.lifecycleScope(this), null, new ListLoadCoroutine(this, null), 3);
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        FragmentPatientDetailBinding detailBinding = (FragmentPatientDetailBinding) viewBinding;
        detailBinding.ivClose.setOnClickListener(new SendClickListener(this, 0));
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((FragmentPatientDetailBinding) viewBinding2).tvBirth.setOnClickListener(new SendClickListener(this, 1));
        // Patient details are parsed again from a stored JSON string on every call to setupViews.
        ResponsePatientList.DataDTOX.DataDTO dataDTO = (ResponsePatientList.DataDTOX.DataDTO) JsonUtils.fromJson(ResponsePatientList.DataDTOX.DataDTO.class, com.bumptech.glide.d_2.c);
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        // The request is built from a solid #CCCCCC ColorDrawable and is shown in ivAvatar.
        com.bumptech.glide.m_2 requestBuilder = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(((FragmentPatientDetailBinding) viewBinding3).ivAvatar).r(new ColorDrawable(Color.parseColor("#CCCCCC"))).d();
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        requestBuilder.I(((FragmentPatientDetailBinding) viewBinding4).ivAvatar);
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        FragmentPatientDetailBinding detailBinding2 = (FragmentPatientDetailBinding) viewBinding5;
        String name = dataDTO.getName();
        String initial;
        // The first UTF-16 unit of the name, or empty when the name is null or blank. Example:
        // "Ann" gives "A". It goes into the field named tvDiagnose.
        if (name != null && !StringUtils2.isBlank(name)) {
            initial = dataDTO.getName().substring(0, 1);
        } else {
            initial = "";
        }
        detailBinding2.tvDiagnose.setText(initial);
        ViewBinding viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        ((FragmentPatientDetailBinding) viewBinding6).tvName.setText(dataDTO.getName());
        Integer sex = dataDTO.getSex();
        // Sex 1 selects the first label. Null or any other value selects the second.
        String str = (sex != null && sex.intValue() == 1) ? "男" : "女";
        // Label, a space and the age, followed by the age suffix, inside full-width parentheses. A
        // null age would print as "null".
        ViewBinding viewBinding7 = this.binding;
        Intrinsics.checkNotNull(viewBinding7);
        ((FragmentPatientDetailBinding) viewBinding7).tvAvatar.setText("（" + str + " " + dataDTO.getAge() + "岁）");
        // The input is filled and focused before the runnable below is posted on it to run 150 ms
        // later.
        ViewBinding viewBinding8 = this.binding;
        Intrinsics.checkNotNull(viewBinding8);
        ((FragmentPatientDetailBinding) viewBinding8).etInput.setText(com.bumptech.glide.d_2.k);
        ViewBinding viewBinding9 = this.binding;
        Intrinsics.checkNotNull(viewBinding9);
        ((FragmentPatientDetailBinding) viewBinding9).etInput.requestFocus();
        ViewBinding viewBinding10 = this.binding;
        Intrinsics.checkNotNull(viewBinding10);
        FragmentPatientDetailBinding detailBinding3 = (FragmentPatientDetailBinding) viewBinding10;
        detailBinding3.etInput.postDelayed(new FragmentActionRunnable(this, 1), 150L);
        // The listener is registered before connect, so events from the new connection have a
        // receiver.
        ResourceUtil.socketListener = this;
        HttpClientBuilder builder = new HttpClientBuilder();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // The timeout, 0 ms here, is set on the builder before HttpClient is constructed from it.
        builder.timeoutMillis = Durations.toMillis(0L, unit);
        // Each setupViews replaces any previous shared client before connecting.
        ResourceUtil.httpClient = new HttpClient(builder);
        ResourceUtil.connect();
    }
}
