package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NoticeAdapter;
import app.data.ImageList;
import app.databinding.GalleryBinding;
import app.ui.base.BaseSwipeBackFragment;

import com.ixnerix.yxt.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen with a back button and a vertical list. Inflation fails fast if the layout lacks a
 * required view.
 */
public final class ImageGalleryFragment extends BaseSwipeBackFragment<GalleryBinding> {
	public static final int DEFAULT_VALUE = 0;
	public NoticeAdapter adapter;

	@NonNull
	@Override
	public GalleryBinding onCreateViewHolder(@NonNull ViewGroup parent) {
		// attachToRoot is false, so the parent only supplies layout params and the caller attaches
		// the root.
		View inflate = getLayoutInflater().inflate(R.layout.layout_image_list, parent, false);
		// id is updated before each lookup, so the exception names the first view that came back
		// null. clContent and tvTitle must exist but are not kept in the binding.
		int id = R.id.clContent;
		if ((ConstraintLayout) com.bumptech.glide.c_2.u(R.id.clContent, inflate) != null) {
			id = R.id.ivBack;
			ImageView view2 = (ImageView) com.bumptech.glide.c_2.u(R.id.ivBack, inflate);
			if (view2 != null) {
				id = R.id.rvContent;
				RecyclerView view3 = (RecyclerView) com.bumptech.glide.c_2.u(R.id.rvContent, inflate);
				if (view3 != null) {
					id = R.id.tvTitle;
					if ((TextView) com.bumptech.glide.c_2.u(R.id.tvTitle, inflate) != null) {
						return new GalleryBinding((ConstraintLayout) inflate, view2, view3);
					}
				}
			}
		}

		String resourceEntryName = inflate.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceEntryName));
	}

	@Override
	public void onViewCreated() {
		GalleryBinding galleryBinding = binding;
		Intrinsics.checkNotNull(galleryBinding);
		galleryBinding.ivBack.setOnClickListener(new androidx.mediarouter.app.c_2(26, this));
		requireContext();
		GalleryBinding galleryBinding2 = binding;
		Intrinsics.checkNotNull(galleryBinding2);
		RecyclerView recyclerView = ((GalleryBinding) galleryBinding2).rvContent;
		final LinearLayoutManager layoutManager = new LinearLayoutManager(1);
		// Orientation 1 is LinearLayoutManager.VERTICAL.
		layoutManager.setOrientation(1);
		recyclerView.setLayoutManager(layoutManager);
		ImageList imageList = new ImageList();
		// The adapter is assigned before it is read below, so the uninitialized-property branch
		// cannot run here.
		adapter = new NoticeAdapter(imageList);
		GalleryBinding galleryBinding3 = binding;
		Intrinsics.checkNotNull(galleryBinding3);
		RecyclerView recyclerView2 = ((GalleryBinding) galleryBinding3).rvContent;
		NoticeAdapter adapter = this.adapter;
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		recyclerView2.setAdapter(adapter);
	}
}
