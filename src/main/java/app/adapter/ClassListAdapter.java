/*
 * Shows ClassData courses as rows with title, duration, lesson count, cover image and VIP marks.
 * ListAdapter holds the current list, and the diff callback created with argument 2 decides which
 * rows change on an update. onCreateViewHolder inflates item_class_list into a ClassHolder, and
 * onBindViewHolder fills it. A row click is passed to a ClickDispatcher along with the row's
 * current position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CallbackAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.ClassData;
import com.ixnerix.yxt.utils.DeviceIdUtils;

public final class ClassListAdapter extends ListAdapter {

    public final CallbackAdapter listener;
    public final int imageWidth;
    public final int imageHeight;

    public ClassListAdapter(CallbackAdapter listener) {
        super(diffCallback);
        this.listener = listener;
        // Fixed cover size in pixels for Glide's override: 116×66 dp, which comes to about 232×132
        // px at a screen density of 2.
        this.imageWidth = SizeUtils.dp2px(116.0f);
        this.imageHeight = SizeUtils.dp2px(66.0f);
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ClassData classData = (ClassData) getItem(i);
        ClassHolder classHolder = (ClassHolder) holder;
        classHolder.titleView.setText(classData.getCourse_name());
        classHolder.durationView.setText(DeviceIdUtils.formatDuration(classData.getVideo_total_time()));
        // Builds the lesson count label around the number, so a value of 12 reads "共12讲".
        classHolder.lessonCountView.setText("共" + classData.getVideo_total_num() + "讲");
        ImageView coverView = classHolder.coverView;
        // Clearing first cancels any load still pending from the row this recycled holder showed
        // before, so an old cover can't land on the new row.
        Glide.with(coverView).clear(coverView);
        Glide.with(coverView).load(classData.getImage()).override(this.imageWidth, this.imageHeight).into(coverView);
        // Only a vip value of exactly 1 shows the VIP views. The tag also requires a user level of 0.
        if (classData.getVip() == 1) {
            classHolder.vipIcon.setVisibility(0);
            classHolder.vipBadgeView.setVisibility(0);
            if (AppGlobals.userLevel == 0) {
                classHolder.vipTag.setVisibility(0);
            } else {
                classHolder.vipTag.setVisibility(8);
            }
        } else {
            classHolder.vipIcon.setVisibility(8);
            classHolder.vipTag.setVisibility(8);
            classHolder.vipBadgeView.setVisibility(8);
        }
        // The position is read when the click happens rather than taken from the bind, so it stays
        // right after items move. A click on a row that is being removed or is not yet laid out
        // gets NO_POSITION and is dropped.
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getBindingAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                new ClickDispatcher(this, current, 3).onClick(v);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_list, parent, false);
        return new ClassHolder(inflate);
    }

    public static final DiffItemCallback diffCallback = new DiffItemCallback(2);
}
