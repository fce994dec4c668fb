package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import app.common.TabConfigStrategy;
import app.databinding.NoticeTabsBinding;
import app.tabs.TabSelectListener;
import app.ui.base.BaseSwipeBackFragment;

public final class NoticeTabsFragment extends BaseSwipeBackFragment<NoticeTabsBinding> {
	/**
	 * Null until setupViews runs. It is kept so onDestroyView can detach it.
	 */
	public TabLayoutMediator tabMediator;

	public final ArrayList childFragments = new ArrayList();

	/**
	 * Two titles, one for each of the two child fragments added in setupViews.
	 */
	public static final String[] tabTitles = {"通知", "卫健委公告" };

	@Override
	public final void setupViews() {
		((NoticeTabsBinding) binding).imageView.setOnClickListener(new androidx.mediarouter.app.c_2(21, this));
		((NoticeTabsBinding) binding).tabLayout.a(new TabSelectListener(5, this));

		// Filled before the pager adapter, which is built from this fragment, is set.
		childFragments.add(new PagedListFragment4());
		childFragments.add(new ConsultListFragment());

		((NoticeTabsBinding) binding).viewPager.setUserInputEnabled(false);
		((NoticeTabsBinding) binding).viewPager.setAdapter(new TabFragmentAdapter(this));

		(tabMediator = new TabLayoutMediator(((NoticeTabsBinding) binding).tabLayout,
			((NoticeTabsBinding) binding).viewPager,
			new TabConfigStrategy(10)
		)).attach();
	}

	/**
	 * Builds the binding by hand. The layout must keep all four ids, or this throws and names the
	 * first missing one.
	 */
	@Override
	public final ViewBinding inflateBinding(ViewGroup parent) {
		View view = q().inflate(2131558548, parent, false);
		// id of the view currently looked up, reported if it is missing
		int id = 2131361846;

		// This lookup only checks that the view exists. The binding gets the root view cast
		// instead.
		if ((ConstraintLayout) com.bumptech.glide.c_2.u(2131361846, view) != null) {
			id = 2131362196;
			ImageView imageView = (ImageView) com.bumptech.glide.c_2.u(2131362196, view);
			if (imageView != null) {
				id = 2131362678;
				TabLayout tabLayout = (TabLayout) com.bumptech.glide.c_2.u(2131362678, view);
				if (tabLayout != null) {
					id = 2131362975;
					ViewPager2 viewPager = (ViewPager2) com.bumptech.glide.c_2.u(2131362975, view);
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
		// Runs after super. This assumes setupViews ran, because otherwise tabMediator is still
		// null.
		tabMediator.detach();
	}
}
