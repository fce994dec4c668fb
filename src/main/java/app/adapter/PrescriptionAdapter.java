/*
 * Shows course cards in CourseCardHolder rows, each with a name, a rounded 170×100 dp cover and
 * VIP markers. ListAdapter keeps the current list and compares each new one with DIFF_CALLBACK.
 * onBindViewHolder fills a card from the item at its position and attaches a click handler.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.NavigatorWrapper;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.ixnerix.yxt.AppGlobals;
import com.bumptech.glide.RequestBuilder;
import com.ixnerix.yxt.bean.ResponsePrescriptionList;
import com.ixnerix.yxt.ui.widget.RoundCornerImageView;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionAdapter extends ListAdapter {

    public static final PrescriptionDiffCallback DIFF_CALLBACK = new PrescriptionDiffCallback();

    public final NavigatorWrapper listener;
    public final int imageWidth;
    public final int imageHeight;

    public PrescriptionAdapter(NavigatorWrapper listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        this.imageWidth = SizeUtils.dp2px(170.0f);
        this.imageHeight = SizeUtils.dp2px(100.0f);
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CourseCardHolder viewHolder = (CourseCardHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ResponsePrescriptionList.DataDTOX.DataDTO item = (ResponsePrescriptionList.DataDTOX.DataDTO) getItem(position);
        viewHolder.title.setText(item.getCourse_name());
        RoundCornerImageView cover = viewHolder.cover;
        // Clearing the recycled view's previous request keeps the last card's cover from staying
        // visible while the new one loads.
        Glide.with(cover).clear(cover);
        ((RequestBuilder) Glide.with(cover).load(item.getImage()).override(this.imageWidth, this.imageHeight)).into(cover);
        Integer vip = item.getVip();
        // A vip of 1 shows the icon and badge, and shows the label only while AppGlobals.userLevel
        // is 0. Null or any other value hides all three, so a recycled VIP card is reset. The
        // values 0 and 8 are View.VISIBLE and View.GONE.
        if (vip != null && vip.intValue() == 1) {
            viewHolder.vipIcon.setVisibility(0);
            viewHolder.vipBadge.setVisibility(0);
            if (AppGlobals.userLevel == 0) {
                viewHolder.vipLabel.setVisibility(0);
            } else {
                viewHolder.vipLabel.setVisibility(8);
            }
        } else {
            viewHolder.vipIcon.setVisibility(8);
            viewHolder.vipLabel.setVisibility(8);
            viewHolder.vipBadge.setVisibility(8);
        }
        // The handler captures the position at bind time, and it changes only when the card is
        // bound again.
        viewHolder.itemView.setOnClickListener(new ClickDispatcher(this, position, 16));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558462, parent, false);
        return new CourseCardHolder(inflate);
    }
}
