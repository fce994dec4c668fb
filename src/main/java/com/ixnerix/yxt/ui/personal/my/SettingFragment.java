/*
 * Builds the system settings screen. initView looks up the rows, switches and buttons, and
 * bindEvent then reads the saved user preferences, sets the first switch states and WX bind label,
 * and wires each click and toggle. Switch toggles write straight through to
 * UserSharedPreferencesUtils and save it. Version checks, account deletion and WX binding go over
 * the network and report back through toasts, dialogs or a screen change. WX binding spans three
 * places: a row click registers MyWXReceiver and starts the WX request, the receiver turns a
 * success broadcast into a bind call, and onDestroyView unregisters it.
 */
package com.ixnerix.yxt.ui.personal.my;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.base.YiXianTongApplication;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.model.StartModelimp;
import com.ixnerix.yxt.model.UserModelimp;
import com.ixnerix.yxt.model.bean.VersionEntity;
import com.ixnerix.yxt.ui.account.LoginActivity;
import com.ixnerix.yxt.ui.account.WXLoginHelper;
import com.ixnerix.yxt.utils.AlertDialogUtils;
import com.ixnerix.yxt.utils.ToastUtils;
import com.ixnerix.yxt.utils.Tools;

import java.io.File;

public class SettingFragment extends BaseFragment {
    /**
     * Created on the first bind click and kept until onDestroyView, so repeated clicks reuse one
     * registration instead of registering another receiver.
     */
    private MyWXReceiver myWXReceiver;
    private RelativeLayout mRlTextsize;
    private Switch mSwitchAutoPlay;
    private Switch mSwitchRecommend;
    private RelativeLayout mRlCheckVersion;
    private RelativeLayout mRlAbout;
    private RelativeLayout mRlUserAgreement;
    private Button mBtnExit;
    private TextView mTvVersion;
    private LinearLayout mBindWXView;
    private TextView mWXBindStatus;
    private LinearLayout mDestroyUserId;
    /**
     * Created in bindEvent. The listeners, isWXBind and the receiver all read it, so none of them
     * may run before bindEvent has.
     */
    private UserSharedPreferencesUtils userSharedPreferencesUtils;

    /**
     * The arguments bundle is empty because the screen takes no parameters.
     */
    public static SettingFragment newInstance() {

        Bundle args = new Bundle();

        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_system_setting;
    }

    @Override
    public void initView(View rootView) {
        mRlTextsize = (RelativeLayout) rootView.findViewById(R.id.rl_textsize);
        mSwitchAutoPlay = (Switch) rootView.findViewById(R.id.switch_auto_play);
        mSwitchRecommend = (Switch) rootView.findViewById(R.id.switch_recommend);
        mBindWXView = (LinearLayout) rootView.findViewById(R.id.ll_wx_bind);
        mWXBindStatus = (TextView) rootView.findViewById(R.id.tv_bind_wx_status);
        mRlCheckVersion = (RelativeLayout) rootView.findViewById(R.id.rl_check_version);
        mTvVersion = (TextView) rootView.findViewById(R.id.tv_version);
        mRlAbout = (RelativeLayout) rootView.findViewById(R.id.rl_about);
        mRlUserAgreement = (RelativeLayout) rootView.findViewById(R.id.rl_user_agreement);
        mBtnExit = (Button) rootView.findViewById(R.id.btn_exit);
        // Prefixes the version name with V, so a name of 2.1.0 shows as V2.1.0.
        mTvVersion.setText("V" + Tools.getVersionName());
        mDestroyUserId = (LinearLayout) rootView.findViewById(R.id.ll_destroy_user_id);
        initToolbarNav(rootView);
        setTitle("系统设置");
    }

