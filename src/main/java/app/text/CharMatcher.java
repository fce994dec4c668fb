/*
 * Base for single-character tests that also work as predicates over Character values. Subclasses
 * supply matches and may override indexOf.
 */
package app.text;

import cast.remote.Preconditions;

public abstract class CharMatcher implements Predicate {
    /**
     * The start index is bounds-checked, then a linear scan runs from i. The result is -1 when no
     * character from i to the end matches.
     */
    public int indexOf(int i, CharSequence charSequence) {
        int length = charSequence.length();
        Preconditions.checkBounds(i, length);
        while (i < length) {
            if (matches(charSequence.charAt(i))) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public final boolean apply(Object obj) {
        return matches(((Character) obj).charValue());
    }

    public abstract boolean matches(char c);
}
