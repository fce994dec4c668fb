/*
 * Keeps the end of an AiChatThinkView's text visible: kind 2 scrolls to the bottom, and any other
 * kind posts a kind-2 task to the view's queue.
 */
package app.ui.listeners;

import com.ixnerix.yxt.ui.widget.AiChatThinkView;

public final class ThinkViewTask implements Runnable
{
	public final int kind;
	public final AiChatThinkView view;
	public ThinkViewTask(final AiChatThinkView view, final int kind) {
		this.kind = kind;
		this.view = view;
	}

	@Override
	public final void run() {
		final int kind = this.kind;
		final AiChatThinkView view = this.view;
		switch (kind) {
			default: {
				view.post(new ThinkViewTask(view, 2));
				break;
			}
			case 1: {
				view.post(new ThinkViewTask(view, 2));
				break;
			}
			case 2: {
				// scroll so that the end of the text stays visible
				if (view.getLayout() != null && view.getLayout().getHeight() > view.getHeight()) {
					// A 900 px layout in a 300 px view scrolls to y 600.
					view.scrollTo(0, view.getLayout().getHeight() - view.getHeight());
				}
				break;
			}
		}
	}
}
