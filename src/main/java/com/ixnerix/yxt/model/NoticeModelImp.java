/*
 * Builds GET requests for the notice endpoints under the msg/ prefix and hands them to
 * ApiWrapper.request. Each method returns an Observable typed to the inner payload. Each method
 * first captures a Gson Type for the CommonResponse wrapper, then fills HttpParams and passes
 * method, path, type and params together. No state is kept between calls.
 */
package com.ixnerix.yxt.model;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.ixnerix.yxt.api.ApiWrapper;
import com.ixnerix.yxt.api.CommonResponse;
import com.ixnerix.yxt.model.bean.NoticeEntity;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

public class NoticeModelImp {

    /**
     * 通知模块
     */
    public static final String URL_MODEL = "msg/";

    /**
     * 通知列表
     * msg/list/v1
     */
    public static final String URL_LIST = URL_MODEL + "list/v1";

    /**
     * 获取通知内容
     * msg/content/v1
     */
    public static final String URL_CONTENT = URL_MODEL + "content/v1";


    /**
     * 获取通知列表
     * @param page 页数
     * @return CommonResponse<List<NoticeEntity>>
     */
    public Observable<List<NoticeEntity>> getList(int page){
        // An anonymous TypeToken subclass keeps the full generic type at runtime; a plain class
        // literal would lose the List element type to erasure.
        final Type type = new TypeToken<CommonResponse<List<NoticeEntity>>>() {
        }.getType();

        HttpParams params = new HttpParams();
        params.put("page", page);
        // Page size is fixed at 10 for every call, so callers choose only the page number.
        params.put("pagesize", 10);
        return ApiWrapper.request(HttpMethod.GET, URL_LIST, type,params);
    }

    /**
     * 获取通知内容
     * @return CommonResponse<NoticeEntity>
     */
    public Observable<NoticeEntity> getContent(int msgId){
        final Type type = new TypeToken<CommonResponse<NoticeEntity>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("msgid",msgId);
        return ApiWrapper.request(HttpMethod.GET, URL_CONTENT, type,params);
    }
}
