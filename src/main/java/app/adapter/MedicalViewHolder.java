/*
 * Caches the name and price TextViews of a medical row once per inflation, so MedicalAdapter only
 * has to set text on bind. It throws if the layout lacks R.id.name or R.id.price.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;

import kotlin.jvm.internal.Intrinsics;

public final class MedicalViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView priceView;

    public MedicalViewHolder(View view) {
        super(view);
        View viewById = view.findViewById(R.id.name);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.titleView = (TextView) viewById;
        View viewById2 = view.findViewById(R.id.price);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        this.priceView = (TextView) viewById2;
    }
}
