/*
 * Caches the seven child views of a reply row so AiChatAdapter can bind a message without repeated
 * lookups. Each view is found by id in the inflated layout and cast to the type the adapter uses.
 * A missing id makes checkNotNullExpressionValue throw a NullPointerException during construction,
 * and a different widget type fails the cast.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.ui.widget.AiChatThinkView;

import kotlin.jvm.internal.Intrinsics;

public final class AiReplyHolder extends RecyclerView.ViewHolder {

    /**
     * A custom text view for the reasoning text; the adapter changes its line limit, scroll
     * enabling and scroll position.
     */
    public final AiChatThinkView thinkView;

    /**
     * The tap target whose listener folds or opens thinkView; the listener is cleared in answer
     * mode.
     */
    public final ImageView toggleArea;

    public final ImageView copyIcon;

    public final TextView contentText;

    public final TextView thinkLabel;

    /**
     * A container shown only for messages in thinking mode.
     */
    public final LinearLayout thinkPanel;

    public final ImageView thinkingIcon;

    public AiReplyHolder(View itemView) {
        super(itemView);

        View thinkViewView = itemView.findViewById(R.id.thinkView);
        Intrinsics.checkNotNullExpressionValue(thinkViewView, "findViewById(...)");
        this.thinkView = (AiChatThinkView) thinkViewView;
        View contentView = itemView.findViewById(R.id.tvContent);
        Intrinsics.checkNotNullExpressionValue(contentView, "findViewById(...)");
        this.contentText = (TextView) contentView;
        View thinkLabelView = itemView.findViewById(R.id.thinkLabel);
        Intrinsics.checkNotNullExpressionValue(thinkLabelView, "findViewById(...)");
        this.thinkLabel = (TextView) thinkLabelView;
        View thinkPanelView = itemView.findViewById(R.id.thinkPanel);
        Intrinsics.checkNotNullExpressionValue(thinkPanelView, "findViewById(...)");
        this.thinkPanel = (LinearLayout) thinkPanelView;
        View toggleView = itemView.findViewById(R.id.toggle);
        Intrinsics.checkNotNullExpressionValue(toggleView, "findViewById(...)");
        this.toggleArea = (ImageView) toggleView;
        View thinkingIconView = itemView.findViewById(R.id.thinkingIcon);
        Intrinsics.checkNotNullExpressionValue(thinkingIconView, "findViewById(...)");
        this.thinkingIcon = (ImageView) thinkingIconView;
        View copyView = itemView.findViewById(R.id.ivCopy);
        Intrinsics.checkNotNullExpressionValue(copyView, "findViewById(...)");
        this.copyIcon = (ImageView) copyView;
    }
}
