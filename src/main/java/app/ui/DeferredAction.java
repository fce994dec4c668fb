/*
 * A zero-argument callback for a VerifyCodeFragment, where kind picks the work. Kinds 0 and 1 go
 * through runAction and change the tvTime text view and its click handling. Any other kind builds
 * and returns a TokenProvider from the fragment's context. invoke returns Unit for the
 * view-changing kinds, so only the TokenProvider kind hands back a useful value.
 */
package app.ui;

import android.graphics.Color;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.adapter.NoOpClickListener;
import app.databinding.InfoBinding;
import app.userdb.TokenProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeferredAction extends Lambda implements Function0 {
	public final int kind;
	public final VerifyCodeFragment owner;

	public DeferredAction(VerifyCodeFragment verifyCodeFragment, int kind) {
		super(0);
		this.kind = kind;
		owner = verifyCodeFragment;
	}

	public final void runAction() {
		int i = kind;
		VerifyCodeFragment verifyCodeFragment = this.owner;
		switch (i) {
		// Kind 0 recolours tvTime and swaps in a NoOpClickListener, so taps on tvTime then do
		// nothing. Nothing catches here, so a null binding throws.
		case 0:
			ViewBinding infoBinding = verifyCodeFragment.binding;
			Intrinsics.checkNotNull(infoBinding);
			InfoBinding infoBinding2 = (InfoBinding) infoBinding;
			infoBinding2.tvTime.setTextColor(Color.parseColor("#333333"));
			ViewBinding infoBinding3 = verifyCodeFragment.binding;
			Intrinsics.checkNotNull(infoBinding3);
			InfoBinding infoBinding4 = (InfoBinding) infoBinding3;
			TextView textViewTime = infoBinding4.tvTime;
			NoOpClickListener clickListener = new NoOpClickListener();
			textViewTime.setOnClickListener(clickListener);
			return;
		// From invoke this branch is reached only with kind 1. It clears the typed code, recolours
		// tvTime and makes tvTime clickable again through ActionClickListener with action 1. Any
		// exception, including a null binding after the view is gone, is swallowed and the call
		// just returns.
		default:
			try {
				ViewBinding infoBinding5 = verifyCodeFragment.binding;
				Intrinsics.checkNotNull(infoBinding5);
				InfoBinding infoBinding6 = (InfoBinding) infoBinding5;
				String content = "";
				infoBinding6.codeView.setText(content);
				ViewBinding infoBinding7 = verifyCodeFragment.binding;
				Intrinsics.checkNotNull(infoBinding7);
				InfoBinding infoBinding8 = (InfoBinding) infoBinding7;
				TextView textViewTime2 = infoBinding8.tvTime;
				textViewTime2.setTextColor(Color.parseColor("#00BAAD"));
				ViewBinding infoBinding9 = verifyCodeFragment.binding;
				Intrinsics.checkNotNull(infoBinding9);
				InfoBinding infoBinding10 = (InfoBinding) infoBinding9;
				TextView textViewTime3 = infoBinding10.tvTime;
				ActionClickListener listener = new ActionClickListener(verifyCodeFragment, 1);
				textViewTime3.setOnClickListener(listener);
				return;
			} catch (Exception unused) {
				return;
			}
		}
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		switch (kind) {
		case 0:
			runAction();
			return unit;
		case 1:
			runAction();
			return unit;
		// Kinds other than 0 and 1 never touch the views. requireContext throws if the fragment is
		// not attached.
		default:
			return new TokenProvider(owner.requireContext());
		}
	}
}
