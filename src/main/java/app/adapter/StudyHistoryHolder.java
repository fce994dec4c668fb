/*
 * Keeps the eight views of a study history row, each found once by id in the inflated item layout
 * and cast to the widget type StudyHistoryAdapter writes to. A missing id throws a
 * NullPointerException from the Kotlin check during construction.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;

import kotlin.jvm.internal.Intrinsics;

public final class StudyHistoryHolder extends RecyclerView.ViewHolder {

    /**
     * Taken from R.id.title and filled with the course name.
     */
    public final TextView courseName;

    public final TextView videoCountText;

    /**
     * Taken from R.id.date but filled with the formatted total video time.
     */
    public final TextView durationText;

    /**
     * A text mark shown only for VIP entries while the global user level is 0.
     */
    public final TextView vipMark;

    /**
     * The progress label; the adapter hides it for finished courses and makes it visible again on
     * every bind.
     */
    public final TextView statusText;

    public final ImageView coverImage;

    public final ImageView vipIcon;

    /**
     * A separator shown and hidden together with vipIcon.
     */
    public final View vipDivider;

    public StudyHistoryHolder(View itemView) {
        super(itemView);
        View titleView = itemView.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.courseName = (TextView) titleView;
        View countView = itemView.findViewById(R.id.count);
        Intrinsics.checkNotNullExpressionValue(countView, "findViewById(...)");
        this.videoCountText = (TextView) countView;
        View statusView = itemView.findViewById(R.id.status);
        Intrinsics.checkNotNullExpressionValue(statusView, "findViewById(...)");
        this.statusText = (TextView) statusView;
        View dateView = itemView.findViewById(R.id.date);
        Intrinsics.checkNotNullExpressionValue(dateView, "findViewById(...)");
        this.durationText = (TextView) dateView;
        View vipMarkView = itemView.findViewById(R.id.vipMark);
        Intrinsics.checkNotNullExpressionValue(vipMarkView, "findViewById(...)");
        this.vipMark = (TextView) vipMarkView;
        View imageView = itemView.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(...)");
        this.coverImage = (ImageView) imageView;
        View vipIconView = itemView.findViewById(R.id.vipIcon);
        Intrinsics.checkNotNullExpressionValue(vipIconView, "findViewById(...)");
        this.vipIcon = (ImageView) vipIconView;
        View vipDividerView = itemView.findViewById(R.id.vipDivider);
        Intrinsics.checkNotNullExpressionValue(vipDividerView, "findViewById(...)");
        this.vipDivider = vipDividerView;
    }
}
