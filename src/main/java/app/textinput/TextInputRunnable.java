/*
 * Runs one deferred action on a TextInputLayout, chosen by mode: mode 0 clicks the icon view of
 * textInputLayout.c, and any other mode requests a layout of textInputLayout.d.
 */
package app.textinput;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputRunnable implements Runnable {
    public final int mode;
    public final TextInputLayout textInputLayout;

    public TextInputRunnable(TextInputLayout textInputLayout, int mode) {
        this.mode = mode;
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TextInputLayout textInputLayout = this.textInputLayout;
        switch (mode) {
            case 0:
                View view = textInputLayout.c.iconView;
                // After the click, the icon's drawables snap to their new state without transition
                // animations.
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            default:
                textInputLayout.d.requestLayout();
                return;
        }
    }
}
