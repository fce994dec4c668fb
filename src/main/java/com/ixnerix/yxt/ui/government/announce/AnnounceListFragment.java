/*
 * Screen that lists announcements page by page, with pull-to-refresh and loading more on scroll,
 * and opens a detail screen when a row is tapped. bindEvent wires the adapter, the click listener,
 * the endless scroll listener and the refresh listener; onLazyInitView and retryloading then call
 * that refresh listener, so they rely on bindEvent having run first. Every load goes through
 * getData, which replaces the adapter's list for page 1 and appends for any other page. A "send
 * announcement" action in the toolbar is shown only when the stored manager flag is 1 and opens
 * the create screen.
 */
package com.ixnerix.yxt.ui.government.announce;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.api.ServiceException;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.common.recyclerview.EndLessOnScrollListener;
import com.ixnerix.yxt.common.recyclerview.OnItemClickListener;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.GovModelImp;
import com.ixnerix.yxt.model.bean.AnnounceEntity;

import java.util.List;

public class AnnounceListFragment extends BaseFragment {

    private RecyclerView mRecyclerview;
    private SwipeRefreshLayout mRefreshRecyclerview;
    private EndLessOnScrollListener endLessOnScrollListener;
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    private AnnounceListAdapter announceListAdapter;

    public static AnnounceListFragment newInstance() {
        Bundle args = new Bundle();
        AnnounceListFragment fragment = new AnnounceListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int onSetLayoutId() {
        // Reuses a layout that holds the SwipeRefreshLayout and RecyclerView looked up in
        // initView.
        return R.layout.layout_video_list;
    }

    @Override
    public void initView(View main) {
        initToolbarNav(main);
        mRefreshRecyclerview = main.findViewById(R.id.refresh_recyclerview);
        mRecyclerview = main.findViewById(R.id.recyclerview);
        setTitle("公告");
        // The RecyclerView is the content that the loading, no-data and error states of the base
        // fragment switch in and out.
        setLoadingContentView(mRecyclerview);
    }

    @Override
    public void bindEvent() {
        initApi();
        mTvRight.setText("发公告");
        // Any value other than 1 hides the create action, so only that exact flag value shows it.
        if (1 == new UserSharedPreferencesUtils(getContext()).getIsmanager()) {
            mTvRight.setVisibility(View.VISIBLE);
        } else {
            mTvRight.setVisibility(View.GONE);
        }
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start(AnnounceCreateFragment.newInstance());
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(layoutManager);
        announceListAdapter = new AnnounceListAdapter();
        mRecyclerview.setAdapter(announceListAdapter);
        mRecyclerview.addOnItemTouchListener(new RecyclerItemClickListener(getContext(),new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position comes from the touch listener and is read straight from the adapter's
                // current list.
                AnnounceEntity item = announceListAdapter.getItem(position);
                start(AnnounceDetailFragment.newInstance(item.getId()));
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));


        endLessOnScrollListener = new EndLessOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // The page number is supplied by the scroll listener and passed unchanged to
                // getData, which appends it.
                getData(currentPage);
            }
        };
        mRecyclerview.addOnScrollListener(endLessOnScrollListener);

        onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(1);
                // Page 1 is requested and the scroll listener's refresh is called, so both reloads
                // go through this single callback.
                endLessOnScrollListener.refresh();
            }
        };
        mRefreshRecyclerview.setOnRefreshListener(onRefreshListener);
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // First lazy load shows the refresh path: page 1 is fetched through the same listener used
        // by pull-to-refresh.
        onRefreshListener.onRefresh();
    }

    private void getData(final int currentPage) {
        // A new model object is made for each request; the page number is the only input.
        GovModelImp govModel = new GovModelImp();
        govModel.getannounceLists(currentPage).subscribe(new MyObserve<List<AnnounceEntity>>(this) {
            @Override
            protected void onSuccess(List<AnnounceEntity> data) {
                if (currentPage == 1) {
                    // An empty first page stops the spinner, empties the list and shows the
                    // no-data view.
                    if (data.size() == 0) {
                        mRefreshRecyclerview.setRefreshing(false);
                        announceListAdapter.setAnnounceEntityArrayList(data);
                        showNoData();
                        return;
                    }
                    // The spinner is stopped via post so it runs on the view's message queue after
                    // the current work.
                    mRefreshRecyclerview.post(new Runnable() {
                        @Override
                        public void run() {
                            mRefreshRecyclerview.setRefreshing(false);
                        }
                    });
                    // A non-empty first page replaces the whole list, dropping any rows from
                    // earlier pages.
                    announceListAdapter.setAnnounceEntityArrayList(data);
                } else {
                    // Later pages are appended and the spinner is left untouched.
                    announceListAdapter.addAnnounceEntityArrayList(data);
                }
            }


            @Override
            public void onError(Throwable e) {
                // The base handling runs first, then the spinner is always stopped before the
                // error is classified.
                super.onError(e);
                mRefreshRecyclerview.setRefreshing(false);
                if (e instanceof ServiceException) {
                    // A ServiceException with code 5 ends here without the service error view;
                    // every other error shows it.
                    if (((ServiceException) e).code == 5) {
                        return;
                    }
                }
                showServiceError();
            }
        });
    }

    @Override
    protected void retryloading() {
        // The content page is made visible again before page 1 is fetched once more.
        showPage();
        onRefreshListener.onRefresh();
    }
}
