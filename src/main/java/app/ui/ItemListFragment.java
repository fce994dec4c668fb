/*
 * Shows the list held in items in a vertical RecyclerView backed by VideoRecordAdapter. items must
 * be assigned before onBindingInflated runs. If it is still null, the adapter stays empty, and a
 * later assignment to the field is not submitted here. Swipe-back is turned off for this screen.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.adapter.VideoRecordAdapter;
import app.databinding.ItemListBinding;
import app.ui.base.BaseSwipeBackFragment;

import java.util.List;

public final class ItemListFragment extends BaseSwipeBackFragment<ItemListBinding> {

    public int currentPosition;
    public List items;
    /**
     * Replaced by a new instance each time the binding is inflated.
     */
    public VideoRecordAdapter adapter;

    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        View inflate = getLayoutInflater().inflate(2131558519, container, false);
        // Only the RecyclerView is required. If it is absent, the code throws with that ID's
        // resource name.
        int missingId = 2131362569;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362569);
        if (recyclerView != null) {
            return new ItemListBinding((ConstraintLayout) inflate, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindingInflated() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        ((ItemListBinding) this.binding).recyclerView.setLayoutManager(linearLayoutManager);
        // ListenerHolder gives the adapter a reference back to this fragment.
        this.adapter = new VideoRecordAdapter(new ListenerHolder(this));
        ((ItemListBinding) this.binding).recyclerView.setAdapter(this.adapter);
        List list = this.items;
        if (list != null) {
            VideoRecordAdapter videoRecordAdapter = this.adapter;
            videoRecordAdapter.submitList(list);
        }
    }

    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }
}
