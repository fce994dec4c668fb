/*
 * Feeds ViewPager2 pages from one of six host fragments. Each constructor stores a pageType code
 * and its host. createFragment and getItemCount both switch on that code, cast the host back and
 * read its fragment list. The pages are entries already in the host's list, so that list must be
 * filled before the pager asks for its count.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.base.BaseSwipeBackFragment;

public final class TabFragmentAdapter
extends FragmentStateAdapter {
    /**
     * Ranges from 0 to 5, one value per constructor. It must match the runtime type of source, or
     * the casts below throw ClassCastException.
     */
    public final int pageType;
    /**
     * Stored as the common base type. Each branch casts it back to its host class to reach the
     * list.
     */
    public final BaseSwipeBackFragment source;

    public TabFragmentAdapter(DoctorExperienceFragment doctorExperienceFragment) {
        super(doctorExperienceFragment);
        this.pageType = 0;
        this.source = doctorExperienceFragment;
    }

    public TabFragmentAdapter(TabbedPagerFragment tabbedPagerFragment) {
        super(tabbedPagerFragment);
        this.pageType = 1;
        this.source = tabbedPagerFragment;
    }

    public TabFragmentAdapter(ClassDetailFragment classDetailFragment) {
        super(classDetailFragment);
        this.pageType = 2;
        this.source = classDetailFragment;
    }

    public TabFragmentAdapter(TabsFragment tabsFragment) {
        super(tabsFragment);
        this.pageType = 3;
        this.source = tabsFragment;
    }

    public TabFragmentAdapter(NoticeTabsFragment noticeTabsFragment) {
        super(noticeTabsFragment);
        this.pageType = 4;
        this.source = noticeTabsFragment;
    }

    public TabFragmentAdapter(HomeTabsFragment homeTabsFragment) {
        super(homeTabsFragment);
        this.pageType = 5;
        this.source = homeTabsFragment;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;
        switch (this.pageType) {
            case 0: {
                // position must be below the host list's size, which getItemCount reports from the
                // same list.
                fragment = (Fragment) ((DoctorExperienceFragment)this.source).fragments.get(position);
                break;
            }
            case 1: {
                fragment = (Fragment) ((TabbedPagerFragment)this.source).fragments.get(position);
                break;
            }
            case 2: {
                fragment = (Fragment) ((ClassDetailFragment)this.source).fragments.get(position);
                break;
            }
            case 3: {
                fragment = (Fragment) ((TabsFragment)this.source).fragments.get(position);
                break;
            }
            case 4: {
                // The notice host keeps its pages in childFragments rather than fragments.
                fragment = (Fragment) ((NoticeTabsFragment)this.source).childFragments.get(position);
                break;
            }
            // Code 5 lands here, and no constructor sets any other value.
            default: {
                fragment = (Fragment) ((HomeTabsFragment)this.source).fragments.get(position);
            }
        }
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // The count is read fresh on each call, so later changes to a host list show up the next
        // time ViewPager2 asks.
        int n;
        switch (this.pageType) {
            case 0: {
                n = ((DoctorExperienceFragment)this.source).fragments.size();
                break;
            }
            case 1: {
                n = ((TabbedPagerFragment)this.source).fragments.size();
                break;
            }
            case 2: {
                n = ((ClassDetailFragment)this.source).fragments.size();
                break;
            }
            case 3: {
                n = ((TabsFragment)this.source).fragments.size();
                break;
            }
            case 4: {
                n = ((NoticeTabsFragment)this.source).childFragments.size();
                break;
            }
            default: {
                n = ((HomeTabsFragment)this.source).fragments.size();
            }
        }
        return n;
    }
}
