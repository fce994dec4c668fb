/*
 * Shows a pop-up list of lesson records on top of a LessonVideoFragment parent and routes each tap
 * by the record's material type. newInstance packs the category, content id, total count, first
 * page of records and a train flag into the arguments, and bindEvent reads them back. initView
 * must run before bindEvent, because bindEvent uses the RecyclerView and text views that initView
 * looks up. More records are fetched page by page as the list scrolls, until the adapter holds the
 * total count.
 */
package com.ixnerix.yxt.ui.lesson;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.recyclerview.DividerItemDecoration;
import com.ixnerix.yxt.common.recyclerview.EndLessOnScrollListener;
import com.ixnerix.yxt.common.recyclerview.OnItemClickListener;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.ExamModelImp;
import com.ixnerix.yxt.model.VideoModelImp;
import com.ixnerix.yxt.model.bean.LessonRecordEntity;
import com.ixnerix.yxt.model.bean.LessonVideoListEntity;
import com.ixnerix.yxt.ui.industry.PdfLessonIndustryFragment;
import com.ixnerix.yxt.ui.lesson.videoplay.LessonVideoFragment;
import com.ixnerix.yxt.ui.lesson.videoplay.LessonVideoListAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class LessonVideoListFragment extends BaseFragment {

    private LessonVideoListAdapter lessonVideoListAdapter;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView mRecyclerview;
    private TextView mTvVideoListNum;
    private TextView mTvVideoListCollapse;
    private EndLessOnScrollListener endLessOnScrollListener;
    private List<LessonRecordEntity> data;

    /**
     * Callers must pass an ArrayList, because the list is cast to ArrayList so the Bundle can
     * store it as Serializable; any other List type throws ClassCastException here.
     */
    public static LessonVideoListFragment newInstance(int category_id,int contentid,int totalnum,List<LessonRecordEntity> data, boolean fromTrain){
        Bundle bundle=new Bundle();
        bundle.putInt("catid",category_id);
        bundle.putInt("contentid",contentid);
        bundle.putInt("totalnum",totalnum);
        bundle.putSerializable("data",(ArrayList) data);
        bundle.putBoolean("fromTrain",fromTrain);
        LessonVideoListFragment lessonVideoListFragment =new LessonVideoListFragment();
        lessonVideoListFragment.setArguments(bundle);
        return lessonVideoListFragment;
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    public void initView(View view) {
        mTvVideoListNum = (TextView) view.findViewById(R.id.tv_video_list_num);
        mTvVideoListCollapse = (TextView) view.findViewById(R.id.tv_video_list_collapse);
        mRecyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        mRecyclerview.addItemDecoration(new DividerItemDecoration(getContext(), 0));
    }

    @Override
    public void bindEvent() {
        initApi();
        lessonVideoListAdapter = new LessonVideoListAdapter();
        mRecyclerview.setAdapter(lessonVideoListAdapter);
        // Seeds the adapter with the records handed in at creation; onLoadMore later appends
        // further pages to this same adapter.
        lessonVideoListAdapter.setLessonRecords((List<LessonRecordEntity>) getArguments().getSerializable("data"));
        lessonVideoListAdapter.setContentId(getArguments().getInt("contentid"));
        // The header shows the server total, not the loaded count; for example, totalnum 25
        // displays "（25）" even when only 10 rows are loaded.
        mTvVideoListNum.setText("（" + getArguments().getInt("totalnum") + "）");
        mTvVideoListCollapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing simply pops this fragment and returns to the parent player.
                pop();
            }
        });
        mRecyclerview.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LessonRecordEntity lessonRecordEntity = lessonVideoListAdapter.getItem(position);
                String material_type = lessonRecordEntity.getMaterial_type();
                // An empty or null material type does nothing. The document check is a substring
                // test on the comma-joined string, so "doc", "ppt" and "pdf" all open the document
                // viewer in the parent's stack.
                if (!TextUtils.isEmpty(material_type))
                    if ("doc,ppt,pdf".contains(material_type)) {
                        ((LessonVideoFragment)getParentFragment()).start(PdfLessonIndustryFragment.newInstance(lessonRecordEntity.getContentid(), lessonRecordEntity.getCategory_name(), lessonRecordEntity.getCategory_id()));
                    } else if ("video".equals(material_type)) {
                        toLessonVideo(lessonRecordEntity);
                    } else if ("article".equals(material_type)) {
                        // Article records act only when category_type is 6; other article records
                        // are ignored.
                        if (lessonRecordEntity.getCategory_type() == 6) {
                            getMixContent(lessonRecordEntity.getContentid());
                        }

                    } else if ("text".equals(material_type)) {
                        start2ZhongYao(lessonRecordEntity.getCategory_type(), lessonRecordEntity.getContentid());
                    }
            }

            @Override
            public void onLongClick(View view, int position) {

            }

        }));
        // The scroll listener asks for the next page number, and each fetched page is appended to
        // the adapter.
        endLessOnScrollListener = new EndLessOnScrollListener((LinearLayoutManager) mRecyclerview.getLayoutManager()) {
            @Override
            public void onLoadMore(int current_page) {
                // This is the stop condition: with totalnum 25, loading continues at 20 items, and
                // setMore(false) ends paging once the adapter holds 25 or more.
                if (lessonVideoListAdapter.getItemCount() >= getArguments().getInt("totalnum")) {
                    endLessOnScrollListener.setMore(false);
                } else {
                    Observable<LessonVideoListEntity> lessonVideoListEntityObservable = null;
                    // The train flag picks the source: the course list is keyed by category only,
                    // and the video list by category and content id.
                    if (getArguments().getBoolean("fromTrain")) {
                        lessonVideoListEntityObservable = new ExamModelImp().getCourseList(getArguments().getInt("catid"), current_page);
                    } else {
                        lessonVideoListEntityObservable = new VideoModelImp().getVideoList(getArguments().getInt("catid"), getArguments().getInt("contentid"), current_page);
                    }
                    lessonVideoListEntityObservable.subscribe(new MyObserve<LessonVideoListEntity>(LessonVideoListFragment.this) {
                        @Override
                        protected void onSuccess(LessonVideoListEntity lessonVideoListEntity) {
                                lessonVideoListAdapter.addLessonRecords(lessonVideoListEntity.getItems());
                        }
                    });

                }
            }
        };
        mRecyclerview.addOnScrollListener(endLessOnScrollListener);
    }

    /**
     * The parent must be a LessonVideoFragment, or the cast throws. It switches playback to the
     * chosen record, and this list then pops to reveal it.
     */
    private void toLessonVideo(LessonRecordEntity lessonRecordEntity) {
        ((LessonVideoFragment)getParentFragment()).changeVideo(lessonRecordEntity.getCategory_id(), lessonRecordEntity.getContentid());
        pop();
    }

    @Override
    public boolean canSwipeBack() {
        // Swipe-back is turned off, so the list closes through the collapse button or a record
        // tap.
        return false;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // The vertical animator makes the list slide in and out from below, not from the side.
        return new DefaultVerticalAnimator();
    }
    private RecyclerItemClickListener recyclerItemClickListener = new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            pop();
            ((LessonVideoFragment)getParentFragment()).changeVideo(lessonVideoListAdapter.getItem(position).getCategory_id(),lessonVideoListAdapter.getItem(position).getContentid());
        }

        @Override
        public void onLongClick(View view, int position) {

        }

    });
}
