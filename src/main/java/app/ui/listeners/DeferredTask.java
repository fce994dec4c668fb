/*
 * For kind 0, steps a ScrollTextView ticker: if messages exist it slides the text up out of view,
 * ScrollAnimationListener brings in the next one, and the task reposts itself.
 */
package app.ui.listeners;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.ixnerix.yxt.ui.widget.ScrollTextView;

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
		// kind fixes the type of target.
		switch (kind) {
			case 0: {
				final ScrollTextView view = (ScrollTextView)target;
				final boolean empty = view.messages.isEmpty();
				// The repost delay is two fades plus the display time, e.g. 300 and 2000 ms give
				// 2600 ms, and it repeats even while the list is empty.
				final long duration = view.fadeDurationMs;
				if (!empty) {
					final Animation animation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
					animation.setDuration(duration);
					animation.setAnimationListener(new ScrollAnimationListener(view));
					view.startAnimation(animation);
				}
				// run again for the next message
				view.handler.postDelayed(this, duration * 2 + view.displayDurationMs);
				break;
			}
		}
	}
}
