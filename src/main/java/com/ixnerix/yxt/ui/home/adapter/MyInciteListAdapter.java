/*
 * Lists the invited people with a running number, name, clinic name and mobile. Data and the
 * inflater arrive together through setMyInviteListAdapter. After that, each bind fills the four
 * text views from the entry at its position.
 */
package com.ixnerix.yxt.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.model.bean.MyInviteListEntity;

import java.util.List;

public class MyInciteListAdapter extends RecyclerView.Adapter<MyInciteListAdapter.LearnrankViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<MyInviteListEntity.ListBean> mHomehopspot;

    /**
     * Stores the list and builds the inflater that onCreateViewHolder uses; getItemCount stays 0
     * until this is called, so no holder is created before then.
     */
    public void setMyInviteListAdapter(Context context, List<MyInviteListEntity.ListBean> Homehopspot) {
        mContext = context;
        mHomehopspot = Homehopspot;
        inflater = LayoutInflater.from(context);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LearnrankViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyInciteListAdapter.LearnrankViewHolder(inflater.inflate(R.layout.item_minvite_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LearnrankViewHolder viewHolder, int i) {
        MyInviteListEntity.ListBean contactsEntity = mHomehopspot.get(i);
        // The int addition runs before the string concatenation, so position 0 shows 1, not 01.
        viewHolder.mTvNums.setText(i + 1 + "");
        viewHolder.mTvName.setText(contactsEntity.getName());
        viewHolder.mTvAdd.setText(contactsEntity.getClinic_name());
        viewHolder.mTvPhone.setText(contactsEntity.getMobile());

    }

    @Override
    public int getItemCount() {
        return mHomehopspot == null ? 0 : mHomehopspot.size();
    }

    public static class LearnrankViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvNums;
        public TextView mTvName;
        public TextView mTvAdd;
        public TextView mTvPhone;


        public LearnrankViewHolder(@NonNull View itemView) {
            super(itemView);

            mTvName = itemView.findViewById(R.id.tv_invite_name);
            mTvNums = itemView.findViewById(R.id.tv_invite_nums);
            mTvAdd = itemView.findViewById(R.id.tv_invite_add);
            mTvPhone = itemView.findViewById(R.id.tv_invite_phone);
        }
    }


}
