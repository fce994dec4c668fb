/*
 * Lists the medicines of a prescription record as name and weight rows, with no click handling.
 * Unlike the other adapters here, this one takes its diff callback from the caller. The class
 * itself never uses the static DIFF_CALLBACK; it is only available for callers to pass in, and
 * ListAdapter uses whichever callback it receives to work out how rows change.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;


import com.ixnerix.yxt.bean.ResponseWritePrescriptionRecordDetail;

import kotlin.jvm.internal.Intrinsics;

public final class MedicineAdapter extends ListAdapter {

    public static final PrescriptionRecordDiffCallback DIFF_CALLBACK = new PrescriptionRecordDiffCallback();

    public MedicineAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MedicineViewHolder viewHolder = (MedicineViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ResponseWritePrescriptionRecordDetail.DataDTO.ListDTO item = (ResponseWritePrescriptionRecordDetail.DataDTO.ListDTO) getItem(position);
        viewHolder.name.setText(item.getMedicine_name());
        // The weight is shown in grams with no space, so 12 becomes 12g.
        viewHolder.weight.setText(item.getMedicine_weight() + "g");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558435, parent, false);
        return new MedicineViewHolder(inflate);
    }
}
