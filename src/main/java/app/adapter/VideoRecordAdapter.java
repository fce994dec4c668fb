/*
 * Lists watched videos with title, duration and the share studied, shown as a progress bar and a
 * percentage. ListAdapter diffs the lists with a callback created with argument 1, and
 * onCreateViewHolder inflates item_video_record into a ProgressViewHolder. onBindViewHolder reads
 * the video duration and the user's study record from each VideoInfo. Clicks go to a
 * ClickDispatcher.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ListenerHolder;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.VideoInfo;
import com.ixnerix.yxt.utils.DeviceIdUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class VideoRecordAdapter extends ListAdapter {

    public final ListenerHolder listener;

    public VideoRecordAdapter(ListenerHolder listener) {
        super(diffCallback);
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ProgressViewHolder progressHolder = (ProgressViewHolder) holder;
        VideoInfo info = (VideoInfo) getItem(i);
        progressHolder.title.setText(info.getTitle());
        // The same duration value feeds both this label and the percentage below.
        progressHolder.subtitle.setText(DeviceIdUtils.formatDuration(info.getVideo().getDuration()));
        // Studied time as a whole-number percentage of the video duration
        BigDecimal duration = new BigDecimal(info.getVideo().getDuration());
        // The zero check avoids BigDecimal.divide, which throws ArithmeticException when dividing
        // by zero. Dividing at scale 2 and moving the point two places already gives scale 0, so
        // setScale(0) needs no rounding.
        BigDecimal percent = duration.signum() == 0 ? BigDecimal.ZERO : new BigDecimal(info.getUser_record().getStudy_time())
                .divide(duration, 2, RoundingMode.HALF_UP).movePointRight(2)
                .setScale(0);
        // Example: study time 45 of duration 120 gives 0.375, rounded half-up to 0.38, then 38. A
        // zero duration shows 0. A study time above the duration
        // gives more than 100.
        progressHolder.progressBar.setProgress(percent.floatValue());
        progressHolder.percentText.setText(percent.intValue() + "%");
        // The position comes from this bind and is passed with the constant 2.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, i, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_record, parent, false);
        return new ProgressViewHolder(inflate);
    }

    public static final DiffItemCallback diffCallback = new DiffItemCallback(1);
}
