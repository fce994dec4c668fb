/*
 * Shows a list of lesson records and opens the matching viewer when one is tapped. The list can
 * come from one of four sources, chosen by the previous fragment and by the arguments. Lazy init,
 * pull-to-refresh and retry all load page 1, which replaces the adapter's records. For every
 * catType except 6, scrolling to the end loads later pages, which are appended. Taps go by
 * material type to a document viewer, the video player, or an article fetched by getMixContent and
 * shown in HybridFragment. bindEvent must run before the first refresh, since onRefresh uses the
 * adapter and the paging listener that it creates.
 */
package com.ixnerix.yxt.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.internal.LinkedTreeMap;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.api.ServiceException;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.recyclerview.DividerItemDecoration;
import com.ixnerix.yxt.common.recyclerview.EndLessOnScrollListener;
import com.ixnerix.yxt.model.ExamModelImp;
import com.ixnerix.yxt.model.HerbalModelImp;
import com.ixnerix.yxt.model.VideoModelImp;
import com.ixnerix.yxt.model.bean.LessonRecordEntity;
import com.ixnerix.yxt.model.bean.LessonVideoListEntity;
import com.ixnerix.yxt.ui.category.HerbalDetailFragment;
import com.ixnerix.yxt.ui.industry.PdfLessonIndustryFragment;
import com.ixnerix.yxt.ui.lesson.videoplay.LessonVideoFragment;
import com.ixnerix.yxt.ui.lesson.videoplay.LessonVideoListAdapter;
import com.ixnerix.yxt.ui.testing.TestingPreFragment;

public class VideoListFragment extends BaseFragment {

    private RecyclerView mRecyclerview;
    private LessonVideoListAdapter mLessonVideoListAdapter;
    /**
     * Paging listener, created in bindEvent only when catType is not 6, so it stays null for
     * catType 6 lists.
     */
    private EndLessOnScrollListener endLessOnScrollListener;
    private SwipeRefreshLayout mRefreshRecyclerview;


    /**
     * 刷新
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Reloads page 1, then tells the paging listener the list was reloaded; catType 6 is
            // skipped because that list has no listener.
            getData(1);
            // catType 6 has no paging listener
            if (6 != getArguments().getInt("catType")) {
                endLessOnScrollListener.refresh();
            }
        }
    };


    /**
     * Short form: test 0 gives no testing entry, and catType 1 gives the paged video list by
     * catid.
     */
    public static VideoListFragment newInstance(String title, int catid) {
        return newInstance(title, catid, 0, 1);
    }

    /**
     * test equal to 1 adds a testing entry to the adapter; catType 6 switches to the unpaged mixed
     * content list. fromTrain and chapter_id are left unset, so they read as false and 0.
     */
    public static VideoListFragment newInstance(String title, int catid, int test, int catType) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("catid", catid);
        args.putInt("test", test);
        args.putInt("catType", catType);

        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Training form: fromTrain true makes getData fetch by chapter_id from the exam model. Here
     * test and catType read as 0, so there is no testing entry and paging stays on.
     */
    public static VideoListFragment newInstance(boolean fromTrain, String title, int catid,int chapter_id) {
        Bundle args = new Bundle();
        args.putBoolean("fromTrain", fromTrain);
        args.putString("title", title);
        args.putInt("catid", catid);
        args.putInt("chapter_id", chapter_id);
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.layout_video_list;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        mRefreshRecyclerview = view.findViewById(R.id.refresh_recyclerview);
        mRecyclerview = view.findViewById(R.id.recyclerview);
        setTitle(getArguments().getString("title"));
        setLoadingContentView(mRecyclerview);
    }

