/*
 * Shows the recommended-lesson list as a vertical list that can be pulled to refresh and loads
 * more pages as it scrolls. The first load comes from onLazyInitView, and pull-to-refresh and
 * retryloading run the same onRefreshListener, which fetches page 1 and resets the scroll
 * listener. The scroll listener asks for later pages through onLoadMore. getData requests one page
 * from HomeModelimp, replaces the adapter's items for page 1 and appends them for any other page.
 * Tapping an item opens either a lesson video screen or a video list, depending on its refType.
 */
package com.ixnerix.yxt.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.api.ServiceException;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.recyclerview.DividerItemDecoration;
import com.ixnerix.yxt.common.recyclerview.EndLessOnScrollListener;
import com.ixnerix.yxt.model.HomeModelimp;
import com.ixnerix.yxt.model.bean.HomeEntity;
import com.ixnerix.yxt.model.bean.LessonRecommendListEntity;
import com.ixnerix.yxt.ui.VideoListFragment;
import com.ixnerix.yxt.ui.lesson.videoplay.LessonVideoFragment;

public class LessonRecommendListFragment extends BaseFragment {
    private RecyclerView mRecyclerview;
    private SwipeRefreshLayout mRefreshRecyclerview;
    private LessonRecommendListAdapter mLessonRecommendListAdapter;
    /**
     * Created in bindEvent and dereferenced by onRefresh, so no refresh may run before bindEvent
     * has run.
     */
    private EndLessOnScrollListener endLessOnScrollListener;

    public static LessonRecommendListFragment newInstance() {
        return new LessonRecommendListFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.layout_video_list;
    }


    @Override
    public void initView(View root) {
        initToolbarNav(root);
        mRefreshRecyclerview = (SwipeRefreshLayout) root.findViewById(R.id.refresh_recyclerview);
        mRecyclerview = (RecyclerView) root.findViewById(R.id.recyclerview);
        setTitle("课程推荐");
        setLoadingContentView(mRecyclerview);
    }


    @Override
    public void bindEvent() {
        initApi();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        mLessonRecommendListAdapter = new LessonRecommendListAdapter();
        // Sends each page number from onLoadMore straight into getData, so every page other than 1
        // reaches the adapter through addBonusCourses.
        endLessOnScrollListener = new EndLessOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                getData(currentPage);
            }
        };
        //添加监听器
        mRecyclerview.addOnScrollListener(endLessOnScrollListener);
        mRecyclerview.addItemDecoration(new DividerItemDecoration(getContext(), 0));
        mRecyclerview.setAdapter(mLessonRecommendListAdapter);
        setOnItemClickListener();
        mRefreshRecyclerview.setOnRefreshListener(onRefreshListener);
    }

    /**
     * Picks the target screen by refType. A "course" item opens LessonVideoFragment with its
     * category id under "catid" and its ref id under "contentid". Any other refType, null included
     * because the literal is the receiver of equals, opens VideoListFragment with the item's title
     * and ref id.
     */
    private void setOnItemClickListener() {
        mLessonRecommendListAdapter.setOnItemClickListener(new LessonRecommendListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HomeEntity.SecionZyListDTO courseOrAlbumIdsBean) {
                if ("course".equals(courseOrAlbumIdsBean.getRefType())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("catid", courseOrAlbumIdsBean.getCategoryId());
                    bundle.putInt("contentid", courseOrAlbumIdsBean.getRefId());
                    start(LessonVideoFragment.newInstance(bundle));
                } else {
                    start(VideoListFragment.newInstance(courseOrAlbumIdsBean.getTitle(), courseOrAlbumIdsBean.getRefId().intValue()));
                }
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load goes through the refresh listener, so the first fetch and a
        // pull-to-refresh follow the same path.
        onRefreshListener.onRefresh();
    }


    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getData(1);
            Bundle args = getArguments();
            // newInstance sets no arguments, so for fragments made there args is null and
            // refresh() always runs. It is skipped only when the arguments carry catType 6.
            if (args == null || 6 != args.getInt("catType")) {
                endLessOnScrollListener.refresh();
            }
        }
    };

    /**
     * currentPage decides how results are merged. Page 1 replaces the adapter's list and ends the
     * refresh spinner; any other value, for example a page 3 result, is appended through
     * addBonusCourses.
     */
    private void getData(final int currentPage) {
        new HomeModelimp().getLessonRecommendList(currentPage).subscribe(new MyObserve<LessonRecommendListEntity>(this) {
            @Override
            protected void onSuccess(LessonRecommendListEntity basicEntity) {
                if (currentPage == 1) {
                    // Stopping the spinner is posted, so setRefreshing(false) runs on a later pass
                    // of the view's message queue instead of inside this callback.
                    mRefreshRecyclerview.post(new Runnable() {
                        @Override
                        public void run() {
                            mRefreshRecyclerview.setRefreshing(false);
                        }
                    });
                    mLessonRecommendListAdapter.setBonusCourses(basicEntity.getItems());
                } else {
                    mLessonRecommendListAdapter.addBonusCourses(basicEntity.getItems());

                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only a page-1 failure stops the spinner, since later pages come from scrolling
                // and not from a pull.
                if (currentPage == 1) {
                    mRefreshRecyclerview.setRefreshing(false);
                }
                // A ServiceException carrying code 5 shows the no-data state. Every other error,
                // including exceptions that are not ServiceException, shows the service error
                // state.
                if (e instanceof ServiceException && ((ServiceException) e).code == 5) {
                    showNoData();
                } else {
                    showServiceError();

                }
            }
        });

    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    /**
     * Retry reuses the refresh path and reloads from page 1.
     */
    @Override
    protected void retryloading() {
        onRefreshListener.onRefresh();
    }

}
