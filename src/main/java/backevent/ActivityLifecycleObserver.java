/*
 * Lifecycle observer whose eventType selects one job on the owning OpenPostAction. Type 0 cancels
 * pending decor-view input at ON_STOP. Type 1 at ON_DESTROY drops the held context, calls
 * getStore().a() unless the activity is changing configuration, and detaches the draw listener.
 * Type 2 restores or creates the store on any event and then calls lifecycle.b(this). Any other
 * type wires the back dispatcher at ON_CREATE on API 33 or later.
 */
package backevent;

import O1.L_2;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.k0_2;

public final class ActivityLifecycleObserver implements androidx.lifecycle.t_2 {

    public final int eventType;
    public final OpenPostAction owner;

    public ActivityLifecycleObserver(OpenPostAction openPostAction, int i) {
        this.eventType = i;
        this.owner = openPostAction;
    }

@Override
public final void onStateChanged(androidx.lifecycle.v_2 lifecycleSource, androidx.lifecycle.m_2 lifecycleEvent) {
        int i = this.eventType;



        OpenPostAction openPostAction = this.owner;
switch (i) {
case 0:
if (lifecycleEvent == androidx.lifecycle.m_2.ON_STOP) {
Window window = openPostAction.getWindow();
View peekDecorView = window != null ? window.peekDecorView() : null;
if (peekDecorView != null) {
peekDecorView.cancelPendingInputEvents();
return;
}
return;
}
return;
case 1:
if (lifecycleEvent == androidx.lifecycle.m_2.ON_DESTROY) {
openPostAction.contextHolder.context = null;
// During a configuration change the store is left alone, so case 2 in the recreated activity can
// take it back through getLastNonConfigurationInstance.
if (!openPostAction.isChangingConfigurations()) {
openPostAction.getStore().a();
}
ClearHistoryAction clearHistoryAction = openPostAction.drawListener;
Activity activity = clearHistoryAction.activity;
// Both the posted callback and the draw listener are removed, so the decor view keeps no reference
// to clearHistoryAction after destroy.
activity.getWindow().getDecorView().removeCallbacks(clearHistoryAction);
activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(clearHistoryAction);
return;
}
return;
case 2:
// Prefers the store carried over from the previous instance and creates a fresh k0_2 only when
// there is none.
if (openPostAction.store == null) {
DeleteItemAction lastNonConfigurationInstance = (DeleteItemAction) openPostAction.getLastNonConfigurationInstance();
if (lastNonConfigurationInstance != null) {
openPostAction.store = lastNonConfigurationInstance.store;
}
if (openPostAction.store == null) {
openPostAction.store = new k0_2();
}
}
openPostAction.lifecycle.b(this);
return;
default:
// OnBackInvokedDispatcher exists only from API 33, so older devices skip the back registration.
if (lifecycleEvent == androidx.lifecycle.m_2.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
    BackDispatcher backDispatcher = openPostAction.backDispatcher;
    OnBackInvokedDispatcher invoker = ChatFragment.dispatcherOf((OpenPostAction) lifecycleSource);
    L_2.g(invoker, "invoker");
    backDispatcher.invoker = invoker;
    backDispatcher.updateRegistration(backDispatcher.callbackState);
    return;
}
return;
}
}
}
