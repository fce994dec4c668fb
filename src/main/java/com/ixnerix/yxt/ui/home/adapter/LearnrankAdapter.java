/*
 * Shows a learning ranking list; each row has a circle avatar, user name, study duration and a
 * rank marker. setLearnrankAdapter supplies the context and the data, and the inflater built there
 * is used when holders are created. Binding picks the rank marker by position: the top three get
 * medal images and highlighted text, and the rest get a plain number.
 */
package com.ixnerix.yxt.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.model.bean.Learnrank;
import com.ixnerix.yxt.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class LearnrankAdapter extends RecyclerView.Adapter<LearnrankAdapter.LearnrankViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Ranking rows shown; null until setLearnrankAdapter runs, and getItemCount treats null as
     * zero rows.
     */
    private List<Learnrank.RankListBean> mHomehopspot;

    private List<Learnrank.RankListBean> learnranks = new ArrayList<>();

    /**
     * Stores the context, the data and the inflater that onCreateViewHolder uses. Until this runs
     * the count is 0, so no holder is created before the inflater exists.
     */
    public void setLearnrankAdapter(Context context, List<Learnrank.RankListBean> Homehopspot) {
        mContext = context;
        mHomehopspot = Homehopspot;
        inflater = LayoutInflater.from(context);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LearnrankViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new LearnrankAdapter.LearnrankViewHolder(inflater.inflate(R.layout.item_learnrank_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LearnrankViewHolder viewHolder, int i) {
        Learnrank.RankListBean contactsEntity = mHomehopspot.get(i);
        // The avatar is circle-cropped; a failed load shows the default avatar image.
        GlideApp.with(viewHolder.mIvContants).load(contactsEntity.getUser_avatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.icon_upload_touxiang)
                .into(viewHolder.mIvContants);
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // passing null to setText.
        viewHolder.mTvName.setText((contactsEntity.getUser_name() + ""));

        // The duration is narrowed to int first; anything below 1 shows a fixed zero-minutes label
        // instead of going through TimeUtil.formatDateTime.
        int duration = (int) contactsEntity.getDuration();
        if (duration < 1) {
            viewHolder.mTvDuration.setText("0 分钟");
        } else {
            String getduration = TimeUtil.formatDateTime(duration);
            viewHolder.mTvDuration.setText(getduration + "");
        }

        // Positions 0 to 2 swap the number text for a medal image and orange text; every other row
        // shows its 1-based rank in black, so position 3 shows 4. Each branch sets both views and
        // both colors because a reused holder keeps the last row's state.
        if (i == 0) {
            viewHolder.mTvNumLear.setVisibility(View.GONE);
            viewHolder.mIvNumLear.setVisibility(View.VISIBLE);
            viewHolder.mIvNumLear.setBackgroundResource(R.mipmap.icon_phb_1);
            viewHolder.mTvName.setTextColor(Color.parseColor("#FF9343"));
            viewHolder.mTvDuration.setTextColor(Color.parseColor("#FF9343"));
        } else if (i == 1) {
            viewHolder.mTvNumLear.setVisibility(View.GONE);
            viewHolder.mIvNumLear.setVisibility(View.VISIBLE);
            viewHolder.mIvNumLear.setBackgroundResource(R.mipmap.icon_phb_2);
            viewHolder.mTvName.setTextColor(Color.parseColor("#FF9343"));
            viewHolder.mTvDuration.setTextColor(Color.parseColor("#FF9343"));
        } else if (i == 2) {
            viewHolder.mTvNumLear.setVisibility(View.GONE);
            viewHolder.mIvNumLear.setVisibility(View.VISIBLE);
            viewHolder.mIvNumLear.setBackgroundResource(R.mipmap.icon_phb_3);
            viewHolder.mTvName.setTextColor(Color.parseColor("#FF9343"));
            viewHolder.mTvDuration.setTextColor(Color.parseColor("#FF9343"));
        } else {
            viewHolder.mTvNumLear.setVisibility(View.VISIBLE);
            viewHolder.mIvNumLear.setVisibility(View.GONE);
            viewHolder.mTvNumLear.setText("" + (i + 1));
            viewHolder.mTvName.setTextColor(Color.parseColor("#000000"));
            viewHolder.mTvDuration.setTextColor(Color.parseColor("#000000"));
        }

    }

    @Override
    public int getItemCount() {
        return mHomehopspot == null ? 0 : mHomehopspot.size();
    }

    public static class LearnrankViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvContants;
        public TextView mTvName;
        public TextView mTvDuration;
        public TextView mTvNumLear;
        public ImageView mIvNumLear;


        public LearnrankViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvContants = itemView.findViewById(R.id.iv_lear);
            mTvName = itemView.findViewById(R.id.tv_name_lear);
            mTvDuration = itemView.findViewById(R.id.tv_duration_lear);
            mTvNumLear = itemView.findViewById(R.id.tv_num_lear);
            mIvNumLear = itemView.findViewById(R.id.iv_num_lear);
        }
    }


}
