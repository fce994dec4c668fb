/*
 * Calls the "industry/" endpoints for course videos, order submission and details, bonuses,
 * withdrawal records, and adding, looking up and withdrawing to bank cards. Paths are public
 * static constants, so other classes can use them without an instance. Each method maps its
 * arguments into HttpParams under the server's field names, builds a Gson type for the
 * CommonResponse envelope and returns ApiWrapper.request's Observable. getList and getSurplusList
 * use GET and the rest use POST. The three bank card methods and getList take a token argument and
 * send it as a field; the others send none of their own.
 */
package com.ixnerix.yxt.model;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.ixnerix.yxt.api.ApiWrapper;
import com.ixnerix.yxt.api.CommonResponse;
import com.ixnerix.yxt.model.bean.BankCardInfoEntity;
import com.ixnerix.yxt.model.bean.BonusCourseEntity;
import com.ixnerix.yxt.model.bean.IndustryOrderEntity;
import com.ixnerix.yxt.model.bean.LessonIndustryEntity;
import com.ixnerix.yxt.model.bean.LessonVideoEntity;
import com.ixnerix.yxt.model.bean.SurplusEntity;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 这个是医直通的部分
 */
public class IndustryModelImp {
    /**
     * Every path below starts with this prefix, so URL_SUBMIT is "industry/submit/v1".
     */
    public static final String URL_MODEL = "industry/";

    /**
     * 获得提交的列表
     * 返回数据是一个List
     * page=1
     * pagesize=10
     */
    public static final String URL_LIST = URL_MODEL + "list/v1";

    /**
     * 订单详情
     * id
     */
    public static final String URL_INFO = URL_MODEL + "info/v1";

    /**
     * 提交订单
     */
    public static final String URL_SUBMIT = URL_MODEL + "submit/v1";


    /**
     * contentid
     */
    public static final String URL_COURSE = URL_MODEL + "course/v1";

    /**
     * contentid&&plain_id
     */
    public static final String URL_COURSE_NEW = URL_MODEL + "course/v2";

    /**
     * Used by getHongbao, which posts bonus_id and plain_id to it.
     */
    public static final String URL_HONGBAO = URL_MODEL + "getbonus/v1";

    /**
     * 获得提现列表
     */
    public static final String URL_SURPLUS_LIST = URL_MODEL + "bounslist/v1";

    /**
     * 奖励列表，获取同事
     */
    public static final String URL_BONUS_COURSE = URL_MODEL + "bonus_course_lists/v1";

    /**
     * 添加银行卡
     * token&&user_name&&bank_name&&bank_nu
     */
    public static final String URL_ADD_BANK_CARD = URL_MODEL + "addbankcard/v1";

    /**
     * 提现
     * token&&bonus&&bank_card_id
     */
    public static final String URL_WITHDRAW_CASH = URL_MODEL + "addcash/v1";

    /**
     * 获得银行卡信息
     * token
     */
    public static final String URL_BANk_CARD_INFO = URL_MODEL + "bankcardinfo/v1";

    /**
     * All four values, token included, are posted as given with no checks here. The reply is left
     * as an untyped Object.
     */
    public Observable<Object> addBankCard(String token, String userName, String bankName, String bankNu) {
        Type type = new TypeToken<CommonResponse<Object>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("user_name", userName);
        params.put("bank_name", bankName);
        params.put("bank_nu", bankNu);

        return ApiWrapper.request(HttpMethod.POST, URL_ADD_BANK_CARD, type, params);
    }

    /**
     * bonus 提现金额
     * bank_card_id 银行卡ID
     */
    public Observable<Object> withDrawCash(String token, String bonus, String bankCardId) {
        Type type = new TypeToken<CommonResponse<Object>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("token", token);
        // bonus is a String, so the amount reaches the server in whatever text form the caller
        // built, such as "12.50".
        params.put("bonus", bonus);
        params.put("bank_card_id", bankCardId);
        return ApiWrapper.request(HttpMethod.POST, URL_WITHDRAW_CASH, type, params);

    }

