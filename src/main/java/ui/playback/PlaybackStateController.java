/*
 * Keeps a playback fragment's visible state in step with its host fragment and pushes that state
 * down to child playback fragments. scheduleRefresh checks that the session and its parent are
 * shown and user-visible. It then either posts a DeferredTask on the main looper or calls
 * applyState(true). applyState flips visible and calls updateChildren, which walks the child
 * fragments and calls applyState on the controller of each visible child. resetAndNotify clears
 * paused down the same tree of children.
 */
package ui.playback;

import android.os.Handler;
import android.os.Looper;

import app.ui.listeners.DeferredTask;

import player.PlaybackFragment;
import player.VideoPlaybackFragment;

import fragment.Fragment;

import java.util.List;

public final class PlaybackStateController {

    public Fragment session;
    public PlaybackFragment view;
    public boolean paused;
    public boolean pendingUpdate;
    public boolean suppressed;
    public boolean visible;
    public boolean ready;
    public boolean enabled;
    public Handler handler;
    public Runnable refreshTask;

    /**
     * The first call after pendingUpdate is cleared only sets the flag and returns without
     * touching the children, so children are reached from the second call onward.
     */
    public final void updateChildren(boolean playing) {
        if (!this.pendingUpdate) {
            this.pendingUpdate = true;
            return;
        }
        if (!this.session.isAdded()) {
            // Flips visible back, undoing the assignment applyState made just before calling here.
            this.visible = !this.visible;
            return;
        }
        List<Fragment> children = this.session.getChildFragmentManager().fragmentStore.getFragments();
        if (children == null) {
            return;
        }
        for (Fragment child : children) {
            if (child instanceof PlaybackFragment && !child.isHidden() && child.userVisibleHint) {
                ((VideoPlaybackFragment) (PlaybackFragment) child).playbackHolder.getController().applyState(playing);
            }
        }
    }

    public final void applyState(boolean playing) {
        if (playing) {
            Fragment parent = this.session.parentFragment;
            // Turning on needs the parent's consent: a playback parent's controller must already
            // be visible, and any other parent must be null or visible.
            if (parent instanceof PlaybackFragment ? ((VideoPlaybackFragment) (PlaybackFragment) parent).playbackHolder.getController().visible : parent == null || parent.isVisible()) {
                // parent allows
            } else {
                return;
            }
        }
        // There is no change to make, so the call is only marked as pending.
        if (this.visible == playing) {
            this.pendingUpdate = true;
            return;
        }
        this.visible = playing;
        PlaybackFragment current = this.view;
        if (playing) {
            if (!this.session.isAdded()) {
                this.visible = !this.visible;
                return;
            }
            VideoPlaybackFragment video = (VideoPlaybackFragment) current;
            video.playbackHolder.getClass();
            if (this.suppressed) {
                this.suppressed = false;
                video.playbackHolder.getClass();
            }
            updateChildren(true);
        } else {
            updateChildren(false);
            ((VideoPlaybackFragment) current).playbackHolder.getClass();
        }
    }

    public final void scheduleRefresh() {
        if (!this.paused && !this.session.isHidden() && this.session.userVisibleHint) {
            Fragment parent = this.session.parentFragment;
            if (parent == null || (!parent.isHidden() && parent.userVisibleHint) || this.session.parentFragment == null) {
                this.pendingUpdate = false;
                if (this.suppressed) {
                    // While suppressed, the work is deferred to the main thread through a handler
                    // created on first use, instead of the state being applied now.
                    this.refreshTask = new DeferredTask(2, this);
                    if (this.handler == null) {
                        this.handler = new Handler(Looper.getMainLooper());
                    }
                    this.handler.post(this.refreshTask);
                    return;
                }
                applyState(true);
            }
        }
    }

    public final void resetAndNotify() {
        this.paused = false;
        List<Fragment> children = this.session.getChildFragmentManager().fragmentStore.getFragments();
        if (children == null) {
            return;
        }
        for (Fragment child : children) {
            if (child instanceof PlaybackFragment && !child.isHidden() && child.userVisibleHint) {
                ((VideoPlaybackFragment) (PlaybackFragment) child).playbackHolder.getController().resetAndNotify();
            }
        }
    }
}
