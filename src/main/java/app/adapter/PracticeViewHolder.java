/*
 * Caches the name text and the nested course RecyclerView of a practice group row, so
 * PracticeListAdapter can attach a new grid to it on each bind.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeViewHolder extends RecyclerView.ViewHolder 
{

    public final RecyclerView courseList;
    public final TextView name;

    public PracticeViewHolder(View view)
    {
        super(view);
        
        View courseListView = view.findViewById(2131362569);
        // A missing view throws here, at holder creation.
        Intrinsics.checkNotNullExpressionValue(courseListView, "findViewById(...)");
        this.courseList = (RecyclerView)courseListView;
        
        View nameView = view.findViewById(2131362933);
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
        this.name = (TextView)nameView;
        
    }
    
}
