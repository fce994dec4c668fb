/*
 * Names the fields sent in HTTP request bodies. Each value must match the field name the server
 * expects, so the constant name and its string can differ.
 */
package com.ixnerix.yxt.common;

/**
 * <pre>
 *     desc   : HTTP请求体中参数key
 * </pre>
 */
public class HttpParamsKeys {

    public static final String KEY_TOKEN = "token";

    public static final String KEY_MOBILE = "mobile";

    public static final String KEY_CODE = "code";

    public static final String KEY_BONUS = "bonus";

    public static final String KEY_USER_NAME = "user_name";

    public static final String KEY_BANK_NU = "bank_nu";

    public static final String KEY_BANK_CARD_ID = "bank_card_id";

    public static final String KEY_BANK_NAME = "bank_name";

    /**
     * Same text as the screen-argument key AppArgumentsKeys.CONTENT_ID.
     */
    public static final String KEY_CONTENT_ID = "contentid";

    /**
     * The constant says product count, but the field sent is plain "count".
     */
    public static final String KEY_PRODUCT_COUNT = "count";

    public static final String KEY_PRODUCT_ID = "product_id";

}
