/*
 * Shows one level of a chapter tree, fetched with SubBankModelImp.getChapterTestList for the
 * chapter id in the arguments. Tapping an entry whose ended flag is not 1 pushes another
 * TopicLibraryFragment for that entry's chapter id, so deeper levels reuse this same class.
 * Tapping an entry whose ended flag is 1 opens ExamAnswerParseFragment with its subject id and 6
 * as the second argument.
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
import com.ixnerix.yxt.model.SubBankModelImp;
import com.ixnerix.yxt.model.bean.ExamChapterEntity;
import com.ixnerix.yxt.ui.exam.adapter.TopicLibraryAdapter;

import java.util.List;

public class TopicLibraryFragment extends BaseFragment {

    private TopicLibraryAdapter topicLibraryAdapter;
    /**
     * Bundle key that newInstance writes and getData reads; each nested instance carries its own
     * value.
     */
    private static final String CHAPTERID = "chapter_id";

    private RecyclerView mRecyclerview;


    public static TopicLibraryFragment newInstance(int chapterId) {
        Bundle args = new Bundle();
        args.putInt(CHAPTERID, chapterId);
        TopicLibraryFragment fragment = new TopicLibraryFragment();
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
        setTitle("练习题库");
    }

    @Override
    public void bindEvent() {
        initApi();
        topicLibraryAdapter = new TopicLibraryAdapter();
        // The adapter is attached here, before getData starts the request, whereas
        // TrainChapterFragment attaches it in its success callback.
        mRecyclerview.setAdapter(topicLibraryAdapter);
        mRecyclerview.addItemDecoration(new DividerItemDecoration(getContext(), 0));

        mRecyclerview.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Finished chapters open the answer sheet, others open the sub-chapter list
                if (topicLibraryAdapter.getItem(position).getEnded() == 1) {
                    // An ended entry with a subject id of 0 ignores the tap instead of opening the
                    // answer screen.
                    if (topicLibraryAdapter.getItem(position).getExam_answer_subject_future_id() == 0) {
                        return;
                    }
                    start(ExamAnswerParseFragment.newInstance(topicLibraryAdapter.getItem(position).getExam_answer_subject_future_id(), 6));
                } else {
                    // Any ended value other than 1 goes down one level by starting a new instance
                    // with the entry's chapter id.
                    start(TopicLibraryFragment.newInstance(topicLibraryAdapter.getItem(position).getChapter_id()));
                }
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        getData();
    }

    private void getData() {
        new SubBankModelImp().getChapterTestList(getArguments().getInt(CHAPTERID))
                .subscribe(new MyObserve<List<ExamChapterEntity.ExamChapterListBean>>(this) {

                    @Override
                    protected void onSuccess(List<ExamChapterEntity.ExamChapterListBean> examChapterListBeans) {
                        // Hands the received list straight to the adapter on each successful load.
                        topicLibraryAdapter.setExamChapterListBeans(examChapterListBeans);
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
