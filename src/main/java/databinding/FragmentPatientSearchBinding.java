/*
 * Keeps a ConstraintLayout root with an EditText, an ImageView, a LinearLayout, a RecyclerView, a
 * SmartRefreshLayout and a TextView, all passed in by the caller. getRoot returns the root.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_patient_search (0x7f0d00a8), built by BigVendorStateFragment.
 */
public final class FragmentPatientSearchBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final EditText etSearch;
    public final ImageView ivClose;
    public final LinearLayout llEmpty;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvCancel;

    /**
     * Only assigns fields: no view is looked up or checked, so a null argument stays null in its
     * field.
     */
    public FragmentPatientSearchBinding(ConstraintLayout rootView,
            EditText etSearch,
            ImageView ivClose,
            LinearLayout llEmpty,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            TextView tvCancel) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCancel = tvCancel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
