/*
 * Lists menu entries as icon-and-name rows with an optional tag marker. setMenusBeans replaces the
 * data and redraws. Each bind loads the icon, sets the name and shows the tag only when the
 * entry's reserve text is present. The holder gives the tag a small circle drawable once, when it
 * is created.
 */
package com.ixnerix.yxt.ui.home.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
public class InformationHomeAdapter extends RecyclerView.Adapter<InformationHomeAdapter.ViewHolder> {

    private List<HomeEntity.MenusBean> menusBeans = new ArrayList<>();

    public void setMenusBeans(List<HomeEntity.MenusBean> menusBeans) {
        this.menusBeans = menusBeans;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_train_home, viewGroup, false);
        return new InformationHomeAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        HomeEntity.MenusBean menusBean = menusBeans.get(i);
        GlideApp.with(viewHolder.mIconTrainHome).load(menusBean.getIcon()).into(viewHolder.mIconTrainHome);
        viewHolder.mTvNameTrainHome.setText(menusBean.getName());

        // The tag shows whenever reserve is non-null and non-empty; both branches set visibility
        // because holders are reused across rows.
        if (!TextUtils.isEmpty(menusBean.getReserve())) {
            viewHolder.mTvTag.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvTag.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return menusBeans.size();
    }

    public HomeEntity.MenusBean getItem(int position) {
        return menusBeans.get(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIconTrainHome;
        public TextView mTvNameTrainHome;
        public TextView mTvTag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIconTrainHome = itemView.findViewById(R.id.icon_train_home);
            mTvNameTrainHome = itemView.findViewById(R.id.tv_name_train_home);
            mTvTag = itemView.findViewById(R.id.tv_tag);
            // A circle is drawn left of the tag text, shrunk 10 px each way below its minimum
            // size: a 30x30 minimum becomes 20x20. setCompoundDrawables uses these bounds as
            // given, so setBounds must come first.
            Drawable drawable = mTvTag.getResources().getDrawable(R.drawable.bg_circle_color_primary);
            drawable.setBounds(0, 0, drawable.getMinimumWidth() - 10, drawable.getMinimumHeight() - 10);
            mTvTag.setCompoundDrawables(drawable, null, null, null);
            // Leaves a 10 px gap between the circle and the tag text.
            mTvTag.setCompoundDrawablePadding(10);
        }


    }
}
