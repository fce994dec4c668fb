/*
 * Fetches the circle home menu list as an Observable through ApiWrapper.request, using one
 * relative path built from the "circle/" prefix.
 */
package com.ixnerix.yxt.model;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpMethod;
import com.ixnerix.yxt.api.ApiWrapper;
import com.ixnerix.yxt.api.CommonResponse;
import com.ixnerix.yxt.model.bean.HomeEntity;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

public class CircleModelImp {
    private final String URL_MODEL = "circle/";

    private final String URL_HOME = URL_MODEL + "home/v2";

    //圈子首页菜单，请求失败时读取缓存
    public Observable<List<HomeEntity.MenusBean>> getHome(){
        // The anonymous TypeToken subclass keeps the List<MenusBean> generic information that
        // erasure would otherwise drop.
        Type type = new TypeToken<CommonResponse<List<HomeEntity.MenusBean>>>(){}.getType();
        return ApiWrapper.request(HttpMethod.GET, URL_HOME, type, null, CacheMode.REQUEST_FAILED_READ_CACHE);
    }
}
