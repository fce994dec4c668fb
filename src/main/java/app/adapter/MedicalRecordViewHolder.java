/*
 * Holds the name and weight text views of one record row, found once by resource id so
 * MedicalRecordAdapter can set their text on each bind.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MedicalRecordViewHolder extends RecyclerView.ViewHolder {
    public final TextView weightView;
    public final TextView nameView;

    public MedicalRecordViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362844);
        this.nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131362801);
        this.weightView = (TextView) findViewById2;
    }
}
