/*
 * Caches a row's title, subtitle, circular progress bar and percent text, so an adapter can fill
 * them without lookups at bind time. The four lookups run once on construction. Each null check
 * throws at once if the inflated layout lacks that view.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {
  
    public final TextView percentText;
    public final CircularProgressBar progressBar;
    
    public final TextView subtitle;
    public final TextView title;
  
    public ProgressViewHolder(View itemView) 
    {
        super(itemView);
       
        View titleView = itemView.findViewById(2131362933);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
       
        this.title = (TextView)titleView;
        
        View subtitleView = itemView.findViewById(2131362924);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "findViewById(...)");
        
        this.subtitle = (TextView)subtitleView;
        
        View progressBarView = itemView.findViewById(2131362559);
        Intrinsics.checkNotNullExpressionValue(progressBarView, "findViewById(...)");
        
        // The layout element must be a CircularProgressBar from that library, or this cast fails
        // with ClassCastException.
        this.progressBar = (CircularProgressBar)progressBarView;
        
        View percentTextView = itemView.findViewById(2131362871);
        Intrinsics.checkNotNullExpressionValue(percentTextView, "findViewById(...)");
       
        this.percentText = (TextView)percentTextView;
        
    }
   
}
