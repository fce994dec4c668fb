package app.ui;

import app.ui.listeners.EditFullCallback;

/**
 * Holds the VerifyCodeFragment it was built with. The field is final and set only here.
 */
public final class ItemWrapper implements EditFullCallback {
	public final VerifyCodeFragment source;

	public ItemWrapper(VerifyCodeFragment verifyCodeFragment) {
		source = verifyCodeFragment;
	}
}
