/*
 * Caches the child views of a banner article row so MedicationGuideAdapter can bind the title,
 * image, creation time and tags without repeated lookups. Each field is found once by resource id
 * in the constructor and cast to its widget type.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ArticleBannerViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView imageView;
    /**
     * The adapter fills this with the article's creation time formatted in UTC.
     */
    public final TextView createdAtView;
    /**
     * The adapter shows the first tag here, or sets the view to GONE when there are no tags.
     */
    public final TextView tagsView;

    /**
     * The inflated layout must contain each of these ids as a view of the cast type.
     */
    public ArticleBannerViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362933);
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131362208);
        this.imageView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(2131362924);
        this.createdAtView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(2131362916);
        this.tagsView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(2131362917);
        TextView textView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(2131362918);
        TextView textView2 = (TextView) findViewById6;
    }
}
