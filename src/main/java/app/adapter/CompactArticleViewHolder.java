/*
 * Holds the title, image and creation-time views of a compact article row, each looked up once by
 * resource id in the constructor. Its image id differs from the one the banner and single-image
 * holders use.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CompactArticleViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView imageView;
    public final TextView createdAtView;

    public CompactArticleViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362933);
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131362802);
        this.imageView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(2131362924);
        this.createdAtView = (TextView) findViewById3;
    }
}
