/*
 * Checks phone and code input, calls the user model for login, WeChat login, binding and code
 * delivery, and reports results back to the attached view. Every code request that succeeds starts
 * a 60-second CountDown, and its ticks drive the view's resend link. The timer is kept in
 * mCountDown so that unsubscribe can cancel it. Numbers first pass through getString, which drops
 * spaces, so a number typed with spaces still matches the patterns.
 */
package com.ixnerix.yxt.ui.account;

import android.os.CountDownTimer;

import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseCommonPresenter;
import com.ixnerix.yxt.model.UserModelimp;
import com.ixnerix.yxt.model.bean.LoginResultEntity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AccountPresenter extends BaseCommonPresenter<AccountContract.AccountInterface> implements AccountContract.Presenter {

    private UserModelimp mUserModelimp;
    private CountDown mCountDown;
    /**
     * Eleven digits with a leading 1. Spaces must already have been removed by getString, because
     * the pattern has no room for them.
     */
    private final String PHONE_PATTERN = "^1\\d{10}$";
    /**
     * The code must be exactly six digits, so "12345" or "1234567" fail.
     */
    private final String CODE_PATTERN = "^\\d{6}$";
    private String openid;

    public AccountPresenter(AccountContract.AccountInterface view) {
        super(view);
        mUserModelimp = new UserModelimp();
    }

    @Override
    public void login(String account, String vertify_code) {
        // Strip spaces first: "123 4567 8901" becomes "12345678901", which has 11 digits and
        // matches PHONE_PATTERN.
        account = getString(account);
        // Returns before the loading dialog appears, so bad input only produces a toast.
        if(!vertify(account,vertify_code)) return;
        view.showLoadingDialog();
        mUserModelimp.login(account,vertify_code).subscribe(new MyObserve<LoginResultEntity>(view) {
            @Override
            protected void onSuccess(LoginResultEntity loginResultEntity) {
                // A result without govinfo is rejected with a toast, because the view's
                // loginSuccessed reads govinfo fields.
                if (loginResultEntity.getGovinfo()!=null) {
                    view.loginSuccessed(loginResultEntity);
                }else{
                    view.showToast("用户信息不完整，请联系管理员");
                }
            }
        });
    }

    @Override
    public void WXLogin(String access_code) {
        UserModelimp model = new UserModelimp();
        model.WXlogin(access_code).subscribe(new MyObserve<LoginResultEntity>(view) {
            @Override
            protected void onSuccess(LoginResultEntity loginResultEntity) {
                if (loginResultEntity.getGovinfo()!=null) {
                    view.loginSuccessed(loginResultEntity);
                }else{
                    view.showToast("用户信息不完整，请联系管理员");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void bindPhone(String phone, String vertify_code, String token){
        phone = getString(phone);
        if (!vertify(phone,vertify_code)) return;
        // The caller supplies the token. On success the whole entity goes to the view, which
        // stores it.
        mUserModelimp.bindWithPhone(phone,vertify_code,token).subscribe(new MyObserve<LoginResultEntity>(view) {
            @Override
            protected void onSuccess(LoginResultEntity entity) {
                view.bindSuccessed(entity);
            }

            // After the base handling, a throwable that is not a java.lang.Error is passed to
            // bindFailed as its message.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e instanceof Error){
                    if (e.getMessage().equals("null")){}
                }else {
                    view.bindFailed(e.getMessage());
                }
            }
        });
    }


    @Override
    public void getVertifycodeBySMS(String account, String type) {
        account = getString(account);
        // The one-argument vertify returns true when the number is invalid, so this exits after
        // its toast.
        if(vertify(account)) return;
        view.showLoadingDialog();
        mUserModelimp.getVertifyCodeBySMS(account,type).subscribe(new MyObserve<String>(view) {
            @Override
            protected void onSuccess(String s) {
                // 1000*60 ms with a 1000 ms interval is a 60-second countdown ticking once per
                // second.
                mCountDown = new CountDown(1000*60,1000);
                mCountDown.start();
            }
        });
    }

    @Override
    public void getVertifycodeByPhone(String account, String type) {
        account = getString(account);
        // The notice dialog appears before the request is sent, not after it succeeds.
        view.showSendSuccessDialog();
        mUserModelimp.getVertifyCodeByPhone(account,type).subscribe(new MyObserve<String>(view) {
            @Override
            protected void onSuccess(String s) {
                mCountDown = new CountDown(1000*60,1000);
                mCountDown.start();
            }
        });
    }

    /**
     * Returns true only when the phone matches PHONE_PATTERN and the code is six digits. Each
     * failure shows its own toast and returns false.
     */
    private boolean vertify(String phone, String vertify_code) {
        if (vertify(phone)) return false;
        Pattern code_pattern = Pattern.compile(CODE_PATTERN);
        Matcher code_matcher = code_pattern.matcher(vertify_code);
        if (!code_matcher.matches()){
            view.showToast("请输入6位短信验证码");
            return false;
        }
        return true;
    }
    /**
     * Removes only the plain space character; tabs and other whitespace stay. A null argument
     * throws at toCharArray.
     */
    private String getString(String phone){
        char[] chars = phone.toCharArray();
        StringBuilder builder = new StringBuilder();
        for (char c:chars){
            if (c!=' '){
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * The sense is inverted compared with the two-argument overload: true means the number failed
     * the pattern and a toast was shown.
     */
    private boolean vertify(String phone){
        Pattern phone_pattern = Pattern.compile(PHONE_PATTERN);
        Matcher phone_matcher = phone_pattern.matcher(phone);
        if(!phone_matcher.matches()){
            view.showToast("请输入正确的手机号");
            return true;
        }
        return false;
    }

    /**
     * The timer reads the presenter's view field. The null checks make a tick or finish do nothing
     * when there is no view.
     */
    class CountDown extends CountDownTimer{

        public CountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds remaining, rounded down: 59,400 ms left shows as 59.
            if (view!=null) view.showTick(millisUntilFinished/1000);
        }

        @Override
        public void onFinish() {
            if (view!=null) view.timeFinished();
        }
    }

    @Override
    public void unsubscribe() {
        // The countdown is cancelled before the base unsubscribe, so it stops delivering ticks to
        // the view.
        if (mCountDown!=null) mCountDown.cancel();
        super.unsubscribe();
    }
}
