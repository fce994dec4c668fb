/*
 * Paged, pull-to-refresh screen listing course missions, with a toolbar button that opens an
 * explanation dialog. bindEvent creates the adapter, the refresh listener and the endless-scroll
 * listener. Every load runs through getData: page 1 replaces the adapter's list, and later pages
 * append to it. Tapping a mission opens its detail or exam screen while it is still open, and
 * otherwise shows a toast.
 */
package com.ixnerix.yxt.ui.government;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.recyclerview.DividerItemDecoration;
import com.ixnerix.yxt.common.recyclerview.EndLessOnScrollListener;
import com.ixnerix.yxt.common.recyclerview.OnItemClickListener;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.CourseTaskModelImp;
import com.ixnerix.yxt.model.bean.MissionListEntity;
import com.ixnerix.yxt.ui.testing.TestingPreFragment;
import com.ixnerix.yxt.utils.DimensUtils;

import java.util.List;

public class MissionListFragment extends BaseFragment {
    private SwipeRefreshLayout mRefreshRecyclerview;
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    private RecyclerView mRecyclerview;
    private MissionListAdapter mMissionListAdapter;
    private EndLessOnScrollListener endLessOnScrollListener;

    public static MissionListFragment newInstance() {
        Bundle args = new Bundle();
        MissionListFragment fragment = new MissionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        initToolbarNav(rootView);
        mRefreshRecyclerview = rootView.findViewById(R.id.refresh_recyclerview);
        mRecyclerview = rootView.findViewById(R.id.recyclerview);
        setTitle("课程任务");
        mTvRight.setText("说明");
        mTvRight.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        // Registers the list as the content area that the base fragment's loading, empty and error
        // states act on.
        setLoadingContentView(mRecyclerview);
    }


    @Override
    public boolean canSwipeBack() {
        return true;
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.layout_video_list;
    }

    @Override
    public void bindEvent() {
        initApi();
        onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets the paging state before page 1 loads again. endLessOnScrollListener is
                // only assigned further down in this method, so a refresh must not fire before
                // bindEvent has finished.
                endLessOnScrollListener.refresh();
                getData(1);
            }
        };
        mRefreshRecyclerview.setOnRefreshListener(onRefreshListener);
        mMissionListAdapter = new MissionListAdapter();
        mRecyclerview.setAdapter(mMissionListAdapter);
        mRecyclerview.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                MissionListEntity missionListEntity = mMissionListAdapter.getItem(pos);
              // getEtime is in seconds, so the current time is divided down to seconds. Only a
              // mission before its end time and with expired equal to 2 can be opened.
              if(System.currentTimeMillis() / 1000<missionListEntity.getEtime()&&missionListEntity.getExpired()==2){
                  // Types 1 and 3 open the mission detail screen; any other type goes straight to
                  // the exam start screen with the mission's title and task id.
                  if(missionListEntity.getTask_type()==1||missionListEntity.getTask_type()==3){
                      start(MissionDetailFragment.newInstance(missionListEntity));
                  }else{
                      start(TestingPreFragment.newInstance(missionListEntity.getTitle(), missionListEntity.getTask_id()));
                  }
              }else{
                  showToast("任务已过期");
              }
            }

            @Override
            public void onLongClick(View view, int pos) {

            }
        }));

        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getContext()).setMessage("观看任务中的全部课程并通过考试即可完成该项任务，得到相应学分。").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).show();
            }
        });

        // Requests the next page number from the scroll listener whenever the list nears its end.
        endLessOnScrollListener = new EndLessOnScrollListener((LinearLayoutManager) mRecyclerview.getLayoutManager()) {
            @Override
            public void onLoadMore(int page) {
                getData(page);
            }
        };
        mRecyclerview.addOnScrollListener(endLessOnScrollListener);
        // Adds a 10dp gap in the background colour between cards.
        mRecyclerview.addItemDecoration(new DividerItemDecoration(getContext(), 0, DimensUtils.dip2px(getContext(), 10), R.color.gray_background));
    }

    private void getData(final int page) {
        new CourseTaskModelImp().getTaskList(page)
                .subscribe(new MyObserve<List<MissionListEntity>>(this) {
                    @Override
                    protected void onSuccess(List<MissionListEntity> missionListEntities) {
                        // Posted to the refresh view's message queue rather than called directly;
                        // the refresh spinner is stopped before the result is handled.
                        mRefreshRecyclerview.post(new Runnable() {
                            @Override
                            public void run() {
                                mRefreshRecyclerview.setRefreshing(false);
                            }
                        });
                        // An empty first page shows the no-data state. An empty later page only
                        // stops further paging, so loaded items stay visible.
                        if (missionListEntities == null || missionListEntities.size() == 0) {
                            if (page == 1) {
                                showNoData();
                            } else {
                                endLessOnScrollListener.setMore(false);
                            }
                        } else {
                            if (page == 1) {
                                mMissionListAdapter.setMissionListEntity(missionListEntities);
                            } else {
                                mMissionListAdapter.addMissionListEntity(missionListEntities);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calls the base handling first, then stops the spinner and shows the
                        // error state, from which retryloading can restart the load.
                        super.onError(e);
                        mRefreshRecyclerview.setRefreshing(false);
                        showError(e);
                    }
                });
    }

    @Override
    protected void retryloading() {
        // setRefreshing(true) only shows the spinner and does not call the listener, so the
        // refresh is triggered by hand. Posting waits until the view is attached.
        mRefreshRecyclerview.post(new Runnable() {
            @Override
            public void run() {
                mRefreshRecyclerview.setRefreshing(true);
                onRefreshListener.onRefresh();
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mRefreshRecyclerview.post(new Runnable() {
            @Override
            public void run() {
                mRefreshRecyclerview.setRefreshing(true);
                // The first load starts here rather than in bindEvent, once the fragment is first
                // shown.
                onRefreshListener.onRefresh();
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Rebinding every card on return recomputes each card's progress, completion state and
        // countdown from the current time.
        if (mMissionListAdapter.getItemCount() != 0) {
            mMissionListAdapter.notifyDataSetChanged();
        }
    }
}
