/*
 * Holds the title text view of a NoticeAdapter row, found once at creation. The check throws when
 * the inflated layout lacks that ID.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TitleViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;

    public TitleViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(2131362933);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.title = (TextView) findViewById;
    }
}
