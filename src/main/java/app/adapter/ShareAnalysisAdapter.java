/*
 * Lists shared analyses as cards with the course name, an expandable description, the first
 * doctor's name, position and hospital, and a cover image. VIP entries also show arrow and divider
 * views, plus a tag view that appears only while AppGlobals.userLevel is 0. Items are diffed by
 * AnalysisShareDiffCallback, and clicks go to ClickDispatcher with code 0 and the position at bind
 * time.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AdapterCallback;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.bean.ResponseAnalysisShare;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ShareAnalysisAdapter extends ListAdapter {

    public final int coverHeight;
    public final int coverWidth;
    

    /**
     * Kept from the constructor; not read inside this class.
     */
    public final AdapterCallback listener;
    
    public static final AnalysisShareDiffCallback SHARE_DIFF_CALLBACK = new AnalysisShareDiffCallback();

    public ShareAnalysisAdapter(AdapterCallback listener) {
        super(SHARE_DIFF_CALLBACK);
        this.listener = listener;
       
        // Cover width and height come from 116 and 66 dp converted once here, then are reused for
        // every bind.
        this.coverWidth = SizeUtils.dp2px(116.0f);
        this.coverHeight = SizeUtils.dp2px(66.0f);
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExpandableTextViewHolder viewHolder;
        viewHolder = (ExpandableTextViewHolder) holder;
       
        ResponseAnalysisShare.DataDTOX.DataDTO blogItem = (ResponseAnalysisShare.DataDTOX.DataDTO) getItem(position);
        
        String courseName = blogItem.getCourse_name();
        viewHolder.titleView.setText(courseName);
        String description = blogItem.getDescription();
        viewHolder.expandableText.setContent(description);
        Collection doctorList = blogItem.getDoctor_list();

        // Only the first doctor of the list is shown
        if (doctorList != null && !doctorList.isEmpty()) {
            List<ResponseAnalysisShare.DataDTOX.DataDTO.DoctorListDTO> doctors = blogItem.getDoctor_list();

            ResponseAnalysisShare.DataDTOX.DataDTO.DoctorListDTO firstDoctor = (ResponseAnalysisShare.DataDTOX.DataDTO.DoctorListDTO) CollectionsKt.first(doctors);
            String name = firstDoctor.getName();
            viewHolder.nameView.setText(name);
            String position2 = firstDoctor.getPosition();
            viewHolder.timeView.setText(position2);
            String hospital = firstDoctor.getHospital();
            viewHolder.statusView.setText(hospital);
        } else {
            // A null or empty list clears all three text views; otherwise a recycled holder would
            // still show the previous item's doctor.
            viewHolder.nameView.setText("");
            viewHolder.timeView.setText("");
            viewHolder.statusView.setText("");
        }
        
        ImageView imageView = viewHolder.avatarView;
        // Clearing first cancels any cover request from the holder's earlier bind, so an older
        // image cannot land after the new one.
        Glide.with(imageView).clear(imageView);
        RequestManager requestManager = Glide.with(imageView);
        // Requesting at coverWidth by coverHeight pixels makes Glide decode to that size rather
        // than to the full source.
        String coverUrl = blogItem.getImage();
        ((RequestBuilder) requestManager.load(coverUrl).override(coverWidth, coverHeight)).into(imageView);
        Integer vip = blogItem.getVip();

        View dividerView = viewHolder.dividerView;
        ImageView arrowView = viewHolder.arrowView;
        View playIcon = viewHolder.tagView;
     
      
        // When vip is null or anything but 1, all three views are hidden with GONE; every branch
        // sets every view, so recycled holders keep no stale visibility.
        if (vip == null || vip.intValue() != 1) {
      
            arrowView.setVisibility(8);
            playIcon.setVisibility(8);
            dividerView.setVisibility(8);

        } else {
          
            arrowView.setVisibility(0);
            dividerView.setVisibility(0);
            // Even for VIP items the tag view only shows while the user level is 0.
            if (AppGlobals.userLevel == 0) {
                playIcon.setVisibility(0);
                
            } else {
                playIcon.setVisibility(8);
             
            }
        }
        
        // The position is captured at bind time, with code 0.
        viewHolder.itemView.setOnClickListener(new ClickDispatcher(this, position, 0));
       
    }
 
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        
        View view = 
            LayoutInflater.from(parent.getContext()).inflate(2131558436, parent, false);
        return new ExpandableTextViewHolder(view);
    }
    
}
