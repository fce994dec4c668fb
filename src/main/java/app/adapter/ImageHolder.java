/*
 * Holds the single image view of a prescription step row, found once by the iv_image id when the
 * holder is built.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;

public final class ImageHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;

    public ImageHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.iv_image);
        this.imageView = (ImageView) findViewById;
    }
}
