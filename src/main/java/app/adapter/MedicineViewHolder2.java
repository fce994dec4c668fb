/*
 * Holds the two text views of a medicine row, looked up once when the holder is created so that
 * binding only sets text.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class MedicineViewHolder2 extends RecyclerView.ViewHolder {

    public final TextView medicineName;
    public final TextView weight;

    public MedicineViewHolder2(View view) 
    {
        super(view);
        
      
        View medicineNameView = view.findViewById(2131362844);
        // Throws Kotlin's null-check exception at creation if the inflated layout lacks this view,
        // rather than failing on the first bind.
        Intrinsics.checkNotNullExpressionValue(medicineNameView, "findViewById(...)");
        this.medicineName = (TextView)medicineNameView;
        
        View weightView = view.findViewById(2131362801);
        Intrinsics.checkNotNullExpressionValue(weightView, "findViewById(...)");
        this.weight = (TextView)weightView;
        
    }
    
}
