package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.StringUtils2;

import com.ixnerix.yxt.bean.ResponseWritePrescriptionRecord;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inner adapter listing the medicines of one prescription record, created afresh on every outer
 * bind.
 */
public final class MedicineListAdapter extends androidx.recyclerview.widget.O_2 {
    /**
     * Pair of the enclosing record's holder and adapter.
     */
    public final HolderListenerPair parentCallback;
 
    /**
     * Static, so all inner adapters share one stateless callback.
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
        return a.f.size();
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.G0_2 holder, int position) 
    {
     
        MedicineViewHolder2 medicineHolder;
  
        medicineHolder = (MedicineViewHolder2) holder;
     
        ResponseWritePrescriptionRecord.DataDTOX.DataDTO.ListDTO item = (ResponseWritePrescriptionRecord.DataDTOX.DataDTO.ListDTO) a(position);
 
        String medicineName = item.getMedicine_name();
        TextView nameView = medicineHolder.medicineName;
        nameView.setText(medicineName);
  
        // Weight gets a plain "g" suffix, e.g. 12 shows as "12g".
        String weightFormat = item.getMedicine_weight() + "g";
        TextView weightView = medicineHolder.weight;
        weightView.setText(weightFormat);
       
        medicineHolder.itemView.setOnClickListener(new ClickDispatcher(this, position, 25));
       
    }

    @Override
    public androidx.recyclerview.widget.G0_2 onCreateViewHolder(ViewGroup parent, int viewType) 
    {
        Intrinsics.checkNotNullParameter(parent, "parent");
       
        View view = 
            StringUtils2.inflate(parent, 2131558470, parent, false, "inflate(...)");
    
        return new MedicineViewHolder2(view);
    }
        
}
