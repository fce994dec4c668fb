/*
 * Login screen offering phone-plus-code login or WeChat authorization, and both routes require the
 * user-agreement box to be checked. Phone login goes through AccountPresenter.login. WeChat login
 * registers a local receiver and asks WXLoginHelper to send the authorization request; on the
 * success broadcast, the returned code goes to AccountPresenter.WXLogin. Both routes end in
 * loginSuccessed, which writes the profile to preferences. It then opens BindingActivity when the
 * account has no mobile number and MainActivity otherwise. The shared WeChat API object is set up
 * by registToWX in bindEvent and again when the agreement dialog is accepted, and onDestroy
 * unregisters whichever receivers exist.
 */
package com.ixnerix.yxt.ui.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.mob.MobSDK;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseActivity;
import com.ixnerix.yxt.base.YiXianTongApplication;
import com.ixnerix.yxt.common.PhoneNumberTextWatcher;
import com.ixnerix.yxt.common.SysSharedPreferencesUtils;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.model.bean.LoginResultEntity;
import com.ixnerix.yxt.ui.MainActivity;
import com.ixnerix.yxt.utils.AlertDialogUtils;

public class LoginActivity extends BaseActivity<AccountPresenter> implements AccountContract.AccountInterface {

    private TextInputLayout mEtAccount;
    private TextInputLayout mEtVertifycode;
    private TextView mTvGetvertifycode;
    private TextView mTvGetvertifyPhone;
    private TextView mTvLoadingView;
    private EditText mEditText;
    private CheckBox user_agreement_box;
    private TextView user_agreement;
    /**
     * Holds app-level flags; the agreement dialog records the first-use flag through it.
     */
    private SysSharedPreferencesUtils sysSharedPreferencesUtils;
    /**
     * Created on each WeChat login tap and unregistered in onDestroy.
     */
    private MyWXLoginReceiver myWXLoginReceiver;
    /**
     * Stays null until registToWX registers it, so a later registToWX call does not add a second
     * receiver.
     */
    private BroadcastReceiver mWxRefreshReceiver;

    @Override
    public void initView() {
        // Created before the views are looked up, so it exists by the time tipDialog can use it.
        sysSharedPreferencesUtils = new SysSharedPreferencesUtils(this);
        mEtAccount = findViewById(R.id.et_account);
        mEtVertifycode = findViewById(R.id.et_vertifycode);
        mTvGetvertifycode = findViewById(R.id.tv_getvertifycode);
        mTvGetvertifyPhone = findViewById(R.id.tv_phonevertifycode);
        mTvLoadingView = findViewById(R.id.ll_loading_view);
        mEditText = findViewById(R.id.et_phone_number);
        user_agreement_box = findViewById(R.id.user_agreement_box);
        user_agreement = findViewById(R.id.user_agreement);
    }

    @Override
    public void bindEvent() {
        createPresenter(new AccountPresenter(this));
        // An optional "message" extra on the launching intent is shown once in a dialog with a
        // single dismiss button.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("message"))) {
            new AlertDialog.Builder(this)
                    .setMessage(getIntent().getStringExtra("message"))
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }

        // The presenter strips spaces from the number before validation, so this formatting does
        // not affect the pattern check.
        mEditText.addTextChangedListener(new PhoneNumberTextWatcher(mEditText));
        registToWX();
        initCloudChannel();

        //初始化MobSDK (第三方调用)
        MobSDK.init(getApplicationContext(), "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
    }