    public Observable<BankCardInfoEntity> getBankCardInfo(String token) {
        Type type = new TypeToken<CommonResponse<BankCardInfoEntity>>() {
        }.getType();
        HttpParams params = new HttpParams();
        // Card details are looked up by token alone and parsed into BankCardInfoEntity.
        params.put("token", token);
        return ApiWrapper.request(HttpMethod.POST, URL_BANk_CARD_INFO, type, params);
    }

    public Observable<LessonIndustryEntity> getVideo(int contentid) {
        Type type = new TypeToken<CommonResponse<LessonIndustryEntity>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("contentid", contentid);
        return ApiWrapper.request(HttpMethod.POST, URL_COURSE, type, params);
    }

    /**
     * The v2 course call adds plain_id to contentid and parses into LessonVideoEntity. getVideo
     * instead uses v1 with contentid only and parses LessonIndustryEntity.
     */
    public Observable<LessonVideoEntity> getVideoV2(int contentid, int plain_id) {
        Type type = new TypeToken<CommonResponse<LessonVideoEntity>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("contentid", contentid);
        params.put("plain_id", plain_id);
        return ApiWrapper.request(HttpMethod.POST, URL_COURSE_NEW, type, params);
    }

    /**
     * @param number            数量
     * @param contact           联系人
     * @param mobile            手机号
     * @param province_id       省
     * @param city_id           市
     * @param area_id           区
     * @param town_id           镇
     * @param address           送货地址
     * @param pay_order_noLesson 支付订单号
     */
    public Observable<Object> submit(int contentid, String number, String contact, String mobile,
                                     int province_id, int city_id, int area_id, int town_id,
                                     String address, String pay_order_noLesson) {
        Type type = new TypeToken<CommonResponse<Object>>() {
        }.getType();
        HttpParams params = new HttpParams();

        // Fields are keyed by name, so the put order need not follow the argument order. number
        // stays a String, while the four region ids are ints sent as numbers.
        params.put("contentid", contentid);
        params.put("number", number);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("area_id", area_id);
        params.put("town_id", town_id);
        params.put("contact", contact);
        params.put("mobile", mobile);
        params.put("address", address);
        // The argument pay_order_noLesson is sent under the key pay_order_no.
        params.put("pay_order_no", pay_order_noLesson);

        return ApiWrapper.request(HttpMethod.POST, URL_SUBMIT, type, params);

    }

    /**
     * Unlike most calls here this is a GET, so OkGo appends page, token and pagesize to the URL
     * query. The reply is a list of IndustryOrderEntity.DrugBean.
     */
    public Observable<List<IndustryOrderEntity.DrugBean>> getList(int page, String token) {
        Type type = new TypeToken<CommonResponse<List<IndustryOrderEntity.DrugBean>>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("token", token);
        params.put("pagesize", 10);
        return ApiWrapper.request(HttpMethod.GET, URL_LIST, type, params);
    }

    /**
     * Fetches one order by id via POST and parses it as the whole IndustryOrderEntity, whose
     * nested DrugBean type is what getList returns for each item.
     */
    public Observable<IndustryOrderEntity> getOrder(int id) {
        Type type = new TypeToken<CommonResponse<IndustryOrderEntity>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("id", id);
        return ApiWrapper.request(HttpMethod.POST, URL_INFO, type, params);
    }

    public Observable<Object> getHongbao(int bonus_id, int plain_id) {
        Type type = new TypeToken<CommonResponse<Object>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("bonus_id", bonus_id);
        params.put("plain_id", plain_id);

        return ApiWrapper.request(HttpMethod.POST, URL_HONGBAO, type, params);
    }

    /**
     * Withdrawal records are fetched with GET, while getBonusCourseList below uses POST. Both fix
     * pagesize at 10.
     */
    public Observable<List<SurplusEntity>> getSurplusList(int page) {
        Type type = new TypeToken<CommonResponse<List<SurplusEntity>>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pagesize", 10);
        return ApiWrapper.request(HttpMethod.GET, URL_SURPLUS_LIST, type, params);
    }

    public Observable<List<BonusCourseEntity>> getBonusCourseList(int page) {
        Type type = new TypeToken<CommonResponse<List<BonusCourseEntity>>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pagesize", 10);
        return ApiWrapper.request(HttpMethod.POST, URL_BONUS_COURSE, type,params);
    }
}
