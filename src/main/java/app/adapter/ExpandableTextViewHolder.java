/*
 * Caches nine child views of a row whose body is an ExpandableTextView from the expandable-text
 * library. The others are name, time, status, tag and title texts, an avatar and an arrow image,
 * and a divider. Each is found once by resource id in the constructor, so binding code can set
 * them directly.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public final class ExpandableTextViewHolder extends RecyclerView.ViewHolder {
    public final ExpandableTextView expandableText;
    public final TextView nameView;
    public final TextView timeView;
    public final TextView statusView;
    public final TextView tagView;
    public final TextView titleView;
    public final ImageView arrowView;
    public final ImageView avatarView;
    /**
     * Kept as a plain View, so the divider may be any widget type in the layout.
     */
    public final View dividerView;

    /**
     * Lookups happen only here, and each id in the inflated layout must name a view of the type it
     * is cast to.
     */
    public ExpandableTextViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362933);
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131362796);
        this.expandableText = (ExpandableTextView) findViewById2;
        View findViewById3 = view.findViewById(2131362844);
        this.nameView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(2131362865);
        this.timeView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(2131362826);
        this.statusView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(2131362208);
        this.avatarView = (ImageView) findViewById6;
        View findViewById7 = view.findViewById(2131362867);
        this.tagView = (TextView) findViewById7;
        View findViewById8 = view.findViewById(2131362227);
        this.arrowView = (ImageView) findViewById8;
        View findViewById9 = view.findViewById(2131362329);
        this.dividerView = findViewById9;
    }
}
