/*
 * Wraps the server's "gov/" and "salesman/" endpoints in RxJava Observables for the government
 * home, course, announcement, ranking and invitation screens. Each method builds a Gson TypeToken
 * for the CommonResponse envelope around its payload type. It then fills OkGo HttpParams from its
 * arguments plus fixed values and hands method, path, type and params to ApiWrapper.request, whose
 * Observable it returns. The class holds only constant paths and no mutable state, so its methods
 * can be called in any order. Only getHome and getHomeBanner pass a cache mode; the other methods
 * use the helper's shorter overloads.
 */
package com.ixnerix.yxt.model;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.ixnerix.yxt.api.ApiWrapper;
import com.ixnerix.yxt.api.CommonResponse;
import com.ixnerix.yxt.model.bean.AnnounceEntity;
import com.ixnerix.yxt.model.bean.ContactsEntity;
import com.ixnerix.yxt.model.bean.GovEntity;
import com.ixnerix.yxt.model.bean.GovEntityBean;
import com.ixnerix.yxt.model.bean.LessonVideoListEntity;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

public class GovModelImp {
    /**
     * Prefix joined onto most paths below, so URL_HOME becomes "gov/home/v4". The three salesman
     * paths and URL_INVITE_SHARE do not use it and stay as "salesman/..." relative paths.
     */
    private final String URL_MODEL = "gov/";
    /**
     * 展示视频部分的资料
     */
    private final String URL_HOME = URL_MODEL + "home/v4";

    /**
     * 代理商列表
     */
    private final String URL_CONTACTS = URL_MODEL + "contacts/v1";

    /**
     * 课程
     */
    private final String URL_COURSE = URL_MODEL + "course/v1";

    /**
     * 通告列表
     * page = 1
     * pagesize = 10
     */
    private final String URL_ANNUNCELIST = URL_MODEL + "announce/lists/v2";

    /**
     * push
     * name=亲爱的代理商
     * content=这是一段很长很长的公告
     * images=图片地址，多个地址用竖线连接
     * sendtime=0 发送时间，如果是定时发送的话，传递时间戳，立即发送传递0,
     * range=all|area|mobile 发送范围，全部，按地区发送和按指定手机号发送
     * condition 发送条件，all:无，  area:发送等级@地区id|等级@地区id，多个用|连接
     * pushabled=1,                                                    是否通知，如果通知的话，则公告信息通知到达对应对象,传递参数1
     * mobiles                                                         指定手机号发送，多个手机号用|连接
     */
    private final String URL_ANNUNCE_CREATE = URL_MODEL + "announce/send/v2";

    /**
     * 获得联系人
     * -- 返回信息
     * <p>
     * "lv1": {
     * "name": "516平台代理商",
     * "total": 1
     * },
     * "lv2": {
     * "name": "一级代理商",    等级名称
     * "total": 3           数量
     * },
     * "lv3": {
     * "name": "二级代理商",
     * "total": 0
     * },
     * "user": {
     * "name": "C用户",
     * "total": 28
     * }
     */
    private final String URL_ANNUNCE_CONTACTS = URL_MODEL + "announce/contacts/v1";

    /**
     * 获得通知详情
     * contentid
     */
    private final String URL_ANNUNCE_DETAIL = URL_MODEL + "announce/show/v2";

    /**
     * //获得学习排行榜
     * type
     * {
     * "data": {
     * "lists": [
     * {
     * "avatar": "",                                                                                                 头像
     * "mobile": "",                                                                                                 手机号
     * "name": "",                                                                                                   名称
     * "rank": 132.05,                                                                                               排名
     * "type": 1
     * }, ...
     * ],
     * "my": {                    自己排名
     * "avatar": "",
     * "mobile": "",
     * "name": "",
     * "rank": 0,                                                                                                    排名
     * "type": 1                                                                                                     1学习 2分享邀请
     * }
     */
    private final String URL_LEARNRANK = URL_MODEL + "learnrank/v1";

    /**
     * 邀请列表
     * pay
     * start_time
     * end_time
     */
    private final String URL_INVITE_LIST = "salesman/list/v1";

    /**
     * 返回数据
     * bonus : 2.2  奖励
     * child_count : 21    邀请代理商
     * total : 700000.00   总奖金
     * <p>
     * type 0 全部
     * 1 代理商
     * 2 普通用户
     */
    private final String URL_INVITE_COUNT = "salesman/count/v1";

    /**
     * 分享数据
     */
    private final String URL_INVITE_SHARE_URL = "salesman/share_url/v1";

    /**
     * Unlike the other paths it is public and static, so other classes can read the QR share path
     * without creating this model.
     */
    public static final String URL_INVITE_SHARE = "salesman/qr/v1";

    /**
     * 获得视频部分的所有资料
     */
    public Observable<GovEntity> getHome() {
        //1.定义返回类型
        Type type = new TypeToken<CommonResponse<GovEntity>>() {
        }.getType();


        // Only getHome sends sus_v. getHomeBanner calls the same URL_HOME with null params and
        // parses the reply as GovEntityBean instead of GovEntity.
        HttpParams params = new HttpParams();
        // The value is sent exactly as written. With REQUEST_FAILED_READ_CACHE, OkGo returns the
        // cached reply for this request only when the network call fails.
        params.put("sus_v", -2);

        //2.请求服务器数据
        return ApiWrapper.request(HttpMethod.GET, URL_HOME, type, params, CacheMode.REQUEST_FAILED_READ_CACHE);
    }