    @Override
    public void bindEvent() {
        userSharedPreferencesUtils = new UserSharedPreferencesUtils(getContext());

        // The label reflects the stored wx_bind flag when the screen opens. After that, only
        // MyWXReceiver's callbacks change it.
        if (isWXBind()) {
            mWXBindStatus.setText(getResources().getString(R.string.has_bind));
        } else {
            mWXBindStatus.setText(getResources().getString(R.string.not_bind));
        }
        // Both switches are restored before their change listeners are attached below, so setting
        // the saved values does not fire a write back to preferences.
        mSwitchAutoPlay.setChecked(userSharedPreferencesUtils.isAutoplayGPRS());
        mSwitchRecommend.setChecked(userSharedPreferencesUtils.isPersonalityRecommend());
        initApi();
        mRlTextsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(TextSizeFragment.newInstance());
            }
        });

        mSwitchAutoPlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved at once. TextSizeFragment works differently and saves only
                // on back.
                userSharedPreferencesUtils.setAutoplayGPRS(isChecked);
                userSharedPreferencesUtils.saveSharedPreferences();

            }
        });

        mSwitchRecommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                userSharedPreferencesUtils.setPersonalityRecommend(isChecked);
                userSharedPreferencesUtils.saveSharedPreferences();
            }
        });

        mRlCheckVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches version info from the server on every click. Only a successful response
                // reaches showUpdateDialog; failures are left to MyObserve.
                new StartModelimp().getVersion().subscribe(new MyObserve<VersionEntity>(SettingFragment.this) {
                    @Override
                    protected void onSuccess(VersionEntity versionEntity) {
                        showUpdateDialog(versionEntity);
                    }
                });
            }
        });

        mRlAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(AboutFragment.newInstance());
            }
        });

        mRlUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog();
            }
        });

        mBtnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });

        mBindWXView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the row does nothing once the stored flag says the account is bound.
                if (!isWXBind()) {
                    if (myWXReceiver == null) {
                        myWXReceiver = new MyWXReceiver();
                        // Listens for both the success and failure actions, although MyWXReceiver
                        // only acts on success.
                        IntentFilter intentFilter = new IntentFilter("com.ixnerix.yxt.wx_login_success");
                        intentFilter.addAction("com.ixnerix.yxt.wx_login_failed");
                        getActivity().registerReceiver(myWXReceiver, intentFilter);
                    }
                    // The receiver is registered before the WX request starts, so the result
                    // broadcast has a listener when it arrives.
                    WXLoginHelper.getInstance().requestWX();
                }
            }
        });

        mDestroyUserId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 是否注销弹窗
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                        .setMessage("是否要注销账号")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                GetRequest<Object> request = OkGo.<Object>get("http://api.example/member/destroy")
                                        .tag(this)
                                        .cacheKey("cacheKey")
                                        .cacheMode(CacheMode.DEFAULT);
                                // convertResponse discards the body and returns null, so the
                                // outcome is judged only by whether OkGo calls onSuccess or
                                // onError. The remaining callbacks are left empty.
                                request.execute(new Callback<Object>() {
                                    @Override
                                    public void onStart(Request<Object, ? extends Request> request) {
                                    }

                                    @Override
                                    public void onSuccess(Response<Object> response) {
                                        ToastUtils.show("注销成功", 0);
                                        // After a successful deletion, skipAct sends the user to
                                        // LoginActivity with FLAG_ACTIVITY_CLEAR_TOP.
                                        skipAct(LoginActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    }

                                    @Override
                                    public void onCacheSuccess(Response<Object> response) {
                                    }

                                    @Override
                                    public void onError(Response<Object> response) {
                                        ToastUtils.show("注销失败", 0);
                                    }

                                    @Override
                                    public void onFinish() {
                                    }

                                    @Override
                                    public Object convertResponse(okhttp3.Response response) throws Throwable {
                                        return null;
                                    }

                                    @Override
                                    public void uploadProgress(Progress progress) {
                                    }

                                    @Override
                                    public void downloadProgress(Progress progress) {
                                    }
                                });
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Cancelling only closes the dialog; no request is sent.
                                dialogInterface.cancel();
                            }
                        });
                builder.show();
            }
        });
    }

    private boolean isWXBind() {
        // The account counts as bound only when the stored flag is exactly 1. Any other value, 0
        // included, means not bound.
        return userSharedPreferencesUtils.getWx_bind() == 1;
    }

    public void showExitDialog() {
        AlertDialog.Builder dialog;
        dialog = new AlertDialog.Builder(getContext());
        dialog.setMessage("是否要退出账号");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Logging out is handed to toLogin; the negative button just cancels the dialog.
                toLogin("");
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    private void tipDialog() {
        AlertDialogUtils alertDialuog = AlertDialogUtils.getInstance();
        // Shows a confirm dialog with a fixed welcome title and an empty message. The listener set
        // next makes both buttons only dismiss it.
        alertDialuog.showConfirmDialog(getContext(), "欢迎使用医线通", "");
        alertDialuog.setMonDialogButtonClickListener(new AlertDialogUtils.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(android.app.AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onNegativeButtonClick(android.app.AlertDialog dialog) {
                dialog.dismiss();
            }
        });

    }


    public void showUpdateDialog(final VersionEntity versionEntity) {

        // version_id and force_version_id are parsed as integer version codes and compared with
        // the installed code. A non-numeric value makes parseInt throw NumberFormatException out
        // of this method.
        int newVersion = Integer.parseInt(versionEntity.getVersion_id());
        int nowVersion = Tools.getVersionCode();
        int forceVersion = Integer.parseInt(versionEntity.getForce_version_id());
        // The dialog appears only when the server code is strictly greater than the installed one.
        // An equal code counts as up to date and gives just the toast.
        if (newVersion > nowVersion) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("新版本：V" + versionEntity.getVersion());
            builder.setMessage("更新内容：\r\n" + versionEntity.getDesc());
            builder.setPositiveButton("升级", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    //创建请求
                    GetRequest<File> request = OkGo.<File>get(versionEntity.getUrl()).tag(versionEntity.getUrl());
                    // Downloads into the app-specific external files directory under yixiantong
                    // plus the version name plus .apk, so version 2.1.0 becomes
                    // yixiantong2.1.0.apk. The request is tagged with its URL.
                    request.execute(new FileCallback(getContext().getExternalFilesDir(null).getAbsolutePath(), "yixiantong" + versionEntity.getVersion() + ".apk") {
                        @Override
                        public void onSuccess(Response<File> response) {
                            //启动安装
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            // 大于等于7.0使用provider授权
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,参数3 共享的文件
                                Uri apkUri = FileProvider.getUriForFile(getContext(), "com.ixnerix.yxt.fileProvider", response.body());
                                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                            } else {
                                // Older versions accept the raw file URI. NEW_TASK is set only in
                                // this branch, because setFlags replaces rather than adds flags.
                                intent.setDataAndType(Uri.fromFile(response.body()), "application/vnd.android.package-archive");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }

                            // Hands the APK to whichever activity handles a VIEW intent for the
                            // package-archive type, normally the system installer.
                            startActivity(intent);
                        }
                    });
                }
            });
            // Example: installed 5, new 7, force 6. The dialog shows, and because 5 < 6 the second
            // button exits the whole app. With installed 6, the same server data gives a later
            // button that only dismisses.
            if (nowVersion < forceVersion) {
                builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        YiXianTongApplication.getInstance().exit();
                    }
                });
            } else {
                builder.setNegativeButton("稍后", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
            // Not cancelable, so the user must pick a button. In the forced case that leaves only
            // upgrading or exiting.
            builder.setCancelable(false);
            builder.show();
        } else {
            showToast("已是最新版本");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters only if a bind click registered the receiver. Clearing the field lets a
        // later view register a fresh one.
        if (myWXReceiver != null) {
            getContext().unregisterReceiver(myWXReceiver);
            myWXReceiver = null;
        }
    }

    /**
     * Handles the WX login broadcasts while the view exists. On success it reads the
     * wx_access_code extra and calls bind2WX with it and the saved token. The failure action is
     * received but not acted on.
     */
    public class MyWXReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.ixnerix.yxt.wx_login_success")) {
                String code = intent.getStringExtra("wx_access_code");
                new UserModelimp().bind2WX(code, userSharedPreferencesUtils.getToken())
                        .subscribe(new MyObserve<Object>(SettingFragment.this) {
                            @Override
                            protected void onSuccess(Object o) {
                                showToast("绑定成功");
                                mWXBindStatus.setText(getResources().getString(R.string.has_bind));
                                // Sets the flag that isWXBind reads, so later clicks on the bind
                                // row are ignored.
                                userSharedPreferencesUtils.setWx_bind(1);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // After MyObserve's own handling, an Error whose message is the
                                // text null is treated as a successful bind, with the same label
                                // and flag changes as onSuccess. Any other Error gets no further
                                // handling here. A non-Error failure shows the failure tip and
                                // resets the label to not bound.
                                super.onError(e);
                                if (e instanceof Error) {
                                    if (e.getMessage().equals("null")) {
                                        showToast(getResources().getString(R.string.bind_success));
                                        mWXBindStatus.setText(getResources().getString(R.string.has_bind));
                                        userSharedPreferencesUtils.setWx_bind(1);
                                    }
                                } else {
                                    showToast(getResources().getString(R.string.bind_fail_tips));
                                    mWXBindStatus.setText(getResources().getString(R.string.not_bind));
                                }
                            }
                        });
            }
        }
    }

    @Override
    public boolean canSwipeBack() {
        // Lets the swipe-back gesture close this screen.
        return true;
    }
}
