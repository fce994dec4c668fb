package com.ixnerix.yxt.base;

import io.reactivex.disposables.Disposable;

/**
 * What a presenter and MyObserve ask of a screen (BaseFragment, BaseActivity); each screen's
 * contract extends it.
 */
public interface BaseInterface {

    void showLoadingDialog();

    void hideLoadingDialog();

    void showToast(String message);

    /** Shows the loading view in place of the content. */
    void showLoadingPage();

    /** Shows the content again. */
    void showPage();

    void showNoData();

    void showServiceError();

    void showError(Throwable e);

    boolean isLogin();

    /** Ends the session and opens the login, which shows tip when it is not empty. */
    void toLogin(String tip);

    /** Keeps a request's subscription until the screen goes. */
    void addDisposable(Disposable disposable);
}
