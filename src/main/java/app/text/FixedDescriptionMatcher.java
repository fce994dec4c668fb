/*
 * Character matcher whose toString returns a description fixed at construction, always
 * "CharMatcher.none()".
 */
package app.text;

public abstract class FixedDescriptionMatcher extends CharMatcher {
    public final String description;

    public FixedDescriptionMatcher() {
        this.description = "CharMatcher.none()";
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
