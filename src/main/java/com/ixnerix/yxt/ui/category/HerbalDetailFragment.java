/*
 * Shows the detail of one entry, fetched by id from HerbalModelImp.getHerbalDetail, as a list with
 * a tab bar above it. newInstance stores "type" and "id"; bindEvent turns "type" into a set of tab
 * titles, wires the tabs to scroll the list, and starts getData, which builds a fresh
 * HerbalAdapter from the response. Summary and attribute entries with empty values are dropped
 * before they reach the adapter. A ServiceException with code 5 shows the no-data page and one
 * with code 8 shows a replacement view through unPermissioned, while errors of any other class
 * show the service-error page.
 */
package com.ixnerix.yxt.ui.category;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.api.ServiceException;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.recyclerview.DividerItemDecoration;
import com.ixnerix.yxt.model.HerbalModelImp;
import com.ixnerix.yxt.model.bean.HerbalCommonEntity;
import com.ixnerix.yxt.model.bean.HerbalEntity;
import com.ixnerix.yxt.ui.VideoListFragment;
import com.ixnerix.yxt.ui.category.adapter.HerbalAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * function 中药详情
 */
public class HerbalDetailFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private TabLayout mTabsPropertyType;
    private ImageView mIvTuijian;

    /**
     * These values are compared with the "type" argument, which DiseaseListFragment passes on from
     * its own "category_type".
     */
    public static final int ZHONGYAO = 3;
    public static final int FANGJI = 4;
    public static final int SHUXUE = 5;
    /**
     * Each array's length sets the number of tabs: 4 for ZHONGYAO and SHUXUE, 3 for FANGJI.
     */
    private static final String[] TAB_ZHONGYAO = new String[]{"概述", "性味归经", "功效", "临床应用"};
    private static final String[] TAB_SHUXUE = new String[]{"概述", "定位", "取穴", "针灸法"};
    private static final String[] TAB_FANGJI = new String[]{"概述", "组成", "临床"};

    private String[] tabs;
    /**
     * Sized to the tab count in bindEvent.
     */
    private int[] tabPostions;

    private HerbalAdapter herbalAdapter;
    private LinearLayoutManager linearLayoutManager;


    /**
     * "type" selects the tab titles; "id" is used both for the detail request and for the
     * recommended-video list opened from mIvTuijian.
     */
    public static HerbalDetailFragment newInstance(int type, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("id", id);
        HerbalDetailFragment herbalDetailFragment = new HerbalDetailFragment();
        herbalDetailFragment.setArguments(bundle);
        return herbalDetailFragment;
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_herbal_detail;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        mTabsPropertyType = (TabLayout) view.findViewById(R.id.tabs_property_type);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        // Kept in a field because the tab listener scrolls through it directly.
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0));
        setLoadingContentView(view.findViewById(R.id.rl_content));
        mIvTuijian = (ImageView) view.findViewById(R.id.iv_tuijian);
    }

    @Override
    public void bindEvent() {
        initApi();
        // Clones are taken so nothing done to tabs reaches the shared static arrays; a type other
        // than ZHONGYAO, FANGJI or SHUXUE gets an empty array and therefore no tabs.
        if (ZHONGYAO == getArguments().getInt("type")) {
            tabs = TAB_ZHONGYAO.clone();
        } else if (FANGJI == getArguments().getInt("type")) {
            tabs = TAB_FANGJI.clone();
        } else if (SHUXUE == getArguments().getInt("type")) {
            tabs = TAB_SHUXUE.clone();
        } else {
            tabs = new String[0];
        }
        tabPostions = new int[tabs.length];

        // The listener is registered before the tabs are added, so when TabLayout selects the
        // first added tab, that selection also reaches the listener and scrolls to position 0.
        mTabsPropertyType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab index is used directly as the adapter position and brought to the top
                // with offset 0; for example, the third tab scrolls item 2 to the top.
                linearLayoutManager.scrollToPositionWithOffset(tab.getPosition(), 0);
                linearLayoutManager.setStackFromEnd(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        for (int i = 0; i < tabs.length; i++) {
            mTabsPropertyType.addTab(mTabsPropertyType.newTab().setText(tabs[i]));//添加tab选项标题
        }
        mIvTuijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start(VideoListFragment.newInstance("推荐视频", getArguments().getInt("id")));
            }
        });
        getData();
    }

    private void getData() {
        // A new adapter is built and attached on each success, so nothing from an earlier response
        // carries over.
        new HerbalModelImp().getHerbalDetail(getArguments().getInt("id")).subscribe(new MyObserve<HerbalEntity>(this) {
            @Override
            protected void onSuccess(HerbalEntity herbalEntity) {
                setTitle(herbalEntity.getTitle());
                herbalAdapter = new HerbalAdapter();
                // A null or empty image string is not passed to the adapter.
                if (!TextUtils.isEmpty(herbalEntity.getImage())) {
                    herbalAdapter.setImageUrl(herbalEntity.getImage());
                }
                final List<HerbalCommonEntity> summary = new ArrayList<>();
                // Observable.fromIterable without a scheduler emits synchronously during
                // subscribe, so summary is fully filled by the time setSummarys runs.
                Observable.fromIterable(herbalEntity.getSummary()).filter(new Predicate<HerbalCommonEntity>() {
                    @Override
                    public boolean test(HerbalCommonEntity herbalCommonEntity) throws Exception {
                        // TextUtils.isEmpty covers both null and empty values, so both are
                        // dropped; for example, three summary entries with one empty value leave
                        // two.
                        if (!TextUtils.isEmpty(herbalCommonEntity.getValue())) {
                            return true;
                        }
                        return false;
                    }
                }).subscribe(new MyObserve<HerbalCommonEntity>(HerbalDetailFragment.this) {
                    @Override
                    protected void onSuccess(HerbalCommonEntity herbalCommonEntity) {
                        summary.add(herbalCommonEntity);
                    }
                });
                herbalAdapter.setSummarys(summary);
                final List<HerbalCommonEntity> attributes = new ArrayList<>();
                // Same filtering as for the summary, applied to the attribute entries.
                Observable.fromIterable(herbalEntity.getAttribute()).filter(new Predicate<HerbalCommonEntity>() {
                    @Override
                    public boolean test(HerbalCommonEntity herbalCommonEntity) throws Exception {
                        if (!TextUtils.isEmpty(herbalCommonEntity.getValue())) {
                            return true;
                        }
                        return false;
                    }
                }).subscribe(new MyObserve<HerbalCommonEntity>(HerbalDetailFragment.this) {
                    @Override
                    protected void onSuccess(HerbalCommonEntity herbalCommonEntity) {
                        attributes.add(herbalCommonEntity);
                    }
                });

                herbalAdapter.setProperties(attributes);
                // The adapter is attached only after both the summary and the properties are set,
                // so the list first appears with both in place.
                mRecyclerView.setAdapter(herbalAdapter);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only two ServiceException codes get their own page; any other code gets nothing
                // beyond what super.onError does.
                if (e instanceof ServiceException) {
                    ServiceException exception = (ServiceException) e;
                    if (exception.code == 5) {
                        showNoData();
                    } else if (exception.code == 8) {
                        unPermissioned();
                    }
                } else {
                    showServiceError();
                }
            }
        });
    }

    /**
     * 权限操作
     */
    public void unPermissioned() {
        // The status layout is inflated without a parent, then swapped in for mContentView by the
        // inherited replaceViewHelper.
        View noPermission = LayoutInflater.from(getContext()).inflate(R.layout.layout_status_error, null);
        ImageView ivState = (ImageView) noPermission.findViewById(R.id.iv_status);
        ivState.setImageResource(R.mipmap.icon_noplay_defaultpage);
        TextView tvState = (TextView) noPermission.findViewById(R.id.tv_status);
        tvState.setText("抱歉，您还不是VIP会员，成为VIP会员可使用全部功能。");
        replaceViewHelper.toReplaceView(mContentView, noPermission);
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }
}
