/*
 * Lists the tracking traces of a shipment, one row per trace, each showing a dot, a description
 * and a time. The first row is styled as the current step with a checked dot and the main color,
 * and every other row gets an unchecked dot and gray text.
 */
package com.ixnerix.yxt.ui.industry;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.model.bean.IndustryOrderEntity;

import java.util.ArrayList;
import java.util.List;

public class ExpressListAdapter extends RecyclerView.Adapter<ExpressListAdapter.ViewHolder> {

    /**
     * Holds the traces in display order; index 0 is drawn as the latest trace.
     */
    private List<IndustryOrderEntity.ExpressBean.TracesBean> tracesBeans = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_express, parent, false);
        return new ViewHolder(inflate );
    }

    /**
     * Appends instead of replacing, so calling it twice shows both lists one after the other; a
     * null list makes addAll throw a NullPointerException.
     */
    public void setTracesBeans(List<IndustryOrderEntity.ExpressBean.TracesBean> tracesBeans) {
        this.tracesBeans.addAll(tracesBeans);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ExpressListAdapter.ViewHolder holder, int position) {
        IndustryOrderEntity.ExpressBean.TracesBean tracesBean = tracesBeans.get(position);
        // the first trace is the latest one and gets highlighted
        if(position == 0){
            holder.mIvDot.setImageResource(R.drawable.img_circle_point_checked);
            holder.mTvContent.setTextColor(holder.mTvContent.getContext().getResources().getColor(R.color.cyan_main));
        }else{
            holder.mIvDot.setImageResource(R.drawable.img_circle_point_uncheck);
            holder.mTvContent.setTextColor(holder.mTvContent.getContext().getResources().getColor(R.color.gray_595d69));
        }
        // Description and time are shown exactly as the trace bean holds them, with no formatting.
        holder.mTvContent.setText(tracesBean.getDesc());
        holder.mTvDate.setText(tracesBean.getTime());
    }

    @Override
    public int getItemCount() {
        return tracesBeans.size();
    }

    /**
     * There is no bounds handling, so an index outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public IndustryOrderEntity.ExpressBean.TracesBean getItem(int index){
        return tracesBeans.get(index);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView mIvDot;
        private TextView mTvContent;
        private TextView mTvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvDot = itemView.findViewById(R.id.iv_dot);
            mTvContent = itemView.findViewById(R.id.tv_content);
            mTvDate = itemView.findViewById(R.id.tv_date);
        }
    }
}
