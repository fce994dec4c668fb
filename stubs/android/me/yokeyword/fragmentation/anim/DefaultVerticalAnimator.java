// Replacement for Fragmentation's DefaultVerticalAnimator (me.yokeyword:fragmentationx, not served here): the
// library's default, a screen rising over the last one; here the framework's fade (kept, not run: see
// FragmentAnimator).
package me.yokeyword.fragmentation.anim;

public class DefaultVerticalAnimator extends FragmentAnimator {
    public DefaultVerticalAnimator() {
        super(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
