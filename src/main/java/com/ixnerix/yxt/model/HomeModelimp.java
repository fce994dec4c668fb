/*
 * Loads home-screen data from the "main/" endpoints: the menu layout, hot and recommended
 * sections, a paged feed, hot search words, search results, guide prompts and a lesson
 * recommendation list. Every method here sends a POST through ApiWrapper.request, with a Gson type
 * built for the CommonResponse envelope. Caching is applied in only two places: getMain reads the
 * cache first and then the network, and getMainList falls back to the cache only for its first
 * page. Every paged call fixes pagesize at 10.
 */
package com.ixnerix.yxt.model;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.ixnerix.yxt.api.ApiWrapper;
import com.ixnerix.yxt.api.CommonResponse;
import com.ixnerix.yxt.model.bean.HomeEntity;
import com.ixnerix.yxt.model.bean.LessonRecommendListEntity;
import com.ixnerix.yxt.model.bean.LessonRecordEntity;
import com.ixnerix.yxt.model.bean.SearchEntity;
import com.ixnerix.yxt.model.bean.SearchHotWordEntity;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

public class HomeModelimp {

    private final String URL_MODEL = "main/";

    /**
     * main 主页中的视频部分
     * menu_version 版本
     * v4 9图标
     * v5 文本
     */
    private final String URL_HOME = URL_MODEL + "home/v3";


    /**
     * main 主页中的引导语部分
     */
    private final String URL_HOME_LIST = URL_MODEL + "home/lists/v1";

    /**
     * 热门韩版
     * page
     * pagesize
     */
    private final String URL_HOT = URL_MODEL + "hot/v1";

    /**
     * 推荐栏目
     * page
     * pagesize
     */
    private final String URL_RECOMMEND = URL_MODEL + "recommend/v1";

    /**
     * 搜索热词列表
     * {"data":{"lists":{"checkups":["醋酸","醋酸镨","醋酸镨钕","醋酸镧","醋酸钕"],"diseases":["[普通感冒]","[食管狭窄]","[盆腔炎]","[手剥脱性皮炎]","[小儿中耳炎]","[再生障碍性贫血]"]},"over":1},"error_code":0,"message":"OK"}
     */
    private final String URL_SEARCH_HOT = URL_MODEL + "search/hot/v1";
    /**
     * 搜索所有
     * keyword      关键字
     * page         页码
     * pagesize     10
     */
    private final String URL_SEARCH = URL_MODEL + "search/v1";

    /**
     * 引导页数据
     */
    private final String URL_PROMPTS = URL_MODEL + "prompts/v1";

    /**
     * 课程推荐列表
     */
    private final String URL_LESSON_RECOMMEND = URL_MODEL + "section_data/v1";

    /**
     * 主页数据，menu_version 为 v4
     */
    public Observable<HomeEntity> getMain() {

        //1.定义返回的类型
        Type type = new TypeToken<CommonResponse<HomeEntity>>() {
        }.getType();
        //2.添加请求参数
        HttpParams params = new HttpParams();
        // With FIRST_CACHE_THEN_REQUEST, OkGo can emit the cached HomeEntity first and then the
        // fresh one from the network, so subscribers may receive onNext twice for one call.
        params.put("menu_version", "v4");
        //3.from net
        return ApiWrapper.request(HttpMethod.POST, URL_HOME, type, params, CacheMode.FIRST_CACHE_THEN_REQUEST);
    }

    /**
     * getHot and getRecommend differ only in their path. Both send the same page and pagesize
     * fields and parse the reply into HomeEntity.IndexsectionBean.
     */
    public Observable<HomeEntity.IndexsectionBean> getHot(int page) {
        Type type = new TypeToken<CommonResponse<HomeEntity.IndexsectionBean>>() {
        }.getType();

        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pagesize", 10);

        return ApiWrapper.request(HttpMethod.POST, URL_HOT, type, params);
    }

    public Observable<HomeEntity.IndexsectionBean> getRecommend(int page) {
        Type type = new TypeToken<CommonResponse<HomeEntity.IndexsectionBean>>() {
        }.getType();

        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pagesize", 10);

        return ApiWrapper.request(HttpMethod.POST, URL_RECOMMEND, type, params);
    }

    /**
     * 获得主页的文本内容
     */
    public Observable<List<LessonRecordEntity>> getMainList(int page,boolean latest) {

        //1.定义返回的类型
        Type type = new TypeToken<CommonResponse<List<LessonRecordEntity>>>() {
        }.getType();
        //2.添加请求参数
        //POST请求，参数放在httpParams里面
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pagesize", 10);
        // latest is added only when true. When false, the key is left out entirely rather than
        // sent as 0.
        if (latest){
            //新增字段，如果值为1，则获取最近最新的，且提供下拉刷新功能，会把数据替换到第一页数据前面
            params.put("latest", 1);
        }
        //3.from net/cache
        if (1 == page) {
            // Only page 1 gets REQUEST_FAILED_READ_CACHE, so a failed first load can still show
            // the cached first page. For example, getMainList(1, true) posts page=1, pagesize=10,
            // latest=1 with that fallback, while getMainList(3, false) posts page=3, pagesize=10
            // with no cache mode at all.
            return ApiWrapper.request(HttpMethod.POST, URL_HOME_LIST, type, params,
                    CacheMode.REQUEST_FAILED_READ_CACHE);
        } else {
            return ApiWrapper.request(HttpMethod.POST, URL_HOME_LIST, type, params);
        }
    }

    /**
     * Takes no parameters, and the reply is parsed as a list of SearchHotWordEntity.
     */
    public Observable<List<SearchHotWordEntity>> getSearchHot(){


        //1.定义返回的类型
        Type type = new TypeToken<CommonResponse<List<SearchHotWordEntity>>>() {
        }.getType();

        //2.from net
        return ApiWrapper.request(HttpMethod.POST, URL_SEARCH_HOT, type);
    }

    public Observable<SearchEntity> search(String keyword, int page){

        //1.定义返回类型
        Type type = new TypeToken<CommonResponse<SearchEntity>>(){}.getType();
        //2.请求参数
        HttpParams params = new HttpParams();
        // keyword is posted unchanged; empty or null keywords are not filtered here.
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("pagesize",10);
        //3.form net
        return ApiWrapper.request(HttpMethod.POST, URL_SEARCH, type, params);
    }

    /**
     * 引导页数据
     */
    public Observable<List<HomeEntity.MenusBean>> getPrompts() {
        //1.定义返回类型
        Type type = new TypeToken<CommonResponse<List<HomeEntity.MenusBean>>>() {
        }.getType();
        //2.请求服务器数据
        return ApiWrapper.request(HttpMethod.POST, URL_PROMPTS, type);
    }

    public Observable<LessonRecommendListEntity> getLessonRecommendList(int page) {
        //1.定义返回类型
        Type type = new TypeToken<CommonResponse<LessonRecommendListEntity>>() {
        }.getType();
        //2.请求参数
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pagesize", 10);
        // rkey is the same fixed value on every call, so only page varies between requests to the
        // section data path.
        params.put("rkey", "pc_home_category");
        //3.from server
        return ApiWrapper.request(HttpMethod.POST, URL_LESSON_RECOMMEND, type, params);
    }
}
