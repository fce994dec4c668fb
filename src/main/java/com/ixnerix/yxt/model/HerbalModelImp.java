/*
 * Fetches traditional medicine course data from the "cm/" endpoints: a category list by catid, one
 * course's content by id, and a paged list of related videos by id. Each method builds a Gson type
 * for the CommonResponse envelope, fills HttpParams and issues a GET through ApiWrapper.request
 * without a cache mode.
 */
package com.ixnerix.yxt.model;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.ixnerix.yxt.api.ApiWrapper;
import com.ixnerix.yxt.api.CommonResponse;
import com.ixnerix.yxt.model.bean.DiseaseBean;
import com.ixnerix.yxt.model.bean.HerbalEntity;
import com.ixnerix.yxt.model.bean.LessonVideoListEntity;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class HerbalModelImp {

    /**
     * Shared prefix, so URL_INFO resolves to "cm/course_info/v2".
     */
    private final String URL_MODEL = "cm/";

    /**
     * 中医课程列表
     * catid 0 中医内科的id
     */
    private final String URL_LIST = URL_MODEL + "course_list_s/v1";

    /**
     * 中医内容
     */
    private final String URL_INFO = URL_MODEL + "course_info/v2";

    /**
     * 视频列表
     */
    private final String URL_VIDEO_LIST = URL_MODEL + "relevan_course/v1";

    /**
     * 获得中药的内容
     */
    public Observable<HerbalEntity> getHerbalDetail(int id) {

        //1.定义返回类型
        Type type = new TypeToken<CommonResponse<HerbalEntity>>() {
        }.getType();
        //2.参数设置
        HttpParams params = new HttpParams();
        // id is the course whose content comes back as a single HerbalEntity.
        params.put("id", id);
        //3.from server
        return ApiWrapper.request(HttpMethod.GET, URL_INFO, type, params);
    }

    /**
     * 获得中药的列表
     */
    public Observable<DiseaseBean> getHerbalList(int catid) {
        //1.定义返回类型
        Type type = new TypeToken<CommonResponse<DiseaseBean>>() {
        }.getType();
        //2.参数
        HttpParams params = new HttpParams();
        // catid is sent as given, and the reply is parsed as one DiseaseBean rather than a list.
        params.put("catid", catid);
        //3.from server
        return ApiWrapper.request(HttpMethod.GET, URL_LIST, type, params);
    }


    /**
     * 中医视频列表
     */
    public Observable<LessonVideoListEntity> getVideoList(int id,int page) {
        //1.请求数据
        Type type = new TypeToken<CommonResponse<LessonVideoListEntity>>() {
        }.getType();
        //2.请求参数
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("page",page);
        // Page size is fixed at 10, so callers choose only the page number.
        params.put("pagesize",10);
        //3.from server
        return ApiWrapper.request(HttpMethod.GET, URL_VIDEO_LIST, type, params);
    }
}
