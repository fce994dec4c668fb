/*
 * Runnable that scrolls an AiReplyHolder's thinkView back to its top-left origin. Both kind values
 * do the same thing.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollResetRunnable implements Runnable {
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public ScrollResetRunnable(RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RecyclerView.ViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // The holder must be an AiReplyHolder. Otherwise the cast throws
                // ClassCastException when the runnable runs, not when it is built.
                AiReplyHolder aiReplyHolder = (AiReplyHolder) holder;
                aiReplyHolder.thinkView.scrollTo(0, 0);
                break;
            default:
                RecyclerView.ViewHolder holder2 = this.holder;
                Intrinsics.checkNotNullParameter(holder2, "$holder");
                AiReplyHolder aiReplyHolder2 = (AiReplyHolder) holder2;
                aiReplyHolder2.thinkView.scrollTo(0, 0);
                break;
        }
    }
}
