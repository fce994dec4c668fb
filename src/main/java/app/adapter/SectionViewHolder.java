/*
 * Caches seven text and image views of a section row plus a nested RecyclerView, each found once
 * by resource id. HolderListenerPair pairs this holder with a PrescriptionRecordAdapter, so code
 * holding the pair reaches both the row's views and that adapter.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final TextView countView;
    public final TextView dateView;
    public final TextView labelView;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ImageView imageView;
    /**
     * Child list inside the row, bound separately from the row's text views.
     */
    public final RecyclerView recyclerView;

    /**
     * Several ids here are the same ones PatientViewHolder reads, under different field names; for
     * example, the id read there as the name is read here as subtitleView.
     */
    public SectionViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362768);
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131362844);
        this.subtitleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131362823);
        this.countView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(2131362742);
        this.dateView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(2131362924);
        this.statusView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(2131362921);
        this.labelView = (TextView) findViewById6;
        View findViewById7 = view.findViewById(2131362195);
        this.imageView = (ImageView) findViewById7;
        View findViewById8 = view.findViewById(2131362569);
        this.recyclerView = (RecyclerView) findViewById8;
    }
}
