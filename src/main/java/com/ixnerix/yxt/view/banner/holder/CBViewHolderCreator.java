package com.ixnerix.yxt.view.banner.holder;

/**
 * Makes a new Holder for each page of a ConvenientBanner.
 */
public interface CBViewHolderCreator<Holder> {

    Holder createHolder();
}
