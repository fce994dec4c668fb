package com.ixnerix.yxt.base;

/**
 * Presenter holding its screen; after unsubscribe view is null, so callbacks check it.
 */
public class BaseCommonPresenter<V extends BaseInterface> implements BasePresenter {

    protected V view;

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    @Override
    public void unsubscribe() {
        view = null;
    }
}
