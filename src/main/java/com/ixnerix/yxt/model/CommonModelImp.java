/*
 * Uploads a local file. The category string and the file go into one HttpParams set, which is
 * posted to "common/upload/v1", and the stream yields the response's String payload.
 */
package com.ixnerix.yxt.model;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.ixnerix.yxt.api.ApiWrapper;
import com.ixnerix.yxt.api.CommonResponse;

import io.reactivex.Observable;

import java.io.File;
import java.lang.reflect.Type;

public class CommonModelImp {

    private final String URL_MODEL = "common/";

    private final String URL_UPLOAD = URL_MODEL + "upload/v1";

    //上传文件
    public Observable<String> upload(String category,String filePath) {
        Type type = new TypeToken<CommonResponse<String>>(){}.getType();
        HttpParams params = new HttpParams();
        params.put("category", category);
        // A File value makes OkGo send the params as a multipart form. A null filePath throws
        // NullPointerException here, before any request exists, and the constructor does not check
        // that the file exists.
        params.put("upfile", new File(filePath));
        return ApiWrapper.request(HttpMethod.POST, URL_UPLOAD, type, params);
    }
}
