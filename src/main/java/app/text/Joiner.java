/*
 * Builds a string from the elements of an iterable, placing a fixed separator only between
 * elements. join creates the builder and appendTo does the writing.
 */
package app.text;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class Joiner {
    public final String separator;

    public Joiner(String str) {
        Objects.requireNonNull(str);
        this.separator = str;
    }

    /**
     * CharSequence elements are appended as they are and others via toString. A null element
     * throws NullPointerException and leaves the builder partly filled. An empty iterator appends
     * nothing.
     */
    public final void appendTo(StringBuilder stringBuilder, Iterator it) {
        try {
            Appendable appendable = stringBuilder;
            if (it.hasNext()) {
                Object next = it.next();
                Objects.requireNonNull(next);
                appendable.append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    appendable.append((CharSequence) this.separator);
                    Object next2 = it.next();
                    Objects.requireNonNull(next2);
                    appendable.append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e) {
            // StringBuilder's append methods never throw IOException, so this branch is treated as
            // impossible.
            throw new AssertionError(e);
        }
    }

    public final String join(Iterable iterable) {
        Iterator iterator = iterable.iterator();
        StringBuilder stringBuilder = new StringBuilder();
        appendTo(stringBuilder, iterator);
        return stringBuilder.toString();
    }
}
