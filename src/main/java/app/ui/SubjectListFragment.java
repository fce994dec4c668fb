package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import M4.r_2;
import O1.L_2;
import V4.w_2;
import app.adapter.SubjectListAdapter;
import app.databinding.ItemListBinding2;
import app.remote.AuthViewModel;
import app.remote.RequestSubjectList;
import app.ui.base.BaseSwipeBackFragment;
import com.ixnerix.yxt.R;
import e0.p0_2;

/**
 * Screen listing subjects in a vertical RecyclerView. It asks AuthViewModel for the list once the
 * adapter is in place.
 */
public final class SubjectListFragment extends BaseSwipeBackFragment<ItemListBinding2> {

    public static final int DEFAULT_INT = 0;

    public SubjectListAdapter adapter;
    public final e0_2 viewModel = p0_2.d(this, r_2.a(AuthViewModel.class), new ViewModelOwnerSupplier(5, this), new ViewModelStoreOwnerProvider(this, 2), new ViewModelOwnerSupplier(6, this));

    @Override
    public final F0.a_2 onCreateView(ViewGroup viewGroup) {
        // The variable i always holds the ID being checked, so the exception below names the first
        // view missing from the layout.
        View inflate = q().inflate(R.layout.item_list2, viewGroup, false);
        int i = R.id.clLayout;
        // clLayout must be present but is not kept. The inflated root itself becomes the binding's
        // root, so it must be a ConstraintLayout.
        if (((ConstraintLayout) com.bumptech.glide.c_2.u(R.id.clLayout, inflate)) != null) {
            i = R.id.ivBack;
            ImageView imageView = (ImageView) com.bumptech.glide.c_2.u(R.id.ivBack, inflate);
            if (imageView != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.u(R.id.recyclerView, inflate);
                if (recyclerView != null) {
                    return new ItemListBinding2((ConstraintLayout) inflate, imageView, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setupViews() {
        e2.a_2.P(w_2.t(this), null, new RefreshSuspendLambda(this, null), 3);
        ItemListBinding2 itemListBinding2 = (ItemListBinding2) this.binding;
        L_2.d(itemListBinding2);
        itemListBinding2.imageView.setOnClickListener(new androidx.mediarouter.app.c_2(25, this));
        X();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        ItemListBinding2 itemListBinding22 = (ItemListBinding2) this.binding;
        L_2.d(itemListBinding22);
        itemListBinding22.recyclerView.setLayoutManager(linearLayoutManager);
        this.adapter = new SubjectListAdapter(new ViewModelBridge(this));
        ItemListBinding2 itemListBinding23 = (ItemListBinding2) this.binding;
        L_2.d(itemListBinding23);
        SubjectListAdapter subjectListAdapter = this.adapter;
        // The adapter was assigned just above, so the else branch is not reached here.
        if (subjectListAdapter != null) {
            // The subject list is requested only after the adapter is attached, so results have a
            // list to go into.
            itemListBinding23.recyclerView.setAdapter(subjectListAdapter);
            ((AuthViewModel) this.viewModel.getValue()).dispatch(new RequestSubjectList());
        } else {
            L_2.q("adapter");
            throw null;
        }
    }
}
