/*
 * Shows a paged, pull-to-refresh list of lesson records and sends taps to the matching detail
 * screen through the parent LessonListFragment; the "lessonType" argument decides both what is
 * listed and where a tap goes. bindEvent builds the list, the presenter and the listeners.
 * Refreshes, endless scrolling and delete confirmations call into the presenter, which answers
 * through setData, updateData, setMore, remove, showNoData and showError. setData, updateData,
 * showNoData and showError each stop the refresh spinner, and onLazyInitView starts the first
 * load.
 */
package com.ixnerix.yxt.ui.personal.lessonrecord;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.recyclerview.EndLessOnScrollListener;
import com.ixnerix.yxt.common.recyclerview.OnItemClickListener;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.bean.LessonRecordEntity;
import com.ixnerix.yxt.ui.government.MissionDetailFragment;
import com.ixnerix.yxt.ui.industry.PdfLessonIndustryFragment;
import com.ixnerix.yxt.ui.lesson.videoplay.LessonVideoFragment;
import com.ixnerix.yxt.ui.testing.TestingDetailFragment;

import java.util.List;

import me.yokeyword.fragmentation.SupportHelper;

/**
 * function :
 * 1 删除最近学习记录
 * 2 跳转到相应界面
 */
public class LessonRecordListFragment extends BaseFragment<LessonRecordListContract.Presenter> implements LessonRecordListContract.LessonRecordInterface {

    private RecyclerView mRecyclerView;
    private LessonRecordAdapter lessonRecordAdapter;
    private EndLessOnScrollListener endLessOnScrollListener;
    private SwipeRefreshLayout refreshLayout;
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    /**
     * Both values go into the arguments Bundle, which the presenter reads later. lessonType picks
     * the data source and the click routing, and which is mapped to a state filter for types 1 and
     * 2.
     */
    public static LessonRecordListFragment newInstance(int lessonType, int which) {
        Bundle bundle = new Bundle();
        bundle.putInt("lessonType", lessonType);
        bundle.putInt("which", which);
        LessonRecordListFragment lessonRecordListFragment = new LessonRecordListFragment();
        lessonRecordListFragment.setArguments(bundle);
        return lessonRecordListFragment;
    }

    @Override
    public boolean canSwipeBack() {
        return false;
    }

    @Override
    public void initView(View view) {

        mRecyclerView = view.findViewById(R.id.recyclerview);
        refreshLayout = view.findViewById(R.id.refresh_recyclerview);
        setLoadingContentView(mRecyclerView);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Posting delays the first load to a later turn of the view's message queue.
        // setRefreshing(true) only shows the spinner and does not notify the listener, so
        // onRefresh is called directly. This relies on bindEvent having assigned onRefreshListener
        // first.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                onRefreshListener.onRefresh();
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    public void bindEvent() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The presenter must exist before setTask_id below, and before any refresh or scroll
        // callback can use it.
        createPresenter(new LessonRecordListPresenter(this, getArguments()));

        // If a MissionDetailFragment is found in the parent's fragment manager, its task id
        // narrows the exam query. Otherwise the presenter keeps task_id at 0, the int default.
        MissionDetailFragment missionDetailFragment = SupportHelper.findFragment(getParentFragment().getFragmentManager(), MissionDetailFragment.class);
        if (missionDetailFragment != null)
            presenter.setTask_id(missionDetailFragment.missionListEntity.getTask_id());
        // Captured as final so the click listener can use it; the long-press handler reads the
        // argument again instead.
        final int lessonType = getArguments().getInt("lessonType");
        lessonRecordAdapter = new LessonRecordAdapter(lessonType);
        mRecyclerView.setAdapter(lessonRecordAdapter);

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LessonRecordEntity lessonRecordEntity = lessonRecordAdapter.getItem(position);
                // Type 1 rows are tests and open TestingDetailFragment. Every other type is routed
                // by material_type, and a row with an empty or null type ignores the tap.
                if (1 == lessonType) {
                    ((LessonListFragment) getParentFragment()).start(TestingDetailFragment.newInstance(lessonRecordEntity.getTestingid(), true, lessonRecordEntity));
                } else {
                    String material_type = lessonRecordEntity.getMaterial_type();
                    if (TextUtils.isEmpty(material_type)) {
                        return;
                    }
                    // This is a substring test on the joined text, so "doc", "ppt" and "pdf" all
                    // take this branch.
                    if ("doc,ppt,pdf".contains(material_type)) {
                        ((LessonListFragment) getParentFragment()).start(PdfLessonIndustryFragment.newInstance(lessonRecordEntity.getContentid(), lessonRecordEntity.getCategory_name(),lessonRecordEntity.getCategory_id()));
                    } else if ("video".equals(material_type)) {
                        toOther(lessonRecordEntity);
                    } else if ("article".equals(material_type)) {
                        // Article rows only navigate when category_type is 6; any other article
                        // row ignores the tap.
                        if (lessonRecordEntity.getCategory_type() == 6) {
                            getMixContent(lessonRecordEntity.getContentid());
                        }
                    } else if ("text".equals(material_type)) {
                        start2ZhongYao(lessonRecordEntity.getCategory_type(), lessonRecordEntity.getContentid());
                    }
                }
            }

