/*
 * Shared app-wide constants: type codes, album and file kinds, request codes, pay-result flags and
 * key strings. Callers compare them by value, so changing a value changes behaviour wherever it is
 * matched.
 */
package com.ixnerix.yxt.common;

/**
 * <pre>
 *     desc   : 常量
 * </pre>
 */
public class AppConstant {

    /** 微信APP ID*/
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /** 微信平台返回的code */
    public static final String WX_ACCESS_CODE = "wx_access_code";

    /** 顶部标识符*/
    public static final String WEB_FEATURE_TAG = " XinMa/YXT/";

    /**扫一扫*/
    public static final int REQUEST_CODE_SCAN_ONE = 1;

    /**
     * Sits with TYPE_SHUXUE (5) and TYPE_ZHONGYAO (3) in one numeric type-code space, so their
     * values must stay distinct.
     */
    public static final int TYPE_FANGJI = 4;

    /** 术学*/
    public static final int TYPE_SHUXUE = 5;

    /** 中药*/
    public static final int TYPE_ZHONGYAO = 3;

    /** 文章*/
    public static final String ALBUM_TYPE_ARTICLE = "article";

    /**
     * Album type string, compared as a value like the article, video and document types.
     */
    public static final String ALBUM_TYPE_TEXT = "text";

    /** 视频*/
    public static final String ALBUM_TYPE_VIDEO = "video";

    /** 文档*/
    public static final String ALBUM_TYPE_PDF = "doc,ppt,pdf";

    /**
     * Key or tag string whose value must not change.
     */
    public static final String CONTACTS ="contacts";

    /** 使用已经标注为已登录*/
    public static final String LOGINED_TOKEN = "logined_token";

    /**
     * Marker string for a course PDF kind.
     */
    public static final String GOV_COURSE_PDF = "govcourse";

    /** 成功*/
    public static final String PAY_STATUS_SUCCESS = "pay_status_success";

    /** 失败*/
    public static final String PAY_STATUS_FAIL = "pay_status_fail";

    /**
     * Pay-type tag for WeChat Pay.
     */
    public static final String PAY_TYPE_WX_PAY = "wx_pay";

    /** 图文课程*/
    public static final int GRAPHIC_COURSE = 6;

    /** 视频课程*/
    public static final int COURSE_SECTION = 1;

    /** PDF*/
    public static final String FILE_PDF = ".pdf";

    public static final String INDUSTRY = "industry";

    /**
     * EXAM_JUDGE, EXAM_SINGLE_SELECTION and EXAM_MULTIPLE_SELECTION form the codes 0, 1 and 2, so
     * each question-kind code maps to exactly one value.
     */
    public static final int EXAM_JUDGE = 0;

    public static final int EXAM_SINGLE_SELECTION = 1;

    public static final int EXAM_MULTIPLE_SELECTION = 2;

    /**
     * Request code for the camera; keep it apart from REQUEST_CODE_SCAN_ONE (1) so the two results
     * are not confused.
     */
    public static final int CAMERA_REQ_CODE = 111;
    /** 直播课堂*/
    public static final String LIVE_SHOW = "liveshow";

}
