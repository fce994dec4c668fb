/*
 * Completes a ticker step started by DeferredTask: when the slide-out ends, it moves to the next
 * message, shows it, and slides the view back in over fadeDurationMs.
 */
package app.ui.listeners;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.ixnerix.yxt.ui.widget.ScrollTextView;

public final class ScrollAnimationListener implements Animation.AnimationListener
{
	public final ScrollTextView view;
	
	public ScrollAnimationListener(final ScrollTextView view)
	{
		this.view = view;
	}
	@Override
	public final void onAnimationEnd(final Animation animation) {
		final int n = 1 + this.view.currentIndex;
		final ScrollTextView view = this.view;
		// Wraps the index, e.g. index 2 of 3 messages becomes 0; messages must be non-empty here.
		view.setText((CharSequence)view.messages.get(view.currentIndex = n % this.view.messages.size()));
		final Animation animation2 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 1.0f, 1, 0.0f);
		animation2.setDuration(this.view.fadeDurationMs);
		this.view.startAnimation(animation2);
	}

	@Override
	public final void onAnimationRepeat(final Animation animation)
	{
	}

	@Override
	public final void onAnimationStart(final Animation animation)
	{
	}
}
