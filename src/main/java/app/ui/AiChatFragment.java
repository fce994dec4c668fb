/*
 * Chat screen built around a vertical RecyclerView of AiChatMessage items shown through
 * AiChatAdapter, with back, search, stop, send and image controls wired to ChatClickListener
 * instances. When the binding is inflated it launches RunRequestAction in the lifecycle scope and
 * dispatches RequestAiHistory to the shared AuthViewModel. scrollRunnable reposts itself on the
 * main-thread handler and calls scrollToBottom, which smooth-scrolls to the last message.
 * onDestroyView clears the ApiClientFactory stream flag, cancels the view model job and removes
 * that runnable. Whenever the screen is resumed or shown again, send goes back to unselected and
 * stop to selected.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.adapter.AiChatAdapter;
import app.databinding.ChatBinding;
import app.net.ApiClientFactory;
import app.net.TopSnapSmoothScroller;
import app.remote.AuthViewModel;
import app.remote.RequestAiHistory;
import app.ui.base.BaseSwipeBackFragment;
import com.blankj.utilcode.util.KeyboardUtils;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.AiChatMessage;
import io.noties.markwon.Markwon;
import io.noties.markwon.core.CorePlugin;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class AiChatFragment extends BaseSwipeBackFragment<ChatBinding> {
    /**
     * StringBuffer methods are synchronized, so appends made from different threads do not
     * interleave within a single call.
     */
    public final StringBuffer reasoningBuffer = new StringBuffer();
    public static final int DEFAULT_VALUE = 0;
    /**
     * Bound to the main looper, so anything posted here, scrollRunnable included, runs on the UI
     * thread no matter which thread posts it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Resolved lazily: nothing is created until getViewModel first reads the value.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerSupplier(1, this),
            new ViewModelStoreOwnerProvider(this, 0), new ViewModelOwnerSupplier(2, this));
    /**
     * Holds the last value passed to setInputEnabled and stays true until that method is first
     * called.
     */
    public boolean inputEnabled = true;
    /**
     * The layout manager, the scroller and the adapter are all assigned in onBindingInflated.
     * scrollToBottom throws UninitializedPropertyAccessException if it runs before then.
     */
    public LinearLayoutManager linearLayoutManager;
    public TopSnapSmoothScroller bottomSmoothScroller;
    public AiChatAdapter adapter;
    /**
     * This list is handed to AiChatAdapter when the adapter is built, and scrollToBottom reads its
     * size to find the last row.
     */
    public final ArrayList<AiChatMessage> messages = new ArrayList<>();
    /**
     * Marked volatile so a value written on one thread is seen by the next read on any other
     * thread.
     */
    public volatile String lastType = "ReasoningContent";
    /**
     * Posted when a reply starts streaming: keeps the list at its last message, checking again
     * every 500 ms until the reply completes or is stopped, which remove it.
     */
    public final Runnable scrollRunnable = () -> {
        scrollToBottom();
        // Because the runnable reposts itself, a single post becomes an endless loop. Only
        // mainHandler.removeCallbacks on this same instance ends it.
        mainHandler.postDelayed(this.scrollRunnable, 500L);
    };

    @Override
    public final void onDestroyView() {
        // streamActive is a static field, so clearing it affects every user of ApiClientFactory,
        // not just this screen.
        ApiClientFactory.streamActive = false;
        Job job = getViewModel().getJob();
        // The job is null-checked because the view model may hold none. cancel(null) cancels with
        // the default cause.
        if (job != null) job.cancel(null);
        Runnable runnable = scrollRunnable;
        if (runnable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerviewScrollRunnable");
            throw null;
        }
        // Without this, the 500 ms loop would keep reposting and scrolling after the view is
        // destroyed.
        mainHandler.removeCallbacks(runnable);
        super.onDestroyView();
    }

    @Override
    public final void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // Only the transition back to visible resets the controls; hiding leaves them as they are.
        if (z) return;
        // This is the same reset as in onResume: send unselected, stop selected.
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ChatBinding) binding).tvSend.setSelected(false);
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((ChatBinding) binding2).tvStop.setSelected(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume repeats the reset because resuming does not trigger onHiddenChanged, which
        // fires only on hide and show transactions.
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ChatBinding) binding).tvSend.setSelected(false);
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((ChatBinding) binding2).tvStop.setSelected(true);
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        // The layout is inflated without attaching it to viewGroup, which only supplies layout
        // parameters here.
        View view = getLayoutInflater().inflate(2131558508, viewGroup, false);
        // i always holds the id currently being looked up, so the exception below names the first
        // view that is missing. For example, if tv_send is absent, every lookup up to recyclerView
        // succeeds and the message names tv_send.
        int i = R.id.background;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.background);
        if (constraintLayout != null) {
            i = R.id.input_edit;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.input_edit);
            if (editText != null) {
                i = R.id.back;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
                if (imageView != null) {
                    i = R.id.iv_image;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
                    if (imageView2 != null) {
                        i = R.id.iv_search;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_search);
                        if (imageView3 != null) {
                            i = R.id.layout_send;
                            // layout_send, like background, is only checked for presence and is
                            // not passed to ChatBinding.
                            if (((CardView) ViewBindings.findChildViewById(view, R.id.layout_send)) != null) {
                                i = R.id.menu;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.menu);
                                if (linearLayout != null) {
                                    i = R.id.recyclerView;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                    if (recyclerView != null) {
                                        i = R.id.tv_send;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_send);
                                        if (textView != null) {
                                            i = R.id.tv_stop;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_stop);
                                            if (textView2 != null) {
                                                // The inflated root itself is cast to
                                                // ConstraintLayout and becomes the binding root.
                                                return new ChatBinding((ConstraintLayout) view, editText, imageView, imageView2, imageView3, linearLayout, recyclerView, textView, textView2);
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
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingInflated() {
        // Because the coroutine runs in the lifecycle scope, it is cancelled when the fragment's
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RunRequestAction(this).invoke(continuation));
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ChatBinding) binding).back.setOnClickListener(new ChatClickListener(this, 0));
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((ChatBinding) binding2).ivSearch.setOnClickListener(new ChatClickListener(this, 1));
        ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((ChatBinding) binding3).tvStop.setOnClickListener(new ChatClickListener(this, 2));
        ViewBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ((ChatBinding) binding4).tvSend.setOnClickListener(new ChatClickListener(this, 3));
        ViewBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ((ChatBinding) binding5).ivImage.setOnClickListener(new ChatClickListener(this, 4));
        ViewBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        // Touching the list hides the keyboard; the touch itself goes on to the list.
        ((ChatBinding) binding6).recyclerView.setOnTouchListener((v, event) -> {
            KeyboardUtils.hideSoftInput(requireActivity());
            return false;
        });
        Markwon.builderNoCore(requireContext()).usePlugin(CorePlugin.create()).build();
        linearLayoutManager = new LinearLayoutManager(requireContext());
        // Orientation 1 is LinearLayoutManager.VERTICAL, so messages stack from top to bottom.
        linearLayoutManager.setOrientation(1);
        ViewBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        ChatBinding chatBinding = (ChatBinding) binding7;
        LinearLayoutManager linearLayoutManager2 = linearLayoutManager;
        if (linearLayoutManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
            throw null;
        }
        chatBinding.recyclerView.setLayoutManager(linearLayoutManager2);
        ViewBinding binding8 = this.binding;
        Intrinsics.checkNotNull(binding8);
        // One smooth scroller is created per view creation and reused by every scrollToBottom
        // call. It takes the list's own context.
        bottomSmoothScroller = new TopSnapSmoothScroller(((ChatBinding) binding8).recyclerView.getContext());
        // The layout manager is set before the adapter, and the adapter is given the messages
        // list.
        adapter = new AiChatAdapter(messages);
        ViewBinding binding9 = this.binding;
        Intrinsics.checkNotNull(binding9);
        ChatBinding chatBinding2 = (ChatBinding) binding9;
        AiChatAdapter aiChatAdapter = adapter;
        if (aiChatAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        chatBinding2.recyclerView.setAdapter(aiChatAdapter);
        // History is requested once per view creation, and only after the list has been fully set
        // up.
        getViewModel().dispatch(new RequestAiHistory());
        // Stop starts out selected, matching the state that onResume and onHiddenChanged restore.
        ViewBinding binding10 = this.binding;
        Intrinsics.checkNotNull(binding10);
        ((ChatBinding) binding10).tvStop.setSelected(true);
    }

    /**
     * Enables or disables the send and image controls together and swaps the search icon between
     * two drawable resources, recording the choice in inputEnabled. It reads the binding, so it
     * must only run while the view exists; otherwise checkNotNull throws.
     */
    public final void setInputEnabled(boolean z) {
        inputEnabled = z;
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ChatBinding) binding).tvSend.setEnabled(z);
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((ChatBinding) binding2).ivImage.setEnabled(z);
        if (z) {
            ViewBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            ChatBinding chatBinding = (ChatBinding) binding3;
            // The enabled and disabled states use two distinct drawables. The return stops the
            // disabled icon from overwriting the enabled one.
            Drawable drawable = ContextCompat.getDrawable(requireContext(), 2131231112);
            chatBinding.ivSearch.setImageDrawable(drawable);
            return;
        }
        ViewBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ChatBinding chatBinding2 = (ChatBinding) binding4;
        Drawable drawable2 = ContextCompat.getDrawable(requireContext(), 2131231113);
        chatBinding2.ivSearch.setImageDrawable(drawable2);
    }

    public final AuthViewModel getViewModel() {
        // The first call creates the view model through the lazy, and later calls return the same
        // instance.
        return viewModel.getValue();
    }

    /**
     * Smoothly scrolls the list to its last message by retargeting the single shared
     * TopSnapSmoothScroller and handing it to the layout manager.
     */
    public final void scrollToBottom() {
        TopSnapSmoothScroller topSnapSmoothScroller = bottomSmoothScroller;
        if (topSnapSmoothScroller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSmoothScroller");
            throw null;
        }
        // The target is the last index: with 12 messages it is 11.
        topSnapSmoothScroller.setTargetPosition(messages.size() - 1);
        LinearLayoutManager linearLayoutManager2 = linearLayoutManager;
        if (linearLayoutManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
            throw null;
        }
        TopSnapSmoothScroller topSnapSmoothScroller2 = bottomSmoothScroller;
        if (topSnapSmoothScroller2 != null) {
            linearLayoutManager2.startSmoothScroll(topSnapSmoothScroller2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSmoothScroller");
            throw null;
        }
    }
}
