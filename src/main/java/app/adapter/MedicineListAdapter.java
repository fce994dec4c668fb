/*
 * Shows the medicines of one prescription record as rows of name and weight in grams, diffed by
 * the shared PrescriptionItemDiffCallback. PrescriptionRecordAdapter creates one instance per
 * bound record and submits that record's list. Row clicks go to ClickDispatcher with code 25.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.bean.ResponseWritePrescriptionRecord;

import kotlin.jvm.internal.Intrinsics;

public final class MedicineListAdapter extends ListAdapter {
    /**
     * Pair handed in by the parent adapter; this class stores it but does not read it.
     */
    public final HolderListenerPair parentCallback;
 
    /**
     * Static, so every nested instance shares one stateless callback.
     */
    public static final PrescriptionItemDiffCallback DIFF_CALLBACK = new PrescriptionItemDiffCallback(); 

    public MedicineListAdapter(HolderListenerPair parentCallback) 
    {
        super(DIFF_CALLBACK);
        this.parentCallback = parentCallback;
     
    }


    @Override
    public int getItemCount() 
    {
        return getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) 
    {
     
        MedicineViewHolder2 medicineHolder;
  
        medicineHolder = (MedicineViewHolder2) holder;
     
        ResponseWritePrescriptionRecord.DataDTOX.DataDTO.ListDTO item = (ResponseWritePrescriptionRecord.DataDTOX.DataDTO.ListDTO) getItem(position);
 
        String medicineName = item.getMedicine_name();
        TextView nameView = medicineHolder.medicineName;
        nameView.setText(medicineName);
  
        // The weight is concatenated with a "g" suffix, so a weight of 15 shows as "15g".
        String weightFormat = item.getMedicine_weight() + "g";
        TextView weightView = medicineHolder.weight;
        weightView.setText(weightFormat);
       
        // The position passed is the one at bind time.
        medicineHolder.itemView.setOnClickListener(new ClickDispatcher(this, position, 25));
       
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) 
    {
        Intrinsics.checkNotNullParameter(parent, "parent");
       
        View view = 
            LayoutInflater.from(parent.getContext()).inflate(2131558470, parent, false);
    
        return new MedicineViewHolder2(view);
    }
        
}
