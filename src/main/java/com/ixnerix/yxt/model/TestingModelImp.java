/*
 * Drives an online test over POST requests to show/testing/ paths. getExam loads the questions for
 * a content item, and submit or bonusSubmit sends the answers along with the time taken. getDetail
 * and getAnswerInfo then read results and per-question explanations by testing id. Both submit
 * forms share one URL; bonusSubmit differs only in adding plain_id. Each method builds a Gson Type
 * for its CommonResponse wrapper, fills HttpParams and returns the Observable from
 * ApiWrapper.request. No state is shared between calls.
 */
package com.ixnerix.yxt.model;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.ixnerix.yxt.api.ApiWrapper;
import com.ixnerix.yxt.api.CommonResponse;
import com.ixnerix.yxt.model.bean.ExamDetailEntity;
import com.ixnerix.yxt.model.bean.ExamQuestionEntity;
import com.ixnerix.yxt.model.bean.TestingResultEntity;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class TestingModelImp {

    /**
     * 测试模块
     */
    private final String URL_MODEL = "show/testing/";

    /**
     * 获取题目列表
     * show/testing/all/v1
     */
    private final String URL_EXAM_QUESTIONS = URL_MODEL + "all/v1";

    /**
     * 提交试题
     * show/testing/submit/v1
     */
    private final String URL_SUBMIT = URL_MODEL + "submit/v1";

    /**
     * 获取考试信息
     * show/testing/testinfo/v1
     */
    private final String URL_DETAIL = URL_MODEL + "testinfo/v1";

    /**
     * 在线解析
     * show/testing/answerinfo/v1
     */
    private final String URL_PARSE = URL_MODEL + "answerinfo/v1";


    /**
     * 获取考试题目
     *
     * @param contentId 课程id
     * @param testType  考试类型
     * @return CommonResponse<ArrayList<ExamQuestionEntity>>>
     */
    public Observable<ArrayList<ExamQuestionEntity>> getExam(int contentId, int testType) {
        final Type type = new TypeToken<CommonResponse<ArrayList<ExamQuestionEntity>>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("contentid", contentId);
        // The same test_type key is sent by getExam and by both submit methods.
        params.put("test_type", testType);
        return ApiWrapper.request(HttpMethod.POST, URL_EXAM_QUESTIONS, type, params);
    }

    /**
     * 提交答案
     *
     * @param contentId 课程id
     * @param costed    考试用时
     * @param answer    考试答案
     * @param taskId    taskId，为0时不提交
     * @param testType  考试类型
     * @return CommonResponse<TestingResultEntity>
     */
    public Observable<TestingResultEntity> submit(int contentId, int costed, String answer, int taskId, int testType) {
        final Type type = new TypeToken<CommonResponse<TestingResultEntity>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("contentid", contentId);
        params.put("costed", costed);
        // The answers go as one string; this class neither builds nor checks its format.
        params.put("answer", answer);
        params.put("test_type", testType);
        // A taskId of 0 means no task, so the task_id key is left out rather than sent as 0. For
        // example, submit(5, 60, a, 0, 1) posts four fields, while submit(5, 60, a, 12, 1) posts
        // five.
        if (taskId != 0) {
            params.put("task_id", taskId);
        }
        return ApiWrapper.request(HttpMethod.POST, URL_SUBMIT, type, params);
    }
    /**
     * 提交答案
     *
     * @param contentId 课程id
     * @param costed    考试用时
     * @param answer    考试答案
     * @param taskId    taskId，为0时不提交
     * @param testType  考试类型
     * @param plainId   plain_id
     * @return CommonResponse<TestingResultEntity>
     */
    public Observable<TestingResultEntity> bonusSubmit(int contentId, int costed, String answer, int taskId, int testType,int plainId) {
        final Type type = new TypeToken<CommonResponse<TestingResultEntity>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("contentid", contentId);
        params.put("costed", costed);
        params.put("answer", answer);
        params.put("test_type", testType);
        // plain_id is always sent, even when it is 0, unlike task_id below.
        params.put("plain_id", plainId);
        // Same rule as in submit: task_id is omitted when taskId is 0.
        if (taskId != 0) {
            params.put("task_id", taskId);
        }
        return ApiWrapper.request(HttpMethod.POST, URL_SUBMIT, type, params);
    }

    /**
     * 获取考试详情
     *
     * @param testingId testingId
     * @return CommonResponse<ExamDetailEntity>
     */
    public Observable<ExamDetailEntity> getDetail(int testingId) {
        final Type type = new TypeToken<CommonResponse<ExamDetailEntity>>() {
        }.getType();
        HttpParams params = new HttpParams();
        // The key is testingid with no underscore, unlike task_id and test_type in the submit
        // calls.
        params.put("testingid", testingId);
        return ApiWrapper.request(HttpMethod.POST, URL_DETAIL, type, params);
    }


    /**
     * 获取单个问题的解析
     *
     * @param testingId  testingId
     * @param subjectiId 题目id
     * @return CommonResponse<ExamQuestionEntity>
     */
    public Observable<ExamQuestionEntity> getAnswerInfo(int testingId, int subjectiId) {
        final Type type = new TypeToken<CommonResponse<ExamQuestionEntity>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("testingid", testingId);
        // The question id is sent as subjectid alongside the same testingid key that getDetail
        // uses.
        params.put("subjectid", subjectiId);
        return ApiWrapper.request(HttpMethod.POST, URL_PARSE, type, params);
    }

}
