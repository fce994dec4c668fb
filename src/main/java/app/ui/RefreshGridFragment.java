/*
 * Shows prescriptions in a two-column grid with pull-to-refresh and load-more. When the binding is
 * inflated, it starts a lifecycle-scoped coroutine and hands both the refresh and load-more events
 * to ListRefreshListener4. It then builds the grid and adapter and requests the page held in
 * pageIndex. Each request goes through loadPage, which dispatches RequestPrescriptionList to the
 * lazily created AuthViewModel.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.adapter.PrescriptionAdapter;
import app.databinding.TreeListBinding;
import app.remote.AuthViewModel;
import app.remote.RequestPrescriptionList;
import app.ui.base.BaseSwipeBackFragment;

public final class RefreshGridFragment extends BaseSwipeBackFragment<TreeListBinding> {
	public static final int STABLE;
	/**
	 * Null until onBindingInflated runs.
	 */
	public PrescriptionAdapter adapter;
	/**
	 * Page numbers start at 1, and loadPage sends this value unchanged, so it must be set before
	 * each call.
	 */
	public int pageIndex = 1;

	/**
	 * Created on first getValue(), which the first loadPage call triggers.
	 */
	public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
		Reflection.getOrCreateKotlinClass(AuthViewModel.class),
		new ViewModelOwnerSupplier(7, this),
		new ViewModelStoreOwnerProvider(this, 3),
		new ViewModelOwnerSupplier(8, this)
	);

	static {
		STABLE = 0;
	}

	@Override
	public final void onBindingInflated() {
		// Runs in the fragment's lifecycle scope, so the coroutine is cancelled when that
		// lifecycle is destroyed.
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ProjectDataCoroutineKt.projectDataCoroutine(this, continuation));

		((TreeListBinding) binding).refreshLayout.setOnRefreshListener(new ListRefreshListener4(this));
		((TreeListBinding) binding).refreshLayout.setOnLoadMoreListener(new ListRefreshListener4(this));

		// A span count of 2 gives two items per row.
		GridLayoutManager manager = new GridLayoutManager(requireContext(), 2);
		((TreeListBinding) binding).recyclerView.setLayoutManager(manager);

		this.adapter = new PrescriptionAdapter(new NavigatorWrapper(this));
		((TreeListBinding) binding).recyclerView.setAdapter(this.adapter);

		// The first request asks for page 1 as soon as the view is built.
		loadPage();
	}

	public final boolean isEmptyViewEnabled() {
		return false;
	}

	@Override
	public final ViewBinding createBinding(ViewGroup parent) {
		// The id variable tracks the child currently being looked up, so the exception names the
		// first missing view. For example, if the RecyclerView is absent, id holds its value when
		// the throw runs.
		View view = getLayoutInflater().inflate(2131558559, parent, false);
		// id of the view currently looked up, reported if it is missing
		int id = 2131362266;

		LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362266);
		if (linearLayout != null) {
			id = 2131362569;
			RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362569);
			if (recyclerView != null) {
				id = 2131362573;
				SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, 2131362573);
				if (smartRefreshLayout != null) {
					// The root view is cast to ConstraintLayout, so the layout's root must be one.
					return new TreeListBinding((ConstraintLayout) view, linearLayout, recyclerView, smartRefreshLayout);
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	public final void loadPage() {
		// Each call sends a new request. Calling twice without changing pageIndex requests the
		// same page twice.
		this.viewModel.getValue().dispatch(new RequestPrescriptionList(this.pageIndex));
	}
}
