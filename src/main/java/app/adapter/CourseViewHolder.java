/*
 * Looks up the ten views of one course row once, when the holder is built, so binding code reads
 * fields instead of searching the view tree on each bind. Each lookup goes through
 * Intrinsics.checkNotNullExpressionValue, so a layout lacking any of these ids fails here at
 * construction rather than later during a bind. The casts likewise fail here if a view has another
 * type.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Views of one course row of CourseListAdapter (item_course): the course's title, description and
 * cover, its first doctor (head image, name, position, hospital) and the three VIP views.
 */
public final class CourseViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView description;
    public final ImageView image;
    public final ImageView headImage;
    public final TextView name;
    public final TextView position;
    public final TextView hospital;
    public final ImageView vipIcon;
    public final TextView vipLabel;
    public final View vipBadge;

    public CourseViewHolder(View itemView) {
        super(itemView);
        // Lookups run in field order, so the first id missing from the layout is the one that
        // throws.
        View titleView = itemView.findViewById(R.id.title_view);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.title = (TextView) titleView;
        View descriptionView = itemView.findViewById(R.id.description_view);
        Intrinsics.checkNotNullExpressionValue(descriptionView, "findViewById(...)");
        this.description = (TextView) descriptionView;
        // The view with id cover becomes the image field.
        View coverView = itemView.findViewById(R.id.cover);
        Intrinsics.checkNotNullExpressionValue(coverView, "findViewById(...)");
        this.image = (ImageView) coverView;
        View headView = itemView.findViewById(R.id.head_image);
        Intrinsics.checkNotNullExpressionValue(headView, "findViewById(...)");
        this.headImage = (ImageView) headView;
        View nameView = itemView.findViewById(R.id.name_view);
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
        this.name = (TextView) nameView;
        View positionView = itemView.findViewById(R.id.position);
        Intrinsics.checkNotNullExpressionValue(positionView, "findViewById(...)");
        this.position = (TextView) positionView;
        // The hospital field is the view with id time_view.
        View hospitalView = itemView.findViewById(R.id.time_view);
        Intrinsics.checkNotNullExpressionValue(hospitalView, "findViewById(...)");
        this.hospital = (TextView) hospitalView;
        View vipIconView = itemView.findViewById(R.id.vip_icon);
        Intrinsics.checkNotNullExpressionValue(vipIconView, "findViewById(...)");
        this.vipIcon = (ImageView) vipIconView;
        // The VIP label is the view with id tag_view. The icon and the badge come from vip_icon
        // and vip_badge.
        View vipLabelView = itemView.findViewById(R.id.tag_view);
        Intrinsics.checkNotNullExpressionValue(vipLabelView, "findViewById(...)");
        this.vipLabel = (TextView) vipLabelView;
        // Only its visibility changes, so any kind of view will do.
        View vipBadgeView = itemView.findViewById(R.id.vip_badge);
        Intrinsics.checkNotNullExpressionValue(vipBadgeView, "findViewById(...)");
        this.vipBadge = vipBadgeView;
    }
}
