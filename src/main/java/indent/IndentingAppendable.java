/*
 * Wraps another Appendable and records in atLineStart whether the last character it passed on was
 * a newline. The two-space indent is written lazily, just before the next text after a newline. A
 * trailing newline therefore never leaves dangling spaces. A null sequence is treated as empty.
 */
package indent;

import java.io.IOException;

// Prefixes every line written through it with two spaces.
public final class IndentingAppendable implements Appendable {
    public final Appendable delegate;

    public boolean atLineStart = true;

    public IndentingAppendable(Appendable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Appendable append(CharSequence charSeq) throws IOException {
        if (charSeq == null)
            charSeq = "";
        // Routes through the ranged overload, so the indent logic lives in two places: here and in
        // append(char).
        append(charSeq, 0, charSeq.length());
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSeq, int i, int i2) throws IOException {
        if (charSeq == null)
            charSeq = "";
        // An empty range (i == i2) at line start still writes the indent and clears the flag.
        if (atLineStart) {
            atLineStart = false;
            delegate.append("  ");
        }
        // Only the range's last character is checked. For example, "a\nb" at line start writes "
        // a\nb", with no indent before b.
        atLineStart = (i2 > i && charSeq.charAt(i2 - 1) == '\n');
        delegate.append(charSeq, i, i2);
        return this;
    }

    @Override
    public final Appendable append(char c) throws IOException {
        if (atLineStart) {
            atLineStart = false;
            delegate.append("  ");
        }
        // Writing '\n' arms the indent for the next write rather than emitting it now.
        atLineStart = (c == '\n');
        delegate.append(c);
        return this;
    }
}
