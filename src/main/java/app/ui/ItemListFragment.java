package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;

import app.adapter.VideoRecordAdapter;
import app.binding.Binding;
import app.databinding.ItemListBinding;
import app.ui.base.BaseSwipeBackFragment;

import java.util.List;

/**
 * Vertical list of items. items may be set before the view exists and is handed to the adapter
 * once the adapter is built.
 */
public final class ItemListFragment extends BaseSwipeBackFragment<ItemListBinding> {

    public int currentPosition;
    public List items;
    public VideoRecordAdapter adapter;

    @Override
    public final Binding createBinding(ViewGroup container) {
        View inflate = q().inflate(2131558519, container, false);
        int missingId = 2131362569;
        RecyclerView recyclerView = (RecyclerView) c_2.u(2131362569, inflate);
        if (recyclerView != null) {
            return new ItemListBinding((ConstraintLayout) inflate, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindingInflated() {
        X();
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        linearLayoutManager.setOrientation(1);
        ((ItemListBinding) this.binding).recyclerView.setLayoutManager(linearLayoutManager);
        this.adapter = new VideoRecordAdapter(new ListenerHolder(this));
        ((ItemListBinding) this.binding).recyclerView.setAdapter(this.adapter);
        // When items is null, the adapter starts empty and nothing is passed to it.
        List list = this.items;
        if (list != null) {
            VideoRecordAdapter videoRecordAdapter = this.adapter;
            videoRecordAdapter.b(list);
        }
    }

    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }
}
