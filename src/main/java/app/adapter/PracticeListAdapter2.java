/*
 * Shows ResponsePracticeList course entries with title, cover and VIP marks. CourseDiffCallback2
 * compares lists submitted to ListAdapter, and onCreateViewHolder inflates item_practice_course2
 * into a PracticeHolder. onBindViewHolder fills the row and the VIP views from the entry and from
 * AppGlobals.userLevel. Clicks go to a ClickDispatcher.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.ResponsePracticeList;

public final class PracticeListAdapter2 extends ListAdapter {

    public final PracticeClickListener listener;
    public final int imageWidth;
    public final int imageHeight;

    public PracticeListAdapter2(PracticeClickListener listener) {
        super(diffCallback);
        this.listener = listener;
        // Same fixed 116×66 dp cover size as the class list, converted to pixels once per adapter.
        this.imageWidth = SizeUtils.dp2px(116.0f);
        this.imageHeight = SizeUtils.dp2px(66.0f);
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ResponsePracticeList.DataDTO.CourseListDTO courseListDTO = (ResponsePracticeList.DataDTO.CourseListDTO) getItem(i);
        PracticeHolder practiceHolder = (PracticeHolder) holder;
        practiceHolder.titleView.setText(courseListDTO.getCourse_name());
        ImageView coverView = practiceHolder.coverView;
        // Cancels any load pending on this recycled view before starting the new one.
        Glide.with(coverView).clear(coverView);
        Glide.with(coverView).load(courseListDTO.getImage()).override(this.imageWidth, this.imageHeight).into(coverView);
        Integer vip = courseListDTO.getVip();
        // vip is a boxed Integer, so it is checked for null before unboxing; a null or any value
        // other than 1 hides all three VIP views.
        if (vip != null && vip.intValue() == 1) {
            practiceHolder.vipIcon.setVisibility(0);
            practiceHolder.vipBadgeView.setVisibility(0);
            // The text tag depends on the user level, while icon and badge show for every VIP row.
            if (AppGlobals.userLevel == 0) {
                practiceHolder.tagView.setVisibility(0);
            } else {
                practiceHolder.tagView.setVisibility(8);
            }
        } else {
            practiceHolder.vipIcon.setVisibility(8);
            practiceHolder.tagView.setVisibility(8);
            practiceHolder.vipBadgeView.setVisibility(8);
        }
        // The position passed along is the one from bind time, together with the constant 12.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, i, 12));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_practice_course2, parent, false);
        return new PracticeHolder(inflate);
    }

    public static final CourseDiffCallback2 diffCallback = new CourseDiffCallback2();
}
