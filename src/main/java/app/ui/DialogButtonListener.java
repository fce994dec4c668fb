/*
 * Responds to a dialog button according to the action code fixed at construction. Code 0 opens the
 * app's store listing, code 1 calls owner.resetAndSelect(1), and any other code calls
 * owner.resetAndSelect(2).
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
	public final int action;
	public final AboutFragment owner;

	public DialogButtonListener(AboutFragment owner, int action) {
		this.action = action;
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface di, int i) {
		switch (this.action) {
			case 0: {
				int defaultPosition = AboutFragment.defaultPosition;
				Intent intent = new Intent("android.intent.action.VIEW");
				intent.setData(Uri.parse("market://details?id=" + Utils.getApp().getPackageName()));
				// This flag is FLAG_ACTIVITY_NEW_TASK.
				intent.addFlags(268435456);

				// Any failure, such as no app handling the market link, is swallowed, so the click
				// does nothing.
				try { this.owner.requireContext().startActivity(intent);
				} catch (Exception e) {}
				break;
			}
			case 1 : {
				int defaultPosition = AboutFragment.defaultPosition;
				this.owner.resetAndSelect(1);
				break;
			}
			default: {
				int defaultPosition = AboutFragment.defaultPosition;
				this.owner.resetAndSelect(2);
			}
		}
	}
}
