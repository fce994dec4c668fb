/*
 * Fires onLoadMore when a LinearLayoutManager list is scrolled to its end. It blocks further calls
 * until the item count grows past the count last seen. The subclass loads the page and calls
 * setMore(false) when nothing is left.
 */
package com.ixnerix.yxt.common.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <pre>
 *     desc   : 滑到底部加载更多
 * </pre>
 */
public abstract class EndLessOnScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Starts at 1, so the first onLoadMore call gets page 2.
     */
    private int currentPage = 1;

    private int previousTotal = 0;
    /**
     * Starts true so nothing loads until the first items arrive and the count passes previousTotal
     * (0).
     */
    private boolean loading = true;
    private boolean more = true;

    private int visibleItemCount;
    private int totalItemCount;
    private int firstVisibleItem;

    private LinearLayoutManager mLinearLayoutManager;

    public EndLessOnScrollListener(LinearLayoutManager linearLayoutManager) {
        mLinearLayoutManager = linearLayoutManager;
    }

    public abstract void onLoadMore(int currentPage);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // The end is reached when items left after the visible window are none: total 20, 5
        // visible and first visible 15 gives 15 <= 15, which loads page 2.
        if (!loading && more && (totalItemCount - visibleItemCount) <= (firstVisibleItem)) {
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }

    /**
     * Resets page, previousTotal and more but not loading, so a pending load still waits for the
     * item count to rise above 0.
     */
    public void refresh(){
        currentPage =1;
        previousTotal = 0;
        more = true;
    }

    public void setMore(boolean more) {
        this.more = more;
    }
}
