/*
 * Drives launch timing and data for the welcome view. A CountDownTimer built from the given
 * duration ends by sending the view home when logged in, otherwise to login. validateFirst cancels
 * that timer and schedules the guide after two seconds when the stored version code differs from
 * the running one. getAdMessage fetches launch data for the stored user id and hands it to the
 * view for saving, and unsubscribe cancels the countdown before the base cleanup.
 */
package com.ixnerix.yxt.ui.welcome;

import android.os.CountDownTimer;

import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseCommonPresenter;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.base.YiXianTongApplication;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.model.StartModelimp;
import com.ixnerix.yxt.model.bean.LaucherEntity;
import com.ixnerix.yxt.utils.Tools;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 启动页面的Presenter
 */
public class WelcomePresenter extends BaseCommonPresenter<WelcomeContract.WelcomeInterface> implements WelcomeContract.Presenter{

    private StartModelimp mStartModelimp;
    private CountDownTimer countDownTimer;

    public WelcomePresenter(WelcomeContract.WelcomeInterface welcomeInterface,int time) {
        super(welcomeInterface);
        mStartModelimp = new StartModelimp();
        // The time is in milliseconds with a one-second tick; onTick is empty, so only onFinish
        // has any effect.
        countDownTimer = new TimeCount(time, 1000);
    }

    //启动广告计时器
    @Override
    public void start() {
        countDownTimer.start();
    }

    //获取广告照片地址并保存图像和广告照片
    @Override
    public void getAdMessage() {
        UserSharedPreferencesUtils sharedPreferencesUtils = new UserSharedPreferencesUtils(YiXianTongApplication.getInstance());
        // The launch data request is keyed by the user id held in user preferences.
        Observable<LaucherEntity> call = mStartModelimp.getLaucherMessage(sharedPreferencesUtils.getUserid());
        call.subscribe(new MyObserve<LaucherEntity>(view) {
            @Override
            protected void onSuccess(LaucherEntity laucherEntity) {
                if(laucherEntity.getAd()!=null) {
                    downloadAdPic(laucherEntity.getAd().getImage());
                }
                // saveAD is called even when the ad is null, since the view handles a missing ad
                // bean and still stores the about text.
                view.saveAD(laucherEntity);

            }
        });

    }

    private void downloadAdPic(String path) {
        GlideApp.with(YiXianTongApplication.getInstance()).download(path);
    }

    //验证是否为当前版本首次使用，如果是则跳转至引导页
    @Override
    public boolean validateFirst(int code) {
        int now = Tools.getVersionCode();
        // Example: a stored code of 5 against a running 6 cancels the countdown, schedules toGuide
        // after 2 seconds and returns true; equal codes return false and leave the countdown
        // running.
        if (code != now) {
            Observable.timer(2, TimeUnit.SECONDS).subscribe(new MyObserve<Long>(view) {
                @Override
                protected void onSuccess(Long aLong) {
                    view.toGuide();
                }
            });
            // Cancelling keeps the countdown's home or login navigation from racing the guide
            // navigation.
            countDownTimer.cancel();
        }
        return code != now;
    }

    @Override
    public void unsubscribe() {
        // The timer is cancelled before base cleanup so onFinish cannot navigate after the view
        // has moved on.
        countDownTimer.cancel();
        super.unsubscribe();
    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //计时完毕的方法
        @Override
        public void onFinish() {
            // The view's login check decides between home and the login screen once the countdown
            // ends.
            if (view.isLogin()) {
                view.toHome();
            } else {
                view.toLogin(null);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}
