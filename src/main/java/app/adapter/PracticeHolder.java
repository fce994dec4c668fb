/*
 * Caches the views of a practice course row for PracticeListAdapter2. These are the title, cover
 * image, VIP text tag, VIP icon and VIP badge, and each is found once when the holder is built.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;

public final class PracticeHolder extends RecyclerView.ViewHolder {

    public final ImageView coverView;

    public final TextView tagView;

    public final TextView titleView;

    public final ImageView vipIcon;

    public final View vipBadgeView;

    /**
     * Uses the same view ids as ClassHolder apart from the duration and lesson count, which this
     * layout does not look up. Each cast must match the widget type in item_practice_course2.
     */
    public PracticeHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.title);
        this.titleView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.iv_image);
        this.coverView = (ImageView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.tv_vip);
        this.tagView = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.ivVip);
        this.vipIcon = (ImageView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.vip);
        this.vipBadgeView = findViewById5;
    }
}
