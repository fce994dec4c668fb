/*
 * Holds the title text view of a notice row, found once when the row is created. A layout missing
 * the title ID throws at the check.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;

    public NoticeViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362933);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.title = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131362855);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        TextView btnUpdate = (TextView) findViewById2;
    }
}
