/*
 * Renders a chat transcript in a RecyclerView from a list of AiChatMessage objects. Messages whose
 * role is "user" use a right-side layout held by UserMessageHolder, and every other message uses a
 * left-side layout held by AiReplyHolder. The message type picks one of two reply modes: a
 * thinking panel with foldable reasoning text, or a finished markdown answer with an optional copy
 * button. Markdown goes through AppServices.instance.component.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.AiChatMessage;
import com.ixnerix.yxt.ui.widget.AiChatThinkView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.net.AppServices;

public final class AiChatAdapter extends RecyclerView.Adapter {
    /**
     * The constructor's list is stored, not copied, so every count and bind reads the caller's
     * list directly. Its changes reach the screen only after a RecyclerView notify call.
     */
    public final List messages;

    public final int imageWidth;

    public final int imageHeight;

    public AiChatAdapter(ArrayList<AiChatMessage> messageList) {
        Intrinsics.checkNotNullParameter(messageList, "messageList");
        this.messages = messageList;
        // 96 dp is converted to pixels once for the screen density, and Glide resizes user images
        // to this square.
        this.imageWidth = SizeUtils.dp2px(96.0f);
        this.imageHeight = SizeUtils.dp2px(96.0f);
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    /** Type 0 for messages sent by the user, type 1 for replies. */
    @Override
    public int getItemViewType(int position) {
        // areEqual is null-safe, so a null role, like any role other than "user", gets type 1 and
        // the reply layout.
        return (Intrinsics.areEqual(((AiChatMessage) this.messages.get(position)).getRole(), "user") ? 0 : 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than 0 inflates the reply layout, which matches getItemViewType's 1.
        return (viewType == 0) ? new UserMessageHolder(inflater.inflate(R.layout.item_chat_right, parent, false)) : new AiReplyHolder(inflater.inflate(R.layout.item_chat_left, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AiChatMessage aiAssistantMessage = (AiChatMessage) this.messages.get(position);
        // Holders are recycled, so each branch below sets every view it touches both ways.
        // Dropping either half would leave a previous message's text, image or listener in place.
        if (getItemViewType(position) == 0) {
            UserMessageHolder userMessageHolder = (UserMessageHolder) holder;
            String content = aiAssistantMessage.getContent();
            TextView contentText = userMessageHolder.contentText;
            if (content == null || StringsKt.isBlank(content)) {
                contentText.setVisibility(View.GONE);
            } else {
                contentText.setText(aiAssistantMessage.getContent());
                contentText.setVisibility(View.VISIBLE);
            }
            String image_url = aiAssistantMessage.getImage_url();
            ImageView imageView = userMessageHolder.imageView;
            if (image_url == null || StringsKt.isBlank(image_url)) {
                imageView.setVisibility(View.GONE);
                // A message with text but no image ends here, with only the text visible.
                return;
            }
            imageView.setVisibility(View.VISIBLE);
            Glide.with(imageView).load(aiAssistantMessage.getImage_url()).override(this.imageWidth, this.imageHeight).into(imageView);
            return;
        }
        AiReplyHolder aiAssistantReplyHolder = (AiReplyHolder) holder;
        Integer messageType = aiAssistantMessage.getMessageType();
        TextView contentText = aiAssistantReplyHolder.contentText;
        ImageView toggleArea = aiAssistantReplyHolder.toggleArea;
        LinearLayout thinkPanel = aiAssistantReplyHolder.thinkPanel;
        ImageView copyIcon = aiAssistantReplyHolder.copyIcon;
        // A null or nonzero message type takes the answer path; only type 0 shows the thinking
        // panel below.
        if (messageType == null || messageType.intValue() != 0) {
            thinkPanel.setVisibility(View.GONE);
            // A recycled holder may still carry the toggle lambda from an earlier thinking
            // message, so the listener is removed.
            toggleArea.setOnClickListener(null);
            String content = aiAssistantMessage.getContent();
            // Only an empty or null string skips the markdown renderer; whitespace-only content
            // still goes through it.
            if (content != null && content.length() != 0) {
                AppServices.instance.component.setMarkdown(contentText, aiAssistantMessage.getContent());
            } else {
                contentText.setText("");
            }
            Boolean showCopy = aiAssistantMessage.getShowCopy();
            // getShowCopy returns a boxed Boolean, and this check throws a NullPointerException
            // when it is null, before unboxing.
            Intrinsics.checkNotNullExpressionValue(showCopy, "getShowCopy(...)");
            if (showCopy) {
                copyIcon.setVisibility(View.VISIBLE);
            } else {
                copyIcon.setVisibility(View.GONE);
            }
            // The copy icon puts the answer's text on the clipboard.
            copyIcon.setOnClickListener(v -> ClipboardUtils.copyText(aiAssistantMessage.getContent()));
            return;
        }
        String think = aiAssistantMessage.getThink();
        AiChatThinkView thinkView = aiAssistantReplyHolder.thinkView;
        // When the thinking text is empty, the view keeps whatever it showed last; the thinking
        // branch below clears it, the finished branch does not.
        if (think != null && think.length() != 0) {
            AppServices.instance.component.setMarkdown(thinkView, aiAssistantMessage.getThink());
        }
        thinkPanel.setVisibility(View.VISIBLE);
        // The toggle opens the folded thinking text (no line limit) and folds it again (zero lines).
        toggleArea.setOnClickListener(v -> thinkView.setMaxLines(thinkView.getMaxLines() == 0 ? Integer.MAX_VALUE : 0));
        // While thinking, the text is capped at five lines, so the first tap on the toggle folds
        // it to zero. After completion the text starts at zero lines, and the first tap opens it.
        boolean thinking = aiAssistantMessage.isThinking();
        TextView thinkLabel = aiAssistantReplyHolder.thinkLabel;
        ImageView thinkingIcon = aiAssistantReplyHolder.thinkingIcon;
        if (thinking) {
            thinkLabel.setText(thinkLabel.getContext().getString(R.string.chat_deep_thinking));
            thinkView.setMaxLines(5);
            thinkingIcon.setVisibility(View.VISIBLE);
            if (think == null || think.length() == 0) {
                thinkView.setText("");
            }
            // Resets the scroll offset so a reused view starts at the top of the reasoning text.
            thinkView.scrollTo(0, 0);
        } else {
            thinkView.setScrollEnable(false);
            thinkView.setMaxLines(0);
            thinkLabel.setText(thinkLabel.getContext().getString(R.string.chat_deep_think_complete));
            thinkingIcon.setVisibility(View.GONE);
        }
        // No answer text is shown in this mode. The content is emptied, and the copy button is
        // hidden and unbound, so nothing from a recycled answer remains.
        contentText.setText("");
        copyIcon.setVisibility(View.GONE);
        copyIcon.setOnClickListener(null);
        int iconSize = SizeUtils.dp2px(24.0f);
        // The loading animation is requested at 24 dp square on every bind, even when the icon was
        // just hidden.
        Glide.with(thinkingIcon).load(R.drawable.ic_ai_loading).override(iconSize, iconSize).into(thinkingIcon);
    }
}
