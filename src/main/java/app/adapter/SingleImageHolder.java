/*
 * Holds the title, date, picture and divider views of a one-picture home row, found once by id at
 * inflation so binding does not search the view tree again. A missing id fails with a
 * NullPointerException here.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;

import kotlin.jvm.internal.Intrinsics;

public final class SingleImageHolder extends RecyclerView.ViewHolder {

    /**
     * Shows the first entry of the item's image list, or stays empty after the adapter clears it.
     */
    public final ImageView image;

    public final TextView dateText;

    public final TextView title;

    public final View divider;

    public SingleImageHolder(View itemView) {
        super(itemView);
        View titleView = itemView.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.title = (TextView) titleView;
        View imageView = itemView.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(...)");
        this.image = (ImageView) imageView;
        View dateView = itemView.findViewById(R.id.date);
        Intrinsics.checkNotNullExpressionValue(dateView, "findViewById(...)");
        this.dateText = (TextView) dateView;
        View dividerView = itemView.findViewById(R.id.divider);
        Intrinsics.checkNotNullExpressionValue(dividerView, "findViewById(...)");
        this.divider = dividerView;
    }
}
