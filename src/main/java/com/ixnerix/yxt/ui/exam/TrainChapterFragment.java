/*
 * Lists the chapters that ExamModelImp.getChapterTestList returns for the category id in the
 * arguments, and opens the answer screen for a tapped chapter. initView prepares a vertical list.
 * bindEvent creates the adapter, adds the divider and the touch handler, and calls getData. The
 * adapter is attached to the RecyclerView only inside getData's success callback, so until a
 * response arrives the list has no adapter and shows no rows.
 */
package com.ixnerix.yxt.ui.exam;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.recyclerview.DividerItemDecoration;
import com.ixnerix.yxt.common.recyclerview.OnItemClickListener;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.ExamModelImp;
import com.ixnerix.yxt.model.bean.ExamChapterEntity;
import com.ixnerix.yxt.ui.exam.adapter.TrainChapterAdapter;

import java.util.List;

public class TrainChapterFragment extends BaseFragment {

    private TrainChapterAdapter trainChapterAdapter;
    /**
     * Bundle key that newInstance writes and getData reads.
     */
    private static final String CATID = "catid";

    private RecyclerView mRecyclerview;


    public static TrainChapterFragment newInstance(int category_id) {
        Bundle args = new Bundle();
        args.putInt(CATID, category_id);
        TrainChapterFragment fragment = new TrainChapterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {

        initToolbarNav(view);
        mRecyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        setLoadingContentView(mRecyclerview);
        setTitle("章节练习");
    }

    @Override
    public void bindEvent() {
        initApi();
        trainChapterAdapter = new TrainChapterAdapter();
        // The divider is added before any adapter exists and takes effect once rows appear.
        mRecyclerview.addItemDecoration(new DividerItemDecoration(getContext(), 0));

        mRecyclerview.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A subject id of 0 makes the tap do nothing; otherwise the answer screen opens
                // with 1 as the second argument.
                if (trainChapterAdapter.getItem(position).getExam_answer_subject_future_id() == 0) {
                    return;
                }
                start(ExamAnswerParseFragment.newInstance(trainChapterAdapter.getItem(position).getExam_answer_subject_future_id(), 1));

            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        getData();
    }

    private void getData() {
        new ExamModelImp().getChapterTestList(getArguments().getInt(CATID))
                .subscribe(new MyObserve<List<ExamChapterEntity.ExamChapterListBean>>(this) {

                    @Override
                    protected void onSuccess(List<ExamChapterEntity.ExamChapterListBean> examChapterListBeans) {
                        // The data is set before the adapter is attached, so the RecyclerView
                        // first binds with the list already in place.
                        trainChapterAdapter.setExamChapterListBeans(examChapterListBeans);
                        mRecyclerview.setAdapter(trainChapterAdapter);
                    }
                });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_chapter_train;
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }
}
