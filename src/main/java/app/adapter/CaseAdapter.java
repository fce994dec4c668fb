/*
 * Binds one doctor's courses to course cards. onCreateViewHolder inflates the card into a
 * CourseCardHolder, and onBindViewHolder fills its title, cover and VIP views from the item at
 * that position. It then attaches a ClickDispatcher of kind 4 with that position. ListAdapter
 * compares submitted lists with the shared DIFF_CALLBACK.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DataHolder;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.bean.ResponseDoctorClass;
import com.ixnerix.yxt.ui.widget.RoundCornerImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for the courses of one doctor on the doctor page (DoctorCaseFragment), shown in
 * course-card holders with a cover and a VIP marker. A tap opens the course (ClickDispatcher
 * kind 4).
 */
public final class CaseAdapter extends ListAdapter {

    /**
     * One instance is shared by every adapter and handed to ListAdapter in the constructor.
     */
    public static final DoctorClassDiffCallback DIFF_CALLBACK = new DoctorClassDiffCallback();

    public final DataHolder listener;
    public final int imageWidth;
    public final int imageHeight;

    public CaseAdapter(DataHolder listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        // The cover target size is computed once per adapter from 170 by 100 dp, so every bind
        // asks Glide for the same size. At density 3.0 that is 510 by 300 px.
        this.imageWidth = SizeUtils.dp2px(170.0f);
        this.imageHeight = SizeUtils.dp2px(100.0f);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CourseCardHolder viewHolder = (CourseCardHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ResponseDoctorClass.DataDTOX.DataDTO item = (ResponseDoctorClass.DataDTOX.DataDTO) getItem(position);
        viewHolder.title.setText(item.getCourse_name());
        RoundCornerImageView cover = viewHolder.cover;
        // Clearing first cancels any load still running for a recycled card, so an older cover
        // cannot land after the new one.
        Glide.with(cover).clear(cover);
        ((RequestBuilder) Glide.with(cover).load(item.getImage()).override(this.imageWidth, this.imageHeight)).into(cover);
        // As on the other course cards: the marker shows for vip 1, its label only to users
        // without VIP.
        Integer vip = item.getVip();
        // A null vip counts as no VIP. The null test comes before intValue, so a missing value
        // never unboxes.
        if (vip != null && vip.intValue() == 1) {
            viewHolder.vipIcon.setVisibility(View.VISIBLE);
            viewHolder.vipBadge.setVisibility(View.VISIBLE);
            // The label shows only while AppGlobals.userLevel is 0; any other level hides it.
            viewHolder.vipLabel.setVisibility(AppGlobals.userLevel == 0 ? View.VISIBLE : View.GONE);
        } else {
            viewHolder.vipIcon.setVisibility(View.GONE);
            viewHolder.vipLabel.setVisibility(View.GONE);
            viewHolder.vipBadge.setVisibility(View.GONE);
        }
        // Each bind replaces the row's listener, so a recycled card always dispatches with the
        // position of its latest bind.
        viewHolder.itemView.setOnClickListener(new ClickDispatcher(this, position, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView attaches
        // the card itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558462, parent, false);
        return new CourseCardHolder(inflate);
    }
}
