/*
 * Binds ClassData items to class-list rows. onCreateViewHolder inflates item_class_list into a
 * ClassHolder, and onBindViewHolder fills title, duration, lesson count, cover and VIP views.
 * Unlike the other adapters here, the click listener reads the holder's position at tap time
 * rather than at bind time. It then hands that position to a ClickDispatcher of kind 15. Lists are
 * diffed by diffCallback, a DiffItemCallback built with 9.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AdapterHolder2;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.ClassData;
import com.ixnerix.yxt.utils.DeviceIdUtils;

/**
 * Adapter for the course rows of the practice list (PatientListFragment): title, lesson count,
 * duration, cover and VIP marker, as in the class list. A tap opens the course (ClickDispatcher
 * kind 15).
 */
public final class PreparationClassAdapter extends ListAdapter {

    public final AdapterHolder2 listener;
    public final int imageWidth;
    public final int imageHeight;

    public PreparationClassAdapter(AdapterHolder2 listener) {
        // diffCallback is a static field declared at the end of the class. Static initialisation
        // runs before any constructor, so it is already set here.
        super(diffCallback);
        this.listener = listener;
        // The cover target is 116 by 66 dp, which at density 2.0 is 232 by 132 px.
        this.imageWidth = SizeUtils.dp2px(116.0f);
        this.imageHeight = SizeUtils.dp2px(66.0f);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ClassData classData = (ClassData) getItem(i);
        ClassHolder classHolder = (ClassHolder) holder;
        classHolder.titleView.setText(classData.getCourse_name());
        // DeviceIdUtils.formatDuration turns the total video time into display text.
        classHolder.durationView.setText(DeviceIdUtils.formatDuration(classData.getVideo_total_time()));
        // The lesson count is wrapped in the label, so a total of 12 reads 共12讲.
        classHolder.lessonCountView.setText("共" + classData.getVideo_total_num() + "讲");
        ImageView coverView = classHolder.coverView;
        Glide.with(coverView).clear(coverView);
        Glide.with(coverView).load(classData.getImage()).override(this.imageWidth, this.imageHeight).into(coverView);
        // Only a vip value of exactly 1 shows the VIP views; the tag only to users without VIP.
        if (classData.getVip() == 1) {
            classHolder.vipIcon.setVisibility(View.VISIBLE);
            classHolder.vipBadgeView.setVisibility(View.VISIBLE);
            classHolder.vipTag.setVisibility(AppGlobals.userLevel == 0 ? View.VISIBLE : View.GONE);
        } else {
            classHolder.vipIcon.setVisibility(View.GONE);
            classHolder.vipTag.setVisibility(View.GONE);
            classHolder.vipBadgeView.setVisibility(View.GONE);
        }
        // Reading the position when tapped keeps the click on the right item even if inserts or
        // removals moved this row without rebinding it.
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getBindingAdapterPosition();
            // NO_POSITION means the row no longer maps to an item, for example after removal. The
            // tap is dropped then.
            if (current != RecyclerView.NO_POSITION) {
                new ClickDispatcher(this, current, 15).onClick(v);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_list, parent, false);
        return new ClassHolder(inflate);
    }

    /**
     * This field is placed after the methods, but it is initialised with the class, before any
     * instance exists.
     */
    public static final DiffItemCallback diffCallback = new DiffItemCallback(9);
}
