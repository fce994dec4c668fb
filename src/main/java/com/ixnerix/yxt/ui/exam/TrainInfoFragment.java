/*
 * Lists the chapters of one category in an expandable list and opens a video list for the chapter
 * tapped. Data is loaded once when the fragment is first lazily initialised, and again on retry. A
 * null or empty result shows the no-data page; otherwise the adapter gets the list and the first
 * group is expanded.
 */
package com.ixnerix.yxt.ui.exam;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.model.ExamModelImp;
import com.ixnerix.yxt.model.bean.ExamChapterEntity;
import com.ixnerix.yxt.ui.VideoListFragment;
import com.ixnerix.yxt.ui.exam.adapter.TrainInfoAdapter;

import java.util.List;

/**
 * 全部课程列表
 */
public class TrainInfoFragment extends BaseFragment {

    private ExpandableListView mExpandableListView;
    private TrainInfoAdapter trainInfoAdapter;

    public static TrainInfoFragment newInstance(int id) {
        TrainInfoFragment fragment=new TrainInfoFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView(View view) {
        initToolbarNav(view);
        setTitle("全部课程");
        mExpandableListView= (ExpandableListView) view.findViewById(R.id.expandlist_train);
        // The expandable list itself is the region swapped for loading, error and no-data pages.
        setLoadingContentView(mExpandableListView);
    }

    @Override
    public void bindEvent() {
        initApi();
        // The adapter starts empty and is filled only by getData's success callback.
        trainInfoAdapter=new TrainInfoAdapter();
        mExpandableListView.setAdapter(trainInfoAdapter);

        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // Passes true, the tapped child's chapter name, the category id from this
                // fragment's arguments and the child's chapter id.
                start(VideoListFragment.newInstance(true,
                        trainInfoAdapter.getChild(groupPosition,childPosition).getChapter_name(),
                        getArguments().getInt("id"),
                        trainInfoAdapter.getChild(groupPosition,childPosition).getChapter_id()));
                // Returning true marks the child click as handled.
                return true;
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loads on first lazy init only, so coming back to this page keeps the list already shown.
        getData();
    }

    private void getData(){
        showLoadingPage();
       new ExamModelImp().getChapterInfo(getArguments().getInt("id")).subscribe(new MyObserve<List<ExamChapterEntity>>(this) {
           @Override
           protected void onSuccess(List<ExamChapterEntity> examChapterEntities) {
               // Guards both null and empty, sending either to the no-data page.
               if (examChapterEntities!=null&&examChapterEntities.size()>0){
                trainInfoAdapter.setExamChapterEntityList(examChapterEntities);
                // Group 0 exists at this point because the list was checked to be non-empty.
                mExpandableListView.expandGroup(0);
                showPage();
               }else {
                   showNoData();
               }
           }

           @Override
           public void onError(Throwable e) {
               super.onError(e);
               showError(e);
           }
       });
    }

    @Override
    protected void retryloading() {
        // Retry only refetches; it does not call the base implementation.
        getData();
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_train_list;
    }
}
