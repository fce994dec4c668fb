/*
 * Declares the two halves of the account screens' contract. The Presenter side accepts phone
 * login, WeChat login, phone binding and the two kinds of verification-code request. The view side
 * receives countdown ticks, the call-notice dialog, and login or bind outcomes.
 */
package com.ixnerix.yxt.ui.account;

import com.ixnerix.yxt.base.BaseInterface;
import com.ixnerix.yxt.base.BasePresenter;
import com.ixnerix.yxt.model.bean.LoginResultEntity;

public class AccountContract {

    interface Presenter extends BasePresenter {
        void login(String account,String vertify_code);
        void WXLogin(String access_code);
        void bindPhone(String phone, String vertify_code, String token);
        void getVertifycodeBySMS(String account,String type);
        void getVertifycodeByPhone(String account,String type);
    }

    interface AccountInterface extends BaseInterface{
        void showTick(long m);
        void timeFinished();
        void showSendSuccessDialog();
        void loginSuccessed(LoginResultEntity loginResultEntity);
        void bindSuccessed(LoginResultEntity entity);
        void bindFailed(String error);
    }
}
