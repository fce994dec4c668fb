/*
 * Shows a paged, pull-to-refresh list of bonus courses fetched from IndustryModelImp. The first
 * lazy load, a pull gesture and a retry all go through onRefreshListener, which requests page 1,
 * while EndLessOnScrollListener requests later pages as the user scrolls. Page 1 replaces the
 * adapter's data and stops the refresh spinner, and later pages are appended. bindEvent depends on
 * the views that initView finds. Tapping a course opens a video player or loads mixed content,
 * depending on its material type. A failed request switches the page to a no-data or service-error
 * state.
 */
package com.ixnerix.yxt.ui.industry;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.ixnerix.yxt.model.IndustryModelImp;
import com.ixnerix.yxt.model.bean.BonusCourseEntity;
import com.ixnerix.yxt.ui.lesson.videoplay.LessonVideoFragment;

import java.util.List;

public class BonusCourseListFragment extends BaseFragment {

    private RecyclerView mRecyclerview;
    private SwipeRefreshLayout mRefreshRecyclerview;
    private BonusCourseListAdapter mBonusCourseListAdapter;
    private EndLessOnScrollListener endLessOnScrollListener;

    public static BonusCourseListFragment newInstance(){
        return new BonusCourseListFragment();
    }
    @Override
    public void initView(View convertView) {
        initToolbarNav(convertView);
        mRefreshRecyclerview = (SwipeRefreshLayout) convertView.findViewById(R.id.refresh_recyclerview);
        mRecyclerview = (RecyclerView) convertView.findViewById(R.id.recyclerview);
        setTitle("产品培训");
        setLoadingContentView(mRecyclerview);
    }

    @Override
    public void bindEvent() {
        initApi();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        mBonusCourseListAdapter = new BonusCourseListAdapter();
        // The anonymous subclass passes each load-more page number straight to getData.
        endLessOnScrollListener = new EndLessOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                getData(currentPage);
            }
        };
        mRecyclerview.addOnScrollListener(endLessOnScrollListener);
        mRecyclerview.addItemDecoration(new DividerItemDecoration(getContext(), 0));
        mRecyclerview.setAdapter(mBonusCourseListAdapter);
        // Has to come after the adapter is created above, because it registers the click listener
        // on mBonusCourseListAdapter.
        setOntestItemClickListener();
        mRefreshRecyclerview.setOnRefreshListener(onRefreshListener);
    }

    private void setOntestItemClickListener() {
        mBonusCourseListAdapter.setOnItemClickListener(new BonusCourseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BonusCourseEntity bonusCourseEntity) {
                // Both ids are unboxed to ints here and passed on unchanged to the video screen.
                int courseId = bonusCourseEntity.getCourseId();
                int plainId = bonusCourseEntity.getPlainId();
                String materialType = bonusCourseEntity.getMaterialType();
                // A null or empty material type does nothing, and so does any type other than
                // video or article, including text.
                if(!TextUtils.isEmpty(materialType)){
                    if("video".equals(materialType)){
                        Bundle bundle = new Bundle();
                        // The keys "contentid" and "plainId" are the names under which the video
                        // fragment receives these ids.
                        bundle.putInt("contentid",courseId);
                        bundle.putInt("plainId", plainId);
                        start(LessonVideoFragment.newInstance(bundle));
                    }else if("article".equals(materialType)){
                        // Article items load their content through the inherited getMixContent and
                        // do not open a new screen here.
                        getMixContent(courseId);
                    }else if("text".equals(materialType)){
                        // text material has no handling
                    }
                }


            }
        });
    }

    /**
     * Shared by pull-to-refresh, the lazy first load and retry, so all three reload from page 1.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener  = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getData(1);
            // Resets the endless-scroll paging unless the arguments carry catType 6; a fragment
            // built by newInstance has no arguments, so in that case the reset always runs.
            if(getArguments() == null || 6 != getArguments().getInt("catType")){
                endLessOnScrollListener.refresh();
            }
        }
    };

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Calls the refresh listener directly, so the first load takes the same path as a
        // pull-to-refresh.
        onRefreshListener.onRefresh();
    }

    private void getData(int currentPage){
        // Each call creates a new model and a new subscription; MyObserve is given this fragment.
        new IndustryModelImp().getBonusCourseList(currentPage).subscribe(new MyObserve<List<BonusCourseEntity>>(this) {

            @Override
            protected void onSuccess(List<BonusCourseEntity> o) {
                // Page 1 means a refresh: the spinner is stopped through post so the change runs
                // on the view's message queue, and the list is then replaced. Any other page, such
                // as 3, is appended after the existing rows.
                if(currentPage == 1){
                    mRefreshRecyclerview.post(new Runnable() {
                        @Override
                        public void run() {
                            mRefreshRecyclerview.setRefreshing(false);
                        }
                    });
                    mBonusCourseListAdapter.setBonusCourses(o);
                }else{
                    mBonusCourseListAdapter.addBonusCourses(o);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only a page 1 request has a visible spinner to stop; a failed load-more leaves
                // the refresh state unchanged.
                if(currentPage == 1){
                    mRefreshRecyclerview.setRefreshing(false);
                }
                // A ServiceException with code 5 shows the no-data state, and any other exception
                // shows the service-error state.
                if(e instanceof ServiceException && (((ServiceException)e).code == 5)){
                    showNoData();
                }else{
                    showServiceError();
                }
            }
        });
    }


    @Override
    protected void retryloading() {
        // Retry reuses the refresh path, so it also starts from page 1 and resets paging.
        onRefreshListener.onRefresh();
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.layout_video_list;
    }
}
