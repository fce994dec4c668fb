/*
 * Hosts a web page in a fragment, loading either a URL or an HTML body from the arguments, and
 * connects it to a JavaScript bridge object. Bridge requests arrive as messages on the weak
 * handler, which set the title, store the actions behind the back key and the top-right button,
 * show or hide loading, and pass replies back to the page. The back key and the right button check
 * those stored actions before falling back to WebView history or a fragment pop. The WebView
 * clients keep same-host links inside the WebView, send requests for some hosts through a file
 * cache, and hand file choosers to an image picker whose result returns in onActivityResult.
 */
package com.ixnerix.yxt.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ixnerix.yxt.JsSdk.JsConfig;
import com.ixnerix.yxt.JsSdk.JsInterationObject;
import com.ixnerix.yxt.JsSdk.entity.ActionEntity;
import com.ixnerix.yxt.JsSdk.entity.JsChildEntity;
import com.ixnerix.yxt.JsSdk.entity.JsContentEntity;
import com.ixnerix.yxt.JsSdk.utils.JsDownLoad;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.model.bean.ShareBean;
import com.ixnerix.yxt.ui.home.SearchFragment;
import com.ixnerix.yxt.ui.lesson.WebImageExplorerFragment;
import com.ixnerix.yxt.utils.WeakHandler;
import com.ixnerix.yxt.view.CustomWebView;
import com.ixnerix.yxt.view.ShareView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HybridFragment extends BaseFragment implements View.OnClickListener {
    private CustomWebView mWebview;
    private JsInterationObject mJSInterationObject;
    private JsContentEntity mJStopRightContent;  //收到的右上角对象
    private JsContentEntity mJSbackContent;  //提前收到的左上角返回对象
    private RelativeLayout noData;
    private String mUrlPath;
    private boolean mFromNotice;
    private ProgressBar mPbWeb;
    /**
     * Callback from onShowFileChooser; it is answered once, in onActivityResult or onResume, and
     * then set to null.
     */
    public ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Single-Uri callback from the openFileChooser variants, answered and cleared in
     * onActivityResult.
     */
    private ValueCallback<Uri> mUploadMessage;
    public static final int REQUEST_SELECT_FILE = 100;
    /**
     * Cache folder set by checkCache in bindEvent before the first load; request interception
     * passes it to JsDownLoad.
     */
    private String mTempCachePath;
    /**
     * This handler is given to the bridge object in bindEvent; each message code picks one UI or
     * state change below, and every case returns false.
     */
    private WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Stores the top-right action and shows its text; for type app, an action that
                // parses as a JSON object with type share shows a share icon in place of the text.
                case 3:
                    mJStopRightContent = (JsContentEntity) msg.obj;
                    mTvRight.setText(mJStopRightContent.text);
                    mTvRight.setVisibility(View.VISIBLE);
                    if ("app".equals(mJStopRightContent.type)) {
                        try {
                            JSONObject object = new JSONObject(mJStopRightContent.action);
                            String responses = object.optString("type");
                            if ("share".equals(responses)) {
                                mIvRight.setVisibility(View.VISIBLE);
                                mTvRight.setVisibility(View.GONE);
                                mIvRight.setImageResource(R.mipmap.icon_share);
                            }
                        } catch (JSONException e) {
                            // A plain string action fails JSON parsing, so this is where the
                            // search action is detected and gets the search icon.
                            if ("search".equals(mJStopRightContent.action)) {
                                mIvRight.setVisibility(View.VISIBLE);
                                mTvRight.setVisibility(View.GONE);
                                mIvRight.setImageResource(R.mipmap.icon_search_topbar);
                            }
                        }
                    }
                    break;
                case 1:
                    // Kept so backAction can run the page's own back action instead of using
                    // WebView history.
                    mJSbackContent = (JsContentEntity) msg.obj;
                    break;
                case 2:
                    String title = (String) msg.obj;
                    // setTitle is called only when the text differs from the current title.
                    if (!titleView.getText().toString().equals(title)) {
                        setTitle(title);  //设置标题
                    }
                    break;
                // 6 shows and 5 hides the loading dialog.
                case 6:
                    showLoadingDialog();
                    break;
                case 5:
                    hideLoadingDialog();
                    break;
                case 4:
                    String content = (String) msg.obj;
                    showToast(content);
                    break;
                case 8:
                    // 8 runs the same handling as the system back key, including a pop or a page
                    // exit.
                    onBackPressedSupport();
                    break;
                case 10:
                    String responseData = (String) msg.obj;
                    sendMessageToJs(responseData);
                    break;
                // Expects an object with an int position and a data string holding a JSON array;
                // e.g. position 1 with data ["a","b"] opens the image viewer on the second of two
                // images. A missing key or a bad array is logged and nothing opens.
                case 20:
                    JSONObject values = (JSONObject) msg.obj;
                    try {
                        ArrayList<String> datas = new ArrayList<>();
                        int position = values.getInt("position");
                        JSONArray array = new JSONArray(values.getString("data"));
                        for (int i = 0; i < array.length(); i++) {
                            datas.add(array.getString(i));
                        }
                        start(WebImageExplorerFragment.newInstance(position, datas));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 7:
                    // 7 clears both stored actions, the title and both right-hand views.
                    viewReset();
                    break;

            }
            return false;
        }
    });
    /**
     * Set in onPageStarted after the first start whose URL contains the fixed host string, so that
     * extra load happens at most once in this fragment's life.
     */
    private boolean isUrl;

    /**
     * The arguments are read later: title in initView, and url, data and fromnotice in
     * handleIntent.
     */
    public static HybridFragment newInstance(Bundle args) {
        HybridFragment fragment = new HybridFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_hybrid;
    }

    @Override
    public void initView(View view) {
        mTvRight = view.findViewById(R.id.tv_right);
        mWebview = view.findViewById(R.id.webview);
        mPbWeb = view.findViewById(R.id.pb_web);
        noData = view.findViewById(R.id.no_data);
        initToolbarNav(view);
        setLoadingContentView(mWebview);
        // getArguments() must not be null here, so the fragment has to be created through
        // newInstance or be given arguments.
        if(!TextUtils.isEmpty(getArguments().getString("title"))){
            setTitle(getArguments().getString("title"));
        }
        mWebview.setOnTouchEventListener(new CustomWebView.OnTouchEventListener() {
            @Override
            public void onActionDown(String Url, int scrollY) {

            }

            @Override
            public void onActionMove(String Url, int scrollY) {

            }

            @Override
            public void onActionUp(String Url, int scrollY) {
                // Each time a finger lifts, links with target _blank are switched to _self so they
                // open in this WebView instead of asking for a new window.
                mWebview.loadUrl("javascript: var allLinks = document.getElementsByTagName('a'); " +
                        "if (allLinks) {var i;for (i=0; i<allLinks.length; i++) {" +
                        "var link = allLinks[i];var target = link.getAttribute('target'); " +
                        "if (target && target == '_blank') {link.setAttribute('target','_self');" +
                        "}}}");

            }

        });
    }

    @Override
    public void bindEvent() {
        // The bridge is registered and checkCache runs before handleIntent loads anything, so the
        // first page already sees the bridge and intercepted requests already have a cache folder.
        mJSInterationObject = new JsInterationObject(handler,getContext());
        mWebview.addJavascriptInterface(mJSInterationObject, JsConfig.ObjectBridge);  //供js调用方法
        mWebview.setWebChromeClient(new MyWebChromeClient());  //WebChromeClient主要辅助WebView处理Javascript的对话框、标题、加载进度
        mWebview.setWebViewClient(new MyWebViewClient()); //WebViewClient主要帮助WebView处理各种通知、请求等事件
        mTvRight.setOnClickListener(this);
        mIvRight.setOnClickListener(this);
        checkCache();
        handleIntent();

    }

    /**
     * Picks the content source in order: a non-empty url loads directly; otherwise non-empty data
     * is wrapped as a full page with the asset folder as base URL, so img.js and relative assets
     * resolve; otherwise the non-member status view is shown.
     */
    private void handleIntent() {
        Bundle bundle = getArguments();
        mUrlPath = bundle.getString("url");
        mFromNotice = bundle.getBoolean("fromnotice", false);
        if (!TextUtils.isEmpty(mUrlPath)) {
            mWebview.loadUrl(mUrlPath);
        } else if (!TextUtils.isEmpty(bundle.getString("data"))) {
            mWebview.loadWebDataBaseURL("file:///android_asset/", reMakeData(bundle.getString("data")));
        } else {
            unPermissioned();
        }
    }

    /**
     * 重新构造Html数据体
     */
    private String reMakeData(String context) {
        // Wraps the body in a viewport that blocks zoom, base CSS that limits images to the page
        // width, and the asset script; the body text is inserted unchanged.
        String head = "<html><head>\n" +
                "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\"><meta content=\"telephone=no\" name=\"format-detection\">" +
                "<style>" +
                "* {margin:0;padding:0;font-family: microsoft yahei;}\n" +
                "body {padding:0 10px;}\n" +
                "h1 {font-size:20px; text-align: center;padding:20px 0;}\n" +
                "h2 {font-size:18px; padding:20px 0 15px;}\n" +
                "p {line-height: 1.8; margin-bottom:10px;font-size:16px; }" +
                "img{max-width: 100%; width:auto; height: auto;}" +
                "</style>" +  //写好自定义的css样式
                "<script type=\"text/javascript\" src = \"file:///android_asset/img.js\" ></script>" +
                "</head><body >" + context + "</body></html>";  //引入脚本img.js

        return head;
    }

    /**
     * Drives the progress bar, sends every file chooser request to the image picker, and shows
     * JavaScript alerts as native dialogs.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {  //加载进度发生变化时
            mPbWeb.setProgress(newProgress);
            // Once hidden at 100 the bar is shown again only by retryloading.
            if (newProgress == 100) {
                mPbWeb.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            takePhoto();
        }

        public void openFileChooser(ValueCallback uploadMsgs, String acceptType) {
            mUploadMessage = uploadMsgs;
            takePhoto();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            takePhoto();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {
            mUploadCallbackAboveL = filePathCallback;
            takePhoto();
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String msg, final JsResult result) {
            // The dialog cannot be cancelled, so the only way out is the button, which confirms
            // the result and lets the page script go on.
            AlertDialog.Builder b = new AlertDialog.Builder(getContext()).setTitle("提示").setMessage(msg).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    result.confirm();
                }
            }
            );
            b.setCancelable(false);
            b.create().show();
            return true;
        }
    }

    public void unPermissioned() {
        // Swaps the content view for a status layout with a fixed icon and message; handleIntent
        // uses it when neither url nor data was passed.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_status_error, null);
        ImageView ivStatus = (ImageView) view.findViewById(R.id.iv_status);
        ivStatus.setImageResource(R.mipmap.icon_noplay_defaultpage);
        TextView textView = (TextView) view.findViewById(R.id.tv_status);
        textView.setText("抱歉，您还不是VIP会员，成为VIP会员可观看全部视频。");
        replaceViewHelper.toReplaceView(mContentView, view);
    }
    @Override
    protected void retryloading() {
        // Reloads the current page and shows the bar again, because onProgressChanged hid it at
        // 100.
        mWebview.reload();
        mPbWeb.setVisibility(View.VISIBLE);
    }

    /**
     * Set in onReceivedError and cleared at each page start; while it is set, onPageFinished
     * leaves the error view up and does not call showPage.
     */
    private boolean mIsErrorState;

    /**
     * Controls navigation, request caching, error display and the per-page fixes run when a load
     * starts and ends.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            WebResourceResponse response = super.shouldInterceptRequest(view, url);
            return checkOrDownloadFile(response, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            WebResourceResponse response = super.shouldInterceptRequest(view, request);
            String url = null;
            // The platform calls this overload only from API 21, where the request carries the
            // URL; older platforms use the String overload above.
            if (Build.VERSION.SDK_INT >= 21) {
                url = request.getUrl().toString();
            }
            return checkOrDownloadFile(response, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only the opened page's own host loads here, where the JS bridge is exposed; other
            // links open in the browser.
            if (TextUtils.isEmpty(mUrlPath) || !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(mUrlPath).getHost())) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // no app opens this link
                }
                return true;
            }
            // The link loads in this WebView, and the old page's back and right actions are
            // cleared next so they do not carry over to the new page.
            view.loadUrl(url);

            if (mJSbackContent != null) {
                mJSbackContent = null;
            }
            if (mJStopRightContent != null) {
                mJStopRightContent = null;
            }
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书错误时取消加载
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // JavaScript timers are paused and the WebView is swapped for the no-data view;
            // retryloading reloads the page.
            mIsErrorState = true;
            mWebview.pauseTimers();
            mWebview.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mIsErrorState = false;
            // On the first page start whose URL contains the fixed host string, that URL is loaded
            // again explicitly; isUrl keeps this to once.
            if(!isUrl && url.indexOf("weixin.qq.com") != -1){
                mWebview.loadUrl(url);
                isUrl = true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs the _blank to _self rewrite again once the page has loaded, so links present
            // before any touch are covered too.
            mWebview.loadUrl("javascript: var allLinks = document.getElementsByTagName('a'); " +
                    "if (allLinks) {var i;for (i=0; i<allLinks.length; i++) {" +
                    "var link = allLinks[i];var target = link.getAttribute('target'); " +
                    "if (target && target == '_blank') {link.setAttribute('target','_self');" +
                    "}}}");
            // Turns automatic image loading back on if it is off when a page finishes.
            if (!view.getSettings().getLoadsImagesAutomatically()) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }
            if (!mIsErrorState) {
                showPage();
            }

        }
    }

    private void takePhoto() {
        // The picker's result comes back to onActivityResult under REQUEST_SELECT_FILE.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(false);
        Intent intent = new Intent(getContext(), ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_SELECT_FILE);
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebview.onResume();
        // A file callback still waiting when the fragment resumes is answered with null, so the
        // page's chooser is released; a picked image already answered and cleared it in
        // onActivityResult.
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebview.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result code 1004 is handled; for any other result the newer callback
        // is answered with null in onResume.
        if (requestCode == REQUEST_SELECT_FILE && resultCode == 1004) {
            if (mUploadMessage == null && mUploadCallbackAboveL == null) return;
            List<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            String path = "";
            if (images != null && images.size() > 0) {
                path = "file:///" + images.get(0).path;
            }

            // When both callbacks are set the newer one is answered; each is set to null after its
            // one answer, and an empty selection answers null.
            if (mUploadCallbackAboveL != null) {
                Uri[] fileUri;
                if (!TextUtils.isEmpty(path)) {
                    fileUri = new Uri[]{Uri.parse(path)};
                } else {
                    fileUri = null;
                }
                mUploadCallbackAboveL.onReceiveValue(fileUri);
                mUploadCallbackAboveL = null;
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(!TextUtils.isEmpty(path) ? Uri.parse(path) : null);
                mUploadMessage = null;
            }

        }
    }

    private void checkCache() {
        // Takes the h5cache folder under the app-specific external files directory.
        mTempCachePath = getContext().getExternalFilesDir("/h5cache").getAbsolutePath();
    }

    private WebResourceResponse checkOrDownloadFile(WebResourceResponse response, String url) {
        // The response from super is returned unchanged unless the URL contains one of the listed
        // prefixes, in which case JsDownLoad decides the response using the cache folder.
        if (url.contains("http://h5.example/app") || url.contains("https://h5.example/app") ||
                        url.contains("http://staging-h5.example/app") || url.contains("https://staging-h5.example/app") ||
                        url.contains("http://10.1.2.131/app") || url.contains("https://10.1.2.131/app") ||
                        url.contains("http://h5-dev.example") || url.contains("https://h5-dev.example") ||
                        url.contains("http://static.example/")
        ) {
            response = JsDownLoad.operateAboutCache(response, url, mTempCachePath);
        }
        return response;
    }

    @Override
    public void onClick(View view) {
        // The right icon and the right text both run the same stored action.
        switch (view.getId()) {
            case R.id.iv_right:
                moreAction();
                break;
            case R.id.tv_right:
                moreAction();
                break;
        }
    }

    /**
     * 返回键动作处理
     *
     * @return true 则交由父类执行返回方法（pop）；false 则不pop
     */
    private boolean backAction() {
        // With no page-supplied back action, WebView history is walked first, and the fragment
        // pops only when there is no history left.
        if (mJSbackContent == null) {
            if (mWebview.canGoBack()) {
                mWebview.goBack();
            } else {
                return true; //执行父类的pop
            }
        } else {
            // link loads the action as a URL; app pops only for close and does nothing for any
            // other action; any other type reports success to the page with the action as data.
            if ("link".equals(mJSbackContent.type)) {
                mWebview.loadUrl(mJSbackContent.action);
            } else if ("app".equals(mJSbackContent.type)) {
                if ("close".equals(mJSbackContent.action)) {
                    return true; //执行父类的pop
                }
            } else {
                //直接返回成功调用方法
                ActionEntity stateData = new ActionEntity(mJSbackContent.action);
                JsChildEntity jsChildEntity = new JsChildEntity(stateData, 0, JsConfig.js_success);
                mJSInterationObject.stateSuccess(0, jsChildEntity);
            }
        }

        return false;
    }

    /**
     * 右上角触发方法
     */
    private void moreAction() {
        // Does nothing until the page has supplied a right action through message 3.
        if (mJStopRightContent == null) {
            return;
        }
        if ("link".equals(mJStopRightContent.type)) {
            mWebview.loadUrl(mJStopRightContent.action);
        } else if ("app".equals(mJStopRightContent.type)) {
            if ("search".equals(mJStopRightContent.action)) {  //跳搜索页
                         startWithPop(SearchFragment.newInstance());
            } else { //分享，可扩展
                // An action that is not JSON, or whose type is not share, does nothing; for share,
                // the data field is parsed by Gson into ShareBean for the share view.
                try {
                    JSONObject object = new JSONObject(mJStopRightContent.action);
                    String responses = object.optString("type");
                    if ("share".equals(responses)) {
                        ShareView shareView = new ShareView(getContext());
                        Gson gson = new Gson();
                        ShareBean shareBean = gson.fromJson(object.optString("data"), ShareBean.class);
                        shareView.initShareParams(shareBean);
                        shareView.show();
                    }
                } catch (JSONException e) {

                }
            }

        } else {
            //直接返回成功调用方法
            ActionEntity stateData = new ActionEntity(mJStopRightContent.action);
            // The same success reply as in backAction, sent through the bridge object.
            JsChildEntity jsChildEntity = new JsChildEntity(stateData, 0, JsConfig.js_success);
            mJSInterationObject.stateSuccess(0, jsChildEntity);
        }
    }

    //在UI线程中向js发送消息
    private void sendMessageToJs(final String content) {
        // WebView calls must run on the UI thread; when the caller is already on it, runOnUiThread
        // runs the task at once.
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebview.sendMessageToJs(content);
            }
        });
    }

    /**
     * 重置各种参数 和view
     */
    private void viewReset() {
        if (mJSbackContent != null) {
            mJSbackContent = null;
        }
        if (mJStopRightContent != null) {
            mJStopRightContent = null;
        }
        // Only the views are reset; the progress bar and the loaded page stay as they are.
        titleView.setText("");
        mIvRight.setVisibility(View.GONE);
        mTvRight.setVisibility(View.GONE);
    }

    private void startMainUI() {
       // Without a login it opens the login flow; otherwise it starts MainActivity with CLEAR_TOP
       // and finishes this activity.
       if(!isLogin()){
           toLogin("");
       }else {
           skipAct(MainActivity.class,null,Intent.FLAG_ACTIVITY_CLEAR_TOP);
           _mActivity.finish();  //关闭当前页面
       }

    }

    @Override
    public void onDestroy() {
        // The WebView cache is cleared before the base class teardown runs.
        mWebview.cleanWebCache();
        super.onDestroy();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true stops the default pop: a page opened from a notification always leaves to
        // the main UI, and a false from backAction means the page handled the back itself.
        if (mFromNotice) {  //mFromNotice表明了此页面是从html推送通知页面打开的
            startMainUI();
            return true;
        } else if (!backAction()) {
            return true;
        }
        return super.onBackPressedSupport();
    }
}
