/*
 * Drives the home screen: a vertical lesson list whose header comes from HomeModelimp.getMain and
 * whose rows come from paged getMainList calls, reloaded together on every pull-to-refresh and
 * extended by an endless-scroll listener. Row taps are routed by material_type to the PDF, video
 * or other content screens, mostly through the parent MainFragment. The scanner button asks for
 * storage permission, then camera permission, before opening ScanKitActivity, and
 * onRequestPermissionsResult carries that chain on after each system prompt. When the fragment is
 * first shown, it fetches VIP status and the user profile, caches the profile in shared
 * preferences and may push the tag-choice screen. bindEvent relies on the views looked up in
 * initView.
 */
package com.ixnerix.yxt.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.common.recyclerview.DividerItemDecoration;
import com.ixnerix.yxt.common.recyclerview.EndLessOnScrollListener;
import com.ixnerix.yxt.common.recyclerview.OnItemClickListener;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.HomeModelimp;
import com.ixnerix.yxt.model.PersonasModelimp;
import com.ixnerix.yxt.model.StartModelimp;
import com.ixnerix.yxt.model.UserModelimp;
import com.ixnerix.yxt.model.bean.HomeEntity;
import com.ixnerix.yxt.model.bean.InvestigationEntity;
import com.ixnerix.yxt.model.bean.LessonRecordEntity;
import com.ixnerix.yxt.model.bean.LoginResultEntity;
import com.ixnerix.yxt.model.bean.PersonasTagEntity;
import com.ixnerix.yxt.ui.MainFragment;
import com.ixnerix.yxt.ui.WanderChooseFragment;
import com.ixnerix.yxt.ui.home.adapter.HomeListAdapter;
import com.ixnerix.yxt.ui.industry.PdfLessonIndustryFragment;
import com.ixnerix.yxt.ui.lesson.videoplay.LessonVideoFragment;
import com.ixnerix.yxt.ui.personal.moneyaccount.BuyVipFragment;
import com.ixnerix.yxt.utils.SnackbarUtils;
import com.ixnerix.yxt.utils.statusbar.StatusBarUtil;
import com.ixnerix.yxt.view.VipDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 首页
 */
public class HomeFragment extends BaseFragment {

