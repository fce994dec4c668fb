package com.ixnerix.yxt.model;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.ixnerix.yxt.api.ApiWrapper;
import com.ixnerix.yxt.api.CommonResponse;
import com.ixnerix.yxt.model.bean.AboutEntity;
import com.ixnerix.yxt.model.bean.Avatar;
import com.ixnerix.yxt.model.bean.HomeEntity;
import com.ixnerix.yxt.model.bean.LessonRecordEntity;
import com.ixnerix.yxt.model.bean.LoginResultEntity;
import com.ixnerix.yxt.model.bean.VipProductEntity;

import io.reactivex.Observable;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 用户相关的模块
 */

public class UserModelimp {

    /**
     * 用户模块
     */
    private final String URL_MODEL = "member/";


    /**
     * 登录
     *
     * @return {@link CommonResponse<LoginResultEntity>}
     */
    private final String URL_LOGIN = URL_MODEL + "login/v2";

    /**
     * 微信授权登录
     *
     * @return {@link CommonResponse<LoginResultEntity>}
     */
    private final String URL_LOGIN_WX = URL_MODEL + "loginwx/v1";

    /**
     * 绑定手机号
     *
     * @return {@link CommonResponse<LoginResultEntity>}
     */
    private final String URL_BIND_MIBILE = URL_MODEL + "bindmobile/v2";

    /**
     * 绑定微信
     *
     * @return {@link #URL_BIND_WX}
     */
    private final String URL_BIND_WX = URL_MODEL + "bindwx/v1";

    /**
     * 获取用户信息
     *
     * @return {@link CommonResponse<LoginResultEntity>}
     */
    private final String URL_USERINFO = URL_MODEL + "getuserinfo/v1";

    /**
     * 发送验证码
     *
     * @return {@link CommonResponse<String>}
     */
    private final String URL_SENDCODE = URL_MODEL + "sendcode/v1";

    /**
     * 修改头像
     *
     * @return {@link CommonResponse<Avatar>}
     */
    private final String URL_EDITAVATAR = URL_MODEL + "editavatar/v1";

    /**
     * 修改用户信息
     *
     * @return {@link CommonResponse<LoginResultEntity>}
     */
    private final String URL_EDIT = URL_MODEL + "edit/v2";

    /**
     * 考试记录
     *
     * @return {@link #URL_EXAM}
     */
    private final String URL_EXAM = URL_MODEL + "testinglogs/v1";

    /**
     * 观看记录
     *
     * @return {@link #URL_HISTORY}
     */
    private final String URL_HISTORY = URL_MODEL + "historylists/v1";

    /**
     * 我的收藏
     *
     * @return {@link #URL_FAVORITE}
     */
    private final String URL_FAVORITE = URL_MODEL + "favorite/v1";


    /**
     * 关于我们
     *
     * @return {@link #URL_ABOUT}
     */
    private final String URL_ABOUT = URL_MODEL + "about/v1";

    /**
     * 意见反馈
     *
     * @return {@link #URL_FEEDBACK}
     */
    private final String URL_FEEDBACK = URL_MODEL + "feedback/v1";

    /**
     * 去除收藏
     *
     * @return {@link #URL_FAVORITE_DEL}
     */
    private final String URL_FAVORITE_DEL = URL_MODEL + "favorite/del/v1";

    /**
     * 删除观看记录
     *
     * @return {@link #URL_HISTORYLISTS_DEL}
     */
    private final String URL_HISTORYLISTS_DEL = URL_MODEL + "history/del/v1";

    /**
     * 获取VIP商品
     *
     * @return {@link #URL_VIP_PRODUCT}
     */
    private final String URL_VIP_PRODUCT = URL_MODEL + "vip_product/v1";

    /**
     * 设置证件照
     *
     * @return {@link #URL_UPLOAD_CERTIFICATE}
     */
    private final String URL_UPLOAD_CERTIFICATE = URL_MODEL + "upload_certificate/v1";

