/*
 * Wraps one final CategoryFragment reference.
 */
package app.ui;

public final class AdapterHolder {
	public final CategoryFragment fragment;

	public AdapterHolder(CategoryFragment categoryFragment) {
		this.fragment = categoryFragment;
	}
}