    /**
     * Request codes that let onRequestPermissionsResult tell the storage step of the scan chain
     * from the camera step.
     */
    public static final int REQUEST_PERMISSION_STORAGE = 0x01;
    public static final int REQUEST_PERMISSION_CAMERA = 0x02;
    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRvMainList;
    private HomeListAdapter mHomeListAdapter;
    private EndLessOnScrollListener endLessOnScrollListener;
    private RelativeLayout statusbarDisplay;
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {
        // The cast requires the fragment's context to be an Activity; any other context throws
        // ClassCastException here.
        StatusBarUtil.setStatusBarTranslucent((Activity) getContext(), false, 0);
        mRefreshLayout = view.findViewById(R.id.refresh_home);
        mRvMainList = view.findViewById(R.id.rv_main_list);
        statusbarDisplay = view.findViewById(R.id.rl_search_bg);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvMainList.setLayoutManager(linearLayoutManager);
        mRvMainList.addItemDecoration(new DividerItemDecoration(getContext(), 0));

        // Search is opened through the parent fragment, so this cast requires the parent to be a
        // MainFragment.
        view.findViewById(R.id.rl_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainFragment) getParentFragment()).start(SearchFragment.newInstance());
            }
        });
        view.findViewById(R.id.iv_scanner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage is checked first, and the camera check runs only once storage is
                // granted; otherwise the system prompt is shown with an explanatory snackbar, and
                // the chain continues in onRequestPermissionsResult.
                int permission = ActivityCompat.checkSelfPermission(view.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    requestCameraPermission();
                } else {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_STORAGE);
                    SnackbarUtils.getInstance().show(getActivity(), v,
                            "相机、读取多媒体文件权限说明", "用于用户扫描二维码或识别本地相册中二维码");
                }
            }
        });
    }

    /**
     * 动态获取摄像头相关权限
     */
    private void requestCameraPermission() {
        // With the camera granted, default analyzer options supply the scan mode and view type as
        // extras. The activity is started from the parent fragment with request code 1, so the
        // scan result goes to the parent's onActivityResult, not to this fragment.
        int permission = ActivityCompat.checkSelfPermission(getContext(), "android.permission.CAMERA");
        if (permission == PackageManager.PERMISSION_GRANTED) {
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().create();
            Intent intent = new Intent(getActivity(), ScanKitActivity.class);
            intent.putExtra("ScanFormatValue", options.mode);
            intent.putExtra("ScanViewValue", options.viewType);
            getParentFragment().startActivityForResult(intent, 1);
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
            // No clicked view is available here, so the snackbar is anchored on the refresh
            // layout.
            SnackbarUtils.getInstance().show(getActivity(), mRefreshLayout,
                    "相机、读取多媒体文件权限说明", "用于用户扫描二维码或识别本地相册中二维码");
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation snackbar shown when the request was made is dismissed whatever the
        // result is.
        SnackbarUtils.getInstance().dismiss();
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            // An empty grantResults array, as when the prompt is cancelled, counts as denied and
            // leads to the settings dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestCameraPermission();
            } else {
                SnackbarUtils.getInstance().settingDialog(getContext(), "为了能够使用扫描二维码功能，需要用户开启摄像头及图像存储权限");
            }
        } else if (requestCode == REQUEST_PERMISSION_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已开启，进行相关操作。
                if (requestCode == REQUEST_PERMISSION_CAMERA) {
                    // Same launch as in requestCameraPermission; a change to the extras or the
                    // request code has to be made in both places.
                    HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().create();
                    Intent intent = new Intent(getActivity(), ScanKitActivity.class);
                    intent.putExtra("ScanFormatValue", options.mode);
                    intent.putExtra("ScanViewValue", options.viewType);
                    getParentFragment().startActivityForResult(intent, 1);
                }
            } else {
                SnackbarUtils.getInstance().settingDialog(getContext(), "为了能够使用扫描二维码功能，需要用户开启摄像头及图像存储权限");
            }
        }
    }

    @Override
    public void bindEvent() {
        initApi();
        // Each refresh sends the header request and the page-1 list request side by side. Only the
        // header request stops the spinner, in handlerResult on success or in onError on failure,
        // so a failed list request leaves the spinner to the header call.
        onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new HomeModelimp().getMain().subscribe(new MyObserve<HomeEntity>(HomeFragment.this) {
                    @Override
                    protected void onSuccess(HomeEntity entity) {
                        handlerResult(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Posted to the view's queue, matching how handlerResult stops the
                        // spinner.
                        mRefreshLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                mRefreshLayout.setRefreshing(false);
                            }
                        });

                    }
                });
                // The scroll listener is assigned later in bindEvent, but onRefresh only runs
                // after that, from the posted initial refresh, a user pull or retryloading, so it
                // is set by the time this line runs.
                endLessOnScrollListener.refresh();
                getMainList(1);
            }
        };
        mRefreshLayout.setOnRefreshListener(onRefreshListener);
        mHomeListAdapter = new HomeListAdapter(getContext());
        // The header callbacks send video opens to this fragment's toLessonVideo and give the
        // adapter the parent MainFragment for its own navigation.
        mHomeListAdapter.setOnHomeTopClickListener(new HomeListAdapter.OnHomeTopClickListener() {
            @Override
            public void toLessonVideo(int categoryid, int contentid) {
                HomeFragment.this.toLessonVideo(categoryid, contentid);
            }

            @Override
            public MainFragment getMainFragment() {
                return (MainFragment) getParentFragment();
            }
        });
        mRvMainList.setAdapter(mHomeListAdapter);

        OnScrollListener();

        //跳转到详情页面
        mRvMainList.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is never looked up as a lesson record; taps on it do nothing here.
                if (position == 0) {
                    return;
                }
                LessonRecordEntity lessonRecordEntity = mHomeListAdapter.getItem(position);
                String material_type = lessonRecordEntity.getMaterial_type();
                if (!TextUtils.isEmpty(material_type)) {
                    // Membership is a substring test on the comma-joined text, so "pdf" and "ppt"
                    // match. The isEmpty guard above matters because contains("") is always true.
                    if ("doc,ppt,pdf".contains(material_type)) {
                        start(PdfLessonIndustryFragment.newInstance(lessonRecordEntity.getContentid(), lessonRecordEntity.getCategory_name(),lessonRecordEntity.getCategory_id()));
                    } else if ("video".equals(material_type)) {
                        toLessonVideo(lessonRecordEntity.getCategory_id(), lessonRecordEntity.getContentid());
                    } else if ("article".equals(material_type)) {
                        // Articles are opened only when category_type is 6; an article row of any
                        // other type does nothing when tapped.
                        if (lessonRecordEntity.getCategory_type() == 6) {
                            getMixContent(lessonRecordEntity.getContentid());
                        }

                    } else if ("text".equals(material_type)) {
                        start2ZhongYao(lessonRecordEntity.getCategory_type(),
                                lessonRecordEntity.getContentid());
                    }
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        //上拉加载更多
        endLessOnScrollListener = new EndLessOnScrollListener((LinearLayoutManager) mRvMainList.getLayoutManager()) {
            @Override
            public void onLoadMore(int currentPage) {
                getMainList(currentPage);
            }
        };
        mRvMainList.addOnScrollListener(endLessOnScrollListener);

        //初始化刷新
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(true);
                onRefreshListener.onRefresh();
            }
        });

        // Only the first prompt is passed to the adapter; a null or empty list leaves the
        // adapter's prompts unchanged.
        new HomeModelimp().getPrompts().subscribe(new MyObserve<List<HomeEntity.MenusBean>>(this) {
            @Override
            protected void onSuccess(List<HomeEntity.MenusBean> entity) {
                if (entity != null && entity.size() > 0) {
                    mHomeListAdapter.setPrompts(entity.get(0));
                }
            }
        });
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        //获取vip状态
        new StartModelimp().getVip().subscribe(new MyObserve<InvestigationEntity>(this) {
            @Override
            protected void onSuccess(InvestigationEntity entity) {

                // The VIP dialog is shown only when display equals 1. Its two buttons push the
                // buy-VIP page or the personal-info page onto the parent MainFragment.
                if (1 == entity.getDisplay()) {
                    VipDialog vipDialog = VipDialog.newInstance();
                    vipDialog.show(getFragmentManager(), "vipdialog");
                    vipDialog.setVipDialogOnClickListener(new VipDialog.VipDialogOnClickListener() {
                        @Override
                        public void buyvipClick() {
                            //跳转购买vip
                            ((MainFragment) getParentFragment()).start(BuyVipFragment.newInstance());

                        }

                        @Override
                        public void freeMoreClick() {
                            //跳转个人信息页面
                            ((MainFragment) getParentFragment()).start(PersonalInfoFirstFragment.newInstance());
                        }
                    });
                }
            }
        });
        //获取用户信息
        new UserModelimp().getUserInfo().subscribe(new MyObserve<LoginResultEntity>(this) {
            @Override
            protected void onSuccess(LoginResultEntity entity) {
                if (entity != null) {
                    UserSharedPreferencesUtils utils = new UserSharedPreferencesUtils(getContext());
                    // Branches are tried in order and the first match wins. For example, town id 0
                    // with ismanager 1 stores 3 even when village_id is above 0. If no branch
                    // matches, setGovinfo_town_id is not called.
                    if (entity.getGovinfo().getGovinfo_town_id() == 0 && entity.getGovinfo().getIsmanager() > 0) {
                        utils.setGovinfo_town_id(3);
                    } else if (entity.getGovinfo().getVillage_id() == 0 && entity.getGovinfo().getArea_id() > 0) {
                        utils.setGovinfo_town_id(21);
                    } else if (entity.getGovinfo().getVillage_id() > 0) {
                        utils.setGovinfo_town_id(22);
                    }
                    utils.setName(entity.getName());
                    utils.setSex(entity.getSex());
                    utils.setGov_name(entity.getGovinfo().getGov_name());
                    utils.setGov_nav_name(entity.getGovinfo().getGov_nav_name());
                    utils.setGov_id(entity.getGovinfo().getGov_id());
                    utils.setPhoto(entity.getAvatar());
                    utils.setBirthday(entity.getBirthday());
                    utils.setPhone(entity.getMobile());
                    utils.setIsmanager(entity.getGovinfo().getIsmanager());
                    utils.setSuperiors(entity.getGovinfo().getSuperiors());
                    utils.setToken(entity.getToken());
                    utils.setSalesman(entity.getSalesman());
                    // One save is made after every setter has run.
                    utils.saveSharedPreferences();
                    // A user_tag of 0 starts the tag-list request, which pushes
                    // WanderChooseFragment only if the list comes back non-empty.
                    if (entity.getUser_tag() == 0) {
                        //继续请求标签列表
                        getTagList();
                    }
                    //设置头部的消息状态
                    ((MainFragment) getParentFragment()).setHasNotice(entity.getMsg() > 0);
                }
            }
        });
    }

    private void getTagList() {
        new PersonasModelimp().getTagList().subscribe(new MyObserve<ArrayList<PersonasTagEntity>>(this) {
            @Override
            protected void onSuccess(ArrayList<PersonasTagEntity> entity) {
                if (entity != null && entity.size() > 0) {
                    ((MainFragment) getParentFragment()).start(WanderChooseFragment.newInstance(entity));
                }
            }
        });
    }


    /**
     * Gives the header entity to the adapter, then stops the spinner through a post on the refresh
     * layout.
     */
    public void handlerResult(HomeEntity entity) {
        mHomeListAdapter.setHomeEntity(entity);
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * The personalised-recommendation setting is read again on every page request, so a change
     * applies from the next page. Page 1 replaces the records and later pages append. A null or
     * empty response only calls setMore(false) and changes no records, so a refresh whose page 1
     * is empty keeps the rows already shown.
     */
    private void getMainList(int currentPage) {
        boolean personalityRecommend = new UserSharedPreferencesUtils(getContext()).isPersonalityRecommend();
        new HomeModelimp().getMainList(currentPage, personalityRecommend).subscribe(new MyObserve<List<LessonRecordEntity>>(this) {
            @Override
            protected void onSuccess(List<LessonRecordEntity> entity) {
                if (entity == null || entity.size() == 0) {
                    endLessOnScrollListener.setMore(false);
                } else {
                    if (currentPage == 1) {
                        mHomeListAdapter.setLessonRecords(entity);
                    } else {
                        mHomeListAdapter.addLessonRecords(entity);
                    }
                }
            }
        });
    }

    @Override
    protected void retryloading() {
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(true);
                onRefreshListener.onRefresh();
            }
        });
    }

    /**
     * Category and content ids go to LessonVideoFragment in a bundle under the keys "catid" and
     * "contentid", and the page is opened on the parent MainFragment.
     */
    private void toLessonVideo(int categoryid, int contentid) {
        Bundle bundle = new Bundle();
        bundle.putInt("catid", categoryid);
        bundle.putInt("contentid", contentid);
        ((MainFragment) getParentFragment()).start(LessonVideoFragment.newInstance(bundle));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void OnScrollListener() {
    }


    @Override
    public boolean canSwipeBack() {
        return false;
    }

}