    private void registToWX() {
        // Stores the API object in a static on the application class. WXLoginHelper.requestWX
        // reads it from there, so WeChat login depends on this having run.
        YiXianTongApplication.mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        YiXianTongApplication.mWxApi.registerApp("YOUR_WECHAT_APP_ID");

        // A single receiver is registered on the first call and re-registers the app when this
        // WeChat refresh broadcast arrives.
        if (mWxRefreshReceiver == null) {
            mWxRefreshReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // 将该app注册到微信
                    YiXianTongApplication.mWxApi.registerApp("YOUR_WECHAT_APP_ID");
                }
            };
            registerReceiver(mWxRefreshReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getvertifycode:
                // "login" is the code type for this screen; BindingActivity sends "bind" instead.
                presenter.getVertifycodeBySMS(mEtAccount.getEditText().getText().toString(), "login");
                break;
            case R.id.tv_phonevertifycode:
                presenter.getVertifycodeByPhone(mEtAccount.getEditText().getText().toString(), "login");
                break;
            case R.id.btn_login:
                // If the agreement box is unchecked, nothing is sent and a toast is shown; the
                // WeChat branch below works the same way.
                if (user_agreement_box.isChecked()) {
                    presenter.login(mEtAccount.getEditText().getText().toString(), mEtVertifycode.getEditText().getText().toString());
                } else {
                    showToast("用户协议未勾选");
                }
                break;
            case R.id.user_agreement:
                // Tapping the agreement text reopens the welcome confirm dialog.
                tipDialog();
                break;
            case R.id.tv_loginwith_wechat:
                if (user_agreement_box.isChecked()) {
                    wxLogin();
                } else {
                    showToast("用户协议未勾选");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showSendSuccessDialog() {
        // The presenter shows this just before it requests a phone-call code.
        new AlertDialog.Builder(this)
                .setMessage("验证码将以电话方式通知，请注意接听")
                .setNegativeButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }

    @Override
    public void showTick(long m) {
        // Unlike BindingActivity, the phone-call link is disabled too, so neither kind of code can
        // be requested during the 60-second countdown.
        mTvGetvertifycode.setText(m + " 秒");
        mTvGetvertifycode.setEnabled(false);
        mTvGetvertifyPhone.setEnabled(false);
    }

    @Override
    public void timeFinished() {
        // Restores both links, ending the lock that showTick applied.
        mTvGetvertifycode.setText(R.string.getvertifycode);
        mTvGetvertifycode.setEnabled(true);
        mTvGetvertifyPhone.setEnabled(true);
    }

    @Override
    public void loginSuccessed(LoginResultEntity loginResultEntity) {
        // A new preferences helper is made for each login. All the setters below are followed by
        // one save call.
        UserSharedPreferencesUtils userSharedPreferencesUtils = new UserSharedPreferencesUtils(this);
        userSharedPreferencesUtils.setToken(loginResultEntity.getToken());
        userSharedPreferencesUtils.setName(loginResultEntity.getName());
        userSharedPreferencesUtils.setSex(loginResultEntity.getSex());
        userSharedPreferencesUtils.setGov_name(loginResultEntity.getGovinfo().getGov_name());
        userSharedPreferencesUtils.setGov_nav_name(loginResultEntity.getGovinfo().getGov_nav_name());
        userSharedPreferencesUtils.setGov_id(loginResultEntity.getGovinfo().getGov_id());
        userSharedPreferencesUtils.setPhoto(loginResultEntity.getAvatar());
        userSharedPreferencesUtils.setBirthday(loginResultEntity.getBirthday());
        // On the WeChat route this is whatever the account field holds at that moment.
        userSharedPreferencesUtils.setPhone(mEtAccount.getEditText().getText().toString());
        userSharedPreferencesUtils.setSuperiors(loginResultEntity.getGovinfo().getSuperiors());
        userSharedPreferencesUtils.setIsmanager(loginResultEntity.getGovinfo().getIsmanager());
        userSharedPreferencesUtils.setProvince_id(loginResultEntity.getProvince_id());
        userSharedPreferencesUtils.setProvince_name(loginResultEntity.getProvince_name());
        userSharedPreferencesUtils.setCity_id(loginResultEntity.getCity_id());
        userSharedPreferencesUtils.setCity_name(loginResultEntity.getCity_name());
        userSharedPreferencesUtils.setArea_id(loginResultEntity.getArea_id());
        userSharedPreferencesUtils.setArea_name(loginResultEntity.getArea_name());
        userSharedPreferencesUtils.setTown_id(loginResultEntity.getTown_id());
        userSharedPreferencesUtils.setTown_name(loginResultEntity.getTown_name());
        userSharedPreferencesUtils.setCertificate_review_status(loginResultEntity.getCertificate_review_status());
        userSharedPreferencesUtils.setVip_status(loginResultEntity.getVip_status());
        userSharedPreferencesUtils.setWx_bind(loginResultEntity.getWx_bind());
        userSharedPreferencesUtils.setSalesman(loginResultEntity.getSalesman());
        // Only this login path stores the user id and gov_nav_name; BindingActivity's
        // bindSuccessed sets neither.
        userSharedPreferencesUtils.setUserid(loginResultEntity.getUserid());
        userSharedPreferencesUtils.saveSharedPreferences();

        // An empty mobile number means the account still needs a phone. BindingActivity opens with
        // SINGLE_TOP and this screen stays, with the loading view that the WeChat receiver showed
        // now hidden. Otherwise MainActivity opens with CLEAR_TOP and this screen finishes.
        if (loginResultEntity.getMobile().isEmpty()) {
            skipAct(BindingActivity.class, null, Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mTvLoadingView.setVisibility(View.GONE);
        } else {
            skipAct(MainActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
        }

    }

    /**
     * Binding results are handled in BindingActivity, so both bind callbacks are empty here.
     */
    @Override
    public void bindSuccessed(LoginResultEntity entity) {

    }

    @Override
    public void bindFailed(String error) {

    }

    @Override
    public void onBackPressedSupport() {
        // 当前界面点击返回按钮后  必须退出整个应用
        YiXianTongApplication.getInstance().exit();
    }

    /**
     * The receiver is registered before the request is sent, so the result broadcast can be
     * caught. RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. If WeChat is not
     * installed, requestWX returns without sending and the receiver just stays registered.
     */
    public void wxLogin() {
        myWXLoginReceiver = new MyWXLoginReceiver();
        IntentFilter intentFilter = new IntentFilter("com.ixnerix.yxt.wx_login_success");
        intentFilter.addAction("com.ixnerix.yxt.wx_login_failed");
        ContextCompat.registerReceiver(this, myWXLoginReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        WXLoginHelper.getInstance().requestWX();
    }


    /**
     * Shows the welcome confirm dialog. Accepting records the first-use flag, saves it, and runs
     * registToWX, initCloudChannel and MobSDK.init again. Declining dismisses the dialog and ends
     * the process with System.exit(0).
     */
    private void tipDialog() {
        AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
        AlertDialogUtils.showConfirmDialog(this, "欢迎使用医线通", "");
        alertDialogUtils.setMonDialogButtonClickListener(new AlertDialogUtils.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(android.app.AlertDialog dialog) {
                sysSharedPreferencesUtils.setUser_first(true);
                sysSharedPreferencesUtils.saveSharedPreferences();
                registToWX();
                initCloudChannel();
                //初始化MobSDK (第三方调用)
                MobSDK.init(getApplicationContext(), "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
                dialog.dismiss();
            }

            @Override
            public void onNegativeButtonClick(android.app.AlertDialog dialog) {
                dialog.dismiss();
                System.exit(0);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each receiver is unregistered only if it was created, because unregisterReceiver throws
        // for a receiver that was never registered.
        if (myWXLoginReceiver!=null){
            unregisterReceiver(myWXLoginReceiver);
        }
        if (mWxRefreshReceiver != null) {
            unregisterReceiver(mWxRefreshReceiver);
        }
    }

    /**
     * Registered for both the success and failure actions, but it acts only on success: it shows
     * the loading view and passes the "wx_access_code" extra to the presenter.
     */
    public class MyWXLoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.ixnerix.yxt.wx_login_success")) {
                mTvLoadingView.setVisibility(View.VISIBLE);
                String access_code = intent.getStringExtra("wx_access_code");
                presenter.WXLogin(access_code);
            }
        }
    }

    private void initCloudChannel() {
    }
}
