/*
 * Lazily splits a character sequence into strings, one piece per hasNext and next pair, as a
 * lookahead iterator. computeNext runs a small state machine. It finds the next separator through
 * the strategy's target matcher and trims trimmer characters from both ends. It can skip empty
 * pieces, and when the remaining limit reaches one it lets the final piece take the rest of the
 * input. The result waits in nextValue until takeNext hands it out. computeNext casts this to
 * SplitterIterator to reach the separator matcher.
 */
package app.text;

import app.enums.EnumOrdinals;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractSplitIterator implements Iterator {
    public final CharMatcher matcher;
    public String nextValue;
    public final boolean omitEmptyStrings;
    /**
     * Start of the part of toSplit not yet searched, or -1 once the final piece has been cut.
     */
    public int offset = 0;
    /**
     * Number of pieces still allowed; at 1, the next piece runs to the end of the input.
     */
    public int remainingLimit;
    // 1 = value ready, 2 = value taken, 3 = no more values, 4 = computing or failed
    public int state = 2;
    public final CharSequence toSplit;

    @Override
    public final boolean hasNext() {
        return computeNext();
    }

    public final boolean computeNext() {
        int i = this.state;
        // A state of 4 on entry means an earlier computation threw part-way, so the iterator
        // refuses to continue.
        if (i == 4) {
            throw new IllegalStateException();
        }
        int i2 = EnumOrdinals.ordinal(i);
        boolean z = true;
        // Ordinal 0 returns true at once with the cached value, ordinal 2 returns false, and any
        // other ordinal computes a new piece.
        if (i2 != 0) {
            if (i2 != 2) {
                // The state is set to computing first, so an exception inside the loop leaves the
                // iterator in state 4.
                this.state = 4;
                int start = this.offset;
                String next;
                while (true) {
                    int searchFrom = this.offset;
                    // An offset of -1 means the last piece was already produced, so iteration
                    // ends.
                    if (searchFrom == -1) {
                        this.state = 3;
                        next = null;
                        break;
                    }
                    SplitterIterator splitterIterator = (SplitterIterator) this;
                    int end = ((CharMatcher) splitterIterator.strategy.target).indexOf(searchFrom, splitterIterator.toSplit);
                    CharSequence charSequence = this.toSplit;
                    // With no further separator, this piece runs to the end and the next call ends
                    // iteration. For example, splitting "a,b" on ',' yields "a" with offset 2,
                    // then "b" with offset -1, then nothing.
                    if (end == -1) {
                        end = charSequence.length();
                        this.offset = -1;
                    } else {
                        this.offset = end + 1;
                    }
                    int newOffset = this.offset;
                    if (newOffset == start) {
                        // empty match at the start: step past it and search again
                        newOffset++;
                        this.offset = newOffset;
                        if (newOffset > charSequence.length()) {
                            this.offset = -1;
                        }
                        continue;
                    }
                    CharMatcher matcher;
                    while (true) {
                        matcher = this.matcher;
                        // Trimmer characters are stripped from both ends of the piece; with the
                        // NoneMatcher that Splitter installs, nothing is removed.
                        if (start >= end || !matcher.matches(charSequence.charAt(start))) {
                            break;
                        }
                        start++;
                    }
                    while (end > start && matcher.matches(charSequence.charAt(end - 1))) {
                        end--;
                    }
                    // An empty piece is skipped when empty strings are omitted: the search resumes
                    // from the new offset with a fresh start.
                    if (this.omitEmptyStrings && start == end) {
                        start = this.offset;
                        continue;
                    }
                    // With a limit of 2, splitting "a,b,c" on ',' returns "a" and drops the limit
                    // to 1. It then returns "b,c" as the final piece.
                    int limit = this.remainingLimit;
                    if (limit == 1) {
                        // last allowed piece takes the rest of the input
                        end = charSequence.length();
                        this.offset = -1;
                        while (end > start && matcher.matches(charSequence.charAt(end - 1))) {
                            end--;
                        }
                    } else {
                        this.remainingLimit = limit - 1;
                    }
                    next = charSequence.subSequence(start, end).toString();
                    break;
                }
                this.nextValue = next;
                // The state is still 3 only if the loop reached the end; otherwise the new value
                // is marked ready.
                if (this.state != 3) {
                    this.state = 1;
                } else {
                    z = false;
                }
                return z;
            }
            return false;
        }
        return true;
    }

    public final Object takeNext() {
        // computeNext reuses a value that hasNext already found, so mixing the two calls never
        // skips a piece. Resetting to 2 makes the following call compute afresh.
        if (computeNext()) {
            this.state = 2;
            String str = this.nextValue;
            // Cleared so the iterator keeps no reference to the returned string.
            this.nextValue = null;
            return str;
        }
        throw new NoSuchElementException();
    }

    public final void failRemove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        return takeNext();
    }

    @Override
    public final void remove() {
        failRemove();
        throw null;
    }

    public AbstractSplitIterator(Splitter strategyFor, CharSequence charSequence) {
        // The trimmer and limit come from the Splitter, and empty pieces are always kept.
        this.matcher = strategyFor.trimmer;
        this.omitEmptyStrings = false;
        this.remainingLimit = strategyFor.limit;
        this.toSplit = charSequence;
    }
}
