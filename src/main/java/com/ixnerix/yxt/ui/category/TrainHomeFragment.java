/*
 * Shows the top-level list of exam lesson categories and opens a second-level list when a row is
 * tapped. initView builds the vertical list and hands it to the base class as the content view
 * that the loading, empty and error states take the place of. bindEvent attaches the adapter and
 * the tap handler, and onLazyInitView starts the first fetch. getData writes into trainHomeAdapter
 * from its success callback, so the adapter created in bindEvent has to exist before results
 * arrive. retryloading reruns the same fetch.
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
import com.ixnerix.yxt.ui.category.adapter.TrainHomeAdapter;

import java.util.List;

/*
* 执业考试首页
* */

public class TrainHomeFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    /**
     * Holds the fetched categories; the tap handler reads the tapped row back out of it by
     * position.
     */
    private TrainHomeAdapter trainHomeAdapter;

    public static TrainHomeFragment newInstance() {
        TrainHomeFragment fragment = new TrainHomeFragment();
        return fragment;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        setTitle("执业考试");
        mRecyclerView = view.findViewById(R.id.recyclerview);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0));
        // Registers the list with the base class as the content that showLoadingPage, showNoData,
        // showPage and showError switch around.
        setLoadingContentView(mRecyclerView);
    }

    @Override
    public void bindEvent() {
        initApi();
        trainHomeAdapter = new TrainHomeAdapter();
        mRecyclerView.setAdapter(trainHomeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the second-level list for the tapped category. Its name becomes the next
                // screen's title and its category_id the parent id that screen fetches by.
                start(TrainLessonListFragment.newInstance(trainHomeAdapter.getItem(position).getName(), trainHomeAdapter.getItem(position).getCategory_id()));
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
        // Shows the loading state before every request, retries included, so each attempt starts
        // from the same screen state.
        showLoadingPage();
        new CategoryModelimp().getFirstTextBook().subscribe(new MyObserve<List<LessonCategoryBean>>(this) {
            @Override
            protected void onSuccess(List<LessonCategoryBean> lessonCategoryBeans) {
                // A null list and an empty list both count as no data; only a non-empty list
                // reaches the adapter and switches to the content page.
                if (lessonCategoryBeans == null || lessonCategoryBeans.size() == 0) {
                    showNoData();
                } else {
                    trainHomeAdapter.setLessonRecordEntities(lessonCategoryBeans);
                    showPage();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Lets MyObserve run its own error handling before the error state is shown.
                super.onError(throwable);
                showError(throwable);
            }
        });
    }

    @Override
    protected void retryloading() {
        // Retry repeats the whole fetch, loading state included.
        getData();
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int onSetLayoutId() {
        // Shares this layout with TrainLessonListFragment; both look up R.id.recyclerview in it.
        return R.layout.fragment_lesson_list;
    }


}
