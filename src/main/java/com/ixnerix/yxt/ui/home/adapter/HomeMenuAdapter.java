/*
 * Shows a grid of home menu items, each an icon over a name, sized from a width given at
 * construction. onBindViewHolder works out the cell height and a square icon size from that width
 * before loading the icon. getItem returns the entry at a position.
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
 * menus adapter
 */
public class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.ViewHolder> {

    private List<HomeEntity.MenusBean> menusBeans;
    /**
     * Width in pixels that the grid spans; every cell and icon size is derived from it.
     */
    private int width;

    public HomeMenuAdapter(int width) {
        this.width = width;
        menusBeans = new ArrayList<>();
    }

    public void setMenusBeans(List<HomeEntity.MenusBean> menusBeans) {
        this.menusBeans = menusBeans;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_menu, viewGroup, false);
        return new HomeMenuAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Cell height is three quarters of a third of the width less 2, in integer math: a width
        // of 1080 gives (360 - 2) * 3 / 4 = 268.
        viewHolder.itemView.getLayoutParams().height = (width / 3 - 2) * 3 / 4;
        // The icon is a square a third of the cell height: 268 gives 89 by 89.
        viewHolder.mIvIconItemHome.getLayoutParams().width = viewHolder.itemView.getLayoutParams().height / 3;
        viewHolder.mIvIconItemHome.getLayoutParams().height = viewHolder.mIvIconItemHome.getLayoutParams().width;
        // A plain dot drawable shows while the icon loads and stays if loading fails.
        GlideApp.with(viewHolder.itemView)
                .load(menusBeans.get(i).getIcon())
                .placeholder(R.drawable.img_circle_point_uncheck)
                .error(R.drawable.img_circle_point_uncheck)
                .into(viewHolder.mIvIconItemHome);
        viewHolder.mTvNameItemHome.setText(menusBeans.get(i).getName());
    }

    public HomeEntity.MenusBean getItem(int position) {
        return menusBeans.get(position);
    }

    @Override
    public int getItemCount() {
        return menusBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvIconItemHome;
        public TextView mTvNameItemHome;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Holders are not recycled, so each item gets its own holder and the sizes set on bind
            // stay with that item.
            this.setIsRecyclable(false);
            mIvIconItemHome = itemView.findViewById(R.id.iv_icon_item_home);
            mTvNameItemHome = itemView.findViewById(R.id.tv_name_item_home);
        }
    }
}
