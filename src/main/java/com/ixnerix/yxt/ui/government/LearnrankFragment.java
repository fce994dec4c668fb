/*
 * Shows a paged ranking report: the user's own rank summary sits above a list of ranked rows, with
 * tabs that choose the ranking scope. The selected tab's text is kept in type, and every load path
 * maps it to a scope code for getData: 0 for 总排名, 2 for 村医排名, 1 for any other label. Swipe
 * refresh, the endless-scroll listener and tab selection all go through getData, which fills the
 * shared rank_lists buffer and the header views. The first load runs in onLazyInitView through the
 * refresh listener, so bindEvent must have run before it.
 */
package com.ixnerix.yxt.ui.government;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.api.ServiceException;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.common.recyclerview.DividerItemDecoration;
import com.ixnerix.yxt.common.recyclerview.EndLessOnScrollListener;
import com.ixnerix.yxt.model.GovModelImp;
import com.ixnerix.yxt.model.bean.Learnrank;
import com.ixnerix.yxt.ui.MainActivity;
import com.ixnerix.yxt.ui.home.adapter.LearnrankAdapter;
import com.ixnerix.yxt.ui.welcome.WelcomeActivity;
import com.ixnerix.yxt.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class LearnrankFragment extends BaseFragment {
    /**
     * Values for the lessonType argument read in bindEvent; only LESSON_LEARNRANK builds ranking
     * tabs, and each of the others adds fixed string-resource titles.
     */
    public static final int LESSON_EXAM = 1;
    public static final int LESSON_HISTORY = 2;
    public static final int LESSON_LIKE = 3;
    public static final int LESSON_HOT_LIST = 4;
    public static final int LESSON_RECOMMEND_LIST = 5;
    public static final int LESSON_LEARNRANK = 6;

    private boolean isGovType;
    private SwipeRefreshLayout mRefreshRecyclerview;
    private TabLayout mTabsLessonType;
    private RecyclerView mVpContainer;

    private EndLessOnScrollListener endLessOnScrollListener;
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    private LearnrankAdapter mLearnrank;
    private TextView tv_num,tv_name,tv_time,tv_total,tv_status;
    private ImageView iv_status;
    private ImageView iv_lear;
    /**
     * Label of the selected tab; it starts as 总排名, so the load made before any tab is tapped asks
     * for scope 0.
     */
    private String type="总排名";
    private LearnrankAdapter learnrankAdapter;
    private Learnrank learnrank1;
    /**
     * Rows gathered across pages and handed whole to the adapter on each load; a page-1 load
     * clears it and later pages append to it.
     */
    private List<Learnrank.RankListBean> rank_lists=new ArrayList<>();
    /**
     * Packs the lesson type, title and gov_type into the fragment arguments; of these, only
     * lessonType is read in this class.
     */
    public static LearnrankFragment newInstance(int lessonType, String title, String gov_type) {
        Bundle args = new Bundle();
        args.putInt("lessonType", lessonType);
        args.putString("title", title);
        args.putString("gov_type", gov_type);
        LearnrankFragment lessonsFragment = new LearnrankFragment();
        lessonsFragment.setArguments(args);
        return lessonsFragment;
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.layout_learnrank;
    }
    @Override
    public void initView(View rootView) {
        initToolbarNav(rootView);
        initApi();
        mTabsLessonType = (TabLayout) rootView.findViewById(R.id.tabs_lesson_type);
        mVpContainer = (RecyclerView) rootView.findViewById(R.id.rv_content_img);

        mRefreshRecyclerview = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh_recyclerview);
        tv_num=rootView.findViewById(R.id.tv_num);
        tv_time=rootView.findViewById(R.id.tv_time);
        tv_name=rootView.findViewById(R.id.tv_name);
        iv_lear=rootView.findViewById(R.id.iv_lear);
        tv_total=rootView.findViewById(R.id.tv_total);
        iv_status=rootView.findViewById(R.id.iv_status);
        tv_status=rootView.findViewById(R.id.tv_status);
        setTitle("排名报表");

    }

    @Override
    public void bindEvent() {
        List<String> titles = new ArrayList<>();
        // Decides the tab labels from the lessonType argument. A value outside 1 to 6 adds no tabs
        // at all.
        switch (getArguments().getInt("lessonType")) {
            case LESSON_EXAM:
                titles.add(getResources().getString(R.string.title_all));
                titles.add(getResources().getString(R.string.title_poor));
                titles.add(getResources().getString(R.string.title_good));
                titles.add(getResources().getString(R.string.title_excellent));
                break;
            case LESSON_HISTORY:
                titles.add(getResources().getString(R.string.title_all));
                titles.add(getResources().getString(R.string.title_not_finished));
                titles.add(getResources().getString(R.string.title_finished));
                break;
            case LESSON_LIKE:
                titles.add(getResources().getString(R.string.title_all));
                break;
            case LESSON_HOT_LIST:
                titles.add(getResources().getString(R.string.title_all));
                break;
            case LESSON_RECOMMEND_LIST:
                titles.add(getResources().getString(R.string.title_all));
                break;
            case LESSON_LEARNRANK:
                titles.add("总排名");
                // The town id sets the extra tabs: 21 adds 院医排名, 22 adds 村医排名, 3 adds both, and
                // any other id leaves only 总排名. The id 3 check is a separate if, but it cannot
                // overlap the 21 and 22 branches.
                UserSharedPreferencesUtils utils=new UserSharedPreferencesUtils(getContext());
                  if(utils.getGovinfo_town_id()==21){
                      titles.add("院医排名");
                  }else if(utils.getGovinfo_town_id()==22){
                      titles.add("村医排名");
                  }
                  if(utils.getGovinfo_town_id()==3){
                      titles.add("院医排名");
                      titles.add("村医排名");
                  }
                break;
        }
          LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mVpContainer.setLayoutManager(layoutManager);
        learnrankAdapter = new LearnrankAdapter();
        mVpContainer.setAdapter(learnrankAdapter);
        mVpContainer.addItemDecoration(new DividerItemDecoration(getContext(), 0));
        // Loads the next page in the current scope. For example, with the 院医排名 tab selected, the
        // label matches neither named case, so scrolling to page 3 calls getData(1, 3).
        endLessOnScrollListener = new EndLessOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                if (type.equals("总排名")){
                    getData(0, currentPage);
                }else if (type.equals("村医排名")){
                    getData(2, currentPage);
                }
                else {
                    getData(1, currentPage);
                }

            }
        };
        mVpContainer.addOnScrollListener(endLessOnScrollListener);
        // Reloads page 1 in the current scope, then resets the endless listener so that its page
        // count restarts with the fresh list.
        onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (type.equals("总排名")){
                    getData(0, 1);
                }else if (type.equals("村医排名")){
                    getData(2, 1);
                }
                else {
                    getData(1, 1);
                }


                endLessOnScrollListener.refresh();
            }
        };
        mRefreshRecyclerview.setOnRefreshListener(onRefreshListener);
        for (String title : titles) {
            mTabsLessonType.addTab(mTabsLessonType.newTab().setText(title));
        }
        mTabsLessonType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The endless listener is reset and the old rows are cleared from the buffer and
                // the adapter before page 1 of the new scope is requested, so rows from two scopes
                // never mix.
                endLessOnScrollListener.refresh();
                // The tab text is cast straight to String, so the scope mapping depends on these
                // exact labels.
                type=(String) tab.getText();
                rank_lists.clear();
                learnrankAdapter.setLearnrankAdapter(getContext(),null);
                isGovType = true;
                if (type.equals("总排名")){
                    getData(0, 1);
                }
                else if (type.equals("村医排名")){
                    getData(2, 1);
                }
                else {
                    getData(1, 1);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
         // Starts the first load through the refresh listener. That listener is created in
         // bindEvent, so this call needs bindEvent to have run first.
         onRefreshListener.onRefresh();
    }

    private void getData(final int isGlobal, final int currentPage) {
        // The loading dialog is shown for every page, including pages loaded by scrolling.
        showLoadingDialog("数据加载中！");
        new GovModelImp().getLearnrank(isGlobal, currentPage).subscribe(new MyObserve<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The response arrives untyped, so it is written back to JSON and read again as
                // Learnrank.
                Gson gson = new Gson();
                String json = gson.toJson(data);
                learnrank1 = gson.fromJson(json, Learnrank.class);
               List<Learnrank.RankListBean> rank_list = learnrank1.getRank_list();
               // A successful response hides the status image and text that a code-5 error shows.
               iv_status.setVisibility(View.GONE);
               tv_status.setVisibility(View.GONE);
                // Page 1 replaces the buffer contents. Any later page is appended to the rows
                // already held, and an empty later page adds nothing.
                if (currentPage == 1) {
                    rank_lists.clear();
                    rank_list =learnrank1.getRank_list();
                    // An empty first page shows the no-data state, stops the refresh indicator
                    // and returns. The user summary fields are left as they were.
                    if (rank_list.size() == 0) {
                        mRefreshRecyclerview.setRefreshing(false);
                        showNoData();
                        return;
                    }
                    for (int i = 0; i <rank_list.size(); i++) {
                        rank_lists.add(rank_list.get(i));
                    }
                    mRefreshRecyclerview.post(new Runnable() {
                        @Override
                        public void run() {
                            //刷新完成
                            mRefreshRecyclerview.setRefreshing(false);

                        }
                    });
                  learnrankAdapter.setLearnrankAdapter(getContext(),rank_lists);

                } else
                {
                    for (int i = 0; i <rank_list.size(); i++) {
                        rank_lists.add(rank_list.get(i));
                    }
                    learnrankAdapter.setLearnrankAdapter(getContext(),rank_lists);

                }
                // The header is filled from user_rank on every successful load, whatever the page
                // number.
                tv_name.setText(learnrank1.getUser_rank().getName());
                if ((int) learnrank1.getUser_rank().getRanking()==0){
                    tv_num.setText(String.valueOf(0));
                }else{
                    tv_num.setText( String.valueOf((int) learnrank1.getUser_rank().getRanking()));
                }
                // A zero duration shows a fixed "0 分钟". Any other value is cast to int and
                // formatted by TimeUtil.
                if ((int)learnrank1.getUser_rank().getDuration()==0){
                    tv_time.setText("0 分钟");
                }else{
                    tv_time.setText( TimeUtil.formatDateTime((int) learnrank1.getUser_rank().getDuration()));
                }
                // The total is cast to int, so a fractional value from the JSON is cut off before
                // it is shown.
                tv_total.setText((int) learnrank1.getTotal()+"");
                // Loads the avatar circle-cropped. If the load fails, the default upload icon is
                // shown.
                GlideApp.with(iv_lear).load(learnrank1.getUser_rank().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.icon_upload_touxiang).into(iv_lear);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRefreshRecyclerview.setRefreshing(false);
               // A ServiceException with code 5 empties the list and shows the inline status image
               // and text on the normal page. Any other error goes to the service-error screen.
               if (e instanceof ServiceException) {
                   if(((ServiceException) e).code==5){
                       learnrankAdapter.setLearnrankAdapter(getContext(),null);
                       iv_status.setVisibility(View.VISIBLE);
                       tv_status.setVisibility(View.VISIBLE);
                       showPage();
                   }else{
                       showServiceError();
                   }

                } else {
                   showServiceError();
                }
            }
        });
    }
    @Override
    public boolean onBackPressedSupport() {
        // When this fragment is hosted by WelcomeActivity, back opens MainActivity with CLEAR_TOP
        // and finishes the host. In any other host it falls back to the default handling.
        if (_mActivity instanceof WelcomeActivity) {
            skipAct(MainActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            _mActivity.finish();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    protected void retryloading() {
        // Restores the normal page, then reloads page 1 in the current scope through the same path
        // as a swipe refresh.
        showPage();
        onRefreshListener.onRefresh();
    }
    @Override
    public boolean canSwipeBack() {
        return true;
    }

}
