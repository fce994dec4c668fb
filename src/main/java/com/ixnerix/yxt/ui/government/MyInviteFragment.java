/*
 * Lists the people the current user invited, split into a purchased tab and a not-purchased tab,
 * with summary counts above the list and a date range chosen through a year-month-day picker.
 * initView binds the views and sets the default range from the first day of the current month to
 * the end of today. bindEvent then requests the counts and the first purchased list, and wires up
 * the tabs, endless scroll and refresh. Every list request goes through getData using the shared
 * fields pay, start_time and end_time, so a tab switch, a picked date or a refresh each reuse
 * whatever the others last set.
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

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.api.ServiceException;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.recyclerview.DividerItemDecoration;
import com.ixnerix.yxt.common.recyclerview.EndLessOnScrollListener;
import com.ixnerix.yxt.model.GovModelImp;
import com.ixnerix.yxt.model.bean.MyInviteListEntity;
import com.ixnerix.yxt.ui.MainActivity;
import com.ixnerix.yxt.ui.home.adapter.MyInciteListAdapter;
import com.ixnerix.yxt.ui.welcome.WelcomeActivity;
import com.ixnerix.yxt.utils.wheelpicker.ConvertUtils;
import com.ixnerix.yxt.utils.wheelpicker.DateUtils;
import com.ixnerix.yxt.utils.wheelpicker.picker.IDatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment screen whose header counts come from getCountData and whose list comes from getData.
 */
public class MyInviteFragment extends BaseFragment {
    private TabLayout mTabsLessonType;
    private RecyclerView mVpContainer;
    private TextView tv_nums;
    private TextView tv_nums_buy_courses;
    private TextView tv_nums_no_buy_courses;
    private TextView tv_nums_no_buy;
    private TextView nums_time_tv;
    private ImageView iv_status;
    private TextView tv_status;
    /**
     * Holds the latest list response; each successful getData call replaces it.
     */
    private MyInviteListEntity myInviteListEntity;
    private MyInciteListAdapter myInciteListAdapter;
    private EndLessOnScrollListener endLessOnScrollListener;
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    /**
     * Counts from the statistics request, cached so that choosing the purchased tab can show the
     * purchased total before its list arrives.
     */
    private int salesman_count;//市场经理总数量
    private int salesman_count_pay;//已购买人总数
    private int salesman_count_not_pay;//未购买人总数

    private TextView tv_picker;
    /**
     * List filter sent to the server: 1 for the purchased tab, 0 for the not-purchased tab; starts
     * at 1 to match the first tab.
     */
    private int pay = 1;
    /**
     * Both range bounds are shared by every list request until the picker replaces them.
     */
    private String start_time;   //起始时间
    private String end_time;   //结束时间
    /**
     * Today's date captured once in initView; mMonth is zero-based, as Calendar.MONTH returns it.
     */
    private int mYear, mMonth, mDay;

