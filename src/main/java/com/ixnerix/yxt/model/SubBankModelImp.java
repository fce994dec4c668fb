/*
 * Fetches the test list for one chapter of the question bank with a GET to subbank/list/v1,
 * passing the chapter id under chapter_id.
 */
package com.ixnerix.yxt.model;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.ixnerix.yxt.api.ApiWrapper;
import com.ixnerix.yxt.api.CommonResponse;
import com.ixnerix.yxt.model.bean.ExamChapterEntity;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 题库相关的网络请求
 */

public class SubBankModelImp {

    /**
     * Prefix for the question bank endpoints.
     */
    private final String URL_MODEL = "subbank/";

    /**
     * 章节列表
     */
    private final String URL_LIST = URL_MODEL + "list/v1";


    /**
     * 章节列表
     * @param chapterId 章节id
     * @return List<ExamChapterEntity.ExamChapterListBean>
     */
    public Observable<List<ExamChapterEntity.ExamChapterListBean>> getChapterTestList(int chapterId) {
        // The element type is the nested ExamChapterListBean, so the response is read as a list of
        // those beans, not whole ExamChapterEntity objects.
        final Type type = new TypeToken<CommonResponse<List<ExamChapterEntity.ExamChapterListBean>>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("chapter_id",chapterId);
        return ApiWrapper.request(HttpMethod.GET, URL_LIST, type, params);
    }
}
