/*
 * A swipe-back screen that shows a vertical list through a NoticeAdapter, with a back button.
 * createBinding inflates the layout and checks its required children. onBindingInflated then wires
 * the resulting binding, which the base class holds in its binding field. Item clicks get a
 * listener that does nothing, and the back button pops this fragment.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.NoticeAdapter;
import app.adapter.OnItemClickListener2;
import app.databinding.GalleryBinding;
import app.ui.base.BaseSwipeBackFragment;

import com.ixnerix.yxt.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImageGalleryFragment extends BaseSwipeBackFragment<GalleryBinding> {
	public static final int DEFAULT_VALUE = 0;
	public NoticeAdapter adapter;

	@NonNull
	@Override
	public GalleryBinding createBinding(@NonNull ViewGroup parent) {
		View inflate = getLayoutInflater().inflate(R.layout.layout_image_list, parent, false);
		// id always holds the view currently being looked up, so when a check fails the exception
		// names that view. For example, a missing rvContent leaves id at R.id.rvContent.
		int id = R.id.clContent;
		// clContent and tvTitle are only checked for presence. The binding keeps just the root,
		// ivBack and rvContent.
		if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clContent) != null) {
			id = R.id.ivBack;
			ImageView view2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
			if (view2 != null) {
				id = R.id.rvContent;
				RecyclerView view3 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvContent);
				if (view3 != null) {
					id = R.id.tvTitle;
					if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle) != null) {
						return new GalleryBinding((ConstraintLayout) inflate, view2, view3);
					}
				}
			}
		}

		// getResourceName gives the full package:type/entry name of the missing view for the
		// message.
		String resourceEntryName = inflate.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceEntryName));
	}

	@Override
	public void onBindingInflated() {
		GalleryBinding galleryBinding = binding;
		Intrinsics.checkNotNull(galleryBinding);
		// A tap on the back image pops this fragment from the stack.
		galleryBinding.ivBack.setOnClickListener(v -> pop());
		GalleryBinding galleryBinding2 = binding;
		Intrinsics.checkNotNull(galleryBinding2);
		RecyclerView recyclerView = ((GalleryBinding) galleryBinding2).rvContent;
		final LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
		// 1 is LinearLayoutManager.VERTICAL.
		layoutManager.setOrientation(1);
		recyclerView.setLayoutManager(layoutManager);
		// An empty lambda, so tapping an item has no effect.
		OnItemClickListener2 imageList = position -> { };
		adapter = new NoticeAdapter(imageList);
		GalleryBinding galleryBinding3 = binding;
		Intrinsics.checkNotNull(galleryBinding3);
		RecyclerView recyclerView2 = ((GalleryBinding) galleryBinding3).rvContent;
		NoticeAdapter adapter = this.adapter;
		// adapter was assigned two statements earlier, so this uninitialized check does not fire
		// on this path.
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		recyclerView2.setAdapter(adapter);
	}
}