    /**
     * Puts the three values into the arguments bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static MyInviteFragment newInstance(int lessonType, String title,String gov_type) {
        Bundle bundle = new Bundle();
        bundle.putInt("lessonType", lessonType);
        bundle.putString("title", title);
        bundle.putString("gov_type", gov_type);
        MyInviteFragment fragment = new MyInviteFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.layout_my_invite;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        initApi();
        mTabsLessonType = (TabLayout) view.findViewById(R.id.tabs_lesson_type);
        mVpContainer = (RecyclerView) view.findViewById(R.id.rv_content_img);
        tv_nums = (TextView) view.findViewById(R.id.tv_nums);
        tv_nums_buy_courses = (TextView) view.findViewById(R.id.tv_nums_buy_courses);
        tv_nums_no_buy_courses = (TextView) view.findViewById(R.id.tv_nums_no_buy_courses);
        tv_nums_no_buy = (TextView) view.findViewById(R.id.tv_nums_no_buy);
        nums_time_tv = (TextView) view.findViewById(R.id.nums_time_tv);
        iv_status = (ImageView) view.findViewById(R.id.iv_status);
        tv_status = (TextView) view.findViewById(R.id.tv_status);
        setTitle("我的邀请");
        tv_picker = (TextView) view.findViewById(R.id.tv_picker);
        // 获取当前的年月
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR); // 当前年
        // Calendar months run from 0, so later uses add 1 to get the calendar month number.
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH); //当前日
        // Builds the default range; for example, with mMonth 2 and mDay 14 the text is year-3-1
        // 00:00:00 to year-3-14 23:59:59.
        start_time = DateUtils.formatDate(mYear + "-" + (mMonth + 1) + "-" + 1 + "  00:00:00",
                "yyyy-MM-dd HH:mm:ss");
        end_time = DateUtils.formatDate(mYear + "-" + (mMonth + 1) + "-" + mDay + "  23:59:59",
                "yyyy-MM-dd HH:mm:ss");
        tv_picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onYearMonthDayPicker();
            }
        });
    }


    /**
     * 年月日选择器
     */
    public void onYearMonthDayPicker() {
        // Shows a picker whose choice sets start_time to the first day of the picked month and
        // end_time to the end of the picked day, then reloads the list.
        final IDatePicker picker = new IDatePicker(getActivity());
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(getActivity(), 10));
        picker.setRangeEnd(2100, 12, 31);
        picker.setRangeStart(1900, 1, 1);
        // The picker counts months from 1, hence mMonth + 1; since mYear, mMonth and mDay are not
        // updated on a pick, the picker opens on today each time.
        picker.setSelectedItem(mYear, mMonth + 1, mDay);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new IDatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The toast and the label show only year and month, although end_time also uses
                // the picked day.
                showToast(year + "年" + month + "月");
                tv_picker.setText(year + "年" + month + "月");

