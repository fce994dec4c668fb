package app.ui;

import app.remote.RequestLogin2;
import app.ui.listeners.EditFullCallback;

/**
 * Holds the VerifyCodeFragment it was built with. The field is final and set only here.
 */
public final class ItemWrapper implements EditFullCallback {
	public final VerifyCodeFragment source;

	public ItemWrapper(VerifyCodeFragment verifyCodeFragment) {
		source = verifyCodeFragment;
	}

	/**
	 * All six digits are typed: logs in with the phone number from the screen's arguments.
	 */
	@Override
	public final void onEditFull(String code) {
		String phone = source.requireArguments().getString("KEY_PARAM_PHONE");
		source.viewModel.getValue().dispatch(new RequestLogin2(phone, code));
	}
}
