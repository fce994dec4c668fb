/*
 * Shows a titled screen whose tabs and pages depend on the lesson type passed in. bindEvent picks
 * the tab titles for that type. The pager adapter then creates one LessonRecordListFragment per
 * title, passing it the same type and the page index. setupWithViewPager links the tabs to the
 * pages. A type with a single title hides the tab bar and shows one page.
 */
package com.ixnerix.yxt.ui.personal.lessonrecord;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseFragment;

import java.util.ArrayList;

//整个管理课程列表的界面
public class LessonListFragment extends BaseFragment {
    //====1-考试  2-历史  3-喜欢 4-热门 5-推荐====//

    public static final int LESSON_EXAM = 1;
    public static final int LESSON_HISTORY = 2;
    public static final int LESSON_LIKE = 3;
    public static final int LESSON_HOT_LIST = 4;
    public static final int LESSON_RECOMMEND_LIST = 5;

    private TabLayout mTabsLessonType;
    private ViewPager mVpContainer;

    /**
     * lessonType is expected to be one of the LESSON_ constants; title is shown in the toolbar.
     */
    public static LessonListFragment newInstance(int lessonType, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("lessonType", lessonType);
        bundle.putString("title", title);
        LessonListFragment fragment = new LessonListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.layout_lesson_personal;
    }

    @Override
    public void initView(View v) {
        initToolbarNav(v);
        setTitle(getArguments().getString("title"));

        mTabsLessonType = (TabLayout) v.findViewById(R.id.tabs_lesson_type);
        mVpContainer = (ViewPager) v.findViewById(R.id.vp_container);
    }

    @Override
    public void bindEvent() {
        //tab标签集合
        ArrayList<String> titles = new ArrayList<>();
        int lessonType = getArguments().getInt("lessonType");
        // Example: LESSON_HISTORY yields three titles, so three tabs and pages 0 to 2, while
        // LESSON_LIKE yields one. Any other value leaves the list empty, so the tab bar stays
        // visible with no tabs and the pager has no pages.
        switch (lessonType) {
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
            case LESSON_HOT_LIST:
            case LESSON_RECOMMEND_LIST:
                titles.add(getResources().getString(R.string.title_all));
                break;
        }

        if (titles.size() == 1) {
            mTabsLessonType.setVisibility(View.GONE);
        } else {
            for (String title : titles) {
                //为TabLayout添加tab名称
                mTabsLessonType.addTab(mTabsLessonType.newTab().setText(title));
            }
        }

        // The adapter keeps a reference to titles: its size is the page count and its entries are
        // the page titles that setupWithViewPager puts on the tabs.
        MyAdapter adapter = new MyAdapter(getChildFragmentManager(), titles);
        mVpContainer.setAdapter(adapter);
        //将TabLayout和ViewPager关联起来。
        mTabsLessonType.setupWithViewPager(mVpContainer);
    }

    /**
     * Inner, non-static class, so getItem can read the enclosing fragment's arguments.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        ArrayList<String> titles;

        public MyAdapter(FragmentManager fm, ArrayList<String> titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }

        @Override
        public int getCount() {
            return this.titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page receives its position as its index within the type's tab list, e.g.
            // position 1 under LESSON_EXAM matches the second exam title.
            return LessonRecordListFragment.newInstance(getArguments().getInt("lessonType"), position);
        }
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }
}
