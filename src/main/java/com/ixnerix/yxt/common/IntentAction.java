/*
 * Action strings for broadcasting WeChat pay and login results between app components.
 */
package com.ixnerix.yxt.common;

/**
 * <pre>
 *     desc   : Action
 * </pre>
 */
public class IntentAction {

    public static final String WX_PAY_SUCCESS = "com.ixnerix.yxt.wx_success";

    public static final String WX_PAY_FAILED = "com.ixnerix.yxt.wx_failed";

    /**
     * Unlike the others, this action has no package prefix.
     */
    public static final String WECHAT_AUTH_SUCCESS = "wechatAuthSuccess";

    public static final String WX_CODE_FAILED = "com.ixnerix.yxt.wx_login_failed";

    public static final String WX_CODE_SUCCESS = "com.ixnerix.yxt.wx_login_success";

}
