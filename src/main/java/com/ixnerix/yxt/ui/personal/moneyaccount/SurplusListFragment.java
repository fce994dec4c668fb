/*
 * Shows a paged list of balance records: page 1 is fetched once the enter animation ends, and
 * later pages are fetched as the end-of-list scroll listener reports them. getData requests a page
 * from IndustryModelImp and, on success, appends the entries to SurplusAdapter, which renders each
 * entry's name, formatted time and amount into an item row. The loading, empty, content and error
 * states go through BaseFragment's helpers on the RecyclerView registered in initView, so initView
 * must run before bindEvent and before any getData call.
 */
package com.ixnerix.yxt.ui.personal.moneyaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.recyclerview.DividerItemDecoration;
import com.ixnerix.yxt.common.recyclerview.EndLessOnScrollListener;
import com.ixnerix.yxt.model.IndustryModelImp;
import com.ixnerix.yxt.model.bean.SurplusEntity;
import com.ixnerix.yxt.ui.MainActivity;
import com.ixnerix.yxt.ui.welcome.WelcomeActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 余额明细
 */

public class SurplusListFragment extends BaseFragment {

    public static SurplusListFragment newInstance() {

        Bundle args = new Bundle();

        SurplusListFragment fragment = new SurplusListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private RecyclerView mRecyclerView;
    private SurplusAdapter surplusAdapter;


    @Override
    public void initView(View rootView) {
        initToolbarNav(rootView);
        setTitle("余额明细");
        mRecyclerView = rootView.findViewById(R.id.recyclerview);
        // Hands the list to BaseFragment as the content view for the loading, empty and error
        // states that getData switches between.
        setLoadingContentView(mRecyclerView);
    }

    @Override
    public void bindEvent() {
        initApi();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        surplusAdapter = new SurplusAdapter();
        mRecyclerView.setAdapter(surplusAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0));
        // Each page number the listener reports is fetched and appended by getData; page 1 is
        // loaded separately in onEnterAnimationEnd.
        mRecyclerView.addOnScrollListener(new EndLessOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                getData(currentPage);
            }
        });
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The first request waits until the enter animation has ended, so it starts after the
        // transition rather than during it.
        getData(1);
    }

    /**
     * Fetches one page; only page 1 shows the full loading page, so later pages load without
     * hiding rows already on screen.
     */
    public void getData(final int page) {
        if (page == 1)
            showLoadingPage();

        new IndustryModelImp().getSurplusList(page)
                .subscribe(new MyObserve<List<SurplusEntity>>(this) {
                    @Override
                    protected void onSuccess(List<SurplusEntity> surplusEntityList) {
                        // An empty result counts as no data only for page 1; an empty later page
                        // takes the else branch, shows the content and appends nothing.
                        if (page == 1 && surplusEntityList.size() == 0) {
                            showNoData();
                        } else {
                            showPage();
                            surplusAdapter.setSurplusList(surplusEntityList);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showError(e);
                    }
                });
    }

    public class SurplusAdapter extends RecyclerView.Adapter<SurplusAdapter.ViewHolder> {
        private List<SurplusEntity> surplusEntities = new ArrayList<>();

        @Override
        public SurplusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SurplusAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_surplus, parent, false));
        }

        /**
         * Appends rather than replaces, so each page adds to the rows already held, then redraws
         * the whole list.
         */
        public void setSurplusList(List<SurplusEntity> list) {
            surplusEntities.addAll(list);
            this.notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(SurplusAdapter.ViewHolder holder, int position) {
            SurplusEntity entity = surplusEntities.get(position);
            holder.mTvTitle.setText(entity.getName());
            // The stored time is treated as seconds and multiplied by 1000 because Date takes
            // milliseconds; a value of 90 becomes 90000 ms. The text uses the device's default
            // locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long time = (long) entity.getTime();
            String date = sdf.format(new Date(time * 1000L));
            holder.mTvTime.setText(date);
            holder.mTvMoney.setText(entity.getMoney());
        }

        @Override
        public int getItemCount() {
            return surplusEntities.size();
        }

        public SurplusEntity getItem(int position) {
            return surplusEntities.get(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView mTvTitle;
            private TextView mTvTime;
            private TextView mTvMoney;


            public ViewHolder(View itemView) {
                super(itemView);
                mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
                mTvMoney = (TextView) itemView.findViewById(R.id.tv_money);
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // When WelcomeActivity hosts this fragment, back opens MainActivity with
        // FLAG_ACTIVITY_CLEAR_TOP and finishes the host, returning true so the default back
        // handling is skipped; in any other host the base handling runs.
        if (_mActivity instanceof WelcomeActivity) {
            skipAct(MainActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            _mActivity.finish();
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    @Override
    public boolean canSwipeBack() {
        return false;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_chapter_train;
    }
}
