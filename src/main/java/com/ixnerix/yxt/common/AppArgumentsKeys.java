/*
 * Holds the string keys one screen uses to put values into the arguments or extras it passes to
 * another screen, and the receiving screen reads them back. Both sides must use the same constant,
 * so renaming a value breaks any screen that still reads the old key.
 */
package com.ixnerix.yxt.common;

/**
 * <pre>
 *     desc   : Activity 之间的 arguments key
 * </pre>
 */
public class AppArgumentsKeys {

    public static final String ADVISORY_BEAN = "advisory_bean";

    public static final String PRODUCT_ID = "product_id";

    public static final String PRODUCT_COUNT = "product_count";

    /**
     * Mixed-case keys such as this one sit beside underscore keys; keep each value exactly as it
     * is.
     */
    public static final String WITHDRAW_CASH = "withdrawCash";

    public static final String BANK_CARD_ID = "bankCardId";

    public static final String BANK_NAME = "bankName";

    public static final String CATEGORY_ID = "category_id";

    public static final String CATEGORY_NAME = "category_name";

    public static final String TITLE = "title";

    public static final String SURPLUS = "surplus";

    public static final String GOV_TYPE = "gov_type";

    /**
     * Same text as HttpParamsKeys.KEY_CONTENT_ID, but kept as a separate constant.
     */
    public static final String CONTENT_ID = "contentid";

    public static final String LESSON_TYPE = "lessonType";

    public static final String PRODUCT_NEED_PAY_PRICE = "product_need_pay_price";

    public static final String TOKEN = "token";

    public static final String PAY_STATUS = "paystatus";

    public static final String WITHDRAW_RESULT = "withdraw_result";

    public static final String CAT_TYPE = "catType";

    public static final String TRADE_TYPE = "tradetype";

}
