package com.ixnerix.yxt.common;

/**
 * <pre>
 *     desc   : Activity 之间的分发requestcode
 * </pre>
 */
public class AppRequestCode {

    /**
     * Shares the value 1 with AppConstant.REQUEST_CODE_SCAN_ONE, so the two must not be handled by
     * the same screen.
     */
    public static final int ADD_BANK_CARD = 1;

}
