/*
 * Caches a subject card's title, original price and rounded cover views for SubjectListAdapter.
 * They are looked up once when the holder is built.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.ui.widget.RoundCornerImageView;

public final class SubjectHolder extends RecyclerView.ViewHolder {

    public final RoundCornerImageView coverView;

    public final TextView originalPriceView;

    public final TextView titleView;

    public SubjectHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.title);
        this.titleView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tv_original_price);
        this.originalPriceView = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.iv_image);
        // The iv_image view in item_subject must be a RoundCornerImageView, or this cast throws.
        this.coverView = (RoundCornerImageView) findViewById3;
    }
}
