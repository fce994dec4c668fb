/*
 * Shows the notice list as pages appended to a RecyclerView. Page 1 is requested when the enter
 * animation ends, and later pages are requested when the endless-scroll listener calls onLoadMore.
 * Each successful result goes through getData into the adapter's growing list. Tapping a row opens
 * NoticeContentFragment with that row's msg_id. The adapter is created in bindEvent, which must
 * run before any getData callback arrives.
 */
package com.ixnerix.yxt.ui.personal.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.recyclerview.DividerItemDecoration;
import com.ixnerix.yxt.common.recyclerview.EndLessOnScrollListener;
import com.ixnerix.yxt.common.recyclerview.OnItemClickListener;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.NoticeModelImp;
import com.ixnerix.yxt.model.bean.NoticeEntity;
import com.ixnerix.yxt.ui.MainActivity;
import com.ixnerix.yxt.ui.welcome.WelcomeActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 消息中心列表
 */
public class NoticeListFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    private NoticeListAdapter noticeListAdapter;

    public static NoticeListFragment newInstance() {
        Bundle args = new Bundle();
        NoticeListFragment fragment = new NoticeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean canSwipeBack() {
        return false;
    }

    @Override
    public int onSetLayoutId() {
        // initView looks up a view with id recyclerview in this layout, so the layout must provide
        // one.
        return R.layout.fragment_chapter_train;
    }


    @Override
    public void initView(View view) {
        initToolbarNav(view);
        setTitle("消息中心");
        mRecyclerView = view.findViewById(R.id.recyclerview);
        // Passes the list to the base class as its content view, alongside the showLoadingPage,
        // showPage, showNoData and showError calls made in getData.
        setLoadingContentView(mRecyclerView);
    }

    @Override
    public void bindEvent() {
        initApi();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created once here and keeps every loaded page, so getData's callbacks
        // rely on this having run.
        noticeListAdapter = new NoticeListAdapter();
        mRecyclerView.setAdapter(noticeListAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0));

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
            @Override
            public void onLongClick(View childView, int position) {

            }

            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's accumulated list, so a row on a later page
                // still maps to its own msg_id.
                start(NoticeContentFragment.newInstance(noticeListAdapter.getItem(position).getMsg_id()));
            }
        }));
        // The listener passes a page number to onLoadMore, and getData appends whatever that page
        // returns.
        mRecyclerView.addOnScrollListener(new EndLessOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                getData(page);
            }
        });
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Loads the first page only after the transition finishes, so the full-screen loading page
        // appears on a settled view.
        getData(1);
    }

    /**
     * 获取列表数据
     *
     * @param page 页面
     */
    public void getData(final int page) {
        // Only page 1 covers the list with the loading page; later pages load while the existing
        // rows stay visible.
        if (page == 1) {
            showLoadingPage();
        }
        new NoticeModelImp().getList(page).subscribe(new MyObserve<List<NoticeEntity>>(this) {
            @Override
            protected void onSuccess(List<NoticeEntity> list) {
                // Only an empty first page counts as "no data". An empty page 3 takes the else
                // branch: showPage runs and nothing is appended, so the list stays as it was.
                if (page == 1 && list.size() == 0) {
                    showNoData();
                } else {
                    showPage();
                    noticeListAdapter.setNoticeList(list);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Runs the base observer's error handling first, then switches the screen to the
                // error state.
                showError(e);
            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        // When hosted by WelcomeActivity, back opens MainActivity with CLEAR_TOP, finishes the
        // welcome activity and consumes the event by returning true.
        if (_mActivity instanceof WelcomeActivity) {
            skipAct(MainActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            _mActivity.finish();
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    /**
     * 消息中心RecycleView列表的适配器
     */
    public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.ViewHolder> {

        /**
         * Starts empty, so getItemCount is 0 until the first page arrives; the list only ever
         * grows.
         */
        private List<NoticeEntity> noticeEntities = new ArrayList<>();

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice, parent, false);
            return new ViewHolder(view);
        }

        public void setNoticeList(List<NoticeEntity> list) {
            // Appends rather than replaces, so requesting page 1 a second time would list those
            // notices twice.
            noticeEntities.addAll(list);
            notifyDataSetChanged();
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final NoticeEntity entity = noticeEntities.get(position);
            holder.mTvTitle.setText(entity.getTitle());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // The time value is in seconds. Multiplying by 1000L keeps the product in long, so
            // 1,600,000,000 s becomes 1,600,000,000,000 ms. The date is formatted in the device's
            // default time zone.
            holder.mTvTime.setText(sdf.format(new Date(entity.getTime() * 1000L)));
            // Status 1 shows the marker icon, and any other status hides it. Both branches set
            // visibility because recycled holders keep their previous state.
            if (entity.getStatus() == 1) {
                holder.mIvNotice.setVisibility(View.VISIBLE);
            } else {
                holder.mIvNotice.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return noticeEntities == null ? 0 : noticeEntities.size();
        }

        /**
         * The item click listener uses this to read the tapped notice's msg_id.
         */
        public NoticeEntity getItem(int position) {
            return noticeEntities.get(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView mTvTitle;
            private TextView mTvTime;
            private ImageView mIvNotice;

            public ViewHolder(View itemView) {
                super(itemView);
                mTvTitle = itemView.findViewById(R.id.tv_title);
                mTvTime = itemView.findViewById(R.id.tv_time);
                mIvNotice = itemView.findViewById(R.id.iv_notice);
            }
        }
    }
}
