/*
 * Shows course entries, each with a name, a description, the first listed doctor's name, position,
 * hospital and round avatar, a cover image and VIP markers. ListAdapter keeps the current list and
 * compares each submitted list with DIFF_CALLBACK. onCreateViewHolder inflates a row into a
 * CourseViewHolder, and onBindViewHolder fills it from the item at that position. The constructor
 * converts the image sizes from dp to pixels once, and Glide loads each image at that size.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DelegatingHolder;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.bean.ResponseAnalysisShare;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CourseListAdapter extends ListAdapter {

    public static final AnalysisShareDiffCallback DIFF_CALLBACK = new AnalysisShareDiffCallback();

    public final DelegatingHolder listener;
    public final int imageWidth;
    public final int imageHeight;
    public final int headWidth;
    public final int headHeight;

    public CourseListAdapter(DelegatingHolder listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        this.imageWidth = SizeUtils.dp2px(116.0f);
        this.imageHeight = SizeUtils.dp2px(66.0f);
        this.headWidth = SizeUtils.dp2px(56.0f);
        this.headHeight = SizeUtils.dp2px(56.0f);
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CourseViewHolder viewHolder = (CourseViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ResponseAnalysisShare.DataDTOX.DataDTO item = (ResponseAnalysisShare.DataDTOX.DataDTO) getItem(position);
        viewHolder.title.setText(item.getCourse_name());
        viewHolder.description.setText(item.getDescription());
        List<ResponseAnalysisShare.DataDTOX.DataDTO.DoctorListDTO> doctor_list = item.getDoctor_list();
        Intrinsics.checkNotNullExpressionValue(doctor_list, "getDoctor_list(...)");
        // Only the first doctor is shown. An empty list gives null, and the doctor texts are then
        // cleared so a recycled row keeps none of the previous doctor's text. A null list fails
        // the check above with a NullPointerException.
        ResponseAnalysisShare.DataDTOX.DataDTO.DoctorListDTO doctorListDTO = (ResponseAnalysisShare.DataDTOX.DataDTO.DoctorListDTO) CollectionsKt.firstOrNull(doctor_list);
        if (doctorListDTO != null) {
            viewHolder.name.setText(doctorListDTO.getName());
            viewHolder.position.setText(doctorListDTO.getPosition());
            viewHolder.hospital.setText(doctorListDTO.getHospital());
        } else {
            viewHolder.name.setText("");
            viewHolder.position.setText("");
            viewHolder.hospital.setText("");
        }
        ImageView image = viewHolder.image;
        Glide.with(image).clear(image);
        ((RequestBuilder) Glide.with(image).load(item.getImage()).override(this.imageWidth, this.imageHeight)).into(image);
        ImageView headImage = viewHolder.headImage;
        // Clearing matters most here because the avatar is loaded only when a doctor exists.
        // Without it, a recycled row would keep the previous row's avatar.
        Glide.with(headImage).clear(headImage);
        if (doctorListDTO != null) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(headImage).load(doctorListDTO.getHead_image()).override(this.headWidth, this.headHeight)).circleCrop()).into(headImage);
        }

        Integer vip = item.getVip();
        // Only a vip of 1 shows the icon and badge, and the label also needs AppGlobals.userLevel
        // to be 0. Any other value, null included, hides all three, which resets a row reused from
        // a VIP item. The values 0 and 8 are View.VISIBLE and View.GONE.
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
        // The handler captures the position at bind time, and it changes only when the row is
        // bound again.
        viewHolder.itemView.setOnClickListener(new ClickDispatcher(this, position, 5));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558441, parent, false);
        return new CourseViewHolder(inflate);
    }
}
