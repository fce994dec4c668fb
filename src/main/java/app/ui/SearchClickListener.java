/*
 * Handles clicks on the search screen. Kind 0 empties the search field; any other kind acts as
 * back, either hiding the keyboard or leaving the screen. Kind 0 reads the fragment's binding, and
 * a missing binding raises an exception from the check.
 */
package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;

import databinding.SearchBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
    public final int index;
    public final SearchFragment owner;

    public SearchClickListener(SearchFragment searchFragment, int i) {
        this.index = i;
        this.owner = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        SearchFragment searchFragment = this.owner;
        // Any index other than 0 goes to the default branch.
        switch (i) {
            case 0: {
                int initialPage = SearchFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                ViewBinding viewBinding = searchFragment.binding;
                // Clearing only sets the text to empty; no search request is dispatched.
                Intrinsics.checkNotNull(viewBinding);
                ((SearchBinding) viewBinding).searchInput.setText("");
                return;
            }
            default: {
                int initialPage = SearchFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // Hide the soft keyboard first if it is showing, otherwise leave the screen
                if (KeyboardUtils.isSoftInputVisible(searchFragment.requireActivity())) {
                    KeyboardUtils.hideSoftInput(searchFragment.requireActivity());
                } else {
                    // pop runs only when no keyboard was hidden, so a single press never does
                    // both.
                    searchFragment.pop();
                }
                return;
            }
        }
    }
}
