/*
 * Lazily created singleton that sends a WeChat authorization request through the API object held
 * on the application class. requestWX needs LoginActivity's registToWX to have set that object,
 * and it does nothing when WeChat is not installed.
 */
package com.ixnerix.yxt.ui.account;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.ixnerix.yxt.base.YiXianTongApplication;

public class WXLoginHelper {

    /**
     * Declared volatile so that the double-checked creation in getInstance hands every thread a
     * fully built instance.
     */
    private static volatile WXLoginHelper instance;

    private WXLoginHelper(){

    }

    public static WXLoginHelper getInstance(){
        if (instance==null){
            synchronized (WXLoginHelper.class){
                if (instance==null){
                    instance = new WXLoginHelper();
                }
            }
        }
        return instance;
    }

    public void requestWX(){
        final IWXAPI wxApi = YiXianTongApplication.mWxApi;
        if (!wxApi.isWXAppInstalled()){
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_微信登录";
        YiXianTongApplication.mWxApi.sendReq(req);
    }
}
