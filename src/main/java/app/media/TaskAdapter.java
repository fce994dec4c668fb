package app.media;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.HomeAdapter;
import app.ui.MainNavFragment;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.ixnerix.yxt.bean.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * One object stands in for several single-method callbacks. The methods ignore kind and cast
 * payload to the one type they expect, so a wrong payload fails with ClassCastException when
 * called.
 */
public final class TaskAdapter implements OnBannerListener, NavigationBarView.OnItemSelectedListener {
    public final int kind;
    public final Object payload;

    @Override
    public void OnBannerClick(final Object o, final int index) {
        final HomeAdapter homeAdapter = (HomeAdapter)this.payload;
        // The banner object passed in is unused; only index picks the item.
        final String s = (String)o;
        Intrinsics.checkNotNullParameter(homeAdapter, "this$0");
        final List bannerItems = homeAdapter.bannerItems;
        // Throws if the adapter has no banner list. An index outside the list throws from
        // List.get.
        Intrinsics.checkNotNull(bannerItems);
        final Banner banner = (Banner)bannerItems.get(index);
        homeAdapter.noticeListener.handleNotification(banner.getId(), banner.getUrl_type(), banner.getUrl_target());
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {
        // Kind 26: the bottom navigation of MainNavFragment. The menu lists the tabs in the order
        // of tabFragments: the tab at the item's position is shown and the current one hidden.
        final MainNavFragment fragment = (MainNavFragment) this.payload;
        final Menu menu = fragment.binding.bottomNavigation.getMenu();
        int index = 0;
        while (menu.getItem(index) != item) {
            index++;
        }
        if (index != fragment.currentTab) {
            fragment.showHideFragment(fragment.tabFragments[index], fragment.tabFragments[fragment.currentTab]);
            fragment.currentTab = index;
        }
        return true;
    }

    public TaskAdapter(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
