/*
 * Caches the title text view of a notice row; the null check turns a missing view into an
 * immediate exception at creation.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeTitleViewHolder extends RecyclerView.ViewHolder {
    
    public final TextView title;
    
    public NoticeTitleViewHolder(View itemView) 
    {
        super(itemView);
        
        View titleView = itemView.findViewById(2131362933);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.title = (TextView)titleView;
       
    }
    
}
