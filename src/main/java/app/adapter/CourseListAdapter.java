package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DelegatingHolder;
import app.views.ViewInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixnerix.yxt.bean.ResponseAnalysisShare;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for course rows. Each row shows the course text and cover, one doctor from the course's
 * doctor list, and a VIP marker.
 */
public final class CourseListAdapter extends ListAdapter {

    public static final CourseDiffCallback DIFF_CALLBACK = new CourseDiffCallback();

    public final CourseItemListener listener;
    public final int imageWidth;
    public final int imageHeight;
    public final int headWidth;
    public final int headHeight;

    public CourseListAdapter(DelegatingHolder listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        // Image sizes are worked out once per adapter and reused in every bind, so each Glide
        // request asks for the same target size.
        this.imageWidth = com.bumptech.glide.d_2.d(116.0f);
        this.imageHeight = com.bumptech.glide.d_2.d(66.0f);
        this.headWidth = com.bumptech.glide.d_2.d(56.0f);
        this.headHeight = com.bumptech.glide.d_2.d(56.0f);
    }

    @Override
    public final int getItemCount() {
        return a.f.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CourseViewHolder viewHolder = (CourseViewHolder) holder;
        Intrinsics.g(viewHolder, "holder");
        ResponseAnalysisShare.DataDTOX.DataDTO item = (ResponseAnalysisShare.DataDTOX.DataDTO) getItem(position);
        viewHolder.title.setText(item.getCourse_name());
        viewHolder.description.setText(item.getDescription());
        List<ResponseAnalysisShare.DataDTOX.DataDTO.DoctorListDTO> doctor_list = item.getDoctor_list();
        Intrinsics.f(doctor_list, "getDoctor_list(...)");
        // The row shows a single doctor, taken from the doctor list.
        ResponseAnalysisShare.DataDTOX.DataDTO.DoctorListDTO doctorListDTO = (ResponseAnalysisShare.DataDTOX.DataDTO.DoctorListDTO) B4.n_2.M0(doctor_list);
        viewHolder.name.setText(doctorListDTO.getName());
        viewHolder.position.setText(doctorListDTO.getPosition());
        viewHolder.hospital.setText(doctorListDTO.getHospital());
        ImageView image = viewHolder.image;
        // Clearing first cancels any load still pending from this holder's previous row, so a late
        // image cannot land on the recycled view.
        Glide.with(image).clear(image);
        ((RequestBuilder) Glide.with(image).load(item.getImage()).override(this.imageWidth, this.imageHeight)).into(image);
        ImageView headImage = viewHolder.headImage;
        Glide.with(headImage).clear(headImage);
        ((RequestBuilder) ((RequestBuilder) Glide.with(headImage).load(doctorListDTO.getHead_image()).override(this.headWidth, this.headHeight)).d()).into(headImage);

        // Only a vip value of exactly 1 shows the marker. Null or any other value hides all three
        // VIP views, which also resets a recycled holder.
        Integer vip = item.getVip();
        if (vip != null && vip.intValue() == 1) {
            viewHolder.vipIcon.setVisibility(0);
            viewHolder.vipBadge.setVisibility(0);
            // The label needs the VIP condition and this flag to be zero. The icon and badge
            // ignore the flag.
            if (com.bumptech.glide.d_2.a == 0) {
                viewHolder.vipLabel.setVisibility(0);
            } else {
                viewHolder.vipLabel.setVisibility(8);
            }
        } else {
            viewHolder.vipIcon.setVisibility(8);
            viewHolder.vipLabel.setVisibility(8);
            viewHolder.vipBadge.setVisibility(8);
        }
        // A new listener is made on each bind so it carries the position bound here.
        viewHolder.itemView.setOnClickListener(new PositionClickListener(this, position, 5));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.g(parent, "parent");
        View inflate = ViewInflater.inflate(parent, 2131558441, parent, false, "inflate(...)");
        return new CourseViewHolder(inflate);
    }
}
