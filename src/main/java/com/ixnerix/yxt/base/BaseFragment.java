package com.ixnerix.yxt.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.internal.LinkedTreeMap;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.api.ServiceException;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.model.VideoModelImp;
import com.ixnerix.yxt.ui.HybridFragment;
import com.ixnerix.yxt.ui.account.LoginActivity;
import com.ixnerix.yxt.ui.category.HerbalDetailFragment;

import app.ui.LoadingDialogFragment;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * Screen of the old version: the layout of onSetLayoutId with its title bar (layout_title_bar:
 * iv_back, tv_title, tv_right, iv_right), then initView and bindEvent. The view set with
 * setLoadingContentView can give its place to the loading, error and no-data views; the error
 * views retry (retryloading) when tapped. Requests are disposed and the presenter let go when the
 * fragment goes.
 */
public abstract class BaseFragment<P extends BasePresenter> extends SwipeBackFragment implements BaseInterface {

    private static final String TAG_LOADING_DIALOG = "TAG_LOADING_DIALOG";

    protected P presenter;
    protected TextView titleView;
    protected TextView mTvRight;
    protected ImageView mIvRight;
    /** The view that the loading, error and no-data views stand in for. */
    protected View mContentView;
    protected ReplaceViewHelper replaceViewHelper = new ReplaceViewHelper();

    private CompositeDisposable compositeDisposable;
    private LoadingDialogFragment loadingDialog;

    public abstract int onSetLayoutId();

    public abstract void initView(View view);

    public abstract void bindEvent();

    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(onSetLayoutId(), container, false);
        titleView = view.findViewById(R.id.tv_title);
        mTvRight = view.findViewById(R.id.tv_right);
        mIvRight = view.findViewById(R.id.iv_right);
        initView(view);
        bindEvent();
        setSwipeBackEnable(canSwipeBack());
        return attachToSwipeBack(view);
    }

    /** The title bar's back arrow goes back as the back key does. */
    public void initToolbarNav(View view) {
        View back = view.findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSoftInput();
                    _mActivity.getOnBackPressedDispatcher().onBackPressed();
                }
            });
        }
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /** Starts the subscriptions of this screen's requests. */
    public void initApi() {
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void addDisposable(Disposable disposable) {
        initApi();
        compositeDisposable.add(disposable);
    }

    public void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void setLoadingContentView(View view) {
        mContentView = view;
    }

    @Override
    public void showLoadingPage() {
        FrameLayout loading = new FrameLayout(getContext());
        loading.addView(new ProgressBar(getContext()), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        replaceViewHelper.toReplaceView(mContentView, loading);
    }

    @Override
    public void showPage() {
        replaceViewHelper.restore();
    }

    @Override
    public void showNoData() {
        showStatus(R.mipmap.icon_empty_defaultpage, "暂无数据", false);
    }

    @Override
    public void showServiceError() {
        showStatus(R.mipmap.icon_make_defaultpage, "服务器开小差了，点击重试", true);
    }

    @Override
    public void showError(Throwable e) {
        showStatus(R.mipmap.icon_make_defaultpage, "网络不给力，点击重试", true);
    }

    private void showStatus(int image, String text, boolean retry) {
        View status = LayoutInflater.from(getContext()).inflate(R.layout.layout_status_error, null);
        ((ImageView) status.findViewById(R.id.iv_status)).setImageResource(image);
        ((TextView) status.findViewById(R.id.tv_status)).setText(text);
        if (retry) {
            status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retryloading();
                }
            });
        }
        replaceViewHelper.toReplaceView(mContentView, status);
    }

    /** A tap on the error view: loads again (subclasses send their request again). */
    protected void retryloading() {
        showLoadingPage();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    public void showLoadingDialog(String message) {
        hideLoadingDialog();
        loadingDialog = new LoadingDialogFragment();
        Bundle args = new Bundle();
        args.putString(TAG_LOADING_DIALOG, message);
        loadingDialog.setArguments(args);
        loadingDialog.show(getChildFragmentManager(), TAG_LOADING_DIALOG);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    @Override
    public void showToast(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public String getStr(int resId) {
        return getResources().getString(resId);
    }

    @Override
    public boolean isLogin() {
        return !android.text.TextUtils.isEmpty(new UserSharedPreferencesUtils(getContext()).getToken());
    }

    /** Ends the session (the stored token) and opens the login over a fresh task. */
    @Override
    public void toLogin(String tip) {
        UserSharedPreferencesUtils user = new UserSharedPreferencesUtils(getContext());
        user.setToken("");
        user.saveSharedPreferences();
        Bundle bundle = new Bundle();
        bundle.putString("message", tip);
        skipAct(LoginActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        _mActivity.finish();
    }

    public void skipAct(Class<?> cls) {
        skipAct(cls, null);
    }

    public void skipAct(Class<?> cls, Bundle bundle) {
        skipAct(cls, bundle, 0);
    }

    public void skipAct(Class<?> cls, Bundle bundle, int flags) {
        Intent intent = new Intent(getContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (flags != 0) {
            intent.addFlags(flags);
        }
        startActivity(intent);
    }

    /**
     * Opens a lesson item of text by its category type: a Chinese herb, a formula or an
     * acupoint (HerbalDetailFragment.ZHONGYAO, FANGJI, SHUXUE) in its detail screen, a mixed
     * content (type 6) as a page; other types have no screen.
     */
    public void start2ZhongYao(int categoryType, int contentId) {
        if (categoryType == HerbalDetailFragment.ZHONGYAO || categoryType == HerbalDetailFragment.FANGJI
                || categoryType == HerbalDetailFragment.SHUXUE) {
            start(HerbalDetailFragment.newInstance(categoryType, contentId));
        } else if (categoryType == 6) {
            getMixContent(contentId);
        }
    }

    /**
     * Loads a mixed content (an article) and shows its title and HTML in a HybridFragment. A
     * service error of code 8 still opens the page, with this screen's title and no content.
     */
    public void getMixContent(int contentId) {
        showLoadingDialog();
        new VideoModelImp().getMixcontentInfo(contentId).subscribe(new MyObserve<Object>(this) {
            @Override
            protected void onSuccess(Object o) {
                if (o != null) {
                    LinkedTreeMap map = (LinkedTreeMap) o;
                    Bundle bundle = new Bundle();
                    bundle.putString("title", (String) map.get("title"));
                    bundle.putString("data", (String) map.get("content"));
                    start(HybridFragment.newInstance(bundle));
                } else {
                    showToast("请重试");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e instanceof ServiceException && ((ServiceException) e).code == 8) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getArguments() != null ? getArguments().getString("title") : null);
                    start(HybridFragment.newInstance(bundle));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        hideLoadingDialog();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (presenter != null) {
            presenter.unsubscribe();
        }
        super.onDestroy();
    }
}
