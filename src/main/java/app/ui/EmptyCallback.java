/*
 * Item-click callback that ignores every position it receives.
 */
package app.ui;

import app.adapter.OnItemClickListener2;

public final class EmptyCallback implements OnItemClickListener2 {

	@Override
	public final void onItemClick(int position) {}
}
