/*
 * Shows a lesson's videos as rows with a rounded thumbnail, a title and a watch-progress label,
 * and highlights the row whose content id matches the one set with setContentId. When hasTesting
 * is set, the first row uses a layout that also holds a testing entry. TestingViewHolder extends
 * ViewHolder, so one binding path fills both kinds of row. Row taps and testing taps go to
 * OnTestingItemClickListener. Category type, content id and the testing flag are plain fields read
 * during binding, so they take effect only on rows bound after they are set.
 */
package com.ixnerix.yxt.ui.lesson.videoplay;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.base.GlideOptions;
import com.ixnerix.yxt.model.bean.LessonRecordEntity;
import com.ixnerix.yxt.utils.DimensUtils;

import java.util.ArrayList;
import java.util.List;

public class LessonVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<LessonRecordEntity> lessonRecords = new ArrayList<>();
    /**
     * The value 6 hides the progress label in every row.
     */
    private int category_type;
    /**
     * Content id of the video being played; the row with this id gets the highlight color.
     */
    private int contentId;
    /**
     * When true, position 0 gets the testing layout but still shows lessonRecords.get(0), so the
     * item count stays equal to the list size.
     */
    private boolean hasTesting;

    public void setLessonRecords(List<LessonRecordEntity> lessonRecords) {
        // Clearing first makes this a replace that reuses the append path and its refresh.
        this.lessonRecords.clear();
        addLessonRecords(lessonRecords);
    }

    public void addLessonRecords(List<LessonRecordEntity> lessonRecords) {
        this.lessonRecords.addAll(lessonRecords);
        notifyDataSetChanged();
    }

    public void setCategory_type(int category_type) {
        this.category_type = category_type;
    }

    public void setOnTestingItemClickListener(OnTestingItemClickListener onTestingItemClickListener) {
        this.onTestingItemClickListener = onTestingItemClickListener;
    }

    private OnTestingItemClickListener onTestingItemClickListener;

    public interface OnTestingItemClickListener {
        void onItemClick(LessonRecordEntity lessonRecordEntity);

        void onTestingClick();
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void hasTesting(boolean hasTesting) {
        this.hasTesting = hasTesting;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with hasTesting true and three records, the view types are 1, 0 and 0; with
        // hasTesting false they are all 0.
        if (hasTesting && position == 0) {
            return 1;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 0 gets the testing layout.
        if (viewType == 0) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_play_list, parent, false));
        }
        return new TestingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_list_with_testing, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position1) {
        // The cast holds for both kinds of holder, because TestingViewHolder is a subclass of
        // ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        if (holder instanceof TestingViewHolder) {
            // The testing handler calls onTestingItemClickListener when tapped, so a listener must
            // be set before the testing row can be tapped.
            setOnTestingClick((TestingViewHolder) holder);
        }
        int position = position1;
        final LessonRecordEntity lessonRecordEntity = lessonRecords.get(position);
        // The 2 dp corner radius is converted to pixels for the current screen before
        // RoundedCorners is applied.
        GlideApp.with(viewHolder.mIvVideo).load(lessonRecordEntity.getThumb()).centerCrop().apply(GlideOptions.bitmapTransform(new RoundedCorners(DimensUtils.dip2px(viewHolder.mIvVideo.getContext(), 2.0F)))).error(R.mipmap.img_nobanner).into(viewHolder.mIvVideo);
        viewHolder.mTvVideoName.setText(lessonRecordEntity.getTitle());

        // Both branches set a color, so a recycled row never keeps the highlight from its earlier
        // lesson.
        if (contentId == lessonRecordEntity.getContentid()) {
            viewHolder.mTvVideoName.setTextColor(viewHolder.mTvVideoName.getContext().getResources().getColor(R.color.cyan_main));
        } else {
            viewHolder.mTvVideoName.setTextColor(viewHolder.mTvVideoName.getContext().getResources().getColor(R.color.gray_34363d));
        }

        //分类 6 不显示观看进度
        if (6 == category_type) {
            viewHolder.mTvVideoProgress.setVisibility(View.GONE);
        } else {
            viewHolder.mTvVideoProgress.setVisibility(View.VISIBLE);
        }

        // Empty progress shows "not watched", exactly "100%" shows "finished", and any other value
        // is appended to "watched up to"; for example, "45%" shows 已观看至45%.
        if (TextUtils.isEmpty(lessonRecordEntity.getProgress())) {
            viewHolder.mTvVideoProgress.setText("未观看");
        } else {
            if ("100%".equals(lessonRecordEntity.getProgress())) {
                viewHolder.mTvVideoProgress.setText("已看完");
            } else {
                viewHolder.mTvVideoProgress.setText("已观看至" + lessonRecordEntity.getProgress());
            }
        }

        // The row listener is attached only if a listener exists at bind time; rows bound earlier
        // get it on the next refresh.
        if (onTestingItemClickListener != null) {
            viewHolder.mRlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured when the row was bound.
                    onTestingItemClickListener.onItemClick(lessonRecords.get(position));

                }
            });

        }

    }

    private void setOnTestingClick(TestingViewHolder holder) {
        holder.mRlTesting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTestingItemClickListener.onTestingClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return lessonRecords.size();
    }

    public LessonRecordEntity getItem(int position) {

        // A negative position, such as RecyclerView.NO_POSITION (-1), falls back to the first
        // record; an empty list still throws.
        if (position >= 0) {
            return lessonRecords.get(position);
        } else {
            return lessonRecords.get(0);
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvVideo;
        public TextView mTvVideoName;
        public TextView mTvVideoProgress;
        public TextView tv_type;
        public RelativeLayout mRlContent;

        public ViewHolder(View view) {
            super(view);

            mIvVideo = (ImageView) view.findViewById(R.id.iv_video_list);
            mTvVideoName = (TextView) view.findViewById(R.id.tv_video_list_name);
            mTvVideoProgress = (TextView) view.findViewById(R.id.tv_video_list_progress);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            mRlContent = view.findViewById(R.id.rl_content);
        }
    }

    /**
     * Adds the rl_testing container that the testing layout has and the plain row layout does not.
     */
    public static class TestingViewHolder extends ViewHolder {
        public RelativeLayout mRlTesting;

        public TestingViewHolder(View view) {
            super(view);
            mRlTesting = view.findViewById(R.id.rl_testing);
        }
    }
}
