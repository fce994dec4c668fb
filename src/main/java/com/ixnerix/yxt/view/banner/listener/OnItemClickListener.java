package com.ixnerix.yxt.view.banner.listener;

/**
 * A tap on the page at position of a ConvenientBanner.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
