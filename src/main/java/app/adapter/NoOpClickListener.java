/*
 * Click listener whose onClick does nothing; the int constructor ignores its argument and uses the
 * no-argument constructor.
 */
package app.adapter;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(int i) {
        this();
    }

    @Override
    public final void onClick(View view) {
    }

    public NoOpClickListener() {
    }
}
