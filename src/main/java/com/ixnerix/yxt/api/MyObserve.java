package com.ixnerix.yxt.api;

import com.ixnerix.yxt.base.BaseInterface;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of an ApiWrapper request for a screen: data goes to onSuccess (null when the reply
 * carried none), and the loading dialog is closed when the request ends. A failure is shown by
 * the screen: the end of the session sends the user to the login, another service error shows its
 * message, a failed request a network message. Subclasses that override onError call super first.
 */
public abstract class MyObserve<T> implements Observer<T> {

    private final BaseInterface view;
    private boolean received;

    public MyObserve(BaseInterface view) {
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Disposed with the screen, so no reply reaches a closed screen.
        view.addDisposable(d);
    }

    @Override
    public void onNext(T t) {
        received = true;
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        view.hideLoadingDialog();
        if (e instanceof ServiceException) {
            if (((ServiceException) e).code == ApiWrapper.CODE_LOGIN) {
                view.toLogin(e.getMessage());
            } else {
                view.showToast(e.getMessage());
            }
        } else {
            view.showToast("网络连接失败，请稍后重试");
        }
    }

    @Override
    public void onComplete() {
        view.hideLoadingDialog();
        if (!received) {
            onSuccess(null);
        }
    }

    protected abstract void onSuccess(T t);
}
