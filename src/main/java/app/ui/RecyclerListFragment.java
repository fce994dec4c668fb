package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NoticeTitleAdapter;
import app.binding.ViewBinding;
import app.databinding.RecyclerListBinding;
import app.internal.Intrinsics;
import app.list.ImageList;
import app.ui.base.BaseFragment;

/**
 * Screen with a back button and a vertical list. The list uses a NoticeTitleAdapter over a newly
 * created ImageList.
 */
public final class RecyclerListFragment extends BaseFragment<RecyclerListBinding> {
    public static final int defaultFlag = 0;
    public NoticeTitleAdapter adapter;

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        // Inflated without attaching to the parent. The root is cast to ConstraintLayout, so the
        // layout's root must be one.
        View root = this.q().inflate(2131558518, parent, false);
        // Each required child is looked up in turn; the first missing one is reported.
        int missingId = 2131361846;
        // This first child is only checked for presence and is not passed to the binding.
        if (((ConstraintLayout) com.bumptech.glide.c_2.u(2131361846, root)) != null) {
            missingId = 2131362196;
            ImageView backButton = (ImageView) com.bumptech.glide.c_2.u(2131362196, root);
            if (backButton != null) {
                missingId = 2131362569;
                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.u(2131362569, root);
                if (recyclerView != null) {
                    return new RecyclerListBinding((ConstraintLayout) root, backButton, recyclerView);
                }
            }
        }

        // missingId still holds the last id that was tried, so the message names the first missing
        // view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        RecyclerListBinding listBinding = (RecyclerListBinding) viewBinding;
        androidx.mediarouter.app.c_2 backListener = new androidx.mediarouter.app.c_2(10, this);
        listBinding.backButton.setOnClickListener(backListener);
        Context context = this.X();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // 1 is LinearLayoutManager's vertical orientation.
        layoutManager.setOrientation(1);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((RecyclerListBinding) viewBinding).recyclerView.setLayoutManager(layoutManager);
        ImageList images = new ImageList();
        // The adapter is assigned here before it is read below. The uninitialized check can only
        // trip if this assignment moves after the read.
        this.adapter = new NoticeTitleAdapter(images);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        RecyclerListBinding recyclerBinding = (RecyclerListBinding) viewBinding;
        NoticeTitleAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        recyclerBinding.recyclerView.setAdapter(currentAdapter);
    }
}
