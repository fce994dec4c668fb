/*
 * Issues GET requests for start-up data under the start/ prefix: launch information, version
 * information, questionnaire information and VIP guide information. Each method captures the Gson
 * Type of its CommonResponse wrapper and passes it to ApiWrapper.request. Only the launch request
 * carries a parameter.
 */
package com.ixnerix.yxt.model;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.ixnerix.yxt.api.ApiWrapper;
import com.ixnerix.yxt.api.CommonResponse;
import com.ixnerix.yxt.model.bean.InvestigationEntity;
import com.ixnerix.yxt.model.bean.LaucherEntity;
import com.ixnerix.yxt.model.bean.VersionEntity;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * 与app相关的网络请求
 */

public class StartModelimp {

    /**
     * All four endpoint paths in this class append to this prefix.
     */
    private final String URL_MODEL = "start/";

    /**
     * 广告
     */
    private final String URL_AD = URL_MODEL + "launch/v1";


    /**
     * 版本更新
     */
    private final String URL_VERSION = URL_MODEL + "version/v1";

    /**
     * 调查问卷
     */
    @Deprecated
    private final String URL_NOTICE = URL_MODEL + "notice/v1";

    /**
     * 开通VIP引导
     */
    private final String URL_VIP = URL_MODEL + "vip_buy_guide/v1";

    /**
     * 启动信息
     */
    public Observable<LaucherEntity> getLaucherMessage(int areaId) {
        final Type type = new TypeToken<CommonResponse<LaucherEntity>>() {
        }.getType();
        HttpParams params = new HttpParams();
        // The int is turned into text by string concatenation before it is put under the userid
        // key; for example, 12 is sent as "12".
        params.put("userid", areaId+"");
        return ApiWrapper.request(HttpMethod.GET, URL_AD, type, params);
    }

    /**
     * 版本信息
     */
    public Observable<VersionEntity> getVersion() {
        final Type type = new TypeToken<CommonResponse<VersionEntity>>() {
        }.getType();

        // No params are passed, so the request goes out with only the path and the response type.
        return ApiWrapper.request(HttpMethod.GET, URL_VERSION, type);
    }

    /**
     * 获得调查问卷信息
     */
    public Observable<InvestigationEntity> getInvestigation() {
        final Type type = new TypeToken<CommonResponse<InvestigationEntity>>() {
        }.getType();

        return ApiWrapper.request(HttpMethod.GET, URL_NOTICE, type);
    }

    /**
     * 获得vip开通信息
     */
    public Observable<InvestigationEntity> getVip() {
        final Type type = new TypeToken<CommonResponse<InvestigationEntity>>() {
        }.getType();

        return ApiWrapper.request(HttpMethod.GET, URL_VIP, type);
    }

}
