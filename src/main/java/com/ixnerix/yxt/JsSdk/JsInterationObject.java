/*
 * Bridges JavaScript calls into native code: each exposed method receives a port naming the
 * caller's callback plus a JSON argument string. View work is posted as a Message to the
 * WeakHandler under a JsConfig code rather than done here. Replies go the same way: a
 * JsFatherEntity is serialized with Gson, passed through EncoderUtils and posted as
 * JS_SuccessCallBack. Most calls answer at once with success followed by complete. The choose*
 * calls and chooseImage only forward the port, leaving the reply to whoever handles the message.
 * apiGet and apiPost answer later, from the callback of a signed OkGo request.
 */
package com.ixnerix.yxt.JsSdk;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnerix.yxt.JsSdk.entity.EmptyEntity;
import com.ixnerix.yxt.JsSdk.entity.JsChildEntity;
import com.ixnerix.yxt.JsSdk.entity.JsContentEntity;
import com.ixnerix.yxt.JsSdk.entity.JsFatherEntity;
import com.ixnerix.yxt.JsSdk.utils.EncoderUtils;
import com.ixnerix.yxt.api.ApiWrapper;
import com.ixnerix.yxt.api.CommonResponse;
import com.ixnerix.yxt.base.YiXianTongApplication;
import com.ixnerix.yxt.common.SysSharedPreferencesUtils;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.utils.LogUtil;
import com.ixnerix.yxt.utils.MD5;
import com.ixnerix.yxt.utils.Tools;
import com.ixnerix.yxt.utils.WeakHandler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsInterationObject {

    /**
     * Receives every message this class produces, including the encoded replies; nothing here
     * touches views directly.
     */
    private WeakHandler handler;
    private Context context;

    public JsInterationObject(WeakHandler handler , Context context){
        this.handler = handler;
        this.context = context;
    }

    /**
     * The json argument is ignored; the four stored user values become the data of a code-0
     * success reply.
     */
    @JavascriptInterface
    public void userGetInfo(int port,String json){
        LogUtil.d("--userGetInfo--",port + " " + json);
        Map<String, Object> map = new HashMap<String, Object>();
        UserSharedPreferencesUtils utils = new UserSharedPreferencesUtils(context);
        map.put("token", utils.getToken());
        map.put("gov_id", utils.getGov_id());
        map.put("gov_name", utils.getGov_name());
        map.put("ismanager", utils.getIsmanager());
        stateSuccess(port,new JsChildEntity(map, 0, JsConfig.js_success));
    }

    /**
     * The json argument is ignored; only the stored text size is returned, as data of a code-0
     * success reply.
     */
    @JavascriptInterface
    public void userGetTextSize(int port,String json){
        Map<String, Object> map = new HashMap<String, Object>();
        UserSharedPreferencesUtils utils = new UserSharedPreferencesUtils(context);
        map.put("textsize", utils.getTextsize());
        stateSuccess(port,new JsChildEntity(map, 0, JsConfig.js_success));
    }

    @JavascriptInterface
    public void viewSetTitle(int port,String json){
        LogUtil.d("--viewSetTitle--",port + " " + json);
        Gson gson = new Gson();
        JsContentEntity jsEntity = gson.fromJson(json, JsContentEntity.class);
        // Only the title string travels as msg.obj, and the port is not attached, because success
        // is reported immediately below.
        sendMessageToView(JsConfig.JS_viewSetTitle,jsEntity.title);
        stateSuccess(port);
    }

    @JavascriptInterface
    public void viewSetBackAction(int port,String json){
        LogUtil.d("--viewSetBackAction--",port + " " + json);
        Gson gson = new Gson();
        JsContentEntity jsEntity = gson.fromJson(json, JsContentEntity.class);
        // The port is stored on the entity so that the code handling the message knows which
        // JavaScript callback it belongs to.
        jsEntity.setPort(port);
        sendMessageToView(JsConfig.JS_viewSetBackAction,jsEntity);
        stateSuccess(port);
    }

    @JavascriptInterface
    public void viewSetMoreAction(int port,String json){
        LogUtil.d("--viewSetMoreAction--",port + " " + json);
        Gson gson = new Gson();
        JsContentEntity jsEntity = gson.fromJson(json, JsContentEntity.class);
        jsEntity.setPort(port);
        sendMessageToView(JsConfig.JS_viewSetMoreAction,jsEntity);
        stateSuccess(port);
    }

    @JavascriptInterface
    public void viewShowToast(int port,String json){
        LogUtil.d("--viewShowToast--",port + " " + json);
        Gson gson = new Gson();
        JsContentEntity jsEntity = gson.fromJson(json, JsContentEntity.class);
        // Only the exact type "loading" shows the progress indicator; any other type, null
        // included, hides progress and then shows the text as a toast.
        if ("loading".equals(jsEntity.type)) {
            sendMessageToView(JsConfig.JS_viewShowPro);
        } else {
            sendMessageToView(JsConfig.JS_viewHidePro);
            sendMessageToView(JsConfig.JS_viewShowToast,jsEntity.text);
        }
        stateSuccess(port);
    }

    @JavascriptInterface
    public void viewHideToast(int port,String json){
        LogUtil.d("--viewHideToast--",port + " " + json);
        sendMessageToView(JsConfig.JS_viewHidePro);
        stateSuccess(port);
    }

    @JavascriptInterface
    public void viewBack(int port,String json){
        LogUtil.d("--viewBack--",port + " " + json);
        sendMessageToView(JsConfig.JS_viewBack);
        stateSuccess(port);
    }

    @JavascriptInterface
    public void viewReset(int port,String json){
        LogUtil.d("--viewReset--",port + " " + json);
        sendMessageToView(JsConfig.JS_viewReset);
        stateSuccess(port);
    }

    @JavascriptInterface
    public void apiGet(int port,String json) throws JSONException {
        if(JsConfig.isDebug)Log.e("--apiGet--",port + " " + json);
        // A JSONException from malformed json, or from a missing "api" or "params" key, becomes an
        // error reply followed by complete.
        try {
            apiRequest(port,json,JsConfig.JS_apiGet);
        } catch (JSONException e) {
            stateError(port);
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void apiPost(int port,String json){
        if(JsConfig.isDebug)Log.e("--apiPost--",port + " " + json);
        try {
            apiRequest(port,json,JsConfig.JS_apiPost);
        } catch (JSONException e) {
            stateError(port);
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void chooseCompanyContact(int port,String json){
        LogUtil.d("--chooseCompyContacts--",port + " " + json);
        // No reply is sent here; only the port is forwarded, so the handler side must answer it
        // later.
        sendMessageToView(JsConfig.JS_viewChooseCompanyContacts,new JsContentEntity(port));
    }

    @JavascriptInterface
    public void chooseMobileContact(int port,String json){
        LogUtil.d("--chooseMobContacts--",port + " " + json);
        sendMessageToView(JsConfig.JS_viewChooseMobileContacts,new JsContentEntity(port));
    }

    @JavascriptInterface
    public void chooseWifi(int port,String json){
        LogUtil.d("--chooseWifi--",port + " " + json);
        sendMessageToView(JsConfig.JS_viewChooseWifi,new JsContentEntity(port));
    }

    @JavascriptInterface
    public void chooseLocation(int port,String json){
        LogUtil.d("--chooseLocation--",port + " " + json);
        Gson gson = new Gson();
        JsContentEntity jsEntity = gson.fromJson(json, JsContentEntity.class);
        jsEntity.setPort(port);
        sendMessageToView(JsConfig.JS_viewChooseLocation,jsEntity);
    }

    @JavascriptInterface
    public void getLocation(int port,String json){
        LogUtil.d("--getLocation--",port + " " + json);
    }

    @JavascriptInterface
    public void chooseImage(int port,String json){
        LogUtil.d("--chooseImage--",port + " " + json);
        Gson gson = new Gson();
        JsContentEntity jsEntity = gson.fromJson(json, JsContentEntity.class);
        jsEntity.setPort(port);
        sendMessageToView(JsConfig.JS_viewChooseImage,jsEntity);
    }

    @JavascriptInterface
    public void openImages(int port, String json) {
        LogUtil.d("--chooseImage--",port + " " + json);
        try{
            JSONObject jsonObject=new JSONObject();
            // Here the first argument is stored as "position" rather than used as a reply port,
            // the raw json string goes under "data", and no success or complete is sent.
            jsonObject.put("position",port);
            jsonObject.put("data",json);
            sendMessageToView(JsConfig.JS_openImages,jsonObject);
        }catch (JSONException e){
            LogUtil.d("--chooseImage--","json异常");
        }
    }

    /**
     * A null entity makes sendMessageToJs build the default empty body with code 0.
     */
    public void stateSuccess(int port) {
        stateSuccess(port, null);
    }

    /**
     * Every success reply is two messages to the same port, success first and then complete.
     */
    public void stateSuccess(int port, JsChildEntity entity) {
        sendMessageToJs(port, JsConfig.js_success, entity);
        sendMessageToJs(port, JsConfig.js_complete , null);
    }

    /**
     * Mirrors stateSuccess: error with the default code-1 body, then complete.
     */
    public void stateError(int port) {
        sendMessageToJs(port, JsConfig.js_error, null);
        sendMessageToJs(port, JsConfig.js_complete, null);
    }

    /**
     * For example, port 5 with state success and a null entity becomes JsFatherEntity(5,
     * "success", JsChildEntity(EmptyEntity, 0, "")). That is serialized and encoded, then posted
     * as JS_SuccessCallBack. Any other state with a null entity gets code 1. The state must not be
     * null, since equals is called on it.
     */
    public void sendMessageToJs(int port, String state, JsChildEntity entity){
        JsChildEntity childEntity;
        if(entity == null){
            if(state.equals(JsConfig.js_success)){
                childEntity = new JsChildEntity(new EmptyEntity(),0,"");
            }else{
                childEntity = new JsChildEntity(new EmptyEntity(),1,"");
            }
        }else{
            childEntity = entity;
        }
        JsFatherEntity fatherEntity = new JsFatherEntity(port, state, childEntity);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(fatherEntity);
        LogUtil.d("js sendtojs",jsonStr);
        sendMessageToView(JsConfig.JS_SuccessCallBack,EncoderUtils.getStringEncoder(jsonStr));
    }

    public void apiRequest(final int port,String json,final int type) throws JSONException {
        HttpParams params = new HttpParams();
        JSONObject jsonObject = new JSONObject(json);
        String api = jsonObject.getString("api");
        // An api such as "/user/list" is accepted, but "user/list" gets an error reply and no
        // request is made. The check keeps the path separated from the fixed base URL it is
        // appended to.
        if (!api.startsWith("/")) {
            stateError(port);
            return;
        }
        JSONObject oldparams = jsonObject.getJSONObject("params");
        Iterator iterator = oldparams.keys();
        String key;
        while (iterator.hasNext()){
            key = (String) iterator.next();
            // Every value is turned into a string by concatenation, so a nested object or array is
            // sent as its JSON text.
            params.put(key,oldparams.get(key) + "");
        }

        Request request;
        String url = "http://apibeta.example"+api;
        // Any type other than JS_apiPost, the default branch included, issues a GET.
        switch (type){
            case JsConfig.JS_apiGet:
                request = OkGo.get(url);
                break;
            case JsConfig.JS_apiPost:
                request = OkGo.post(url);
                break;
            default:
                request = OkGo.get(url);
                break;
        }
        // The cache key depends on the URL alone, so calls to one api with different params share
        // a single key.
        request.cacheKey(MD5.md5(url));
        request.cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        request.headers("token", new UserSharedPreferencesUtils(YiXianTongApplication.getInstance()).getToken());
        // These common params are added before ApiWrapper.sign, which works on the request's
        // params and so must run after request.params has been called.
        params.put("uuid", new SysSharedPreferencesUtils(YiXianTongApplication.getInstance()).getUuid());
        params.put("device", "android");
        params.put("app_version", Tools.getVersionName());
        request.params(params);
        ApiWrapper.sign(request.getParams());
        request.execute(new Callback<CommonResponse<Object>>() {
            @Override
            public void onStart(Request<CommonResponse<Object>, ? extends Request> request) {
            }

            @Override
            public void onCacheSuccess(Response<CommonResponse<Object>> response) {
                // Cached responses go through the same path as fresh ones, so JavaScript cannot
                // tell them apart.
                onSuccess(response);
            }

            @Override
            public void onSuccess(Response<CommonResponse<Object>> response) {
                // Each of the three branches ends in stateSuccess, so JavaScript sees state
                // success even for non-zero codes, and only onError produces an error. Code 10000
                // also posts the message to the view as JS_apiStateChange and leaves data out of
                // the reply. A null data gives a reply with code and message only; otherwise data
                // is included.
                if(response.body().code == 10000){
                    sendMessageToView(JsConfig.JS_apiStateChange,response.body().message);
                    JsChildEntity childEntity = new JsChildEntity(response.body().code,response.body().message);
                    stateSuccess(port,childEntity);
                }else if(response.body().data == null){
                    JsChildEntity childEntity = new JsChildEntity(response.body().code,response.body().message);
                    stateSuccess(port,childEntity);
                }else{
                    JsChildEntity childEntity = new JsChildEntity(response.body().data,response.body().code,response.body().message);
                    stateSuccess(port,childEntity);
                }
            }
            @Override
            public void onError(Response<CommonResponse<Object>> response) {
                // Produces error followed by complete for the same port.
                stateError(port);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void uploadProgress(Progress progress) {

            }

            @Override
            public void downloadProgress(Progress progress) {

            }

            @Override
            public CommonResponse<Object> convertResponse(okhttp3.Response response) throws Throwable {
                if(response.body()==null){
                    return null;
                }
                Gson gson = new Gson();
                CommonResponse<Object> commonResponse = gson.fromJson(response.body().charStream(), CommonResponse.class);
                return commonResponse;
            }
        });
    }

    /**
     * With no port given, arg1 is set to -1.
     */
    public void sendMessageToView(int what){
        sendMessageToView(what,null,-1);
    }


    public void sendMessageToView(int what, Object object){
        sendMessageToView(what,object,-1);
    }

    public void sendMessageToView(int what, Object object, int port)
    {
        // A new Message is built for every call; the port rides in arg1 and the payload in obj.
        Message msg = new Message();
        msg.what = what;
        msg.obj = object;
        msg.arg1 = port;
        handler.sendMessage(msg);
    }

}
