/*
 * Holds the views of one course row in the class list. The lookups are done once, when the holder
 * is created, so that ClassListAdapter can fill recycled rows without searching the view tree
 * again on each bind.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;

public final class ClassHolder extends RecyclerView.ViewHolder {

    public final ImageView coverView;

    public final TextView durationView;

    public final TextView lessonCountView;

    public final TextView titleView;

    public final TextView vipTag;

    public final ImageView vipIcon;

    public final View vipBadgeView;

    /**
     * Each cast assumes the matching id in item_class_list is that widget type; a different type
     * throws ClassCastException here, and an id absent from the layout leaves the field null.
     */
    public ClassHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.title);
        this.titleView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tv_lesson_count);
        this.lessonCountView = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.tv_duration);
        this.durationView = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.tv_vip);
        this.vipTag = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.iv_image);
        this.coverView = (ImageView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.ivVip);
        this.vipIcon = (ImageView) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.vip);
        // Kept as a plain View, so the badge can be any widget; its visibility is the only thing
        // the adapter touches.
        this.vipBadgeView = findViewById7;
    }
}
