/*
 * Caches the two title views of a ClassTree row; ClassTreeAdapter shows one and hides the other
 * depending on the entry's level.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;

public final class ClassTreeHolder extends RecyclerView.ViewHolder {

    public final TextView chapterView;

    public final TextView sectionView;

    /**
     * The chapter heading uses the layout's title id, and the section uses tvSection.
     */
    public ClassTreeHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.title);
        this.chapterView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tvSection);
        this.sectionView = (TextView) findViewById2;
    }
}
