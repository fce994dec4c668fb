/*
 * Lists courses fetched by GovModelImp.getCourse in a vertical RecyclerView with dividers,
 * switching to an empty-state layout when no items come back. initView builds the list, and
 * bindEvent attaches an empty adapter, starts the request and registers the row tap handler.
 * Tapping a row opens PdfLessonIndustryFragment with that row's content id, category name and
 * category id.
 */
package com.ixnerix.yxt.ui.industry;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.recyclerview.DividerItemDecoration;
import com.ixnerix.yxt.common.recyclerview.OnItemClickListener;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.GovModelImp;
import com.ixnerix.yxt.model.bean.LessonRecordEntity;
import com.ixnerix.yxt.model.bean.LessonVideoListEntity;
import com.ixnerix.yxt.ui.lesson.videoplay.LessonVideoListAdapter;

/**
 * PDF 列表
 */

public class PDFLessonListFragment extends BaseFragment {
    private RelativeLayout noData;
    private RecyclerView mPDFRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    private LessonVideoListAdapter lessonVideoListAdapter;

    /**
     * No values are passed; the arguments bundle stays empty.
     */
    public static PDFLessonListFragment newInstance() {

        Bundle args = new Bundle();
        PDFLessonListFragment fragment = new PDFLessonListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_pdf_list;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        titleView.setText(getResources().getString(R.string.title_lesson));
        mPDFRecyclerView = view.findViewById(R.id.recyclerview);
        noData = view.findViewById(R.id.no_data);
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mPDFRecyclerView.setLayoutManager(linearLayoutManager);
        mPDFRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0));
    }

    @Override
    public void bindEvent() {
        initApi();
        // The adapter is attached empty before the request so rows appear as soon as
        // setLessonRecords runs.
        lessonVideoListAdapter = new LessonVideoListAdapter();
        mPDFRecyclerView.setAdapter(lessonVideoListAdapter);
        GovModelImp govModelImp = new GovModelImp();
        govModelImp.getCourse().subscribe(new MyObserve<LessonVideoListEntity>(this) {
            @Override
            protected void onSuccess(LessonVideoListEntity result) {
                // A list with at least one item shows the list and hides the empty-state layout;
                // an empty list does the reverse.
                if (result.getItems().size() > 0) {
                    lessonVideoListAdapter.setLessonRecords(result.getItems());
                    noData.setVisibility(View.GONE);
                    mPDFRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    noData.setVisibility(View.VISIBLE);
                    mPDFRecyclerView.setVisibility(View.GONE);
                }
            }
        });

        mPDFRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped position indexes the adapter's items, so the row and the record
                // opened always match.
                LessonRecordEntity lessonRecordEntity = lessonVideoListAdapter.getItem(position);
                start(PdfLessonIndustryFragment.newInstance(lessonRecordEntity.getContentid(), lessonRecordEntity.getCategory_name(), lessonRecordEntity.getCategory_id()));
            }

            // Long presses are ignored.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Swipe-back is turned off for this list.
     */
    @Override
    public boolean canSwipeBack() {
        return false;
    }
}
