/*
 * Shared constants for the JavaScript bridge: integer codes that serve as Message.what values
 * posted to the view's handler, the state strings placed in callback payloads, and action-type
 * strings.
 */
package com.ixnerix.yxt.JsSdk;

public class JsConfig {

    /**
     * Checked only before the Log.e calls in apiGet and apiPost; the other bridge methods log
     * through LogUtil whatever this flag holds.
     */
    public static boolean isDebug = false;


    /**
     * Each code must stay a distinct number, because the handler tells messages apart solely by
     * what.
     */
    public static final int JS_viewSetBackAction = 1;
    public static final int JS_viewSetTitle = 2;
    public static final int JS_viewSetMoreAction = 3;
    public static final int JS_viewShowToast = 4;
    public static final int JS_viewHidePro = 5;
    public static final int JS_viewShowPro = 6;
    public static final int JS_viewReset = 7;
    public static final int JS_viewBack = 8;
    public static final int JS_apiGet = 9;
    /**
     * Messages with this code carry the encoded JSON reply for a JavaScript callback, for errors
     * as well as successes.
     */
    public static final int JS_SuccessCallBack = 10;
    public static final int JS_apiPost = 11;
    public static final int JS_apiStateChange = 12;
    public static final int JS_viewChooseCompanyContacts = 13;
    public static final int JS_viewChooseMobileContacts = 14;
    public static final int JS_viewChooseWifi = 15;
    public static final int JS_viewGetWifi = 16;
    public static final int JS_viewChooseLocation = 17;
    public static final int JS_viewGetLocation = 18;
    public static final int JS_viewChooseImage = 19;
    public static final int JS_openImages = 20;
    public static final String JS_ActionType_Close = "close";
    public static final String JS_ActionType_Share = "share";
    public static final String JS_ActionType_Search = "search";

    public static final String JS_LinkAction = "link";
    public static final String JS_AppAction = "app";
    public static final String JS_HybirdAction = "hybird";


    /**
     * Not final: sendMessageToJs compares the state with js_success by equals, so changing these
     * values changes which replies get default code 0.
     */
    public static String js_error = "error";
    public static String js_success = "success";
    public static String js_complete = "complete";

    public static String ObjectBridge =  "XINMA_JSSDK_BRIDGE";
    public static String ObjectCallBack = "XINMA_JSSDK_CALLBACK";
}
