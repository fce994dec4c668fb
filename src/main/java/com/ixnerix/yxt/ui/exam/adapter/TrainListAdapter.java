/*
 * Shows training courses as rows with a rounded, centre-cropped thumbnail, a title, a sales count,
 * a struck-through original price and a current price or free label. setTrainListEntityList swaps
 * the whole list and redraws. getItem exposes the entity behind a position to callers.
 */
package com.ixnerix.yxt.ui.exam.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.base.GlideOptions;
import com.ixnerix.yxt.model.bean.TrainListEntity;
import com.ixnerix.yxt.utils.DimensUtils;
import com.ixnerix.yxt.view.customimageview.RatioImageView;

import java.util.ArrayList;
import java.util.List;

public class TrainListAdapter extends RecyclerView.Adapter<TrainListAdapter.ViewHolder> {

    /**
     * Starts empty so the list can show zero rows before data is set; the setter must not be given
     * null.
     */
    private List<TrainListEntity> trainListEntityList = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train, parent, false);
        return new ViewHolder(view);
    }

    public void setTrainListEntityList(List<TrainListEntity> list) {
        trainListEntityList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TrainListEntity entity = trainListEntityList.get(position);
        // The image is centre-cropped first and then given rounded corners, with a radius from 2.0
        // passed through DimensUtils.dip2px. If loading fails, img_nobanner is shown instead.
        GlideApp.with(holder.mIvThumb)
                .load(entity.getImage())
                .centerCrop().apply(GlideOptions.bitmapTransform(new RoundedCorners(DimensUtils.dip2px(holder.mIvThumb.getContext(), 2.0F))))
                .error(R.mipmap.img_nobanner)
                .into(holder.mIvThumb);
        holder.mTvTitle.setText(entity.getName());
        // Both texts are built by concatenation, e.g. a pay total of 20 reads 已售：20 and a price of
        // 99 reads 原价：99元.
        holder.mTvPayCount.setText("已售：" + entity.getPay_total());
        holder.mTvPrice.setText("原价：" + entity.getPrice() + "元");
        // Only a free value of exactly 1 shows 免费 and hides the unit view. Any other value shows
        // getPrice_now with the unit. Both branches set visibility because holders are recycled
        // between free and paid rows.
        if (entity.getFree() == 1) {
            holder.mTvSale.setText("免费");
            // The unit view is not cached in the holder, so it is looked up on every bind.
            holder.itemView.findViewById(R.id.tv_sale_unit).setVisibility(View.GONE);
        } else {
            holder.mTvSale.setText("" + entity.getPrice_now());
            holder.itemView.findViewById(R.id.tv_sale_unit).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return trainListEntityList.size();
    }

    /**
     * Throws for a position outside the current list.
     */
    public TrainListEntity getItem(int i) {
        return trainListEntityList.get(i);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RatioImageView mIvThumb;
        private TextView mTvPayCount;
        private TextView mTvTitle;
        private TextView mTvPrice;
        private TextView mTvSale;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvThumb = itemView.findViewById(R.id.iv_thumb);
            mTvPayCount = itemView.findViewById(R.id.tv_pay_count);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mTvPrice.getPaint().setAntiAlias(true);//抗锯齿
            // setFlags replaces the paint's whole flag set, so anti-aliasing survives only because
            // ANTI_ALIAS_FLAG is part of the new value. This is done once per holder, since every
            // row's original price is struck through.
            mTvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//删除线
            mTvSale = itemView.findViewById(R.id.tv_sale);
        }
    }
}
