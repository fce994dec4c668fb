// Replacement for Fragmentation's FragmentAnimator (me.yokeyword:fragmentationx, not served here): the animations
// (anim resource ids, 0 = none) a screen asks for when it is started and popped. The stand-in's transitions run
// without animation (see SupportFragment), so they are kept as given.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
    protected int enter;
    protected int exit;
    protected int popEnter;
    protected int popExit;

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }
}
