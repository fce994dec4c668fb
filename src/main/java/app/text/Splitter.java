/*
 * Splits text on a single separator character into an unmodifiable list of strings. on wraps a
 * CharMatcherSingle in the strategy object. split then drains a SplitterIterator, which reads the
 * matcher back from that strategy's target. Pieces are never trimmed and the piece limit is
 * Integer.MAX_VALUE.
 */
package app.text;

import app.cast.CastSessionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Splitter {

    public final CastSessionAdapter strategy;
    public final CharMatcher trimmer;
    public final int limit;

    public Splitter(CastSessionAdapter strategy) {
        this.strategy = strategy;
        this.trimmer = NoneMatcher.INSTANCE;
        this.limit = Integer.MAX_VALUE;
    }

    public static Splitter on(char c) {
        CharMatcherSingle matcher = new CharMatcherSingle(c);
        // The matcher is stored as the adapter's target, which the iterator casts back to
        // CharMatcher.
        return new Splitter(new CastSessionAdapter(27, matcher));
    }

    public final List split(CharSequence charSequence) {
        Objects.requireNonNull(charSequence);
        CastSessionAdapter castSessionAdapter = this.strategy;
        Objects.requireNonNull(castSessionAdapter);
        SplitterIterator splitterIterator = new SplitterIterator(castSessionAdapter, this, charSequence);
        ArrayList arrayList = new ArrayList();
        // For example, "a,,b" split on ',' gives "a", "" and "b", because empty pieces are kept.
        while (splitterIterator.hasNext()) {
            arrayList.add((String) splitterIterator.next());
        }
        return Collections.unmodifiableList(arrayList);
    }
}
