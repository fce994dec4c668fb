/*
 * Lists bank names as plain text rows, one inflated item_bank row per string. The names are handed
 * in through setBankLists, and RecyclerView binds each row by position.
 */
package com.ixnerix.yxt.ui.personal.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;

import java.util.ArrayList;
import java.util.List;

public class SelectBankAdapter extends RecyclerView.Adapter<SelectBankAdapter.ViewHolder> {
    private List<String> bankLists = new ArrayList<>();

    /**
     * Keeps the caller's list reference and redraws every row; passing null makes getItemCount
     * throw.
     */
    public void setBankLists(List<String> bankLists) {
        this.bankLists = bankLists;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String name = bankLists.get(position);
        holder.mTvBankName.setText(name);
    }

    @Override
    public int getItemCount() {
        return bankLists.size();
    }

    /**
     * Holds the row's bank-name TextView, found once when the row is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvBankName;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvBankName = itemView.findViewById(R.id.tv_bank_name);
        }
    }
}
