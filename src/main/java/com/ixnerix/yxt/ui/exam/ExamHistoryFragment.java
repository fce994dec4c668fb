/*
 * Lists past exam papers for the catid in the arguments in a vertical RecyclerView, reusing the
 * chapter training layout. bindEvent attaches the adapter and the item-click listener before
 * loading, so the list is ready when data arrives. Tapping a row opens ExamPreFragment with that
 * row's category and chapter ids and the value 4.
 */
package com.ixnerix.yxt.ui.exam;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.recyclerview.OnItemClickListener;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.ExamModelImp;
import com.ixnerix.yxt.model.bean.QuestionHistoryEntity;
import com.ixnerix.yxt.ui.exam.adapter.QuestionHistoryAdapter;

import java.util.List;

/**
 * 历年真题
 */
public class ExamHistoryFragment extends BaseFragment {

    private RecyclerView mRecyclerview;
    private QuestionHistoryAdapter questionHistoryAdapter;

    /**
     * Stores the id under "catid", the key getData reads back for the request.
     */
    public static ExamHistoryFragment newInstance(int catid) {
        Bundle bundle = new Bundle();
        bundle.putInt("catid", catid);
        ExamHistoryFragment examHistoryFragment = new ExamHistoryFragment();
        examHistoryFragment.setArguments(bundle);
        return examHistoryFragment;
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int onSetLayoutId() {
        // Reused layout; it must contain a view with id recyclerview for initView to find.
        return R.layout.fragment_chapter_train;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        mRecyclerview = view.findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerview.setLayoutManager(linearLayoutManager);
        setTitle("历年真题");
    }

    @Override
    public void bindEvent() {
        initApi();
        questionHistoryAdapter = new QuestionHistoryAdapter();
        mRecyclerview.setAdapter(questionHistoryAdapter);
        // Clicks arrive as adapter positions and are resolved through getItem, so they refer to
        // the adapter's current list.
        mRecyclerview.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                start(ExamPreFragment.newInstance(questionHistoryAdapter.getItem(position).getCategory_id()
                        , questionHistoryAdapter.getItem(position).getChapter_id(), 4));
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        // Runs after the adapter is set, so onSuccess always has an adapter to fill.
        getData();
    }

    public void getData() {
        new ExamModelImp().getHistoryList(getArguments().getInt("catid")).subscribe(new MyObserve<List<QuestionHistoryEntity>>(this) {
            @Override
            protected void onSuccess(List<QuestionHistoryEntity> questionHistoryEntities) {
                // A null or empty result leaves the adapter's current rows unchanged instead of
                // clearing them.
                if (questionHistoryEntities != null && questionHistoryEntities.size() > 0) {
                    questionHistoryAdapter.setQuestionHistoryEntities(questionHistoryEntities);
                }
            }
        });
    }
}
