/*
 * Shows course rows, each with the course name, lesson count, total video duration, a progress
 * text and a cover image. ListAdapter keeps the current list and compares updates by id through
 * ExamClassDiffCallback. onBindViewHolder builds the progress text by comparing rule_two with
 * video_total_time.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ListItemCallbacks;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixnerix.yxt.bean.ResponseExamineClassList;
import com.ixnerix.yxt.utils.DeviceIdUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.jvm.internal.Intrinsics;

public final class ExamClassAdapter extends ListAdapter {

    public static final ExamClassDiffCallback DIFF_CALLBACK = new ExamClassDiffCallback();

    public final ListItemCallbacks listener;
    public final int imageWidth;
    public final int imageHeight;

    public ExamClassAdapter(ListItemCallbacks listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        this.imageWidth = SizeUtils.dp2px(116.0f);
        this.imageHeight = SizeUtils.dp2px(66.0f);
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ExamClassViewHolder viewHolder = (ExamClassViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ResponseExamineClassList.DataDTOX.DataDTO item = (ResponseExamineClassList.DataDTOX.DataDTO) getItem(position);
        viewHolder.name.setText(item.getCourse_name());
        // Builds text such as 共12讲 ("12 lectures in total") from the video count.
        viewHolder.totalLessons.setText("共" + item.getVideo_total_num() + "讲");
        Number video_total_time = item.getVideo_total_time();
        Intrinsics.checkNotNullExpressionValue(video_total_time, "getVideo_total_time(...)");
        // The total is a Number that is cut to an int before formatting, and a null total throws
        // at the check above.
        viewHolder.duration.setText(DeviceIdUtils.formatDuration(video_total_time.intValue()));
        Integer rule_two = item.getRule_two();
        // A null or zero rule_two shows 未开始 ("not started"). A value equal to the total time shows
        // 已学完 ("finished"). Any other value shows a percentage of the total.
        if (rule_two != null && rule_two.intValue() != 0) {
            if (Intrinsics.areEqual(rule_two, item.getVideo_total_time())) {
                viewHolder.progress.setText("已学完");
            } else {
                Number ruleTwo = item.getRule_two();
                Intrinsics.checkNotNullExpressionValue(ruleTwo, "getRule_two(...)");
                BigDecimal bigDecimal = new BigDecimal(ruleTwo.intValue());
                Number videoTotalTime = item.getVideo_total_time();
                Intrinsics.checkNotNullExpressionValue(videoTotalTime, "getVideo_total_time(...)");
                // The ratio is rounded half-up to two decimals and then shifted to a whole
                // percent, which leaves scale 0, so setScale(0) needs no rounding mode. For
                // example, 300 of 1200 gives 0.25, shown as 25. 2 of 400 gives 0.005, which rounds
                // to 0.01 and shows 1. 1500 of 1200 gives 125. A zero total gives zero.
                BigDecimal scale = videoTotalTime.intValue() == 0 ? BigDecimal.ZERO : bigDecimal.divide(new BigDecimal(videoTotalTime.intValue()), 2, RoundingMode.HALF_UP).movePointRight(2).setScale(0);
                // A started course never shows less than 1%
                String percent;
                // compareTo below 1 means zero or less. So a ratio that rounds to 0.00, such as 4
                // of 1200, still shows 1%, and so does a zero total.
                if (scale.compareTo(BigDecimal.ZERO) < 1) {
                    percent = "1";
                } else {
                    percent = scale.toString();
                    Intrinsics.checkNotNull(percent);
                }
                viewHolder.progress.setText("已观看至" + percent + "%");
            }
        } else {
            viewHolder.progress.setText("未开始");
        }
        ImageView cover = viewHolder.cover;
        Glide.with(cover).clear(cover);
        ((RequestBuilder) Glide.with(cover).load(item.getImage()).override(this.imageWidth, this.imageHeight)).into(cover);
        viewHolder.itemView.setOnClickListener(new ClickDispatcher(this, position, 8));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558444, parent, false);
        return new ExamClassViewHolder(inflate);
    }
}
