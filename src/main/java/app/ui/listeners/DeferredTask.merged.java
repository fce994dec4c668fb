// The R8-merged original, kept out of the build: its library cases are done by the real libraries; its app case is mended in DeferredTask.java.
package app.ui.listeners;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.ixnerix.yxt.ui.widget.ScrollTextView;

import controller.ControllerHolder;
import playback.PlaybackHolder;
import playback.PlaybackState;
import ui.playback.PlaybackStateController;
import queue.QueueHolder;

import java.util.Queue;

/**
 * kind picks one of four jobs on target; every kind above 2 takes the default branch.
 */
public final class DeferredTask implements Runnable {
	public final int kind;
	public final Object target;
	public DeferredTask(final int kind, final Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		final int kind = this.kind;
		final Object target = this.target;
		switch (kind) {
			case 0: {
				final ScrollTextView view = (ScrollTextView)target;
				final boolean empty = view.messages.isEmpty();
				// The view is rescheduled even when no messages are waiting. The period is two
				// fade durations plus the interval: a 500 ms fade and a 3000 ms interval repeat
				// every 4000 ms.
				final long duration = view.fadeDurationMs;
				if (!empty) {
					// Relative-to-self values slide the view from its place up by its own full
					// height.
					final Animation animation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
					animation.setDuration(duration);
					animation.setAnimationListener(new ScrollAnimationListener(view));
					view.startAnimation(animation);
				}
				// run again for the next message
				view.handler.postDelayed(this, duration * 2 + view.intervalMs);
				break;
			}
			case 1: {
				((PlaybackState)((PlaybackHolder)((ControllerHolder)target).holder).state).settings.enabled = true;
				break;
			}
			case 2: {
				final PlaybackStateController controller = (PlaybackStateController)target;
				controller.pendingRefresh = null;
				controller.refresh(true);
				break;
			}
			default: {
				final QueueHolder holder = (QueueHolder)target;
				((Queue)holder.queue).poll();
				holder.processNext();
				break;
			}
		}
	}
}
