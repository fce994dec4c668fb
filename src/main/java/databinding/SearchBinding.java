/*
 * Keeps a ConstraintLayout root with an EditText, two ImageViews and a RecyclerView. Two pairs of
 * public fields name the same objects: root is rootView, and input_search is searchInput.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_search, built by SearchFragment.
 */
public final class SearchBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout root;
    public final EditText searchInput;
    public final EditText input_search;
    public final ImageView ivSearchBack;
    public final ImageView ivSearchDel;
    public final RecyclerView rv_suggest;

    public SearchBinding(ConstraintLayout rootView,
            EditText searchInput,
            ImageView ivSearchBack,
            ImageView ivSearchDel,
            RecyclerView rv_suggest) {
        this.rootView = rootView;
        // Public alias of the private rootView; getRoot returns this same object.
        this.root = rootView;
        this.searchInput = searchInput;
        this.input_search = searchInput;
        this.ivSearchBack = ivSearchBack;
        this.ivSearchDel = ivSearchDel;
        this.rv_suggest = rv_suggest;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
