/*
 * Shows a list of record entries, each as a name and a weight in grams. Data arrives through
 * ListAdapter's submitted list, and the shared diff callback decides which rows change. Every row
 * inflates the same layout into a MedicalRecordViewHolder, and binding fills it from the entry at
 * that position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;


import com.ixnerix.yxt.bean.ResponseAiMedicalRecord;

public final class MedicalRecordAdapter extends ListAdapter {
    public static final MedicalRecordDiffCallback diffCallback = new MedicalRecordDiffCallback();

    public MedicalRecordAdapter() {
        super(diffCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MedicalRecordViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558435, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MedicalRecordViewHolder holder = (MedicalRecordViewHolder) viewHolder;
        ResponseAiMedicalRecord.DataDTO.ListDTO item = (ResponseAiMedicalRecord.DataDTO.ListDTO) getItem(position);
        String name = item.getName();
        holder.nameView.setText(name);
        // The weight gets a "g" suffix, so a weight of 12 reads "12g".
        String weight = item.getWeight() + "g";
        holder.weightView.setText(weight);
    }

    @Override
    public int getItemCount() {
        // Counts the list ListAdapter currently holds, which follows the last submitted list once
        // its diff has been applied.
        return getCurrentList().size();
    }
}