    /**
     * 得到地区(市,区)列表
     *
     * @return {@link #URL_REGION_LIST}
     */
    private final String URL_REGION_LIST = URL_MODEL + "region_list/v1";

    /**
     * 彻底删除用户
     *
     * @return {@link #URL_DESTROY}
     */
    private final String URL_DESTROY = URL_MODEL + "destroy";

    /**
     * 登录
     *
     * @param username  手机号
     * @param vertifycode 验证码
     * @return LoginResultEntity
     */
    public Observable<LoginResultEntity> login(String username, String vertifycode) {
        // The verification code goes under the key seccode here, while bindWithPhone sends its
        // code under code.
        final Type type = new TypeToken<CommonResponse<LoginResultEntity>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("username", username);
        params.put("seccode", vertifycode);
        return ApiWrapper.request(HttpMethod.POST, URL_LOGIN, type, params);
    }

    /**
     * 微信授权登录
     *
     * @param code code
     * @return LoginResultEntity
     */
    public Observable<LoginResultEntity> WXlogin(String code) {
        // The code is posted as received, and this call sends no token.
        final Type type = new TypeToken<CommonResponse<LoginResultEntity>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("code", code);
        return ApiWrapper.request(HttpMethod.POST, URL_LOGIN_WX, type, params);
    }

    /**
     * 发送验证码
     *
     * @param sendtype 发送方式sms/voice
     * @param receiver 接收地址
     * @param usage    调用原因
     * @return String
     */
    public Observable<String> sendcode(String sendtype, String receiver, String usage) {
        // sendtype is the delivery method. The two wrappers below pass only "sms" or "voice".
        final Type type = new TypeToken<CommonResponse<String>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("sendtype", sendtype);
        params.put("receiver", receiver);
        params.put("usage", usage);

        // The reply data is parsed as a plain String.
        return ApiWrapper.request(HttpMethod.POST, URL_SENDCODE, type, params);
    }

    /**
     * 绑定手机号码
     *
     * @param phoneNumber 手机号
     * @param verifyCode  验证码
     * @param token       token（未提交）
     * @return LoginResultEntity
     */
    public Observable<LoginResultEntity> bindWithPhone(String phoneNumber, String verifyCode, String token
                                          ) {
        final Type type = new TypeToken<CommonResponse<LoginResultEntity>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("mobile", phoneNumber);
        params.put("code", verifyCode);
        return ApiWrapper.request(HttpMethod.POST, URL_BIND_MIBILE, type, params);
    }

    /**
     * 绑定微信
     *
     * @param code    code
     * @param token   token
     * @return Object
     */
    public Observable<Object> bind2WX(String code, String token) {
        final Type type = new TypeToken<CommonResponse<Object>>() {
        }.getType();
        HttpParams params = new HttpParams();
        // Unlike bindWithPhone, this binding call posts the token next to the code.
        params.put("token", token);
        params.put("code", code);
        return ApiWrapper.request(HttpMethod.POST, URL_BIND_WX, type, params);
    }

    /**
     * 获取验证码
     *
     * @param phoneNumber 手机号
     * @return Observable<String>
     */
    public Observable<String> getVertifyCodeBySMS(String phoneNumber, String usage) {
        // Same request as getVertifyCodeByPhone, except the sendtype is "sms".
        return sendcode("sms", phoneNumber, usage);
    }

    /**
     * 获取验证码
     *
     * @param phoneNumber 手机号
     * @return Observable<String>
     */
    public Observable<String> getVertifyCodeByPhone(String phoneNumber, String usage) {
        // Despite the method name, this asks for a voice call ("voice") rather than a text
        // message.
        return sendcode("voice", phoneNumber, usage);
    }

