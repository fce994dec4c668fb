/*
 * Runs one of six follow-up UI actions on a fragment. Cases 23 and 26 dismiss loading through a
 * view model and show a short toast, and case 24 makes a loading dialog cancelable. Case 25 and
 * default open the soft keyboard on a search or patient layout, and case 27 scrolls a prescription
 * list to its end.
 */
package backevent;

import app.databinding.FragmentPrescriptionDetailBinding;
import app.databinding.HistoryBinding;
import databinding.SearchBinding;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AiChatInputFragment;
import app.ui.LoadingDialogFragment;
import app.ui.PatientDetailFragment;
import app.ui.PrescriptionDetailFragment;
import app.ui.SearchFragment;

import app.remote.AuthViewModel;

/**
 * One Runnable class for many posted tasks: taskType picks the branch, and target must have the
 * type that branch casts to or run throws ClassCastException. Unlisted types, anything below 23
 * or above 27 included, fall to default.
 */
public final class TaskRunnable implements Runnable {

    public final int taskType;
    /**
     * The fragment the chosen branch acts on; it is held strongly for as long as this runnable is
     * queued.
     */
    public final Object target;

    public TaskRunnable(int i, Object obj) {
        this.taskType = i;
        this.target = obj;
    }

    @Override
    public final void run() {

        switch (this.taskType) {
            case 23:
                app.ui.ImageUploadFragment imageUploadFragment = (app.ui.ImageUploadFragment) this.target;
                // checkNotNullParameter throws when target is null, so a null target fails before
                // any view model or UI call.
                Intrinsics.checkNotNullParameter(imageUploadFragment, "this$0");
                ((AuthViewModel) imageUploadFragment.viewModel.getValue()).dispatch(new app.remote.DismissLoadingRequest());
                // The toast text comes from the string resource id passed to showShort, shared
                // with case 26.
                ToastUtils.showShort(2131951668);
                return;
            case 24:
                int defaultInt = LoadingDialogFragment.DEFAULT_INT;
                LoadingDialogFragment loadingDialogFragment = (LoadingDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(loadingDialogFragment, "this$0");
                // Only cancelability changes; the dialog stays on screen until dismissed
                // elsewhere.
                loadingDialogFragment.setCancelable(true);
                return;
            case 25:
                int initialPage = SearchFragment.INITIAL_PAGE;
                app.ui.base.BaseSwipeBackFragment baseSwipeBackFragment = (SearchFragment) this.target;
                Intrinsics.checkNotNullParameter(baseSwipeBackFragment, "this$0");
                ViewBinding searchViewBinding = baseSwipeBackFragment.binding;
                // checkNotNull throws if binding is null, so this task must run while the fragment
                // still holds its binding.
                Intrinsics.checkNotNull(searchViewBinding);
                // The cast requires the binding to be a SearchBinding; the keyboard is requested
                // on its root view.
                KeyboardUtils.showSoftInput(((SearchBinding) searchViewBinding).root);
                return;
            case 26:
                AiChatInputFragment aiChatInputFragment = (AiChatInputFragment) this.target;
                Intrinsics.checkNotNullParameter(aiChatInputFragment, "this$0");
                aiChatInputFragment.getViewModel().dispatch(new app.remote.DismissLoadingRequest());
                ToastUtils.showShort(2131951668);
                return;
            case 27:
                app.ui.base.BaseSwipeBackFragment baseSwipeBackFragment2 = (PrescriptionDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(baseSwipeBackFragment2, "this$0");
                ViewBinding listViewBinding = baseSwipeBackFragment2.binding;
                Intrinsics.checkNotNull(listViewBinding);
                // The binding must be a FragmentPrescriptionDetailBinding, or the cast throws
                // ClassCastException.
                RecyclerView recyclerView = ((FragmentPrescriptionDetailBinding) listViewBinding).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                // Scrolls the list to its last item.
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // With 10 items it scrolls to position 9; a missing adapter or an empty list
                // leaves the view in place instead of asking for position -1.
                if (adapter != null && adapter.getItemCount() > 0) {
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }
                return;
            default:
                int defaultValue = PatientDetailFragment.DEFAULT_VALUE;
                // Every taskType without a case of its own lands here, so target must then be a
                // PatientDetailFragment.
                app.ui.base.BaseSwipeBackFragment baseSwipeBackFragment3 = (PatientDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(baseSwipeBackFragment3, "this$0");
                ViewBinding historyViewBinding = baseSwipeBackFragment3.binding;
                Intrinsics.checkNotNull(historyViewBinding);
                // The keyboard is requested on the root of a HistoryBinding, and the cast throws
                // ClassCastException if the binding is another type.
                KeyboardUtils.showSoftInput(((HistoryBinding) historyViewBinding).getRoot());
                return;
        }
    }
}
