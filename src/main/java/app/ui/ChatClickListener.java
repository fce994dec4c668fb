package app.ui;

import android.os.Handler;
import android.view.View;

import com.alibaba.sdk.android.oss.common.utils.StringUtils;
import com.ixnerix.yxt.bean.AiChatMessage;

import app.base.BindingFragment;
import app.chat.ChatSession;
import app.databinding.AiChatBinding;
import app.executor.DispatchRunnable;
import app.remote.RequestNewAiChat;
import backevent.RecyclerScrollRunnable;

public final class ChatClickListener implements View.OnClickListener {
    public final int action;
    public final ChatFragment fragment;

    public ChatClickListener(ChatFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    int defaultIndex = ChatFragment.DEFAULT_INDEX;
                    BindingFragment owner = fragment;
                    O1.L_2.g(owner, "this$0");
                    owner.close();
                    return;
                }
            case 1:
                {
                    ChatFragment chat = fragment;
                    int defaultIndex = ChatFragment.DEFAULT_INDEX;
                    O1.L_2.g(chat, "this$0");
                    boolean readyToSend = chat.readyToSend;
                    Integer messageType = 0;
                    if (readyToSend) {
                        F0.a_2 binding = chat.binding;
                        O1.L_2.d(binding);
                        if (!StringUtils.isNullOrEmpty(T4.i_2.R(((AiChatBinding) binding).etInput.getText().toString()).toString())) {
                            F0.a_2 binding1 = chat.binding;
                            O1.L_2.d(binding1);
                            ((AiChatBinding) binding1).ivStop.setVisibility(0);
                            F0.a_2 binding2 = chat.binding;
                            O1.L_2.d(binding2);
                            ((AiChatBinding) binding2).ivSend.setVisibility(8);
                            chat.setInputEnabled(false);
                            // The user's question followed by a "thinking" placeholder for the reply.
                            AiChatMessage[] newMessages = new AiChatMessage[2];
                            AiChatMessage message = new AiChatMessage();
                            newMessages[0] = message;
                            F0.a_2 binding3 = chat.binding;
                            O1.L_2.d(binding3);
                            message.setContent(T4.i_2.R(((AiChatBinding) binding3).etInput.getText().toString()).toString());
                            message.setMessageType(messageType);
                            message.setRole("user");
                            AiChatMessage reply = new AiChatMessage();
                            newMessages[1] = reply;
                            reply.setMessageType(messageType);
                            reply.setRole("assistant");
                            reply.setThinking(true);
                            chat.messages.addAll(e2.a_2.R(newMessages));
                            androidx.recyclerview.widget.b0_2 adapter = chat.adapter;
                            if (adapter == null) {
                                O1.L_2.q("adapter");
                                throw null;
                            }
                            adapter.notifyItemRangeInserted(chat.messages.size() - 2, 2);
                            boolean streaming = ChatSession.streaming;
                            ChatSession.streaming = true;
                            F0.a_2 binding4 = chat.binding;
                            O1.L_2.d(binding4);
                            ((AiChatBinding) binding4).ivStop.postDelayed(new DispatchRunnable(chat, message, 21), 500L);
                            com.bumptech.glide.c_2.F(chat.V());
                        }
                    } else {
                        chat.currentStage = "ReasoningContent";
                        boolean streaming = ChatSession.streaming;
                        ChatSession.streaming = false;
                        V4.c0_2 chatJob = chat.getViewModel().chatJob;
                        if (chatJob != null) {
                            chatJob.a(null);
                        }
                        Handler handler = chat.handler;
                        RecyclerScrollRunnable scrollRunnable = chat.recyclerviewScrollRunnable;
                        if (scrollRunnable == null) {
                            O1.L_2.q("recyclerviewScrollRunnable");
                            throw null;
                        }
                        handler.removeCallbacks(scrollRunnable);
                        chat.setInputEnabled(true);
                    }
                    return;
                }
            case 2:
                {
                    int defaultIndex = ChatFragment.DEFAULT_INDEX;
                    ChatFragment chat = fragment;
                    O1.L_2.g(chat, "this$0");
                    F0.a_2 binding = chat.binding;
                    O1.L_2.d(binding);
                    ((AiChatBinding) binding).tvOptionDefault.setSelected(true);
                    F0.a_2 binding1 = chat.binding;
                    O1.L_2.d(binding1);
                    ((AiChatBinding) binding1).tvOptionMore.setSelected(false);
                    com.bumptech.glide.c_2.F(chat.V());
                    return;
                }
            case 3:
                {
                    int defaultIndex = ChatFragment.DEFAULT_INDEX;
                    ChatFragment chat = fragment;
                    O1.L_2.g(chat, "this$0");
                    F0.a_2 binding = chat.binding;
                    O1.L_2.d(binding);
                    ((AiChatBinding) binding).tvOptionMore.setSelected(true);
                    F0.a_2 binding1 = chat.binding;
                    O1.L_2.d(binding1);
                    ((AiChatBinding) binding1).tvOptionDefault.setSelected(false);
                    chat.showDialog(new ChatOptionsDialog());
                    com.bumptech.glide.c_2.F(chat.V());
                    return;
                }
            default:
                {
                    int defaultIndex = ChatFragment.DEFAULT_INDEX;
                    ChatFragment chat = fragment;
                    O1.L_2.g(chat, "this$0");
                    chat.getViewModel().dispatch(new RequestNewAiChat());
                    com.bumptech.glide.c_2.F(chat.V());
                    return;
                }
        }
    }
}
