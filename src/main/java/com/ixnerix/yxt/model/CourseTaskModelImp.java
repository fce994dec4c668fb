/*
 * Requests course-task data: a paged task list, plus the detail and the test record of one task
 * chosen by its task_id. Each method builds fresh HttpParams, posts them to a path under
 * "coursetask/", and returns an Observable typed by the payload inside CommonResponse. Nothing is
 * kept between calls, so the methods can be used in any order.
 */
package com.ixnerix.yxt.model;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.ixnerix.yxt.api.ApiWrapper;
import com.ixnerix.yxt.api.CommonResponse;
import com.ixnerix.yxt.model.bean.MissionInfoEntity;
import com.ixnerix.yxt.model.bean.MissionListEntity;
import com.ixnerix.yxt.model.bean.QuestionHistoryEntity;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

public class CourseTaskModelImp {
    private final String URL_MODEL = "coursetask/";

    private final String URL_GET_TASKLIST = URL_MODEL + "tasklist/v4";

    private final String URL_GET_TASKINFO = URL_MODEL + "taskinfo/v1";

    private final String URL_GET_TESTINFO = URL_MODEL + "testinfo/v1";

    public Observable<List<MissionListEntity>> getTaskList(int page) {
        Type type = new TypeToken<CommonResponse<List<MissionListEntity>>>() {}.getType();
        HttpParams params = new HttpParams();
        params.put("page", page);
        // Page size is fixed at 10, so callers choose only which page they get, not how many rows
        // it holds.
        params.put("pagesize", 10);
        return ApiWrapper.request(HttpMethod.POST, URL_GET_TASKLIST, type, params);
    }

    public Observable<MissionInfoEntity> getTaskInfo(int task_id){
        Type type = new TypeToken<CommonResponse<MissionInfoEntity>>(){}.getType();
        HttpParams params = new HttpParams();
        // getTaskInfo and getTestInfo send the same task_id key, and only the path and payload
        // type differ. For example, task 7 yields a MissionInfoEntity from taskinfo and a
        // QuestionHistoryEntity from testinfo.
        params.put("task_id",task_id);
        return ApiWrapper.request(HttpMethod.POST, URL_GET_TASKINFO, type, params);
    }

    public Observable<QuestionHistoryEntity> getTestInfo(int task_id) {
        Type type = new TypeToken<CommonResponse<QuestionHistoryEntity>>(){}.getType();
        HttpParams params = new HttpParams();
        params.put("task_id", task_id);
        return ApiWrapper.request(HttpMethod.POST, URL_GET_TESTINFO, type, params);
    }

}
