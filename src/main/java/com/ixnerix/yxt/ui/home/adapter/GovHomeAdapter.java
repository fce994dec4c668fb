/*
 * Lists home-page menu entries in one of two looks chosen by an int mode: a single image, or an
 * icon with its name. setMenusBeans supplies the mode and the data together and refreshes all
 * rows. onBindViewHolder loads the icon into both image views and then hides the views the mode
 * does not use. getItem exposes the entry behind a position.
 */
package com.ixnerix.yxt.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.model.bean.HomeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 政务
 */
public class GovHomeAdapter extends RecyclerView.Adapter<GovHomeAdapter.ViewHolder> {

    private List<HomeEntity.MenusBean> menusBeans = new ArrayList<>();
    /**
     * Display mode: 1 means image-only rows, and any other value means icon-plus-name rows; it
     * starts at 0.
     */
    private int navName = 0;

    /**
     * Mode and rows are set together and every row is redrawn, so switching only the mode also
     * goes through this call.
     */
    public void setMenusBeans(int navName, List<HomeEntity.MenusBean> menusBeans) {
        this.menusBeans = menusBeans;
        this.navName = navName;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gov_home, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        HomeEntity.MenusBean menusBean = menusBeans.get(i);
        GlideApp.with(viewHolder.mIvGovHome).load(menusBean.getIcon()).into(viewHolder.mIvGovHome);
        viewHolder.mTvNameGovHome.setText(menusBean.getName());

        // Both image views get the same icon on every bind, so whichever one the mode shows below
        // is already loaded.
        GlideApp.with(viewHolder.mIvGovName).load(menusBean.getIcon()).into(viewHolder.mIvGovName);

        // Both branches set all three views because a reused holder keeps the visibility left by
        // the last row it showed.
        if (navName == 1) {
            viewHolder.mIvGovName.setVisibility(View.VISIBLE);
            viewHolder.mIvGovHome.setVisibility(View.GONE);
            viewHolder.mTvNameGovHome.setVisibility(View.GONE);
        } else {
            viewHolder.mIvGovName.setVisibility(View.GONE);
            viewHolder.mIvGovHome.setVisibility(View.VISIBLE);
            viewHolder.mTvNameGovHome.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return menusBeans.size();
    }

    /**
     * Returns the menu at a position, for example for click handling; an out-of-range position
     * throws from List.get.
     */
    public HomeEntity.MenusBean getItem(int position) {
        return menusBeans.get(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvGovHome;
        public TextView mTvNameGovHome;
        public ImageView mIvGovName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvGovHome = itemView.findViewById(R.id.iv_gov_home);
            mTvNameGovHome = itemView.findViewById(R.id.tv_name_gov_home);
            mIvGovName = itemView.findViewById(R.id.iv_gov_name);
        }
    }
}
