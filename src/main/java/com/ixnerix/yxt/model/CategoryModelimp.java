/*
 * Builds the lesson-category and textbook requests as RxJava streams. Each method captures the
 * full response type, attaches an int "catid" parameter where one is needed, and passes both to
 * ApiWrapper.request with a path under "category/". No method depends on a call to another, and
 * the class keeps no state beyond its constant paths. Only the left-menu call passes a cache mode:
 * OkGo's REQUEST_FAILED_READ_CACHE falls back to cached data when the network request fails.
 */
package com.ixnerix.yxt.model;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.ixnerix.yxt.api.ApiWrapper;
import com.ixnerix.yxt.api.CommonResponse;
import com.ixnerix.yxt.model.bean.DiseaseBean;
import com.ixnerix.yxt.model.bean.LessonCategoryBean;
import com.ixnerix.yxt.model.bean.LessonCategoryHomeEntity;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

public class CategoryModelimp {

    /**
     * Prefix joined to every path below, so URL_CATEGORYLEFT becomes "category/firstmenu/v2".
     */
    private final String URL_MODEL = "category/";

    private final String URL_CATEGORYLEFT = URL_MODEL + "firstmenu/v2";

    private final String URL_CATEGORYRIGHT = URL_MODEL + "secondmenu/v1";

    private final String URL_DISEASELIST = URL_MODEL + "classmenu/v1";

    private final String URL_FIRSTTEXTBOOK = URL_MODEL + "firsttextbook/v1";

    private final String URL_SECONDTEXTBOOK = URL_MODEL + "secondtextbook/v2/";

    //获取左侧列表类别
    public Observable<LessonCategoryHomeEntity> getLessonCategoryLeft(){
        // The token wraps the payload in CommonResponse while the method returns the bare payload
        // type, so the two generic arguments must change together when the bean changes.
        Type type = new TypeToken<CommonResponse<LessonCategoryHomeEntity>>(){}.getType();
        return ApiWrapper.request(HttpMethod.GET, URL_CATEGORYLEFT, type, null, CacheMode.REQUEST_FAILED_READ_CACHE);
    }

    //获取右侧列表类别
    public Observable<List<LessonCategoryBean>> getLessonCategoryRight(int catId){
        Type type = new TypeToken<CommonResponse<List<LessonCategoryBean>>>(){}.getType();
        HttpParams params = new HttpParams();
        // The int is put under the lowercase key "catid", the same key used by the disease and
        // second-textbook lookups.
        params.put("catid",catId);
        return ApiWrapper.request(HttpMethod.GET, URL_CATEGORYRIGHT, type, params);
    }

    //疾病绑定课程分类接口
    public Observable<DiseaseBean> getDiseaseList(int catId){
        Type type = new TypeToken<CommonResponse<DiseaseBean>>(){}.getType();
        HttpParams params = new HttpParams();
        params.put("catid",catId);
        return ApiWrapper.request(HttpMethod.GET, URL_DISEASELIST, type, params);
    }

    //获取教材列表的一级列表
    public Observable<List<LessonCategoryBean>> getFirstTextBook(){
        Type type =new TypeToken<CommonResponse<List<LessonCategoryBean>>>(){}.getType();
        // No filter is needed, so the short overload is used without HttpParams or a cache mode.
        return ApiWrapper.request(HttpMethod.GET,URL_FIRSTTEXTBOOK,type);
    }

    //获取教材列表的二级详情列表
    public Observable<List<LessonCategoryBean>> getSecondTextBook(int catId){
        Type type = new TypeToken<CommonResponse<List<LessonCategoryBean>>>(){}.getType();
        HttpParams params = new HttpParams();
        params.put("catid",catId);
        // Unlike the other calls in this class, this one sends its catid with POST instead of as a
        // GET query.
        return ApiWrapper.request(HttpMethod.POST,URL_SECONDTEXTBOOK,type,params);
    }
}
