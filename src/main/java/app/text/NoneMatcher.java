/*
 * Matcher that accepts no character, shared through one instance. indexOf skips the scan and
 * returns -1 once the bounds check passes.
 */
package app.text;

import cast.remote.Preconditions;

public final class NoneMatcher extends FixedDescriptionMatcher {
    public static final NoneMatcher INSTANCE = new NoneMatcher();

    @Override
    public final boolean matches(char c) {
        return false;
    }

    @Override
    public final int indexOf(int i, CharSequence charSequence) {
        Preconditions.checkBounds(i, charSequence.length());
        return -1;
    }
}
