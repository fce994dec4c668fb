/*
 * Holds the name and weight text views of a medicine row for MedicineAdapter, found once when the
 * row is created. Each check throws when the inflated layout lacks that ID, so a layout mismatch
 * fails at creation, not at bind.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

public final class MedicineViewHolder extends RecyclerView.ViewHolder {

    public final TextView name;

    public final TextView weight;

    public MedicineViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(2131362844);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.name = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(2131362801);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.weight = (TextView) findViewById2;
    }
}
