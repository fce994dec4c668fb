/*
 * Runs one deferred call on an ExpandableBehavior just before the anchor view draws. The listener
 * removes itself on its first pre-draw. It then calls the behavior's x method only if the
 * behavior's field a still equals the id hint captured when the listener was built. That call
 * passes the fab view, the anchor and a value read from the fab as a FloatingActionButton.
 */
package animation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import expand.Expandable;

public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Expandable fab;
    public final int expandedComponentIdHint;
    public final ExpandableBehavior behavior;
    public final View anchor;

    public ExpandOnPreDrawListener(ExpandableBehavior behavior, View anchorView, int expandedComponentIdHint, Expandable fab) {
        this.behavior = behavior;
        anchor = anchorView;
        this.expandedComponentIdHint = expandedComponentIdHint;
        this.fab = fab;
    }

    @Override
    public final boolean onPreDraw() {
        View dependency = anchor;
        // Removing itself before anything else makes the listener run once per registration,
        // whichever branch follows.
        dependency.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior host = behavior;
        // If a no longer matches the captured hint, x is skipped and nothing else happens.
        if (host.a == expandedComponentIdHint) {
            Expandable fab = this.fab;
            // The fab must be both a View and a FloatingActionButton, or one of the casts throws
            // ClassCastException.
            host.x((View) fab, dependency, ((FloatingActionButton) fab).o.a, false);
        }
        // Returning false cancels the current drawing pass, as the OnPreDrawListener contract
        // defines.
        return false;
    }
}
