// Replacement for Fragmentation's DefaultHorizontalAnimator (me.yokeyword:fragmentationx, not served here): the
// sideways slide, from the framework's slide animations (kept, not run: see FragmentAnimator).
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
    public DefaultHorizontalAnimator() {
        super(android.R.anim.slide_in_left, android.R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
