/*
 * Inflates a layout whose outer container, back button and list must all exist. On binding
 * inflation it makes the back button pop this fragment and gives the list a vertical
 * LinearLayoutManager and a new NoticeTitleAdapter, which it keeps in adapter.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.adapter.NoticeTitleAdapter;
import app.adapter.OnItemClickListener2;
import app.databinding.RecyclerListBinding;
import app.ui.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen with a back button and a vertical list. The list uses a NoticeTitleAdapter whose row
 * listener does nothing.
 */
public final class RecyclerListFragment extends BaseFragment<RecyclerListBinding> {
    public static final int defaultFlag = 0;
    /**
     * Null until onBindingInflated creates it; each inflation replaces it with a fresh adapter.
     */
    public NoticeTitleAdapter adapter;

    /**
     * Returns a binding of the root, back button and list. The outer container is checked but not
     * kept.
     */
    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        View root = this.getLayoutInflater().inflate(2131558518, parent, false);
        // Each required child is looked up in turn; the first missing one is reported.
        int missingId = 2131361846;
        if (((ConstraintLayout) ViewBindings.findChildViewById(root, 2131361846)) != null) {
            missingId = 2131362196;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, 2131362196);
            if (backButton != null) {
                missingId = 2131362569;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362569);
                if (recyclerView != null) {
                    return new RecyclerListBinding((ConstraintLayout) root, backButton, recyclerView);
                }
            }
        }

        // Reached only after a failed lookup, with missingId naming the view that was absent.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingInflated() {
        ViewBinding viewBinding = this.binding;
        // Throws NullPointerException if binding is null, so this method needs the binding to be
        // set.
        Intrinsics.checkNotNull(viewBinding);
        RecyclerListBinding listBinding = (RecyclerListBinding) viewBinding;
        // Each click calls pop on this fragment.
        View.OnClickListener backListener = v -> pop();
        listBinding.backButton.setOnClickListener(backListener);
        Context context = this.requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((RecyclerListBinding) viewBinding).recyclerView.setLayoutManager(layoutManager);
        OnItemClickListener2 images = position -> { };
        this.adapter = new NoticeTitleAdapter(images);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        RecyclerListBinding recyclerBinding = (RecyclerListBinding) viewBinding;
        NoticeTitleAdapter currentAdapter = this.adapter;
        // The adapter was assigned two steps earlier, so this check passes unless that order
        // changes.
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        recyclerBinding.recyclerView.setAdapter(currentAdapter);
    }
}
