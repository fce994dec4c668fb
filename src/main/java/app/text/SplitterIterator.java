/*
 * Split iterator that keeps the strategy whose target matcher computeNext uses to find separators.
 */
package app.text;

import app.cast.CastSessionAdapter;

public final class SplitterIterator extends AbstractSplitIterator {

    public final CastSessionAdapter strategy;

    public SplitterIterator(CastSessionAdapter strategy, Splitter splitter, CharSequence charSequence) {
        super(splitter, charSequence);
        this.strategy = strategy;
    }
}