    /**
     * 上传头像
     *
     * @param imageUrl 头像文件路径
     * @return CommonResponse<Avatar>
     */
    public Observable<Avatar> uploadAvatar(String imageUrl) {
        final Type type = new TypeToken<CommonResponse<Avatar>>() {
        }.getType();
        HttpParams params = new HttpParams();
        // The path is wrapped in a File, so OkGo posts it as a multipart file upload. A null path
        // throws NullPointerException here, before any request is built.
        params.put("avatar", new File(imageUrl));
        return ApiWrapper.request(HttpMethod.POST, URL_EDITAVATAR, type, params);
    }

    /**
     * 修改用户信息
     *
     * @param name         昵称
     * @param sex          性别
     * @param birthday     生日
     * @param provinceId   省份id
     * @param cityId       城市id
     * @param areaId       地区id
     * @param townId       城镇id
     * @param update_type 修改地址类型
     * @return CommonResponse<LoginResultEntity>
     */
    public Observable<LoginResultEntity> editInfo(String name, int sex, String birthday, int provinceId, int cityId, int areaId, int townId, int update_type) {
        final Type type = new TypeToken<CommonResponse<LoginResultEntity>>() {
        }.getType();
        HttpParams params = new HttpParams();
        // All eight fields are always sent, including ids that are 0. This method has no way to
        // leave any of them out.
        params.put("name", name);
        params.put("sex", sex);
        params.put("birthday", birthday);
        params.put("province_id", provinceId);
        params.put("city_id", cityId);
        params.put("area_id", areaId);
        params.put("town_id", townId);
        // update_type goes out with the snake_case key the server expects, the same as the
        // parameter name.
        params.put("update_type", update_type);
        return ApiWrapper.request(HttpMethod.POST, URL_EDIT, type, params);
    }

    /**
     * 获取考试列表
     *
     * @param taskId taskId，为0时不提交
     * @param grade 考级级别
     * @param page  页数
     * @return CommonResponse<List<LessonRecordEntity>>
     */
    public Observable<List<LessonRecordEntity>> getExam( int taskId,int grade, int page) {
        final Type type = new TypeToken<CommonResponse<List<LessonRecordEntity>>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("grade", grade);
        // A taskId of 0 leaves task_id out, the same rule as in the test submit calls.
        if (taskId != 0) {
            params.put("task_id", taskId);
        }
        params.put("page", page);
        // Page size is fixed at 10 for this list and for the history and favorite lists below.
        params.put("pagesize", 10);
        return ApiWrapper.request(HttpMethod.POST, URL_EXAM, type, params);
    }

    /**
     * 获取浏览记录列表
     *
     * @param status 浏览记录类型
     * @param page   页码
     * @return CommonResponse<List<LessonRecordEntity>>
     */
    public Observable<List<LessonRecordEntity>> getHistory(int status, int page) {
        final Type type = new TypeToken<CommonResponse<List<LessonRecordEntity>>>() {
        }.getType();
        HttpParams params = new HttpParams();
        // status chooses which kind of viewing record the server lists.
        params.put("status", status);
        params.put("page", page);
        params.put("pagesize", 10);
        return ApiWrapper.request(HttpMethod.POST, URL_HISTORY, type, params);
    }

    /**
     * 获取收藏列表
     *
     * @param page 页码
     * @return CommonResponse<List<LessonRecordEntity>>
     */
    public Observable<List<LessonRecordEntity>> getFavorite(int page) {
        final Type type = new TypeToken<CommonResponse<List<LessonRecordEntity>>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pagesize", 10);
        return ApiWrapper.request(HttpMethod.POST, URL_FAVORITE, type, params);
    }

    /**
     * 获取关于我们
     *
     * @return CommonResponse<AboutEntity>
     */
    public Observable<AboutEntity> getAbout() {
        final Type type = new TypeToken<CommonResponse<AboutEntity>>() {
        }.getType();
        // No parameters are sent, so the request overload without HttpParams is used.
        return ApiWrapper.request(HttpMethod.POST, URL_ABOUT, type);
    }

