/*
 * Holds the single image view of a picture cell in ImageListAdapter, looked up once. A layout
 * without that ID throws when the holder is built.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final ImageView image;

    public ImageViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362211);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.image = (ImageView) findViewById;
    }
}
