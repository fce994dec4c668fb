/*
 * Handles clicks on a target whose type depends on kind. Kind 0 pops a
 * PrescriptionRecordListFragment. Any other kind treats the target as a ScrollTextView and reports
 * its current notice to the HomeAdapter's notice router. The target is stored as Object and cast
 * only at click time, so a kind paired with the wrong target fails with ClassCastException.
 */
package app.ui;

import android.view.View;

import app.adapter.HomeAdapter;
import app.adapter.ScrollMessageListener;
import app.ui.listeners.ItemClickListener;

import com.ixnerix.yxt.bean.HomeNotice;
import com.ixnerix.yxt.ui.widget.ScrollTextView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NoticeClickListener(int type, Object object) {
        kind = type;
        target = object;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                PrescriptionRecordListFragment fragment = (PrescriptionRecordListFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.pop();
                return;
            }
            default: {
                ScrollTextView widget = (ScrollTextView) target;
                Intrinsics.checkNotNullParameter(widget, "this$0");
                ItemClickListener listener = widget.itemClickListener;
                // With no item listener set, the click does nothing.
                if (listener != null) {
                    int currentIndex = widget.currentIndex;
                    // Assumes the listener is a ScrollMessageListener; its owner adapter holds
                    // both the router and the notice list.
                    HomeAdapter adapter = ((ScrollMessageListener) listener).owner;
                    HomeItemClickRouter router = adapter.noticeListener;
                    List list = adapter.messageItems;
                    Intrinsics.checkNotNull(list);
                    // currentIndex picks the notice being shown, for example index 2 sends the id
                    // of the third item. An index outside the list throws.
                    router.handleNotification(((HomeNotice) list.get(currentIndex)).getId(), 5, "");
                }
                return;
            }
        }
    }
}
