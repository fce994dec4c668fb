/*
 * Presents a two-pane category browser: a left list of top-level categories and a right list with
 * the children of the selected one. bindEvent creates both adapters and loads the left list. When
 * that load succeeds, it picks the category from the "id" argument, or the first one when the id
 * is 0, and loads that category's right list. Tapping a left entry loads its right list and marks
 * it selected, while tapping a right entry opens a video list or DiseaseListFragment depending on
 * its type and contents. mRightCategoryId records the latest right-pane request, so responses for
 * earlier selections are ignored.
 */
package com.ixnerix.yxt.ui.category;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.recyclerview.OnItemClickListener;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.CategoryModelimp;
import com.ixnerix.yxt.model.bean.LessonCategoryBean;
import com.ixnerix.yxt.model.bean.LessonCategoryHomeEntity;
import com.ixnerix.yxt.ui.VideoListFragment;
import com.ixnerix.yxt.ui.category.adapter.LessonCategoryLeftAdapter;
import com.ixnerix.yxt.ui.category.adapter.LessonCategoryRightAdapter;
import com.ixnerix.yxt.ui.exam.TrainIntroFragment;
import com.ixnerix.yxt.ui.home.SearchFragment;

import java.util.List;

/**
 * function 学习中心分类
 */

public class LessonCategoryFragment extends BaseFragment {

    private RecyclerView mRvLessonCategoryLeft;
    private RecyclerView mRvLessonCategoryRight;
    private LessonCategoryLeftAdapter mLessonCategoryLeftAdapter;
    private LessonCategoryRightAdapter mLessonCategoryRightAdapter;
    private CategoryModelimp modelimp;
    /**
     * Id of the most recent right-pane request; getLessonCategoryRight's success handler compares
     * against it.
     */
    private int mRightCategoryId;

    /**
     * An id of 0 means no preselection, so the first left category is shown.
     */
    public static LessonCategoryFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        LessonCategoryFragment fragment = new LessonCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // BaseFragment's loading, error and content states apply to the container holding both
        // panes.
        setLoadingContentView(view.findViewById(R.id.ll_category_container));
        view.findViewById(R.id.rl_lesson_exam).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(TrainIntroFragment.newInstance());
            }
        });
        view.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(SearchFragment.newInstance());
            }
        });
        mRvLessonCategoryLeft = (RecyclerView) view.findViewById(R.id.rv_lesson_category_left);
        mRvLessonCategoryRight = (RecyclerView) view.findViewById(R.id.rv_lesson_category_right);
        // Each list needs its own layout manager, since a layout manager can be attached to only
        // one RecyclerView at a time.
        RecyclerView.LayoutManager layout = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layout).setOrientation(LinearLayoutManager.VERTICAL);
        mRvLessonCategoryLeft.setLayoutManager(layout);
        RecyclerView.LayoutManager layout1 = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layout1).setOrientation(LinearLayoutManager.VERTICAL);
        mRvLessonCategoryRight.setLayoutManager(layout1);
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    @Override
    public void bindEvent() {
        initApi();
        mLessonCategoryLeftAdapter = new LessonCategoryLeftAdapter();
        mRvLessonCategoryLeft.setAdapter(mLessonCategoryLeftAdapter);
        // The right adapter is not attached here; getLessonCategoryRight attaches it after a
        // successful response.
        mLessonCategoryRightAdapter = new LessonCategoryRightAdapter();
        mRvLessonCategoryLeft.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The request starts before the highlight moves; both use the same tapped
                // position.
                getLessonCategoryRight(mLessonCategoryLeftAdapter.getItem(position).getCategory_id());
                mLessonCategoryLeftAdapter.setSelectPos(position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        mLessonCategoryRightAdapter.setOnItemClickListener(new LessonCategoryRightAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LessonCategoryBean bean) {
                // Type 6 always opens a video list; type 1 does so only when getEnded() is
                // non-zero.
                if (6 == bean.getCategory_type()) {
                    start(VideoListFragment.newInstance(bean.getName(), bean.getCategory_id(), bean.getTest(), bean.getCategory_type()));
                } else if (1 == bean.getCategory_type() && bean.getEnded() != 0) {
                    start(VideoListFragment.newInstance(bean.getName(), bean.getCategory_id(), bean.getTest(), bean.getCategory_type()));
                } else {
                    // Every other case opens DiseaseListFragment, with isAll true only when the
                    // entry has a non-null, non-empty sub list. For example, an entry of type 1
                    // with getEnded() 0 and three sub entries opens it with isAll true, so the
                    // letter index shows.
                    start(DiseaseListFragment.newInstance(bean.getCategory_id(), bean.getName(), (null != bean.getSub() && bean.getSub().size() > 0), bean.getCategory_type()));
                }
            }
        });
        // modelimp must exist before getLessonCategoryLeft runs, since both request methods call
        // through it.
        modelimp = new CategoryModelimp();
        getLessonCategoryLeft();
    }

    private void getLessonCategoryLeft() {
        showLoadingPage();
        modelimp.getLessonCategoryLeft().subscribe(new MyObserve<LessonCategoryHomeEntity>(this) {
            @Override
            protected void onSuccess(LessonCategoryHomeEntity lessonCategoryHomeEntity) {
                // A missing or empty left list is shown as a service error and returns early, so
                // get(0) below is only reached with at least one entry.
                if (lessonCategoryHomeEntity.getSub() == null || lessonCategoryHomeEntity.getSub().size() == 0) {
                    showServiceError();
                    return;
                }
                mLessonCategoryLeftAdapter.setLessonCategoryBeans(lessonCategoryHomeEntity.getSub());
                int categoryId = getArguments().getInt("id");
                // The argument id is passed to selectCategory for the highlight, and the right
                // request uses that same id.
                if (categoryId != 0) {
                    //找到该页面并切换
                    mLessonCategoryLeftAdapter.selectCategory(categoryId);
                    //然后请求后面对应页面数据
                    getLessonCategoryRight(categoryId);
                } else {
                    //默认加载第一个
                    getLessonCategoryRight(lessonCategoryHomeEntity.getSub().get(0).getCategory_id());
                }
                // showPage is reached right after the right request is subscribed; the right list
                // is filled by that request's own callback.
                showPage();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showError(e);
            }
        });
    }

    private void getLessonCategoryRight(final int categoryId) {
        // Recorded before subscribing, so if the user taps category 3 and then category 7, 7
        // becomes the current id as soon as it is requested.
        mRightCategoryId = categoryId;
        modelimp.getLessonCategoryRight(categoryId).subscribe(new MyObserve<List<LessonCategoryBean>>(this) {
            @Override
            protected void onSuccess(List<LessonCategoryBean> lessonCategoryBeans) {
                // A late response for an earlier selection is dropped here: with mRightCategoryId
                // at 7, a response for category 3 returns without touching the adapter.
                if (categoryId != mRightCategoryId) {
                    return;
                }
                mLessonCategoryRightAdapter.setLessonCategoryBeans(lessonCategoryBeans);
                // setAdapter runs on every success; the first call attaches the right adapter to
                // its list.
                mRvLessonCategoryRight.setAdapter(mLessonCategoryRightAdapter);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A right-pane error goes to the same error page as a left-pane one, and
                // retryloading then reloads from the left list.
                showError(e);
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_lesson_category;
    }

    @Override
    protected void retryloading() {
        // Retry restarts from the left list, whose success requests the right list again.
        getLessonCategoryLeft();
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }
}