                start_time = DateUtils.formatDate(year + "-" + month + "-" + 1 + "  00:00:00",
                        "yyyy-MM-dd HH:mm:ss");
                end_time = DateUtils.formatDate(year + "-" + month + "-" + day + "  23:59:59",
                        "yyyy-MM-dd HH:mm:ss");
                // Reloads with the current tab's filter so a date change keeps the selected tab.
                getData(pay, start_time, end_time);
            }
        });
        // Each wheel callback sets the title from its own new value plus the other two wheels'
        // current selection.
        picker.setOnWheelListener(new IDatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }


    @Override
    public void bindEvent() {
        // Loads the header counts with type 0 before the list is set up.
        getCountData(0);
        final ArrayList<String> mTitles = new ArrayList<>();
        mTitles.add("已购买");
        mTitles.add("未购买");
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        mVpContainer.setLayoutManager(lm);
        myInciteListAdapter = new MyInciteListAdapter();
        mVpContainer.setAdapter(myInciteListAdapter);
        // Adds the divider decoration once, when the adapter is attached.
        mVpContainer.addItemDecoration(new DividerItemDecoration(getContext(), 0));
        // The first load uses the purchased filter, matching the initial value of pay and the
        // first tab added below.
        getData(1, start_time, end_time);

        endLessOnScrollListener = new EndLessOnScrollListener(lm) {
            @Override
            public void onLoadMore(int currentPage) {
                // Reaching the end of the list re-requests the current filter and date range.
                getData(pay, start_time, end_time);
            }
        };
        mVpContainer.addOnScrollListener(endLessOnScrollListener);
        onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Requests the list again with the current filter and resets the endless-scroll
                // state so later scrolling can trigger loads again.
                getData(pay, start_time, end_time);
                endLessOnScrollListener.refresh();
            }
        };
        for (String mTitle : mTitles) {
            mTabsLessonType.addTab(mTabsLessonType.newTab().setText(mTitle));
        }
        mTabsLessonType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The scroll state is reset and the adapter emptied before the request, so rows
                // from the other tab are not shown while the new list loads.
                endLessOnScrollListener.refresh();
                String trim = (String) tab.getText();
                myInciteListAdapter.setMyInviteListAdapter(getContext(), null);
                if (trim.equals("已购买")) {
                    // Shows the cached purchased count straight away; the request's own total
                    // replaces it when the response arrives.
                    tv_nums_no_buy.setText(salesman_count_pay + "");
                    nums_time_tv.setText("人购买");
                    pay = 1;
                    getData(pay, start_time, end_time);
                } else if (trim.equals("未购买")) {
                    pay = 0;
                    getData(pay, start_time, end_time);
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
        onRefreshListener.onRefresh();
    }

    //已购和未购数据
    private void getData(final int pay, String start_time, String end_time) {
        GovModelImp govModelImp = new GovModelImp();
        govModelImp.getSalesmanList(pay, start_time, end_time).subscribe(new MyObserve<Object>(this) {
            @Override
            protected void onSuccess(Object responseResult) {
                Gson gson = new Gson();
                // The response arrives typed as Object, so it is written back to JSON and read
                // again as MyInviteListEntity.
                String s = gson.toJson(responseResult);
                myInviteListEntity = gson.fromJson(s, MyInviteListEntity.class);
                List<MyInviteListEntity.ListBean> listBeans = myInviteListEntity.getList();
                // The count label shows the server's total for this filter, not the cached
                // statistics.
                tv_nums_no_buy.setText(myInviteListEntity.getTotal() + "");
                if (listBeans.size() > 0) {
                    iv_status.setVisibility(View.GONE);
                    tv_status.setVisibility(View.GONE);
                    myInciteListAdapter.setMyInviteListAdapter(getContext(), listBeans);
                    if (pay != 0) {
                        nums_time_tv.setText("人购买");
                    } else {
                        // The suffix text depends on the filter, so the label reads as a count of
                        // buyers or non-buyers.
                        nums_time_tv.setText("人未购买");
                    }
                } else {
                    // An empty list clears the adapter and shows the empty-state image and text
                    // instead.
                    iv_status.setVisibility(View.VISIBLE);
                    tv_status.setVisibility(View.VISIBLE);
                    myInciteListAdapter.setMyInviteListAdapter(getContext(), null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Service code 5 is handled like an empty result, clearing the list and restoring
                // the page; every other error shows the service error view.
                if (e instanceof ServiceException && ((ServiceException) e).code == 5) {
                    myInciteListAdapter.setMyInviteListAdapter(getContext(), null);
                    iv_status.setVisibility(View.VISIBLE);
                    tv_status.setVisibility(View.VISIBLE);
                    showPage();
                } else {
                    showServiceError();
                }
            }
        });
    }

    //数据统计
    private void getCountData(int type) {
        // A loading dialog is shown before the request starts.
        showLoadingDialog("数据加载中！");
        GovModelImp govModelImp = new GovModelImp();
        govModelImp.getSalesmanCount(type).subscribe(new MyObserve<Object>(this) {
            @Override
            protected void onSuccess(Object responseResult) {
                Gson gson = new Gson();
                String s = gson.toJson(responseResult);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // optInt returns 0 when a field is missing or not numeric, so absent counts
                    // show as 0.
                    salesman_count = jsonObject.optInt("salesman_count", 0);
                    salesman_count_pay = jsonObject.optInt("salesman_count_pay", 0);
                    salesman_count_not_pay = jsonObject.optInt("salesman_count_not_pay", 0);
                    tv_nums.setText(salesman_count + "");
                    tv_nums_buy_courses.setText(salesman_count_pay + "");
                    tv_nums_no_buy_courses.setText(salesman_count_not_pay + "");
                    // Starts the count label at the purchased total, matching the purchased tab
                    // selected on entry.
                    tv_nums_no_buy.setText(salesman_count_pay + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // As in getData, code 5 restores the page and other errors show the service error
                // view.
                if (e instanceof ServiceException && ((ServiceException) e).code == 5) {
                    showPage();
                } else {
                    showServiceError();
                }
            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        if (_mActivity instanceof WelcomeActivity) {
            skipAct(MainActivity.class,null,Intent.FLAG_ACTIVITY_CLEAR_TOP);
            _mActivity.finish();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    protected void retryloading() {
        showPage();
        onRefreshListener.onRefresh();
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }
}