    @Override
    public void bindEvent() {
        initApi();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        mLessonVideoListAdapter = new LessonVideoListAdapter();
        if (1 == getArguments().getInt("test")) {
            mLessonVideoListAdapter.hasTesting(true);
        }
        // For catType 6 the adapter is told the category type, and no scroll listener is attached,
        // since that source is fetched without a page number.
        if (6 == getArguments().getInt("catType")) {
            mLessonVideoListAdapter.setCategory_type(getArguments().getInt("catType"));
        } else {
            endLessOnScrollListener = new EndLessOnScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int currentPage) {
                    getData(currentPage);
                }
            };
            mRecyclerview.addOnScrollListener(endLessOnScrollListener);
        }
        mRecyclerview.addItemDecoration(new DividerItemDecoration(getContext(), 0));
        mRecyclerview.setAdapter(mLessonVideoListAdapter);
        setOntestItemClickListener();
        // Attached last, after the adapter and paging listener exist, because onRefresh uses both.
        mRefreshRecyclerview.setOnRefreshListener(onRefreshListener);
    }


    private void setOntestItemClickListener() {
        mLessonVideoListAdapter.setOnTestingItemClickListener(new LessonVideoListAdapter.OnTestingItemClickListener() {
            @Override
            public void onTestingClick() {
                // Opens the test intro with this list's own title and catid, not the tapped
                // record's.
                start(TestingPreFragment.newInstance(getArguments().getString("title"), getArguments().getInt("catid")));
            }

            @Override
            public void onItemClick(LessonRecordEntity lessonRecord) {
                int contentId = lessonRecord.getContentid();
                int catid = lessonRecord.getCategory_id();
                String material_type = lessonRecord.getMaterial_type();
                // Records with a null or empty material type do nothing when tapped.
                if (!TextUtils.isEmpty(material_type)) {
                    // Substring match on the joined string, so "pdf", "ppt" and "doc" all open the
                    // document viewer.
                    if ("doc,ppt,pdf".contains(material_type)) {
                        start(PdfLessonIndustryFragment.newInstance(lessonRecord.getContentid(), lessonRecord.getCategory_name(), lessonRecord.getCategory_id()));
                    } else if ("video".equals(material_type)) {//当为视频的时候,怎么跳转;
                        Bundle bundle = new Bundle();
                        // In training mode the player gets chapter_id instead of the record's
                        // category id; for example, fromTrain true with chapter_id 12 sends catid
                        // 12.
                        bundle.putInt("catid", getArguments().getBoolean("fromTrain")? getArguments().getInt("chapter_id"): catid);
                        bundle.putInt("contentid", contentId);
                        bundle.putBoolean("fromTrain", getArguments().getBoolean("fromTrain"));
                        start(LessonVideoFragment.newInstance(bundle));
                    } else if ("article".equals(material_type)) {
                        getMixContent(contentId);
                    } else if ("text".equals(material_type)) {

                    }

                }

            }
        });
    }

    private void toOther(int contentId, int catid) {
        if (6 == getArguments().getInt("catType")) {
            getMixContent(contentId);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("catid", getArguments().getBoolean("fromTrain")?getArguments().getInt("chapter_id"): catid);
            bundle.putInt("contentid", contentId);
            bundle.putBoolean("fromTrain",getArguments().getBoolean("fromTrain"));
            start(LessonVideoFragment.newInstance(bundle));
        }
    }

    @Override
    public void getMixContent(final int contentId){
        showLoadingDialog();
        VideoModelImp videoModelImp = new VideoModelImp();
        videoModelImp.getMixcontentInfo(contentId).subscribe(new MyObserve<Object>(this) {
            @Override
            protected void onSuccess(Object object) {
                if (object != null) {
                    // Gson maps untyped JSON objects to LinkedTreeMap, so the response is read by
                    // key.
                    LinkedTreeMap linkedTreeMap = (LinkedTreeMap) object;
                    Bundle bundle = new Bundle();
                    bundle.putString("title", (String) linkedTreeMap.get("title"));
                    bundle.putString("data", (String) linkedTreeMap.get("content"));
                    start(HybridFragment.newInstance(bundle));
                } else {
                    VideoListFragment.this.showToast("请重试");
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e instanceof ServiceException) {
                    ServiceException serviceException = (ServiceException) e;
                    // Service code 8 still opens HybridFragment, but with only this list's title
                    // and no data.
                    if (serviceException.code == 8) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", getArguments().getString("title"));
                        start(HybridFragment.newInstance(bundle));
                    }
                }
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load goes through the refresh listener, so it takes the same page-1 path as a
        // pull.
        onRefreshListener.onRefresh();
    }

    /**
     * Picks the source in this order: a previous HerbalDetailFragment, then fromTrain, then
     * catType 6, and otherwise the video list by catid with 0 as the second argument. Page 1 stops
     * the spinner and replaces the records; other pages append.
     */
    private void getData(final int currentPage) {
        (getPreFragment() instanceof HerbalDetailFragment
                ? new HerbalModelImp().getVideoList(getArguments().getInt("catid"), currentPage)
                : getArguments().getBoolean("fromTrain")
                ? new ExamModelImp().getCourseList(getArguments().getInt("chapter_id"), currentPage)
                : 6 == getArguments().getInt("catType")
                ? new VideoModelImp().getMixcontentList(getArguments().getInt("catid"))
                : new VideoModelImp().getVideoList(getArguments().getInt("catid"), 0, currentPage))
                .subscribe(new MyObserve<LessonVideoListEntity>(this) {
            @Override
            protected void onSuccess(LessonVideoListEntity lessonVideoList) {
                if (currentPage == 1) {
                    // The spinner is stopped through post, so the change runs on the view's
                    // message queue.
                    mRefreshRecyclerview.post(new Runnable() {
                        @Override
                        public void run() {
                            mRefreshRecyclerview.setRefreshing(false);
                        }
                    });
                    mLessonVideoListAdapter.setLessonRecords(lessonVideoList.getItems());
                } else {
                    mLessonVideoListAdapter.addLessonRecords(lessonVideoList.getItems());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only page-1 loads come from a refresh, so only they have a spinner to stop.
                if (currentPage == 1) {
                    mRefreshRecyclerview.setRefreshing(false);
                }
                if (e instanceof ServiceException) {
                    ServiceException serviceException = (ServiceException) e;
                    // Service code 5 is shown as an empty list rather than a server error.
                    if (serviceException.code == 5) {
                        showNoData();
                        return;
                    }
                }
                showServiceError();
            }
        });
    }

    @Override
    protected void retryloading() {
        // Retry reloads from page 1 through the same path as a pull.
        onRefreshListener.onRefresh();
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }
}
