// The R8-merged original, kept out of the build: its library cases are done by the real libraries; its app cases are mended in TaskRunnable.java.
package backevent;

import tasks.AsyncResult;
import tasks.AsyncResultHolder;
import tasks.CacheRegistry;
import tasks.ResultListener;

import O1.L_2;

import toast.ToastUtil;

import binding.HistoryBinding;
import binding.ListBinding;
import binding.SearchBinding;

import android.os.Bundle;

import androidx.lifecycle.J_2;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AiChatInputFragment;
import app.ui.LoadingDialogFragment;
import app.ui.PatientDetailFragment;
import app.ui.PrescriptionDetailFragment;
import app.ui.SearchFragment;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.remote.AuthViewModel;

import drag.DragHelper;

import fragments.OpenSearchAction;
import fragments.ViewStateRegistry;

import requests.Callback;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Runs one small deferred action on the object it was built with, chosen by an integer kind: each
 * case casts the target to the type that kind expects, so a mismatched pair fails with a
 * ClassCastException only when run is called, not at construction. Both fields are final, so one
 * instance always repeats the same action, but some cases clear state on the target so that a
 * second run does nothing. Kinds with no case of their own, such as 4, 16 or any number above 27,
 * fall to the default branch.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Picks the branch in run; any value without its own case reaches the default branch.
     */
    public final int taskType;
    /**
     * The object the chosen branch acts on; its class must be the one that branch casts to.
     */
    public final Object target;

    /**
     * Nothing checks that the kind and target fit together; a wrong pair only shows up when run is
     * called.
     */
    public TaskRunnable(int i, Object obj) {
        this.taskType = i;
        this.target = obj;
    }

    @Override
    public final void run() {

        switch (this.taskType) {
            case 0:
                ((OpenPostAction) this.target).invalidateOptionsMenu();
                return;
            // The callback is cleared right after it runs, so running this task again is a no-op
            // and the callback is not called twice.
            case 1:
                ClearHistoryAction clearHistoryAction = (ClearHistoryAction) this.target;
                Runnable runnable = clearHistoryAction.callback;
                if (runnable != null) {
                    runnable.run();
                    clearHistoryAction.callback = null;
                    return;
                }
                return;
            case 2:
                OptionClickHolder.execute((OptionClickHolder) this.target);
                return;
            case 3:
                DelayedCallback delayedCallback = (DelayedCallback) this.target;
                L_2.g(delayedCallback, "this$0");
                // Clearing armed and checking done happen under the same lock, so another thread
                // cannot mark the task done between the check and the invoke; finishTask comes
                // after invoke, so it only runs once the callback has returned.
                synchronized (delayedCallback.lock) {
                    delayedCallback.armed = false;
                    if (!delayedCallback.done) {
                        ((functions.ApiResponse) delayedCallback.callback).invoke();
                        delayedCallback.finishTask();
                    }
                }
                return;
            case 5:
                ArrayList transitioningViews = (ArrayList) this.target;
                L_2.g(transitioningViews, "$transitioningViews");
                OpenSearchAction.beginTransition(4, transitioningViews);
                return;
            // The saved bundle is restored and then dropped, so a later run of the same task has
            // no state to restore again.
            case 6:
                fragments.FragmentHolder fragmentHolder = (fragments.FragmentHolder) this.target;
                ViewStateRegistry viewStateRegistry = fragmentHolder.registry;
                Bundle bundle = fragmentHolder.savedState;
                viewStateRegistry.stateHolder.restoreState(bundle);
                fragmentHolder.savedState = null;
                return;
            // The second check reads c after the first check may have set it, so when both
            // counters are zero a single run sends the pause event and then the stop event.
            case 7:
                J_2 lifecycleCounter = (J_2) this.target;
                L_2.g(lifecycleCounter, "this$0");
                if (lifecycleCounter.b == 0) {
                    lifecycleCounter.c = true;
                    lifecycleCounter.f.e(androidx.lifecycle.m_2.ON_PAUSE);
                }
                if (lifecycleCounter.a == 0 && lifecycleCounter.c) {
                    lifecycleCounter.f.e(androidx.lifecycle.m_2.ON_STOP);
                    lifecycleCounter.d = true;
                    return;
                }
                return;
            case 8:
                DefaultAnalyticsCollector.R((DefaultAnalyticsCollector) this.target);
                return;
            case 9:
                SsMediaSource.a((SsMediaSource) this.target);
                return;
            case 10:
                AdsMediaSource.d((AdsMediaSource) this.target);
                return;
            case 11:
                ((selection.SelectionHolder) this.target).selectedIndex = -1;
                return;
            // The holder's lock is taken before the tracker's monitor. Every slot is reset and the
            // tracker is marked dirty before the resource is closed, so the slots are already
            // cleared when close fails.
            case 12:
                resource.ResourceHolder resourceHolder = (resource.ResourceHolder) this.target;
                synchronized (resourceHolder.lock) {
                    resourceHolder.ready = false;
                    resource.SlotTracker slotTracker = resourceHolder.tracker;
                    synchronized (slotTracker) {
                        Arrays.fill(slotTracker.slots, false);
                        slotTracker.dirty = true;
                    }
                    Closeable closeable = resourceHolder.resource;
                    if (closeable != null) {
                        try {
                            closeable.close();
                        } catch (IOException e) {
                            // close throws a checked IOException that run cannot declare; rethrow
                            // lets it leave run unchanged instead of being wrapped or lost.
                            throw rethrow(e);
                        }
                    }
                }
                return;
            case 13:
                HashMap hashMap = CacheRegistry.cache;
                // The target must be an InputStream; this branch only closes it.
                utils.StreamUtils.closeStream((InputStream) this.target);
                return;
            // Does nothing when there is no result. A result with a value goes to the success
            // listeners; otherwise its error goes to the failure listeners. For example, a null
            // value with two failure listeners registered calls each of them once with the error.
            case 14:
                AsyncResultHolder resultHolder = (AsyncResultHolder) this.target;
                AsyncResult result = resultHolder.result;
                if (result != null) {
                    Object value = result.value;
                    if (value != null) {
                        synchronized (resultHolder) {
                            // Listeners are copied under the holder's lock, so a listener that
                            // adds or removes listeners while it runs does not disturb this loop.
                            Iterator iterator = new ArrayList(resultHolder.successListeners).iterator();
                            while (iterator.hasNext()) {
                                ((ResultListener) iterator.next()).onResult(value);
                            }
                        }
                        return;
                    }
                    Throwable error = result.error;
                    synchronized (resultHolder) {
                        ArrayList arrayList = new ArrayList(resultHolder.failureListeners);
                        // With no failure listener the error is logged as a warning instead of
                        // being dropped without a trace.
                        if (arrayList.isEmpty()) {
                            utils.Logger.warning("Lottie encountered an error but no failure listener was added:", error);
                            return;
                        }
                        Iterator failureIterator = arrayList.iterator();
                        while (failureIterator.hasNext()) {
                            ((ResultListener) failureIterator.next()).onResult(error);
                        }
                        return;
                    }
                }
                return;
            // Does not run the work here; it wraps the holder in a kind-15 adapter and leaves it
            // to the holder's queue.
            case 15:
                viewmodel.ViewModelHolder viewModelHolder = (viewmodel.ViewModelHolder) this.target;
                viewModelHolder.getClass();
                app.media.TaskAdapter taskAdapter = new app.media.TaskAdapter(15, viewModelHolder);
                ((taskqueue.TaskQueue) viewModelHolder.queue).enqueue(taskAdapter);
                return;
            // Passes the request's two stored values with true to the callback; a request without
            // a callback is skipped.
            case 17:
                requests.PendingRequest pendingRequest = (requests.PendingRequest) this.target;
                Callback requestCallback = pendingRequest.callback;
                if (requestCallback != null) {
                    requestCallback.notifyChanged(pendingRequest.first, pendingRequest.second, true);
                    return;
                }
                return;
            // pendingHide is cleared first, so it is false whichever path follows. While a drag is
            // running the target state goes to applyState; otherwise it is passed on only when the
            // behavior's h equals 2, and in every other case nothing more happens.
            case 18:
                sheet.SheetRequest sheetRequest = (sheet.SheetRequest) this.target;
                sheetRequest.pendingHide = false;
                DragHelper dragHelper = ((SideSheetBehavior) sheetRequest.sheetBehavior).i;
                if (dragHelper != null && dragHelper.isRunning()) {
                    sheetRequest.applyState(sheetRequest.targetState);
                    return;
                }
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetRequest.sheetBehavior;
                if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.y(sheetRequest.targetState);
                    return;
                }
                return;
            case 19:
                ((app.textinput.TextInputHost) this.target).refresh(true);
                return;
            // The popup state is read once and that one value is used both for update and for the
            // stored flag, so the two cannot disagree if the popup changes in between.
            case 20:
                app.textinput.TextInputDropdown textInputDropdown = (app.textinput.TextInputDropdown) this.target;
                boolean isPopupShowing = textInputDropdown.popup.isPopupShowing();
                textInputDropdown.update(isPopupShowing);
                textInputDropdown.popupShowing = isPopupShowing;
                return;
            case 21:
                functions.ApiResponse callback = (functions.ApiResponse) this.target;
                int defaultFlags = callbacks.CallbackHelper.DEFAULT_FLAGS;
                L_2.g(callback, "$callback");
                callback.invoke();
                return;
            // Uses the refresh listener when one is set; without one the layout is called with
            // 2000 and false instead.
            case 22:
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
                H3.d_2 refreshListener = smartRefreshLayout.j0;
                if (refreshListener != null) {
                    refreshListener.a(smartRefreshLayout);
                    return;
                } else {
                    smartRefreshLayout.o(2000, false);
                    return;
                }
            // Asks the view model to dismiss the loading state first, then shows a fixed string
            // resource as a toast; kind 26 does the same for another fragment.
            case 23:
                app.ui.ImageUploadFragment imageUploadFragment = (app.ui.ImageUploadFragment) this.target;
                L_2.g(imageUploadFragment, "this$0");
                int defaultIndex = app.ui.ImageUploadFragment.DEFAULT_INDEX;
                ((AuthViewModel) imageUploadFragment.viewModel.getValue()).dispatch(new app.remote.DismissLoadingRequest());
                ToastUtil.show(2131951668);
                return;
            // Only makes the dialog cancelable, at whatever moment this task is run.
            case 24:
                int defaultInt = LoadingDialogFragment.DEFAULT_INT;
                fragments.DialogHost loadingDialogFragment = (LoadingDialogFragment) this.target;
                L_2.g(loadingDialogFragment, "this$0");
                loadingDialogFragment.setCancelable(true);
                return;
            // The binding is read when the task runs, not when it is built, so it is the
            // fragment's current binding.
            case 25:
                int initialPage = SearchFragment.INITIAL_PAGE;
                app.ui.base.BaseSwipeBackFragment baseSwipeBackFragment = (SearchFragment) this.target;
                L_2.g(baseSwipeBackFragment, "this$0");
                F0.a_2 searchViewBinding = baseSwipeBackFragment.binding;
                L_2.d(searchViewBinding);
                com.bumptech.glide.c_2.X(((SearchBinding) searchViewBinding).root);
                return;
            case 26:
                AiChatInputFragment aiChatInputFragment = (AiChatInputFragment) this.target;
                L_2.g(aiChatInputFragment, "this$0");
                int defaultMode = AiChatInputFragment.defaultMode;
                aiChatInputFragment.getViewModel().dispatch(new app.remote.DismissLoadingRequest());
                ToastUtil.show(2131951668);
                return;
            // The list's RecyclerView is taken from the binding and handed to g2.e_2.c.
            case 27:
                app.ui.base.BaseSwipeBackFragment baseSwipeBackFragment2 = (PrescriptionDetailFragment) this.target;
                L_2.g(baseSwipeBackFragment2, "this$0");
                F0.a_2 listViewBinding = baseSwipeBackFragment2.binding;
                L_2.d(listViewBinding);
                RecyclerView recyclerView = ((ListBinding) listViewBinding).recyclerView;
                L_2.f(recyclerView, "recyclerView");
                g2.e_2.c(recyclerView);
                return;
            // Handles every kind not matched above, so a target that is not a
            // PatientDetailFragment fails here with a ClassCastException.
            default:
                int defaultValue = PatientDetailFragment.DEFAULT_VALUE;
                app.ui.base.BaseSwipeBackFragment baseSwipeBackFragment3 = (PatientDetailFragment) this.target;
                L_2.g(baseSwipeBackFragment3, "this$0");
                F0.a_2 historyViewBinding = baseSwipeBackFragment3.binding;
                L_2.d(historyViewBinding);
                com.bumptech.glide.c_2.X(((HistoryBinding) historyViewBinding).root);
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, and T is inferred as an unchecked type at the call site, so
        // the checked throwable is thrown as it is without being declared. The RuntimeException
        // return type lets callers write throw rethrow(e), which tells the compiler that path
        // ends.
        throw (T) thrown;
    }
}