            @Override
            public void onLongClick(View view, int position) {
                int lessonType = getArguments().getInt("lessonType");
                // Only types 3 and 2 can be deleted, which are the two cases the presenter's del
                // handles. Other types ignore a long press.
                if (3 == lessonType || 2 == lessonType) {
                    showDelDialog(position);
                }
            }
        }));

        // Requests whatever page number the listener supplies. The presenter's setMore tells the
        // listener whether further pages exist.
        endLessOnScrollListener = new EndLessOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int pagerIndex) {
                presenter.getData(pagerIndex);
            }
        };
        mRecyclerView.addOnScrollListener(endLessOnScrollListener);
        // A refresh always asks for page 1, which the presenter answers with setData (replace)
        // rather than updateData (append). The endless-scroll listener is refreshed at the same
        // time.
        onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getData(1);
                endLessOnScrollListener.refresh();

            }
        };
        refreshLayout.setOnRefreshListener(onRefreshListener);
    }

    /**
     * Opens the video screen, passing the record's category id and content id under the keys catid
     * and contentid.
     */
    private void toOther(LessonRecordEntity recordEntity) {
        Bundle bundle = new Bundle();
        bundle.putInt("catid", recordEntity.getCategory_id());
        bundle.putInt("contentid", recordEntity.getContentid());
        ((LessonListFragment) getParentFragment()).start(LessonVideoFragment.newInstance(bundle));
    }

    /**
     * position is captured for the confirm button, so the presenter deletes whatever row is at
     * that index when the user confirms. Cancel only closes the dialog.
     */
    private void showDelDialog(final int position) {
        new AlertDialog.Builder(getContext()).setMessage("确定要删除该记录").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.del(position);
                dialog.cancel();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).show();
    }


    /**
     * Appends a later page. The spinner reset is posted, so it runs on the view's message queue
     * like the post that started the spinner.
     */
    @Override
    public void updateData(List<LessonRecordEntity> lessonRecordEntities) {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
            }
        });
        lessonRecordAdapter.addLessonRecordEntities(lessonRecordEntities);
    }

    /**
     * Replaces the whole list with the page 1 results.
     */
    @Override
    public void setData(List<LessonRecordEntity> lessonRecordEntities) {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
            }
        });
        lessonRecordAdapter.setLessonRecordEntities(lessonRecordEntities);
    }

    @Override
    public void setMore(boolean isMore) {
        endLessOnScrollListener.setMore(isMore);
    }

    @Override
    public int getContentId(int position) {
        return lessonRecordAdapter.getItem(position).getContentid();
    }

    @Override
    public void remove(int position) {
        lessonRecordAdapter.removeItem(position);
    }

    @Override
    public void showNoData() {
        refreshLayout.post(new Runnable() {

            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
            }
        });
        // Builds an empty-state view from the error layout with the empty icon and text, then
        // swaps it in for the content view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_status_error, null);
        ((ImageView)view.findViewById(R.id.iv_status)).setImageResource(R.mipmap.icon_empty_defaultpage);
        ((TextView)view.findViewById(R.id.tv_status)).setText("暂无任何内容");
        // 暂无内容
        replaceViewHelper.toReplaceView(mContentView,view);
    }

    @Override
    public void showError(Throwable throwable) {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
            }
        });
        super.showError(throwable);
    }

    @Override
    protected void retryloading() {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                onRefreshListener.onRefresh();
            }
        });
    }
}
