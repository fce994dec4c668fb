/*
 * Routes several click targets of the AI chat screen through one listener class, choosing what to
 * do by the action code given at construction and always acting on the owning AiChatFragment. Code
 * 0 pops the fragment, and code 1 toggles between sending a question and stopping a reply in
 * progress. Codes 2 and 3 switch the selected option, and any other code dispatches a
 * RequestNewAiChat to the fragment's view model. The send/stop branch reads and writes the
 * fragment's inputEnabled flag, its messages list and adapter, and the static
 * ApiClientFactory.streamActive flag: sending sets that flag true and stopping sets it false.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import com.alibaba.sdk.android.oss.common.utils.StringUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.ixnerix.yxt.bean.AiChatMessage;

import androidx.viewbinding.ViewBinding;

import app.adapter.AiChatAdapter;
import app.databinding.ChatBinding;
import app.executor.DispatchRunnable;
import app.net.ApiClientFactory;
import app.remote.RequestNewAiChat;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

public final class ChatClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: values 0 to 3 each have their own branch, and every other
     * value falls to the default branch.
     */
    public final int action;
    public final AiChatFragment fragment;

    public ChatClickListener(AiChatFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    int defaultIndex = AiChatFragment.DEFAULT_VALUE;
                    AiChatFragment owner = fragment;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // Leaves the screen through the fragment's own pop and touches no chat state.
                    owner.pop();
                    return;
                }
            case 1:
                {
                    AiChatFragment chat = fragment;
                    int defaultIndex = AiChatFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(chat, "this$0");
                    // When inputEnabled is true, the button sends. When it is false, a reply is in
                    // progress and the same click stops it.
                    boolean readyToSend = chat.inputEnabled;
                    // Both new messages share message type 0.
                    Integer messageType = 0;
                    if (readyToSend) {
                        ViewBinding binding = chat.binding;
                        Intrinsics.checkNotNull(binding);
                        // Input that is empty or only whitespace after trimming is ignored. For
                        // example, "  " trims to "", so nothing is added, no request is posted and
                        // the keyboard stays open.
                        if (!StringUtils.isNullOrEmpty(StringsKt.trim((CharSequence) ((ChatBinding) binding).etInput.getText().toString()).toString())) {
                            ViewBinding binding1 = chat.binding;
                            Intrinsics.checkNotNull(binding1);
                            ((ChatBinding) binding1).recyclerView.setVisibility(0);
                            ViewBinding binding2 = chat.binding;
                            Intrinsics.checkNotNull(binding2);
                            ((ChatBinding) binding2).emptyView.setVisibility(8);
                            // Disabling input before the request is posted means a second click
                            // takes the stop branch instead of sending again.
                            chat.setInputEnabled(false);
                            // The user's question followed by a "thinking" placeholder for the reply.
                            AiChatMessage[] newMessages = new AiChatMessage[2];
                            AiChatMessage message = new AiChatMessage();
                            newMessages[0] = message;
                            ViewBinding binding3 = chat.binding;
                            Intrinsics.checkNotNull(binding3);
                            // The stored question is the trimmed input; for example, "  hi "
                            // becomes "hi".
                            message.setContent(StringsKt.trim((CharSequence) ((ChatBinding) binding3).etInput.getText().toString()).toString());
                            message.setMessageType(messageType);
                            message.setRole("user");
                            AiChatMessage reply = new AiChatMessage();
                            newMessages[1] = reply;
                            reply.setMessageType(messageType);
                            reply.setRole("assistant");
                            reply.setThinking(true);
                            // Both messages are appended in one call, so the list grows by exactly
                            // two, with the user message first.
                            chat.messages.addAll(CollectionsKt.listOf(newMessages));
                            AiChatAdapter adapter = chat.adapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            // The range starts at size minus 2, which is the index of the user
                            // message just added. With 4 messages before, size becomes 6 and items
                            // 4 and 5 are reported. This call must follow addAll so the adapter is
                            // told about items already in the list.
                            adapter.notifyItemRangeInserted(chat.messages.size() - 2, 2);
                            ApiClientFactory.streamActive = true;
                            ViewBinding binding4 = chat.binding;
                            Intrinsics.checkNotNull(binding4);
                            ((ChatBinding) binding4).recyclerView.postDelayed(new DispatchRunnable(chat, message, 21), 500L);
                            KeyboardUtils.hideSoftInput(chat.requireActivity());
                        }
                    } else {
                        // Stopping resets lastType and clears the shared streamActive flag before
                        // the job is cancelled.
                        chat.lastType = "ReasoningContent";
                        ApiClientFactory.streamActive = false;
                        // The view model's job may be null when nothing was started. In that case
                        // nothing is cancelled, but the rest of the stop still runs.
                        Job chatJob = chat.getViewModel().getJob();
                        if (chatJob != null) {
                            chatJob.cancel(null);
                        }
                        Handler handler = chat.mainHandler;
                        Runnable scrollRunnable = chat.scrollRunnable;
                        // scrollRunnable is a late-initialized property, so if it was never set
                        // this throws instead of skipping the removal.
                        if (scrollRunnable == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerviewScrollRunnable");
                            throw null;
                        }
                        // Removes any queued scroll callback from the main handler, so none runs
                        // after the stop.
                        handler.removeCallbacks(scrollRunnable);
                        // Re-enabling input returns the button to send mode.
                        chat.setInputEnabled(true);
                    }
                    return;
                }
            case 2:
                {
                    int defaultIndex = AiChatFragment.DEFAULT_VALUE;
                    AiChatFragment chat = fragment;
                    Intrinsics.checkNotNullParameter(chat, "this$0");
                    ViewBinding binding = chat.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ChatBinding) binding).tvOptionDefault.setSelected(true);
                    ViewBinding binding1 = chat.binding;
                    Intrinsics.checkNotNull(binding1);
                    ((ChatBinding) binding1).tvOptionMore.setSelected(false);
                    KeyboardUtils.hideSoftInput(chat.requireActivity());
                    return;
                }
            case 3:
                {
                    int defaultIndex = AiChatFragment.DEFAULT_VALUE;
                    AiChatFragment chat = fragment;
                    Intrinsics.checkNotNullParameter(chat, "this$0");
                    ViewBinding binding = chat.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ChatBinding) binding).tvOptionMore.setSelected(true);
                    ViewBinding binding1 = chat.binding;
                    Intrinsics.checkNotNull(binding1);
                    ((ChatBinding) binding1).tvOptionDefault.setSelected(false);
                    // Opens ImageUploadFragment on top of the chat after marking this option.
                    chat.start(new ImageUploadFragment());
                    KeyboardUtils.hideSoftInput(chat.requireActivity());
                    return;
                }
            default:
                {
                    int defaultIndex = AiChatFragment.DEFAULT_VALUE;
                    AiChatFragment chat = fragment;
                    Intrinsics.checkNotNullParameter(chat, "this$0");
                    // Asks the view model for a new chat and then hides the keyboard.
                    chat.getViewModel().dispatch(new RequestNewAiChat());
                    KeyboardUtils.hideSoftInput(chat.requireActivity());
                    return;
                }
        }
    }
}
