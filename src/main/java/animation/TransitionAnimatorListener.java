/*
 * One animator listener serves two unrelated owners, and the constructor chosen fixes kind. Kind
 * 0, from the scrim behavior, shows its view when the animation starts and hides it when it ends,
 * following show. Kind 1, from the header, leaves start to the adapter. On end it detaches the
 * view's animation listener, starts the header's h and passes the animation and show to the
 * header's g.c.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.transformation.FabTransformationScrimBehavior;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.header.material.CircleImageView;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Only 0 takes the visibility path; any other value takes the header path, which casts owner
     * to MaterialHeader.
     */
    public final int kind;
    public final Object owner;
    public final boolean show;
    public final View view;

    public TransitionAnimatorListener(MaterialHeader materialHeader, CircleImageView circleImageView, boolean show) {
        this.kind = 1;
        this.owner = materialHeader;
        this.view = circleImageView;
        this.show = show;
    }

    public TransitionAnimatorListener(FabTransformationScrimBehavior fabTransformationScrimBehavior, boolean show, View view) {
        this.kind = 0;
        this.owner = fabTransformationScrimBehavior;
        this.show = show;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 0:
                if (this.show) {
                    // 0 is View.VISIBLE, so the view is already shown while it animates in. Hiding
                    // instead waits for onAnimationEnd.
                    view.setVisibility(0);
                    return;
                }
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                if (!this.show) {
                    // 4 is View.INVISIBLE. The view keeps its space and stays visible until the
                    // hide animation has finished.
                    view.setVisibility(4);
                    return;
                }
                return;
            default:
                // Clearing the listener stops later animations started through view.animate() from
                // calling back into this listener.
                view.animate().setListener(null);
                MaterialHeader materialHeader = (MaterialHeader) owner;
                // h is started before g.c gets the finished animation and the show flag.
                materialHeader.h.start();
                materialHeader.g.c(animation, show);
                return;
        }
    }
}
