/*
 * Turns a list of consultation order records into list rows. Each row shows the drug thumbnail
 * loaded with Glide, the order number, the time, the drug name, an HTML line with item count and
 * total, and a status label. Rows only arrive through setDrugBeanList, which appends to what is
 * already held. getItem lets the hosting list pass on a tapped record by its position.
 */
package com.ixnerix.yxt.ui.industry;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.model.bean.IndustryOrderEntity;

import java.util.ArrayList;
import java.util.List;

public class AadvisoryListAdapter extends RecyclerView.Adapter<AadvisoryListAdapter.ViewHolder> {

    /**
     * Starts empty and is only ever added to, so getItemCount is zero until the first load.
     */
    private List<IndustryOrderEntity.DrugBean> drugBeanList = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_advisory, viewGroup, false);
        return new ViewHolder(v);
    }

    /**
     * Appends rather than replaces, so calling it once per loaded page builds one long list; the
     * whole list is then redrawn.
     */
    public void setDrugBeanList(List<IndustryOrderEntity.DrugBean> list) {
        drugBeanList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        IndustryOrderEntity.DrugBean item = drugBeanList.get(i);
        GlideApp.with(viewHolder.mIvThumb).load(item.getDrug_image()).into(viewHolder.mIvThumb);
        viewHolder.mTvSerino.setText("咨询单号：" + item.getOrder_no());
        viewHolder.mTvDate.setText(item.getTime());
        viewHolder.mTvGoodsName.setText(item.getDrug_name());
        String s = "<span>共" + item.getDrug_total() + "件商品 合计：</span>" + "<span style = 'color:#34363D'>" + item.getDrug_price_total() + "元" + "</span>";
        viewHolder.mTvNum.setText(Html.fromHtml(s));
        // Holders are reused, so both branches set both the text and the colour. Status 2 shows as
        // shipped in cyan, and any other value shows as still under consultation in gray.
        if (item.getStatus() == 2) {
            viewHolder.mTvStatus.setText("已发货");
            viewHolder.mTvStatus.setTextColor(viewHolder.mTvStatus.getContext().getResources().getColor(R.color.cyan_main));
        } else {
            viewHolder.mTvStatus.setText("咨询中");
            viewHolder.mTvStatus.setTextColor(viewHolder.mTvStatus.getContext().getResources().getColor(R.color.gray_989ba6));

        }
    }

    @Override
    public int getItemCount() {
        return drugBeanList.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the held list.
     */
    public IndustryOrderEntity.DrugBean getItem(int positon) {
        return drugBeanList.get(positon);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvSerino;
        private TextView mTvDate;
        private RelativeLayout mRlInfo;
        private ImageView mIvThumb;
        private TextView mTvGoodsName;
        private TextView mTvNum;
        private TextView mTvStatus;

        public ViewHolder(View view) {
            super(view);
            mTvSerino = (TextView) view.findViewById(R.id.tv_serino);
            mTvDate = (TextView) view.findViewById(R.id.tv_date);
            mRlInfo = (RelativeLayout) view.findViewById(R.id.rl_info);
            mIvThumb = (ImageView) view.findViewById(R.id.iv_thumb);
            mTvGoodsName = (TextView) view.findViewById(R.id.tv_goods_name);
            mTvNum = (TextView) view.findViewById(R.id.tv_num);
            mTvStatus = (TextView) view.findViewById(R.id.tv_status);
        }
    }
}
