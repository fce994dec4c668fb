/*
 * Fetches the persona tag list and posts a chosen tag back, both over POST to personas/ paths
 * through ApiWrapper.request. The two calls are independent and keep no state.
 */
package com.ixnerix.yxt.model;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.ixnerix.yxt.api.ApiWrapper;
import com.ixnerix.yxt.api.CommonResponse;
import com.ixnerix.yxt.model.bean.PersonasTagEntity;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PersonasModelimp {

    /**
     * 用户画像模块
     */
    private final String URL_MODEL = "personas/";

    /**
     * 获取标签
     */
    private final String URL_GETTAGS = URL_MODEL+"start/v1";

    /**
     * 更新用户标签
     */
    private final String URL_SETUSERTAG = URL_MODEL+"setusertag/v1";

    /**
     * 获取标签
     * @return CommonResponse<ArrayList<PersonasTagEntity>>>
     */
    public Observable<ArrayList<PersonasTagEntity>> getTagList(){
        final Type type = new TypeToken<CommonResponse<ArrayList<PersonasTagEntity>>>(){}.getType();
        // No params are sent here, so this uses the request form that takes only method, path and
        // type.
        return ApiWrapper.request(HttpMethod.POST,URL_GETTAGS,type);
    }

    /**
     * 更新用户标签
     * @return CommonResponse<Object>
     */
    public Observable<Object> setUsertag(String tag){
        // Object as the payload type means the response body is not mapped onto any bean.
        final Type type = new TypeToken<CommonResponse<Object>>(){}.getType();
        HttpParams params = new HttpParams();
        // The tag is sent as a single string value under the user_tag key.
        params.put("user_tag",tag);
        return ApiWrapper.request(HttpMethod.POST,URL_SETUSERTAG,type,params);
    }
}
