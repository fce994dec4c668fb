/*
 * Shows a closable vertical list. createBinding inflates list_fragment_2 and checks its views.
 * onBindingInflated makes the close image pop the fragment and attaches a NoticeListAdapter to the
 * RecyclerView, giving the adapter this fragment through a FragmentHolder.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnerix.yxt.R;

import app.adapter.NoticeListAdapter;
import app.databinding.ListBinding2;
import app.ui.base.BaseFragment;

public final class ListFragment2 extends BaseFragment<ListBinding2> {
    public static final int $stable = 0;

    /**
     * Null until onBindingInflated runs; each later call replaces it with a new adapter.
     */
    public NoticeListAdapter adapter;

    @Override
    public final ViewBinding createBinding(ViewGroup ViewGroup) {
        View inflate = getLayoutInflater().inflate(R.layout.list_fragment_2, ViewGroup, false);
        // i tracks the ID under test so the exception names the first missing view; bg_view is
        // only checked, not kept.
        int i = R.id.bg_view;
        if (ViewBindings.findChildViewById(inflate, R.id.bg_view) != null) {
            i = R.id.close_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.close_view);
            if (imageView != null) {
                i = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                if (recyclerView != null) {
                    return new ListBinding2((ConstraintLayout) inflate, imageView, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindingInflated() {
        ((ListBinding2) this.binding).closeView.setOnClickListener(v -> pop());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // 1 is the vertical orientation, so items stack top to bottom.
        linearLayoutManager.setOrientation(1);
        ((ListBinding2) binding).recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is stored before it is attached, so the field and the RecyclerView refer to
        // the same instance.
        this.adapter = new NoticeListAdapter(new FragmentHolder(this));
        RecyclerView recyclerView = ((ListBinding2) binding).recyclerView;
        NoticeListAdapter noticeListAdapter = this.adapter;
        recyclerView.setAdapter(noticeListAdapter);
    }
}
