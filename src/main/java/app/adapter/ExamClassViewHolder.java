/*
 * Holds the five views of a course row: the name, lesson count, progress and duration texts and
 * the cover image. They are looked up once, so ExamClassAdapter's bind only sets their contents.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ExamClassViewHolder extends RecyclerView.ViewHolder {

    public final TextView name;

    public final TextView totalLessons;

    public final TextView progress;

    public final TextView duration;

    public final ImageView cover;

    public ExamClassViewHolder(View itemView) {
        super(itemView);
        // A lookup that finds nothing throws a NullPointerException at its check, so the inflated
        // layout must contain all five IDs. The name and cover share IDs with the title and image
        // views of the other holders.
        View findViewById = itemView.findViewById(2131362933);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.name = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(2131362773);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.totalLessons = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(2131362861);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.progress = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(2131362924);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.duration = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(2131362208);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.cover = (ImageView) findViewById5;
    }
}
