/*
 * Screen where an account attaches a phone number. The user enters a number, requests an SMS or
 * phone-call code through AccountPresenter, and then binds using the token stored in user
 * preferences. The presenter drives the resend link through showTick and timeFinished and reports
 * the outcome through bindSuccessed or bindFailed. On success every profile field from the
 * response is written to preferences and saved, and the app moves to MainActivity and closes this
 * screen.
 */
package com.ixnerix.yxt.ui.account;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseActivity;
import com.ixnerix.yxt.common.PhoneNumberTextWatcher;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.model.bean.LoginResultEntity;
import com.ixnerix.yxt.ui.MainActivity;

public class BindingActivity extends BaseActivity<AccountPresenter>implements AccountContract.AccountInterface {

    private TextInputLayout mEtAccount;
    private TextInputLayout mEtVertifycode;
    private TextView mTvGetvertifycode;
    private Button mBtnLogin;
    /**
     * Created in bindEvent. It supplies the token for bindPhone and receives the bound profile.
     */
    private UserSharedPreferencesUtils userSharedPreferencesUtils;
    private String loginToken;
    private EditText mEditText;
    @Override
    public void initView() {
        mEtAccount = findViewById(R.id.et_account);
        mEtVertifycode = findViewById(R.id.et_vertifycode);
        mTvGetvertifycode = findViewById(R.id.tv_getvertifycode);
        mBtnLogin = findViewById(R.id.btn_login);
        // This view is looked up separately from mEtAccount and is the field that gets the
        // number-formatting watcher.
        mEditText = findViewById(R.id.et_phone_number);
    }

    @Override
    public void bindEvent() {
        // The presenter removes spaces from the number before validating, so formatting added here
        // does not break the pattern check.
        mEditText.addTextChangedListener(new PhoneNumberTextWatcher(mEditText));
        userSharedPreferencesUtils = new UserSharedPreferencesUtils(this);
        // The presenter is created after the preferences helper, which the bind click reads from.
        createPresenter(new AccountPresenter(this));
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.activity_binding;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_getvertifycode:
                // Passes "bind" as the code type; LoginActivity passes "login" for the same calls.
                presenter.getVertifycodeBySMS(mEtAccount.getEditText().getText().toString(),"bind");
                break;
            case R.id.tv_phonevertifycode:
                presenter.getVertifycodeByPhone(mEtAccount.getEditText().getText().toString(),"bind");
                break;
            case R.id.btn_binding:
                // The token comes from stored preferences, not from anything typed on this screen.
                presenter.bindPhone(mEtAccount.getEditText().getText().toString(),mEtVertifycode.getEditText().getText().toString(),userSharedPreferencesUtils.getToken());
                break;
        }
    }

    @Override
    public void showSendSuccessDialog() {
        // The presenter calls this just before it sends the phone-call code request.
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
        // Only the SMS link is disabled while counting; timeFinished restores its label and
        // enables it again.
        mTvGetvertifycode.setText(m+" 秒");
        mTvGetvertifycode.setEnabled(false);
    }

    @Override
    public void timeFinished() {
        mTvGetvertifycode.setText(R.string.getvertifycode);
        mTvGetvertifycode.setEnabled(true);
    }

    @Override
    public void loginSuccessed(LoginResultEntity loginResultEntity) {
        // Only the token is set here. This screen's main result path is bindSuccessed.
        userSharedPreferencesUtils.setToken(loginResultEntity.getToken());
    }

    @Override
    public void bindSuccessed(LoginResultEntity entity) {
        // The setters are followed by a single saveSharedPreferences call, so any new field
        // belongs above that call.
        userSharedPreferencesUtils.setToken(entity.getToken());
        userSharedPreferencesUtils.setName(entity.getName());
        userSharedPreferencesUtils.setSex(entity.getSex());
        userSharedPreferencesUtils.setGov_name(entity.getGovinfo().getGov_name());
        userSharedPreferencesUtils.setGov_id(entity.getGovinfo().getGov_id());
        userSharedPreferencesUtils.setPhoto(entity.getAvatar());
        userSharedPreferencesUtils.setBirthday(entity.getBirthday());
        // The phone stored is the account field's text as typed, not a value from the response.
        userSharedPreferencesUtils.setPhone(mEtAccount.getEditText().getText().toString());
        userSharedPreferencesUtils.setSuperiors(entity.getGovinfo().getSuperiors());
        userSharedPreferencesUtils.setIsmanager(entity.getGovinfo().getIsmanager());
        userSharedPreferencesUtils.setProvince_id(entity.getProvince_id());
        userSharedPreferencesUtils.setProvince_name(entity.getProvince_name());
        userSharedPreferencesUtils.setCity_id(entity.getCity_id());
        userSharedPreferencesUtils.setCity_name(entity.getCity_name());
        userSharedPreferencesUtils.setArea_id(entity.getArea_id());
        userSharedPreferencesUtils.setArea_name(entity.getArea_name());
        userSharedPreferencesUtils.setTown_id(entity.getTown_id());
        userSharedPreferencesUtils.setTown_name(entity.getTown_name());
        userSharedPreferencesUtils.setCertificate_review_status(entity.getCertificate_review_status());
        userSharedPreferencesUtils.setVip_status(entity.getVip_status());
        userSharedPreferencesUtils.setWx_bind(entity.getWx_bind());
        userSharedPreferencesUtils.setSalesman(entity.getSalesman());
        userSharedPreferencesUtils.saveSharedPreferences();
        showToast(getResources().getString(R.string.bind_success));
        // Opens the main screen and finishes this one, so Back does not return to binding.
        skipAct(MainActivity.class);
        finish();
    }

    @Override
    public void bindFailed(String error) {
        // The message comes from the presenter's onError for failures that are not
        // java.lang.Error.
        showToast(error);
    }

    @Override
    public void onBackPressedSupport() {
        // Calling finish after the base back handling makes sure this screen closes.
        super.onBackPressedSupport();
        finish();
    }
}
