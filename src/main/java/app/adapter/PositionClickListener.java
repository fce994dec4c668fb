/*
 * Click listener fixed to one position. On a click it opens that position as an article through
 * the owning HomeListAdapter's listener.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PositionClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeListAdapter owner;
    public final int position;

    public PositionClickListener(HomeListAdapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        // Captured at construction. Later moves in the list do not update it.
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        int position = this.position;
        HomeListAdapter owner = this.owner;
        // Both branches make the same call, so the kind value does not change the outcome.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.listener.openArticle(position);
                break;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.listener.openArticle(position);
                break;
        }
    }
}
