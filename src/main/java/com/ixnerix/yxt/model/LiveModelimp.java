/*
 * Talks to the "live/" endpoints for live broadcasts: the list, one broadcast's info, its comments
 * from a start time, posting a comment, and its status. The last four calls all take live_id to
 * pick the broadcast. Each method builds the Gson type for the CommonResponse envelope, fills
 * HttpParams and sends a GET through ApiWrapper.request without a cache mode.
 */
package com.ixnerix.yxt.model;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.ixnerix.yxt.api.ApiWrapper;
import com.ixnerix.yxt.api.CommonResponse;
import com.ixnerix.yxt.model.bean.LiveCommentEntity;
import com.ixnerix.yxt.model.bean.LiveEntity;
import com.ixnerix.yxt.model.bean.LiveStatusEntity;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

public class LiveModelimp {
    private final String URL_MODEL = "live/";

    /**
     * 直播列表
     */
    private final String URL_LIST = URL_MODEL + "list/v1";

    /**
     * 直播内容
     */
    private final String URL_INFO = URL_MODEL + "info/v1";

    /**
     * 直播间评论
     * live_id
     * start_time
     */
    private final String URL_COMMENTS = URL_MODEL + "comment/v1";

    /**
     * 发表评论
     * live_id
     * content
     */
    private final String URL_ADD_COMMENTS = URL_MODEL + "addcomment/v1";

    /**
     * 直播状态
     * live_id
     */
    private final String URL_STATUS = URL_MODEL + "status/v1";

    public Observable<List<LiveEntity>> getLiveList(){

        //1.定义返回类型
        Type type = new TypeToken<CommonResponse<List<LiveEntity>>>(){}.getType();
        //2.定义请求参数
        HttpParams params = new HttpParams();
        // The list always asks for page 0 with 40 per page and takes no page argument, so callers
        // cannot request further pages.
        params.put("page", 0);
        params.put("pagesize", 40);
        //3.来自服务器
        return ApiWrapper.request(HttpMethod.GET, URL_LIST, type, params);
    }

    public Observable<LiveEntity> getLiveInfo(int live_id){
        //1.定义返回类型
        Type type = new TypeToken<CommonResponse<LiveEntity>>(){}.getType();
        //2.定义请求参数
        HttpParams params = new HttpParams();
        params.put("live_id", live_id);
        //3.来自服务器
        return ApiWrapper.request(HttpMethod.GET, URL_INFO, type, params);
    }

    public Observable<LiveCommentEntity> getCommentList(int live_id, long start_time){
        //1.定义返回类型
        Type type = new TypeToken<CommonResponse<LiveCommentEntity>>(){}.getType();
        //2.定义请求参数
        HttpParams params = new HttpParams();
        params.put("live_id", live_id);
        // start_time is a long sent as a number. The caller supplies it, and nothing here advances
        // it between calls.
        params.put("start_time", start_time);
        //3.来自服务器
        return ApiWrapper.request(HttpMethod.GET, URL_COMMENTS, type, params);
    }

    public Observable<Object> addComment(int live_id, String conetent){
        //1.定义返回类型
        Type type = new TypeToken<CommonResponse<Object>>(){}.getType();
        //2.定义请求参数
        HttpParams params = new HttpParams();
        // Posting a comment still uses GET, so OkGo puts live_id and the comment text in the URL
        // query. The parameter conetent is sent under the key content.
        params.put("live_id", live_id);
        params.put("content", conetent);
        //3.来自服务器
        return ApiWrapper.request(HttpMethod.GET, URL_ADD_COMMENTS, type, params);
    }

    public Observable<LiveStatusEntity> status(int live_id){

        //1.定义返回类型
        Type type = new TypeToken<CommonResponse<LiveStatusEntity>>(){}.getType();
        //2.定义请求参数
        HttpParams params = new HttpParams();
        // Status is fetched by live_id alone and parsed as LiveStatusEntity.
        params.put("live_id", live_id);
        //3.来自服务器
        return ApiWrapper.request(HttpMethod.GET, URL_STATUS, type, params);
    }


}