    /**
     * 获得政府首页的banner数据
     */
    public Observable<GovEntityBean> getHomeBanner() {
        //1.定义返回类型
        Type type = new TypeToken<CommonResponse<GovEntityBean>>() {
        }.getType();


        //2.请求服务器数据
        return ApiWrapper.request(HttpMethod.GET, URL_HOME, type, null, CacheMode.REQUEST_FAILED_READ_CACHE);
    }

    /**
     * 获得政府课程数据
     *
     * @return 课程信息
     */
    public Observable<LessonVideoListEntity> getCourse() {
        //1.定义返回类型
        Type type = new TypeToken<CommonResponse<LessonVideoListEntity>>() {
        }.getType();
        //2.请求服务器数据
        return ApiWrapper.request(HttpMethod.GET, URL_COURSE, type);
    }

    /**
     * 获得代理商数据
     *
     * @return 代理商的数据
     */
    public Observable<List<ContactsEntity>> getContacts() {
        //1.定义返回类型
        Type type = new TypeToken<CommonResponse<List<ContactsEntity>>>() {
        }.getType();

        //2.请求服务器数据
        return ApiWrapper.request(HttpMethod.GET, URL_CONTACTS, type);
    }

    /**
     * 获得推送列表
     */
    public Observable<List<AnnounceEntity>> getannounceLists(int page) {
        //1.定义返回类型
        Type type = new TypeToken<CommonResponse<List<AnnounceEntity>>>() {
        }.getType();
        //2.参数

        HttpParams params = new HttpParams();
        // page comes straight from the caller and is not checked. Because pagesize is fixed at 10
        // on the next line, callers can step through pages but cannot change how many items are
        // asked for.
        params.put("page", page);
        params.put("pagesize", 10);
        //2.请求服务器数据
        return ApiWrapper.request(HttpMethod.GET, URL_ANNUNCELIST, type, params);
    }


    /**
     * The envelope is parsed with Object as its payload, so any data in the reply reaches the
     * caller without being mapped to a bean.
     */
    public Observable<Object> createAnnounce(String name, String content, String images, long sendtime, String range, boolean pushabled) {
        // The anonymous TypeToken subclass keeps the full generic type CommonResponse<Object> at
        // runtime, which a plain class literal would lose to erasure. Every method in these models
        // starts with the same pattern.
        Type type = new TypeToken<CommonResponse<Object>>() {
        }.getType();
        //POST请求，参数放在httpParams里面
        HttpParams params = new HttpParams();
        params.put("name", name);
        params.put("content", content);
        params.put("images", images);
        params.put("sendtime", sendtime);
        params.put("range", range);
        // The endpoint takes pushabled as a number, so the boolean is mapped: true sends
        // pushabled=1 and false sends pushabled=0. The other five fields go through unmodified.
        params.put("pushabled", pushabled?1:0);
        //2.请求服务器
        return ApiWrapper.request(HttpMethod.POST, URL_ANNUNCE_CREATE, type, params);
    }


    /**
     * 获得代理商的信息
     */
    public Observable<List<GovEntity>> getAnnounceContacts() {
        //1.定义返回类型
        Type type = new TypeToken<CommonResponse<List<GovEntity>>>() {
        }.getType();
        //2.请求服务器数据
        return ApiWrapper.request(HttpMethod.GET, URL_ANNUNCE_CONTACTS, type);
    }

    /**
     * 获得代理商的通告详情
     */
    public Observable<AnnounceEntity> getAnnounceDetail(int contentid) {
        //1.定义返回类型
        Type type = new TypeToken<CommonResponse<AnnounceEntity>>() {
        }.getType();
        //2.参数
        HttpParams params = new HttpParams();
        // contentid picks the announcement whose detail is parsed into AnnounceEntity, the same
        // bean type that getannounceLists returns for each item.
        params.put("contentid", contentid);

        //2.请求服务器数据
        return ApiWrapper.request(HttpMethod.GET, URL_ANNUNCE_DETAIL, type, params);
    }

    /**
     * The int parameter is already named type, so the Gson Type is held in typeToken. Keep the two
     * apart when passing arguments to ApiWrapper.request.
     */
    public Observable<Object> getLearnrank(int type,int page) {
        Type typeToken = new TypeToken<CommonResponse<Object>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("page", page);
        // Ranking pages hold 50 entries, unlike the page size of 10 used for the announcement
        // list.
        params.put("pagesize", 50);
        return ApiWrapper.request(HttpMethod.GET, URL_LEARNRANK, typeToken, params);
    }


    /**
     * type is forwarded unchanged as the filter code listed on URL_INVITE_COUNT, and the result
     * stays an untyped Object.
     */
    public Observable<Object> getSalesmanCount(int type) {
        Type typeToken = new TypeToken<CommonResponse<Object>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("type", type);
        return ApiWrapper.request(HttpMethod.GET, URL_INVITE_COUNT, typeToken, params);
    }

    /**
     * pay, start_time and end_time are sent as given. The time strings are not parsed or validated
     * here, so their format has to match what the salesman list endpoint reads.
     */
    public Observable<Object> getSalesmanList(int pay,String startTime,String endTime) {

        Type type = new TypeToken<CommonResponse<Object>>() {
        }.getType();

        HttpParams params = new HttpParams();
        params.put("pay", pay);
        params.put("start_time", startTime);
        params.put("end_time", endTime);


        //2.请求服务器
        return ApiWrapper.request(HttpMethod.GET, URL_INVITE_LIST, type, params);
    }

    /**
     * Sends no parameters of its own and uses no cache mode, so each call goes straight to the
     * share URL path.
     */
    public Observable<Object> getShareData() {

        Type type = new TypeToken<CommonResponse<Object>>() {
        }.getType();

        return ApiWrapper.request(HttpMethod.GET, URL_INVITE_SHARE_URL, type);
    }
}
