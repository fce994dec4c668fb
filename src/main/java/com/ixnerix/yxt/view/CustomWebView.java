/*
 * Configures a WebView for app pages, with JavaScript, DOM storage, app cache, multiple windows
 * and a user agent extended with the app version. It also suppresses long-press handling. Helpers
 * load HTML strings and clear cache and history. Messages go to the page by calling a named
 * callback function with a string argument. The view reports down, move and up touch actions to an
 * optional listener before normal WebView handling.
 */
package com.ixnerix.yxt.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixnerix.yxt.JsSdk.JsConfig;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.YiXianTongApplication;
import com.ixnerix.yxt.utils.Tools;

public class CustomWebView extends WebView {

    private WebSettings wvsetting;

    private OnTouchEventListener mOnTouchEventListener;
    public CustomWebView(Context context) {
        super(context);
        instance();
    }

    public CustomWebView(Context context, int defStyleAttr) {
        // Delegates to the three-argument constructor with no attributes, so instance() still runs
        // once.
        this(context, null, defStyleAttr);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        instance();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        instance();
    }

    @SuppressLint("JavascriptInterface")
    private void instance() {
        setBackgroundColor(getResources().getColor(R.color.white));
        setVisibility(View.VISIBLE);

        wvsetting = getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            wvsetting.setLoadsImagesAutomatically(true);
        } else {
            wvsetting.setLoadsImagesAutomatically(false);

        }

        // Directory used below as the app cache path, capped at 20 MB (20 * 1024 * 1024 bytes).
        String catchCacheRootPath = YiXianTongApplication.getInstance().getFilesDir().getAbsolutePath() + "cache/";

        wvsetting.setAppCachePath(catchCacheRootPath);
        wvsetting.setAppCacheMaxSize(20 * 1024 * 1024);
        wvsetting.setAppCacheEnabled(true);

        String ua = wvsetting.getUserAgentString();
        // Appends an app marker and the version name to the default user agent, so pages can tell
        // they run inside this app.
        wvsetting.setUserAgentString(ua + " XinMa/YXT/" + Tools.getVersionName());

        wvsetting.setJavaScriptEnabled(true);
        wvsetting.setJavaScriptCanOpenWindowsAutomatically(true);
        wvsetting.setSupportZoom(false);

        if (Build.VERSION.SDK_INT >= 21) {
            wvsetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Fixes text scaling at 100%, so the system font size setting does not rescale page text.
        wvsetting.setTextZoom(100);

        wvsetting.setAllowFileAccess(true);

        wvsetting.setAllowContentAccess(true);

        wvsetting.setDomStorageEnabled(true);
        wvsetting.setSupportMultipleWindows(true);
        wvsetting.setPluginState(WebSettings.PluginState.ON);
        wvsetting.setDisplayZoomControls(false);
        wvsetting.setDefaultTextEncodingName("utf-8");


        wvsetting.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存

        if (Build.VERSION.SDK_INT >= 21) {
            wvsetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // 禁止长按
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView's default long-press
                // behavior does not run.
                return true;
            }
        });
    }

    /**
     * 加载html代码
     */
    public void loadWebDataBaseURL(String data){
        // A null base URL with the HTML passed as the data, sent as text/html in utf-8.
        loadDataWithBaseURL(null , data, "text/html", "utf-8", null);
    }

    public void loadWebDataBaseURL(String baseUrl , String data){
        loadDataWithBaseURL(baseUrl , data, "text/html", "utf-8", null);
    }

    /**
     * 清除缓存
     */
    public void cleanWebCache(){
        clearCache(true);
        clearHistory();
    }


    /**
     * 获取下发给H5的url
     */
    public String getLoadUrl(String jsonStr) {
        // Builds a call such as Callback("jsonStr"); with jsonStr put between double quotes as-is.
        // Before KitKat the script needs the "javascript:" scheme because it goes through loadUrl;
        // evaluateJavascript takes plain script.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return JsConfig.ObjectCallBack + "(\"" + jsonStr + "\");";
        } else {
            return "javascript:" + JsConfig.ObjectCallBack + "(\"" + jsonStr + "\");";
        }
    }

    /**
     * 向js发送消息
     */
    public void sendMessageToJs(String data) {

        String url = getLoadUrl(data);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The result callback is null, so any value the script returns is ignored.
            evaluateJavascript(url, null);
        } else {
            loadUrl(url);
        }
    }



    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (mOnTouchEventListener != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mOnTouchEventListener.onActionDown("ACTION_DOWN",event.getAction());
                    break;
                case MotionEvent.ACTION_MOVE:
                    mOnTouchEventListener.onActionMove("ACTION_MOVE",event.getAction());

                    break;
                case MotionEvent.ACTION_UP:
                    mOnTouchEventListener.onActionUp("ACTION_UP",event.getAction());

                    break;
                default:
                    break;
            }
        }


        // The listener only observes the event; the WebView still gets it, so scrolling and taps
        // keep working.
        return super.onTouchEvent(event);
    }

    public interface OnTouchEventListener {
        void onActionDown(String action,int actionCode);
        void onActionMove(String action,int actionCode);
        void onActionUp(String action,int actionCode);
    }

    public void setOnTouchEventListener(OnTouchEventListener onTouchEventListener) {
        mOnTouchEventListener = onTouchEventListener;
    }
}
