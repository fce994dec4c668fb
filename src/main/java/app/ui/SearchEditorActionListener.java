/*
 * Handles keyboard actions for three fragments through one class. The index fixed at construction
 * decides which fragment type the owner is cast to and what happens. Kind 0 sends a medical search
 * for non-blank text. Kind 1 restarts a paged search from the first page. Any other kind clears
 * focus from the diet input on done. The returned flag tells the text view whether the action was
 * consumed.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.databinding.PatientDietBinding;
import app.ui.base.BaseSwipeBackFragment;
import databinding.SearchBinding;
import databinding.SearchBinding2;
import app.remote.AuthViewModel;
import app.remote.BaseViewModel;
import app.remote.RequestSearchMedical;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int index;
    public final BaseSwipeBackFragment owner;

    public SearchEditorActionListener(BaseSwipeBackFragment baseSwipeBackFragment, int i) {
        this.index = i;
        this.owner = baseSwipeBackFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int index = this.index;
        BaseSwipeBackFragment baseSwipeBackFragment = this.owner;
        // Stays false for any action other than the one each branch waits for, so those actions
        // are left to the editor's default handling.
        boolean handled = false;
        switch (index) {
            case 0: {
                // The cast assumes index 0 was paired with a SearchFragment; a different owner
                // type throws a ClassCastException here.
                SearchFragment searchFragment = (SearchFragment) baseSwipeBackFragment;
                int initialPage = SearchFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // 3 is the search action of the keyboard
                if (actionId == 3) {
                    ViewBinding viewBinding = searchFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    String query = ((SearchBinding) viewBinding).searchInput.getText().toString();
                    // Blank text such as "   " sends no request, yet the search action is still
                    // reported as handled below.
                    if (query != null && !StringsKt.isBlank(query)) {
                        BaseViewModel value = (AuthViewModel) searchFragment.viewModel.getValue();
                        ViewBinding viewBinding2 = searchFragment.binding;
                        Intrinsics.checkNotNull(viewBinding2);
                        // The text is read a second time rather than reusing query; both reads
                        // happen back to back, so they hold the same value.
                        String text = ((SearchBinding) viewBinding2).searchInput.getText().toString();
                        value.dispatch(new RequestSearchMedical(text));
                    }
                    handled = true;
                }
                break;
            }
            case 1: {
                SearchFragment2 searchFragment2 = (SearchFragment2) baseSwipeBackFragment;
                int initialPage = SearchFragment2.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(searchFragment2, "this$0");
                if (actionId == 3) {
                    ViewBinding viewBinding = searchFragment2.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    // A new keyword starts at page 1 and may load more, as a pull-down does.
                    searchFragment2.pageNumber = 1;
                    ((SearchBinding2) viewBinding).refreshLayout.setNoMoreData(false);
                    // The keyword is stored on the fragment and passed to search in one
                    // expression, so typing "abc" stores "abc" and then searches it with the page
                    // reset to 1.
                    searchFragment2.search(searchFragment2.keyword = ((SearchBinding2) viewBinding).searchInput.getText().toString());
                    handled = true;
                }
                break;
            }
            default: {
                // Any index other than 0 and 1 lands here and expects a PatientDietFragment owner.
                PatientDietFragment patientDietFragment = (PatientDietFragment) baseSwipeBackFragment;
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                // 6 is the done action of the keyboard
                if (actionId == 6) {
                    ViewBinding viewBinding = patientDietFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((PatientDietBinding) viewBinding).input.clearFocus();
                    // Returning true keeps the editor from its default done handling after focus
                    // is cleared.
                    handled = true;
                }
                break;
            }
        }
        return handled;
    }
}
