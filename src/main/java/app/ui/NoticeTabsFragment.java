package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import app.databinding.NoticeTabsBinding;
import app.ui.base.BaseSwipeBackFragment;

public final class NoticeTabsFragment extends BaseSwipeBackFragment<NoticeTabsBinding> {
	/**
	 * Null until onBindingInflated runs. It is kept so onDestroyView can detach it.
	 */
	public TabLayoutMediator tabMediator;

	public final ArrayList childFragments = new ArrayList();

	/**
	 * Two titles, one for each of the two child fragments added in onBindingInflated.
	 */
	public static final String[] tabTitles = {"通知", "卫健委公告" };

	@Override
	public final void onBindingInflated() {
		((NoticeTabsBinding) binding).imageView.setOnClickListener(v -> pop());
		((NoticeTabsBinding) binding).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// The pager takes no swipes, so a selected tab moves it straight to its page.
				((NoticeTabsBinding) binding).viewPager.setCurrentItem(tab.getPosition(), false);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});

		// Filled before the pager adapter, which is built from this fragment, is set.
		childFragments.add(new PagedListFragment4());
		childFragments.add(new ConsultListFragment());

		((NoticeTabsBinding) binding).viewPager.setUserInputEnabled(false);
		((NoticeTabsBinding) binding).viewPager.setAdapter(new TabFragmentAdapter(this));

		(tabMediator = new TabLayoutMediator(((NoticeTabsBinding) binding).tabLayout,
			((NoticeTabsBinding) binding).viewPager,
			(tab, position) -> tab.setText(tabTitles[position])
		)).attach();
	}

	/**
	 * Builds the binding by hand. The layout must keep all four ids, or this throws and names the
	 * first missing one.
	 */
	@Override
	public final ViewBinding createBinding(ViewGroup parent) {
		View view = getLayoutInflater().inflate(2131558548, parent, false);
		// id of the view currently looked up, reported if it is missing
		int id = 2131361846;

		// This lookup only checks that the view exists. The binding gets the root view cast
		// instead.
		if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361846) != null) {
			id = 2131362196;
			ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362196);
			if (imageView != null) {
				id = 2131362678;
				TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131362678);
				if (tabLayout != null) {
					id = 2131362975;
					ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131362975);
					if (viewPager != null) {
						return new NoticeTabsBinding((ConstraintLayout) view, imageView, tabLayout, viewPager);
					}
				}
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Runs after super. This assumes onBindingInflated ran, because otherwise tabMediator is
		// still null.
		tabMediator.detach();
	}
}
