/*
 * Shows government entities as a checkbox list with an extra "全选" row at position 0 and keeps the
 * chosen entity ids in a set. The constructor seeds that set from a comma-separated id string,
 * setGovEntities supplies the rows, and each bound checkbox adds or removes ids as the user
 * toggles it. getRange turns the set back into a comma-separated string for the caller. Adapter
 * position p > 0 shows govEntities.get(p - 1).
 */
package com.ixnerix.yxt.ui.government.announce;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.model.bean.GovEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class AnnouceContactsAdapter extends RecyclerView.Adapter<AnnouceContactsAdapter.ViewHolder> {

    private List<GovEntity> govEntities = new ArrayList<>();
    /**
     * Chosen ids, seeded before any entities arrive, so it can hold ids that are not in the
     * current list.
     */
    private HashSet<Integer> choosedSet = new HashSet<>();

    public AnnouceContactsAdapter(String range) {
        if (range == null) return;
        // For example "1,5,7" gives the set {1, 5, 7}; a null range leaves the set empty.
        String[] gov_str_ids = range.split(",");
        for (int i=0;i<gov_str_ids.length;i++) {
            choosedSet.add(Integer.parseInt(gov_str_ids[i]));
        }
    }

    /**
     * Keeps the caller's list by reference and rebinds every row, including the header.
     */
    public void setGovEntities(List<GovEntity> govEntities) {
        this.govEntities = govEntities;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_announce_contacts, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Row 0 is the select-all header. On each row the listener is removed before setChecked,
        // so that restoring a recycled view's state does not fire the previous listener and change
        // the set.
        if (position == 0) {
            ((CheckBox) holder.itemView).setOnCheckedChangeListener(null);
            ((CheckBox) holder.itemView).setText("全选");
            // Shown as checked when every listed entity's id is chosen.
            if (allChosen()) {
                ((CheckBox) holder.itemView).setChecked(true);
            } else {
                ((CheckBox) holder.itemView).setChecked(false);
            }
            ((CheckBox) holder.itemView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        for (GovEntity entity : govEntities) {
                            // Adds every listed id and keeps any chosen ids that are not in the
                            // list.
                            choosedSet.add(entity.getGov_id());
                        }
                    } else {
                        // Unchecking the header empties the whole set, including ids that came
                        // from the range but are not listed.
                        choosedSet.clear();
                    }
                    // Rebinds all rows so each entity checkbox follows the header's new state.
                    notifyDataSetChanged();
                }
            });
        } else {
            // Shifted by one because row 0 is the header. The final local lets the listener below
            // capture this row's entity.
            final GovEntity govEntity = govEntities.get(position - 1);
            ((CheckBox) holder.itemView).setOnCheckedChangeListener(null);
            ((CheckBox) holder.itemView).setText(govEntity.getGov_name());
            if (choosedSet.contains(govEntity.getGov_id())) {
                ((CheckBox) holder.itemView).setChecked(true);
            } else {
                ((CheckBox) holder.itemView).setChecked(false);
            }
            ((CheckBox) holder.itemView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Entity rows do not call notify, so the header's checked state only
                        // updates on its next bind.
                        choosedSet.add(govEntity.getGov_id());
                    } else {
                        choosedSet.remove(govEntity.getGov_id());
                    }
                }
            });
        }
    }

    /**
     * The header reads as checked when every listed id is in the set. Extra ids in the set do not
     * matter.
     */
    private boolean allChosen() {
        // With no entities the header shows checked only when nothing is chosen.
        if (govEntities.isEmpty()) return choosedSet.isEmpty();
        for (GovEntity entity : govEntities) {
            if (!choosedSet.contains(entity.getGov_id())) return false;
        }
        return true;
    }

    @Override
    public int getItemCount() {
        // One extra row for the select-all header, so an empty list still shows one row.
        return govEntities.size() + 1;
    }

    /**
     * Joins the ids in HashSet iteration order, so the order is not guaranteed: {3, 8} may give
     * "3,8" or "8,3". An empty set gives "". The last step trims the trailing comma.
     */
    public String getRange() {
        String range = "";
        if (choosedSet != null && choosedSet.size() > 0) {
            Iterator<Integer> iterator = choosedSet.iterator();
            while(iterator.hasNext()) {
                range += iterator.next() + ",";
            }
            range = range.substring(0, range.length() - 1);
        }
        return range;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
