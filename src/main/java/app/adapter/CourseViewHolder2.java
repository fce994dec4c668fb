/*
 * Holds the views of one course search row. They are looked up once when the row is inflated, so
 * CourseSearchAdapter can fill them on every bind without searching the view tree again. Each
 * lookup is null-checked, so a layout missing one of these ids fails here instead of at bind time.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;

import kotlin.jvm.internal.Intrinsics;

public final class CourseViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Bound to R.id.date. CourseSearchAdapter writes the formatted total duration here.
     */
    public final TextView durationView;
    public final TextView tagView;
    public final ImageView coverImage;
    public final ImageView vipBadge;
    /**
     * A plain View whose visibility CourseSearchAdapter switches together with the VIP badge.
     */
    public final View divider;

    public CourseViewHolder2(View view) {
        super(view);
        View viewById = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.titleView = (TextView) viewById;
        View viewById2 = view.findViewById(R.id.subtitle);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        this.subtitleView = (TextView) viewById2;
        View viewById3 = view.findViewById(R.id.date);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(...)");
        this.durationView = (TextView) viewById3;
        View viewById4 = view.findViewById(R.id.tag);
        Intrinsics.checkNotNullExpressionValue(viewById4, "findViewById(...)");
        this.tagView = (TextView) viewById4;
        View viewById5 = view.findViewById(R.id.cover_img);
        Intrinsics.checkNotNullExpressionValue(viewById5, "findViewById(...)");
        this.coverImage = (ImageView) viewById5;
        View viewById6 = view.findViewById(R.id.icon_vip);
        Intrinsics.checkNotNullExpressionValue(viewById6, "findViewById(...)");
        this.vipBadge = (ImageView) viewById6;
        View viewById7 = view.findViewById(R.id.divider_view);
        Intrinsics.checkNotNullExpressionValue(viewById7, "findViewById(...)");
        this.divider = viewById7;
    }
}
