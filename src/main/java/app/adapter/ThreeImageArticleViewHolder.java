/*
 * Caches the views of a three-image article row: a title, three image slots, the creation time and
 * tags, each found once by resource id. MedicationGuideAdapter uses it for type-1 rows and fills
 * the slots in order from the article's image list.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThreeImageArticleViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    /**
     * The first slot reuses the image id of the single-image and banner layouts, and the other two
     * slots have their own ids.
     */
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final TextView createdAtView;
    public final TextView tagsView;

    /**
     * The adapter indexes the three slots as first, second, third, so their order here sets which
     * image lands where.
     */
    public ThreeImageArticleViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362933);
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131362208);
        this.firstImage = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(2131362209);
        this.secondImage = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(2131362210);
        this.thirdImage = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(2131362924);
        this.createdAtView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(2131362916);
        this.tagsView = (TextView) findViewById6;
        View findViewById7 = view.findViewById(2131362917);
        TextView textView = (TextView) findViewById7;
        View findViewById8 = view.findViewById(2131362918);
        TextView textView2 = (TextView) findViewById8;
    }
}
