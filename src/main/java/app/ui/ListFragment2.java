package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.ixnerix.yxt.R;

import app.adapter.NoticeListAdapter;
import app.databinding.ListBinding2;
import app.ui.base.BaseFragment;
import app.viewbinding.ViewBinding;

public final class ListFragment2 extends BaseFragment<ListBinding2> {
    public static final int $stable = 0;

    public NoticeListAdapter adapter;

    @Override
    public final ViewBinding createBinding(ViewGroup ViewGroup) {
        View inflate = getLayoutInflater().inflate(R.layout.list_fragment_2, ViewGroup, false);
        // i is set before each lookup, so the exception names the first required view that came
        // back null.
        int i = R.id.bg_view;
        // bg_view is only checked for presence and is not kept in the binding.
        if (c_2.u(R.id.bg_view, inflate) != null) {
            i = R.id.close_view;
            ImageView imageView = (ImageView) c_2.u(R.id.close_view, inflate);
            if (imageView != null) {
                i = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) c_2.u(R.id.recycler_view, inflate);
                if (recyclerView != null) {
                    return new ListBinding2((ConstraintLayout) inflate, imageView, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindingInflated() {
        ((ListBinding2) this.binding).closeView.setOnClickListener(new androidx.mediarouter.app.c_2(14, this));
        X();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        linearLayoutManager.setOrientation(1);
        ((ListBinding2) binding).recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the fragment through a FragmentHolder, not directly.
        this.adapter = new NoticeListAdapter(new FragmentHolder(this));
        RecyclerView recyclerView = ((ListBinding2) binding).recyclerView;
        NoticeListAdapter noticeListAdapter = this.adapter;
        // Set after the layout manager, so the list is laid out with the vertical orientation from
        // the start.
        recyclerView.setAdapter(noticeListAdapter);
    }
}
