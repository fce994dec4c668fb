/*
 * Holds the views of one card row: a title, a rounded cover image and three VIP markers (label,
 * icon and badge). They are found once when the holder is built, so binding only sets their
 * contents. PrescriptionAdapter creates these holders and toggles the VIP views for each item.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.ui.widget.RoundCornerImageView;

import kotlin.jvm.internal.Intrinsics;

public final class CourseCardHolder extends RecyclerView.ViewHolder {

    public final TextView title;

    public final RoundCornerImageView cover;

    public final TextView vipLabel;

    public final ImageView vipIcon;

    public final View vipBadge;

    /**
     * Each lookup is checked at once, so a layout that lacks one of these IDs throws a
     * NullPointerException here rather than during bind. A view of another type fails its cast.
     */
    public CourseCardHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(2131362933);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.title = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(2131362208);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.cover = (RoundCornerImageView) findViewById2;
        View findViewById3 = itemView.findViewById(2131362867);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.vipLabel = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(2131362227);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.vipIcon = (ImageView) findViewById4;
        View findViewById5 = itemView.findViewById(2131362329);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.vipBadge = findViewById5;
    }
}