    /**
     * 意见反馈
     *
     * @param type  反馈类型
     * @param text  反馈文字
     * @param photo 反馈图片地址
     * @return CommonResponse<Object>
     */
    public Observable<Object> feedback(int type, String text, String photo) {
        // The response type is called responseType because the int parameter already uses the name
        // type.
        final Type responseType = new TypeToken<CommonResponse<Object>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("text", text);
        // photo is posted as a plain string field, not uploaded as a file like the avatar.
        params.put("photo", photo);
        return ApiWrapper.request(HttpMethod.POST, URL_FEEDBACK, responseType, params);
    }

    /**
     * 删除收藏
     *
     * @param contentId 收藏id
     * @return CommonResponse<Object>
     */
    public Observable<Object> delFavorite(int contentId) {
        final Type type = new TypeToken<CommonResponse<Object>>() {
        }.getType();
        HttpParams params = new HttpParams();
        // A favorite is deleted by its content id, sent as contentid like the test calls use.
        params.put("contentid", contentId);
        return ApiWrapper.request(HttpMethod.POST, URL_FAVORITE_DEL, type, params);
    }

    /**
     * Delete history.
     *
     * @param contentId the contentId
     * @return CommonResponse<Object>
     */
    public Observable<Object> delHistory(int contentId) {
        final Type type = new TypeToken<CommonResponse<Object>>() {
        }.getType();
        HttpParams params = new HttpParams();
        // History is also deleted by contentid, but it goes to its own delete path.
        params.put("contentid", contentId);
        return ApiWrapper.request(HttpMethod.POST, URL_HISTORYLISTS_DEL, type, params);
    }

    /**
     * Gets user info.
     *
     * @return User info
     */
    public Observable<LoginResultEntity> getUserInfo() {
        final Type type = new TypeToken<CommonResponse<LoginResultEntity>>() {
        }.getType();
        // The user info reply is parsed as LoginResultEntity, the same type that login returns.
        return ApiWrapper.request(HttpMethod.POST, URL_USERINFO, type);
    }

    /**
     * 获取Vip商品列表.
     *
     * @return vip product
     */
    public Observable<List<VipProductEntity>> getVipProduct() {
        final Type type = new TypeToken<CommonResponse<List<VipProductEntity>>>() {
        }.getType();
        // The VIP products come back as a List with no paging parameters.
        return ApiWrapper.request(HttpMethod.POST, URL_VIP_PRODUCT, type);
    }

    /**
     * Upload certificate.
     *
     * @param images the images
     * @return CommonResponse<Object>
     */
    public Observable<Object> uploadCertificate(String images) {
        final Type type = new TypeToken<CommonResponse<Object>>() {
        }.getType();
        HttpParams params = new HttpParams();
        // images is sent as one string field, so the caller has to pack several images into it.
        params.put("images", images);
        // The type is fixed at 1 for every certificate upload made through this method.
        params.put("type", 1);
        return ApiWrapper.request(HttpMethod.POST, URL_UPLOAD_CERTIFICATE, type, params);
    }

    /**
     * Gets region list.
     *
     * @param regionType the region type
     * @param regionId   the region id
     * @return Region list
     */
    public Observable<List<HomeEntity.MenusBean>> getRegionList(int regionType, int regionId) {
        // Regions are parsed into HomeEntity.MenusBean, so the reply entries must have that shape.
        final Type type = new TypeToken<CommonResponse<List<HomeEntity.MenusBean>>>() {
        }.getType();
        HttpParams params = new HttpParams();
        // region_type chooses the level to list, and region_id is the parent whose children come
        // back.
        params.put("region_type", regionType);
        params.put("region_id", regionId);
        return ApiWrapper.request(HttpMethod.POST, URL_REGION_LIST, type, params);
    }

    /**
     * Destroy.
     *
     * @param userId the user id
     * @return CommonResponse<Object>
     */
    public Observable<Object> destroy(int userId) {
        final Type type = new TypeToken<CommonResponse<Object>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("userid", userId);
        // This is the only GET in this class, so userid travels in the query string.
        return ApiWrapper.request(HttpMethod.GET, URL_DESTROY, type, params);
    }

}
