/*
 * Shows a course outline of ClassTree entries: level 0 entries are chapter headings and all other
 * levels are sections. Each holder has both a chapter and a section text view, and each bind shows
 * one and hides the other. selectedPosition is compared with the adapter position to choose a
 * section's background. Section clicks go to an ItemClickListener given the holder and this
 * adapter; chapter clicks do nothing.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AdapterHolder;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.ClassTree;

public final class ClassTreeAdapter extends ListAdapter {

    public final AdapterHolder listener;
    /**
     * Adapter position whose section gets the selected background. It starts at 1, so the row at
     * position 1 is highlighted until the value changes. A chapter at that position is unaffected,
     * because the chapter branch returns before the comparison.
     */
    public int selectedPosition;

    public ClassTreeAdapter(AdapterHolder listener) {
        super(diffCallback);
        this.listener = listener;
        this.selectedPosition = 1;
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ClassTreeHolder classTreeHolder = (ClassTreeHolder) holder;
        ClassTree classTree = (ClassTree) getItem(i);
        if (classTree.getLevel() == 0) {
            // chapter row: clicks are swallowed
            classTreeHolder.chapterView.setVisibility(0);
            classTreeHolder.sectionView.setVisibility(8);
            // Order is zero-based, so order 0 with name "A" shows "第1章  A".
            classTreeHolder.chapterView.setText("第" + (classTree.getOrder() + 1) + "章  " + classTree.getName());
            // Setting a do-nothing listener replaces any section listener left on this recycled
            // holder, so a chapter row never triggers a selection.
            holder.itemView.setOnClickListener(new NoOpClickListener(0));
            return;
        }
        classTreeHolder.chapterView.setVisibility(8);
        classTreeHolder.sectionView.setVisibility(0);
        classTreeHolder.sectionView.setText("第" + (classTree.getOrder() + 1) + "节  " + classTree.getName());
        // Both backgrounds are set on every bind because holders are recycled; with only one
        // branch, a reused view could keep a stale highlight.
        if (this.selectedPosition == i) {
            classTreeHolder.sectionView.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.choose_doctor_second_selected_bg));
        } else {
            classTreeHolder.sectionView.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.choose_doctor_second_bg));
        }
        // The listener gets the holder, not the bound index, so the position can be read when the
        // click happens.
        holder.itemView.setOnClickListener(new ItemClickListener(classTreeHolder, this, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_tree, parent, false);
        return new ClassTreeHolder(inflate);
    }

    public static final DiffItemCallback diffCallback = new DiffItemCallback(3);
}
