/*
 * Binds ResponseStudyHistory entries into rows that show the course name, video count, total
 * duration, a progress label, VIP markers and a cover image. ListAdapter diffs submitted lists
 * with DIFF_CALLBACK, and getItem reads the current list. The label comes from watched counters:
 * rule_two against the total video time and, when is_exam is 1, also rule_three against the video
 * count. The result is a finished label with the status view hidden, a percentage, or a
 * not-started label.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.ResponseStudyHistory;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.jvm.internal.Intrinsics;

import com.ixnerix.yxt.utils.DeviceIdUtils;

public final class StudyHistoryAdapter extends ListAdapter {

    public static final StudyHistoryDiffCallback DIFF_CALLBACK = new StudyHistoryDiffCallback();

    public final ItemSelectListener listener;

    public final int coverWidth;

    public final int coverHeight;

    public StudyHistoryAdapter(ItemSelectListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        // 116 by 70 dp in pixels; covers are resized to this.
        this.coverWidth = SizeUtils.dp2px(116.0f);
        this.coverHeight = SizeUtils.dp2px(70.0f);
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_history, parent, false);
        return new StudyHistoryHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String examStatusText;
        BigDecimal watchedPercent;
        BigDecimal timeRatio;
        BigDecimal countRatio;
        BigDecimal percent;
        Intrinsics.checkNotNullParameter(holder, "holder");
        StudyHistoryHolder studyHistoryHolder = (StudyHistoryHolder) holder;
        Object item = getItem(position);
        StudyHistoryHolder historyHolder = studyHistoryHolder;
        ResponseStudyHistory.DataDTOX.DataDTO dataDTO = (ResponseStudyHistory.DataDTOX.DataDTO) item;
        historyHolder.courseName.setText(dataDTO.getCourse_name());
        // The count sits between fixed prefix and suffix text; a null total would print as "null".
        historyHolder.videoCountText.setText("共" + dataDTO.getVideo_total_num() + "讲");
        TextView durationText = historyHolder.durationText;
        Number video_total_time = dataDTO.getVideo_total_time();
        Intrinsics.checkNotNullExpressionValue(video_total_time, "getVideo_total_time(...)");
        // The Kotlin check throws a NullPointerException for a null total time before the duration
        // is formatted.
        durationText.setText(DeviceIdUtils.formatDuration(video_total_time.intValue()));
        TextView statusText = historyHolder.statusText;
        // Reset to visible on every bind, because the finished case below hides it and holders are
        // reused.
        statusText.setVisibility(0);
        Integer is_exam = dataDTO.getIs_exam();
        if (is_exam != null && is_exam.intValue() == 1) {
            Integer rule_two = dataDTO.getRule_two();
            // The not-started label is used only when rule_two and rule_three are both non-null
            // and zero; every other combination falls through. rule_two is reused here to hold
            // rule_three.
            if (rule_two == null || rule_two.intValue() != 0 || (rule_two = dataDTO.getRule_three()) == null || rule_two.intValue() != 0) {
                // Finished means both counters equal their totals exactly, compared as objects.
                if (Intrinsics.areEqual(dataDTO.getRule_two(), dataDTO.getVideo_total_time()) && Intrinsics.areEqual(dataDTO.getRule_three(), dataDTO.getVideo_total_num())) {
                    statusText.setVisibility(8);
                    examStatusText = "已学完";
                } else {
                    BigDecimal zeroTimeRatio = new BigDecimal(0);
                    Integer totalTime = dataDTO.getVideo_total_time();
                    // Each ratio is rounded half-up to two decimals; a zero total gives a zero
                    // ratio instead of dividing by zero.
                    if (totalTime == null || totalTime.intValue() != 0) {
                        BigDecimal watchedTime = new BigDecimal(dataDTO.getRule_two().intValue());
                        Number totalTimeValue = dataDTO.getVideo_total_time();
                        Intrinsics.checkNotNullExpressionValue(totalTimeValue, "getVideo_total_time(...)");
                        timeRatio = watchedTime.divide(new BigDecimal(totalTimeValue.intValue()), 2, RoundingMode.HALF_UP);
                        Intrinsics.checkNotNullExpressionValue(timeRatio, "divide(...)");
                    } else {
                        timeRatio = zeroTimeRatio;
                    }
                    BigDecimal zeroCountRatio = new BigDecimal(0);
                    Integer video_total_num = dataDTO.getVideo_total_num();
                    if (video_total_num == null || video_total_num.intValue() != 0) {
                        BigDecimal watchedCount = new BigDecimal(dataDTO.getRule_three().intValue());
                        Number totalNumValue = dataDTO.getVideo_total_num();
                        Intrinsics.checkNotNullExpressionValue(totalNumValue, "getVideo_total_num(...)");
                        countRatio = watchedCount.divide(new BigDecimal(totalNumValue.intValue()), 2, RoundingMode.HALF_UP);
                        Intrinsics.checkNotNullExpressionValue(countRatio, "divide(...)");
                    } else {
                        countRatio = zeroCountRatio;
                    }
                    Integer totalTimeCheck = dataDTO.getVideo_total_time();
                    if (totalTimeCheck == null || totalTimeCheck.intValue() != 0) {
                        Integer totalNumCheck = dataDTO.getVideo_total_num();
                        if (totalNumCheck == null || totalNumCheck.intValue() != 0) {
                            // With both totals nonzero, the two ratios are averaged and made a
                            // whole percent. For example, 30 of 120 gives 0.25 and 1 of 3 gives
                            // 0.33; 0.58 / 2 rounds to 0.29, and movePointRight(2) yields 29.
                            // setScale(0) needs no rounding mode because the scale is already 0.
                            percent = timeRatio.add(countRatio).divide(new BigDecimal(2), 2, RoundingMode.HALF_UP).movePointRight(2).setScale(0);
                        } else {
                            // With one total at zero, that ratio is zero, so the sum is the other
                            // ratio alone; for example, 0.40 becomes 40.
                            percent = timeRatio.add(countRatio).movePointRight(2).setScale(0);
                        }
                    } else {
                        percent = timeRatio.add(countRatio).movePointRight(2).setScale(0);
                    }
                    String percentText = "1";
                    // compareTo returns at most 1, so this tests for percent above zero. A percent
                    // that rounds to 0, such as 1 of 1000 giving 0.00, is shown as 1.
                    if (percent.compareTo(BigDecimal.ZERO) >= 1) {
                        String percentString = percent.toString();
                        Intrinsics.checkNotNull(percentString);
                        percentText = percentString;
                    }
                    examStatusText = "已观看至" + percentText + "%";
                }
            } else {
                examStatusText = "未开始";
            }
        } else {
            Integer rule_two = dataDTO.getRule_two();
            // Only the time counter matters here; a null or zero rule_two takes the not-started
            // label.
            if (rule_two != null && rule_two.intValue() != 0) {
                if (Intrinsics.areEqual(rule_two, dataDTO.getVideo_total_time())) {
                    statusText.setVisibility(8);
                    examStatusText = "已学完";
                } else {
                    BigDecimal watchedTime = new BigDecimal(dataDTO.getRule_two().intValue());
                    Number totalTimeValue = dataDTO.getVideo_total_time();
                    Intrinsics.checkNotNullExpressionValue(totalTimeValue, "getVideo_total_time(...)");
                    // For example, 45 watched of 60 gives 0.75, shown as 75. A zero total gives
                    // ZERO, which the check below shows as 1.
                    watchedPercent = totalTimeValue.intValue() == 0 ? BigDecimal.ZERO : watchedTime.divide(new BigDecimal(totalTimeValue.intValue()), 2, RoundingMode.HALF_UP).movePointRight(2).setScale(0);
                    String percentText = "1";
                    if (watchedPercent.compareTo(BigDecimal.ZERO) >= 1) {
                        String percentString = watchedPercent.toString();
                        Intrinsics.checkNotNull(percentString);
                        percentText = percentString;
                    }
                    examStatusText = "已观看至" + percentText + "%";
                }
            } else {
                examStatusText = "未开始";
            }
        }
        statusText.setText(examStatusText);
        Integer vip = dataDTO.getVip();
        View vipDivider = historyHolder.vipDivider;
        ImageView vipIcon = historyHolder.vipIcon;
        TextView vipMark = historyHolder.vipMark;
        // Markers show only for vip 1; null or any other value hides all three, so recycled rows
        // lose them.
        if (vip == null || vip.intValue() != 1) {
            vipIcon.setVisibility(8);
            vipMark.setVisibility(8);
            vipDivider.setVisibility(8);
        } else {
            vipIcon.setVisibility(0);
            vipDivider.setVisibility(View.VISIBLE);
            // The global user level is read at bind time, so a change shows only on rows that are
            // rebound.
            if (AppGlobals.userLevel == 0) {
                vipMark.setVisibility(0);
            } else {
                vipMark.setVisibility(8);
            }
        }
        ImageView coverImage = historyHolder.coverImage;
        // Clearing cancels a pending load on the reused view before the new cover is requested.
        Glide.with(coverImage).clear(coverImage);
        Glide.with(coverImage).load(dataDTO.getImage()).override(this.coverWidth, this.coverHeight).into(coverImage);
        // The bind-time position is handed to a new listener on every bind.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, position, 22));
    }
}
