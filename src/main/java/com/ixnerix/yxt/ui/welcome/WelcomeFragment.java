/*
 * Runs the launch screen. bindEvent shows the cached ad image and either asks for consent through
 * a welcome dialog, until the user has accepted once, or calls init directly. init builds
 * WelcomePresenter with the stored ad duration, stores a fresh UUID, starts the countdown, checks
 * for a version change, requests new ad data and registers with WeChat. The presenter then calls
 * back toHome, toGuide, toLogin or saveAD, and each navigation method starts the next activity and
 * finishes the host. Tapping the ad opens its URL in a HybridFragment and stops the presenter so
 * the countdown no longer navigates away.
 */
package com.ixnerix.yxt.ui.welcome;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.base.YiXianTongApplication;
import com.ixnerix.yxt.common.SysSharedPreferencesUtils;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.model.bean.LaucherEntity;
import com.ixnerix.yxt.ui.GuideActivity;
import com.ixnerix.yxt.ui.HybridFragment;
import com.ixnerix.yxt.ui.MainActivity;
import com.ixnerix.yxt.ui.account.LoginActivity;
import com.ixnerix.yxt.utils.AlertDialogUtils;

import java.util.UUID;

/**
 *  启动页
 */
public class WelcomeFragment extends BaseFragment<WelcomeContract.Presenter> implements WelcomeContract.WelcomeInterface{

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private ImageView mIvStartAd;
    private SysSharedPreferencesUtils sysSharedPreferencesUtils;

    public static WelcomeFragment newInstance(Bundle bundle){
        WelcomeFragment welcomeFragment=new WelcomeFragment();
        welcomeFragment.setArguments(bundle);
        return welcomeFragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView(View view) {
        mIvStartAd = (ImageView) view.findViewById(R.id.iv_start_ad);
        // The listener reads sysSharedPreferencesUtils only when clicked, so that field has to be
        // set by bindEvent before any tap.
        mIvStartAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until an ad URL has been stored by an earlier saveAD.
                if (!TextUtils.isEmpty(sysSharedPreferencesUtils.getAd_url())){
                    Bundle bundle=new Bundle();
                    bundle.putString("url",sysSharedPreferencesUtils.getAd_url());
                    bundle.putBoolean("fromnotice",true);
                    start(HybridFragment.newInstance(bundle));
                    // unsubscribe cancels the countdown, so its onFinish cannot pull the user off
                    // the ad page into home or login.
                    presenter.unsubscribe();
                }
            }
        });
    }

    @Override
    public void bindEvent() {
        sysSharedPreferencesUtils = new SysSharedPreferencesUtils(getContext());
        // The image URL comes from a previous launch's saveAD, so the first launch shows no ad.
        if (!TextUtils.isEmpty(sysSharedPreferencesUtils.getAd_image())) {
            GlideApp.with(this).load(sysSharedPreferencesUtils.getAd_image()).into(mIvStartAd);
        }
        // The flag stays false until the dialog's positive button stores true, so the presenter is
        // not created before consent.
        if (!sysSharedPreferencesUtils.getUserFirst()) {
            tipDialog();
        }else{
            init();
        }
    }

    public void init(){
        // The stored ad time is multiplied into milliseconds for CountDownTimer: a stored 3 gives
        // a 3000 ms countdown.
        createPresenter(new WelcomePresenter(this,sysSharedPreferencesUtils.getAd_time()*1000));
        // A new UUID overwrites the previous one on every launch and is persisted by the next
        // line.
        sysSharedPreferencesUtils.setUuid(UUID.randomUUID().toString());
        sysSharedPreferencesUtils.saveSharedPreferences();
        presenter.start();
        // On a version change the presenter has already cancelled the countdown and scheduled the
        // guide, so the ad is disabled to keep a tap from opening its URL meanwhile.
        if (presenter.validateFirst(sysSharedPreferencesUtils.getVersion_code())) {
            mIvStartAd.setEnabled(false);
        }
        // The fetched ad data is only saved for the next launch; the image shown now was loaded in
        // bindEvent.
        presenter.getAdMessage();
        registToWX();
    }

    @Override
    public boolean canSwipeBack() {
        return false;
    }

    //跳转首页
    @Override
    public void toHome() {
        UserSharedPreferencesUtils sharedPreferencesUtils = new UserSharedPreferencesUtils(getContext());
        // An empty stored phone number is treated as logged out and leads to LoginActivity;
        // otherwise MainActivity opens with CLEAR_TOP.
        if (TextUtils.isEmpty(sharedPreferencesUtils.getPhone())) {
            skipAct(LoginActivity.class, null);
        } else {
            skipAct(MainActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // Finishing the host activity keeps Back from returning to the launch screen.
        _mActivity.finish();
    }

    //跳转新功能引导页
    @Override
    public void toGuide() {
        skipAct(GuideActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        _mActivity.finish();
    }

    @Override
    public void saveAD(LaucherEntity laucherEntity) {
        LaucherEntity.AdBean bean = laucherEntity.getAd();
        // Without an ad bean the previously stored URL and image stay in place, while the about
        // text is overwritten either way.
        if (bean != null) {
            sysSharedPreferencesUtils.setAd_url(bean.getUrl());
            sysSharedPreferencesUtils.setAd_image(bean.getImage());
        }
        sysSharedPreferencesUtils.setAbout(laucherEntity.getAbout());
        sysSharedPreferencesUtils.saveSharedPreferences();
        new UserSharedPreferencesUtils(getContext()).saveSharedPreferences();
    }

    //当退出登录是跳转登录页
    @Override
    public void toLogin(String tip) {
        skipAct(LoginActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        _mActivity.finish();
    }

    private void tipDialog() {
        AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
        AlertDialogUtils.showConfirmDialog(getActivity(), "欢迎使用医线通", "");
        alertDialogUtils.setMonDialogButtonClickListener(new AlertDialogUtils.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                // Accepting persists the flag, so later launches skip the dialog and go straight
                // to init.
                sysSharedPreferencesUtils.setUser_first(true);
                sysSharedPreferencesUtils.saveSharedPreferences();
                init();
                dialog.dismiss();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                // Declining ends the whole process instead of continuing without consent.
                System.exit(0);
            }
        });
    }

    private void registToWX() {
        // The WeChat API object is kept in the application-wide static field, and the app is
        // registered with it at once.
        YiXianTongApplication.mWxApi = WXAPIFactory.createWXAPI(getContext(), WX_APP_ID, true);
        YiXianTongApplication.mWxApi.registerApp(WX_APP_ID);
        // Registered on the application context, so the receiver is not bound to this fragment's
        // lifecycle; each refresh broadcast registers the app with WeChat again.
        getContext().getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                YiXianTongApplication.mWxApi.registerApp(WX_APP_ID);
            }
        }, new IntentFilter(
                "com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

}
