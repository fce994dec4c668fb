/*
 * Base activity that sets the layout from onSetLayoutId in onCreate, then runs initView and
 * bindEvent. Requests register their disposables through addDisposable. onDestroy closes the
 * loading dialog, clears those disposables and unsubscribes the presenter. The loading page and
 * the loading dialog are the same dialog here. toLogin clears the stored token and restarts the
 * task at LoginActivity.
 */
package com.ixnerix.yxt.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.ui.account.LoginActivity;

import app.ui.LoadingDialogFragment;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Activity of the old version: the layout of onSetLayoutId, then initView and bindEvent. Its
 * views call onClick (android:onClick in the layouts). An activity has no content view to swap,
 * so the loading page is the loading dialog and the error and no-data states are toasts.
 */
public abstract class BaseActivity<P extends BasePresenter> extends SupportActivity implements BaseInterface, View.OnClickListener {

    /**
     * Serves as both the dialog's fragment tag and the key of its message argument.
     */
    private static final String TAG_LOADING_DIALOG = "TAG_LOADING_DIALOG";

    protected P presenter;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The dialog now showing, or null; at most one is tracked at a time.
     */
    private LoadingDialogFragment loadingDialog;

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    /** A step of the activity's own start; the activity calls it where it needs it. */
    public void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs after setContentView so its view lookups find the layout's views, and
        // bindEvent runs after initView so the views it wires already exist.
        setContentView(onSetLayoutId());
        initView();
        bindEvent();
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * onCreate never calls this, so presenter stays null until a subclass sets it; onDestroy
     * allows that.
     */
    public void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    public void showLoadingDialog() {
        // Closes any earlier dialog first; otherwise a second call would lose the reference to the
        // first, and hideLoadingDialog could no longer dismiss it.
        hideLoadingDialog();
        loadingDialog = new LoadingDialogFragment();
        Bundle args = new Bundle();
        args.putString(TAG_LOADING_DIALOG, "");
        loadingDialog.setArguments(args);
        loadingDialog.show(getSupportFragmentManager(), TAG_LOADING_DIALOG);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            // Unlike dismiss, this does not throw when it runs after the activity's state is
            // saved, for example when a reply arrives while the app is in the background.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    /**
     * There is no content view to swap, so the loading page is the dialog and showPage just closes
     * it.
     */
    @Override
    public void showLoadingPage() {
        showLoadingDialog();
    }

    @Override
    public void showPage() {
        hideLoadingDialog();
    }

    @Override
    public void showNoData() {
        showToast("暂无数据");
    }

    @Override
    public void showServiceError() {
        showToast("服务器开小差了，请稍后重试");
    }

    /**
     * The throwable is not read, so every failed request shows the same toast.
     */
    @Override
    public void showError(Throwable e) {
        showToast("网络不给力，请稍后重试");
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean isLogin() {
        // Any non-empty stored token counts as logged in. toLogin saves an empty token, so this
        // returns false from then on.
        return !TextUtils.isEmpty(new UserSharedPreferencesUtils(this).getToken());
    }

    /** Ends the session (the stored token) and opens the login over a fresh task. */
    @Override
    public void toLogin(String tip) {
        UserSharedPreferencesUtils user = new UserSharedPreferencesUtils(this);
        // The token is cleared and saved before LoginActivity starts.
        user.setToken("");
        user.saveSharedPreferences();
        Bundle bundle = new Bundle();
        bundle.putString("message", tip);
        skipAct(LoginActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
    }

    public void skipAct(Class<?> cls) {
        skipAct(cls, null);
    }

    public void skipAct(Class<?> cls, Bundle bundle) {
        skipAct(cls, bundle, 0);
    }

    public void skipAct(Class<?> cls, Bundle bundle, int flags) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // A value of 0 means no flags; the two-argument skipAct passes 0.
        if (flags != 0) {
            intent.addFlags(flags);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, so no pending request or open dialog outlives the screen,
        // and the presenter's view is dropped.
        hideLoadingDialog();
        compositeDisposable.clear();
        if (presenter != null) {
            presenter.unsubscribe();
        }
        super.onDestroy();
    }
}
