/*
 * Shows the second-level categories under one parent category and opens the video list for a
 * tapped entry. newInstance stores the title and the parent id in the arguments Bundle. initView
 * reads the title for the toolbar and getData reads the id on each request, so the fragment has to
 * be created through newInstance or getArguments() has nothing to return. The lifecycle follows
 * TrainHomeFragment: build the list, attach the adapter and tap handler, fetch on lazy init and
 * fetch again on retry.
 */
package com.ixnerix.yxt.ui.category;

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
import com.ixnerix.yxt.model.CategoryModelimp;
import com.ixnerix.yxt.model.bean.LessonCategoryBean;
import com.ixnerix.yxt.ui.VideoListFragment;
import com.ixnerix.yxt.ui.category.adapter.TrainLessonAdapter;

import java.util.List;

public class TrainLessonListFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    private TrainLessonAdapter mTrainLessonAdapter;

    /**
     * Packs the title and parent category id under the keys "title" and "id", the same keys that
     * initView and getData read back.
     */
    public static TrainLessonListFragment newInstance(String title, int id) {
        TrainLessonListFragment fragment = new TrainLessonListFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        setTitle(getArguments().getString("title"));
        mRecyclerView = view.findViewById(R.id.recyclerview);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0));
        setLoadingContentView(mRecyclerView);
    }

    @Override
    public void bindEvent() {
        initApi();
        mTrainLessonAdapter = new TrainLessonAdapter();
        mRecyclerView.setAdapter(mTrainLessonAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the tapped entry's own name and category_id on, so the video list is
                // titled and filtered by that entry rather than by the parent id this screen was
                // opened with.
                start(VideoListFragment.newInstance(mTrainLessonAdapter.getItem(position).getName(), mTrainLessonAdapter.getItem(position).getCategory_id()));
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getData();
    }

    private void getData() {
        showLoadingPage();
        // Fetches the children of the parent id held in the arguments; every retry reads the id
        // again, so the same category is requested each time.
        new CategoryModelimp().getSecondTextBook(getArguments().getInt("id")).subscribe(new MyObserve<List<LessonCategoryBean>>(this) {
            @Override
            protected void onSuccess(List<LessonCategoryBean> lessonCategoryBeans) {
                // A null or empty result shows the empty state and leaves the adapter's earlier
                // rows as they were; only a non-empty list replaces them.
                if (lessonCategoryBeans == null || lessonCategoryBeans.size() <= 0) {
                    showNoData();
                } else {
                    mTrainLessonAdapter.setLessonRecordEntities(lessonCategoryBeans);
                    showPage();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // MyObserve's own handling runs first, then the error state with its retry path is
                // shown.
                super.onError(throwable);
                showError(throwable);
            }
        });
    }

    @Override
    protected void retryloading() {
        getData();
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int onSetLayoutId() {
        // Same layout as the home screen, which supplies R.id.recyclerview.
        return R.layout.fragment_lesson_list;
    }
}
