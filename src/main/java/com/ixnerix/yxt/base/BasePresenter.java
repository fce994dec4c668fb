package com.ixnerix.yxt.base;

/**
 * A screen's presenter; the screen calls unsubscribe when it goes.
 */
public interface BasePresenter {

    void unsubscribe();
}
