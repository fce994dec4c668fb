package app.ui;

import app.adapter.ShareAnalysisListener;

/**
 * Passed to the ShareAnalysisAdapter that PagedListFragment creates, and refers back to that
 * fragment.
 */
public final class AdapterCallback implements ShareAnalysisListener {
    public final PagedListFragment owner;

    public AdapterCallback(PagedListFragment owner) {
        this.owner = owner;
    }
}
