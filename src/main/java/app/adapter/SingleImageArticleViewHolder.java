/*
 * Caches the title, image, creation-time and tags views of a one-image article row, found once by
 * resource id so MedicationGuideAdapter can bind type-0 rows directly. Its lookups use the same
 * ids and widget types as ArticleBannerViewHolder; only the inflated layout differs.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SingleImageArticleViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView imageView;
    public final TextView createdAtView;
    /**
     * The adapter sets this to the first tag, or to GONE when the article has no tags.
     */
    public final TextView tagsView;

    public SingleImageArticleViewHolder(View view) {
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
