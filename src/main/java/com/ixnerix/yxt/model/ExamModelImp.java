/*
 * Wraps the exam endpoints as Observables, covering subject lists and settings, chapters and
 * practice videos, favourite and wrong-question lists with their deletions, single questions with
 * answer submission, answer sheets, practice history, mock exams, hand-in and answer analysis.
 * Every method builds its own HttpParams, picks a path under "exam/" and passes a CommonResponse
 * TypeToken to ApiWrapper.request, so the class holds only constant paths and no state.
 * Question-level calls are keyed by subject_id, while most others are scoped by category_id.
 * answerSheet, getExamInfo and answerInfo take the same category_id, chapter_id and answer_type
 * triple, and handPaper adds costed to it.
 */
package com.ixnerix.yxt.model;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.ixnerix.yxt.api.ApiWrapper;
import com.ixnerix.yxt.api.CommonResponse;
import com.ixnerix.yxt.model.bean.AnswerSheetEntity;
import com.ixnerix.yxt.model.bean.ExamChapterEntity;
import com.ixnerix.yxt.model.bean.ExamEntity;
import com.ixnerix.yxt.model.bean.ExamIndexBean;
import com.ixnerix.yxt.model.bean.ExamParseEntity;
import com.ixnerix.yxt.model.bean.ExamResultEntity;
import com.ixnerix.yxt.model.bean.LessonVideoEntity;
import com.ixnerix.yxt.model.bean.LessonVideoListEntity;
import com.ixnerix.yxt.model.bean.QuestionEntity;
import com.ixnerix.yxt.model.bean.QuestionErrorEntity;
import com.ixnerix.yxt.model.bean.QuestionFavoriteEntity;
import com.ixnerix.yxt.model.bean.QuestionHistoryEntity;
import com.ixnerix.yxt.model.bean.TrainListEntity;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

public class ExamModelImp {

    /**
     * Prefix joined to each endpoint below, so URL_INDEX becomes "exam/index/v2".
     */
    private final String URL_MODEL = "exam/";

    //考试配置信息
    private final String URL_INDEX = URL_MODEL + "index/v2";
    //考试科目（全）
    private final String URL_CATEGORY_LIST = URL_MODEL + "category_list/v1";
    //章节详情
    private final String URL_CHAPTER_INFO = URL_MODEL + "chapter_info/v1";
    //章节列表详情和视频列表
    private final String URL_CHAPTER_TEST_LIST = URL_MODEL + "chapter_test_list/v2";
    //展示视频
    private final String URL_SHOW_VIDEO = URL_MODEL + "show_info/v2";
    //课程列表
    private final String URL_COURSE_LIST = URL_MODEL + "course_list/v1";
    //收藏题目列表
    private final String URL_QUESTION_FAVORITE_LIST = URL_MODEL + "favorite_test_list/v1";
    //删除所有收藏
    private final String URL_DEL_ALL_FAVORITE = URL_MODEL + "del_test_favorite_all/v1";
    //收藏题目接口
    private final String URL_QUESTION_FAVORITE = URL_MODEL + "test_favorite/v1";
    //错误题目列表
    private final String URL_QUESTION_ERROR_LIST = URL_MODEL + "err_test_list/v1";
    //指定类型 错误题目删除
    private final String URL_DEL_CHAPTER_ERROR = URL_MODEL + "test_err_del_by_chapter_type/v1";
    //删除指定错误题目
    private final String URL_DEL_QUESTION_ERROR = URL_MODEL + "test_err_del_by_subject_id/v1";
    //获取题目信息
    private final String URL_QUESTION = URL_MODEL + "get_subject/v2";
    //提交题目答案
    private final String URL_SUBMIT_SUBJECT = URL_MODEL + "submit_subject/v1";
    //答题卡
    private final String URL_QUESTION_SHEET = URL_MODEL + "answer_card/v2";
    //练习记录列表
    private final String URL_EXAM_HISTORY = URL_MODEL + "really_sub_list/v1";
    //练习项目详情
    private final String URL_EXAM_INFO = URL_MODEL + "test_really_enter_info/v1";
    //模拟考试
    private final String URL_CREATE_EXAM = URL_MODEL + "test_simulation_enter_info/v1";
    //考试交卷
    private final String URL_EXAM_HANDPAPER = URL_MODEL + "test_submit/v1";
    //考试解析
    private final String URL_ANSWER_INFO = URL_MODEL + "answer_info/v1";

    //获取考试科目列表
    public Observable<List<TrainListEntity>> getCategoryList(){
        // The token describes CommonResponse<List<TrainListEntity>>, matching the list element
        // type of the returned Observable. Changing one without the other breaks decoding.
        Type type = new TypeToken<CommonResponse<List<TrainListEntity>>>(){}.getType();
        // No filter is sent, so the short overload is used without HttpParams.
        return ApiWrapper.request(HttpMethod.GET, URL_CATEGORY_LIST, type);
    }
    //获取考试配置信息
    public Observable<ExamIndexBean> index(int category_id){
        Type type = new TypeToken<CommonResponse<ExamIndexBean>>(){}.getType();
        HttpParams params = new HttpParams();
        // Only category_id is sent, and the same key scopes the chapter, favourite, error and
        // history lists below.
        params.put("category_id",category_id);
        return ApiWrapper.request(HttpMethod.GET, URL_INDEX, type, params);
    }
    //章节内容详情
    public Observable<List<ExamChapterEntity>> getChapterInfo(int category_id){
        Type type = new TypeToken<CommonResponse<List<ExamChapterEntity>>>(){}.getType();
        HttpParams params = new HttpParams();
        params.put("category_id",category_id);
        return ApiWrapper.request(HttpMethod.GET, URL_CHAPTER_INFO, type, params);
    }
    //章节列表
    public Observable<List<ExamChapterEntity.ExamChapterListBean>> getChapterTestList(int category_id){
        // The element type is the nested ExamChapterListBean, not ExamChapterEntity as in
        // getChapterInfo, so the two chapter calls decode different shapes.
        Type type = new TypeToken<CommonResponse<List<ExamChapterEntity.ExamChapterListBean>>>(){}.getType();
        HttpParams params = new HttpParams();
        params.put("category_id",category_id);
        return ApiWrapper.request(HttpMethod.GET, URL_CHAPTER_TEST_LIST, type, params);
    }
    //练习课程
    public Observable<LessonVideoListEntity> getCourseList(int catid,int page){
        Type type = new TypeToken<CommonResponse<LessonVideoListEntity>>(){}.getType();
        HttpParams params = new HttpParams();
        params.put("catid",catid);
        params.put("page",page);
        // Page size is fixed at 10, as in the course-task list, and only catid and page vary per
        // call.
        params.put("pagesize",10);
        return ApiWrapper.request(HttpMethod.GET, URL_COURSE_LIST, type, params);
    }
    //获取视频
    public Observable<LessonVideoEntity> getVideo(int contentid){
        Type type = new TypeToken<CommonResponse<LessonVideoEntity>>(){}.getType();
        HttpParams params = new HttpParams();
        params.put("contentid",contentid);
        // This lookup uses POST while the listing calls above use GET, so contentid is sent as a
        // form field rather than in the query string.
        return ApiWrapper.request(HttpMethod.POST, URL_SHOW_VIDEO, type, params);
    }
    //考试收藏列表
    public Observable<List<QuestionFavoriteEntity>> getFavoriteList(int category_id){
        // From here on every call in this class uses POST.
        Type type = new TypeToken<CommonResponse<List<QuestionFavoriteEntity>>>(){}.getType();
        HttpParams params = new HttpParams();
        params.put("category_id",category_id);
        return ApiWrapper.request(HttpMethod.POST, URL_QUESTION_FAVORITE_LIST, type, params);
    }

    //删除所有收藏试题
    public Observable<Object> delFavoriteAll(int category_id){
        // The payload is typed as Object, so the stream reports that the call finished without
        // giving a typed result. The favourite, delete and submit calls below work the same way.
        Type type =new TypeToken<CommonResponse<Object>>(){}.getType();
        HttpParams params = new HttpParams();
        params.put("category_id",category_id);
        return ApiWrapper.request(HttpMethod.POST, URL_DEL_ALL_FAVORITE, type, params);
    }

    //收藏或取消试题
    public Observable<Object> questionFavorite(int subject_id, int category_id, int chapter_id, int chapter_type, int status){
        Type type = new TypeToken<CommonResponse<Object>>(){}.getType();
        HttpParams params = new HttpParams();
        params.put("subject_id",subject_id);
        params.put("category_id",category_id);
        params.put("chapter_id",chapter_id);
        params.put("chapter_type",chapter_type);
        // All five values are posted, and status carries the collect-or-cancel choice named in the
        // method comment.
        params.put("status",status);
        return ApiWrapper.request(HttpMethod.POST, URL_QUESTION_FAVORITE, type, params);
    }
    //考试错误列表
    public Observable<List<QuestionErrorEntity>> getErrorList(int category_id){
        // Same category filter as getFavoriteList but a different path and entity type, so the two
        // lists must not be mixed.
        Type type =new TypeToken<CommonResponse<List<QuestionErrorEntity>>>(){}.getType();
        HttpParams params =new HttpParams();
        params.put("category_id" ,category_id);
        return ApiWrapper.request(HttpMethod.POST,URL_QUESTION_ERROR_LIST,type,params);
    }

    //指定类型 删除错误题目
    public Observable<Object> delChapterError(int category_id,int chapter_type){
        Type type = new TypeToken<CommonResponse<Object>>(){}.getType();
        HttpParams params = new HttpParams();
        // The put order differs from the argument order. Values are matched by key name, so
        // swapping the two int arguments at a call site would silently send wrong ids.
        params.put("chapter_type", chapter_type);
        params.put("category_id", category_id);
        return ApiWrapper.request(HttpMethod.POST,URL_DEL_CHAPTER_ERROR,type,params);
    }

    //删除指定题目
    public Observable<Object> delQuestionError(int subject_id) {
        Type type = new TypeToken<CommonResponse<Object>>(){}.getType();
        HttpParams params = new HttpParams();
        params.put("subject_id",subject_id);
        // Removes one wrong question by subject_id alone, unlike delChapterError, which clears a
        // whole chapter_type within a category.
        return ApiWrapper.request(HttpMethod.POST,URL_DEL_QUESTION_ERROR,type,params);
    }

    //获取题目信息
    public Observable<QuestionEntity > getQuestion(int subject_id, int answer_type) {
        Type type = new TypeToken<CommonResponse<QuestionEntity>>(){}.getType();
        HttpParams params = new HttpParams();
        params.put("subject_id" ,subject_id);
        // answer_type is sent with subject_id, so the same subject_id with a different answer_type
        // is a separate request with its own result.
        params.put("answer_type" ,answer_type);
        return ApiWrapper.request(HttpMethod.POST, URL_QUESTION, type, params);
    }
    //提交题目答案
    public Observable<Object> submit( int subject_id, int category_id, int chapter_id, int answer_type, String answer) {
        Type type =new TypeToken<CommonResponse<Object>>(){}.getType();
        HttpParams params = new HttpParams();
        params.put("subject_id",subject_id );
        params.put("category_id",category_id );
        params.put("chapter_id",chapter_id );
        params.put("answer_type",answer_type );
        // The answer string is passed unchanged, with no check for null or empty text.
        params.put("answer",answer );
        return ApiWrapper.request(HttpMethod.POST,URL_SUBMIT_SUBJECT,type,params);
    }
    //答题卡
    public Observable<AnswerSheetEntity> answerSheet(int category_id, int chapter_id, int answer_type) {
        Type type = new TypeToken<CommonResponse<AnswerSheetEntity>>(){}.getType();
        HttpParams params = new HttpParams();
        params.put("category_id" ,category_id );
        params.put("chapter_id" ,chapter_id );
        params.put("answer_type" ,answer_type );

        // Sends the same triple as getExamInfo and answerInfo. The three calls differ only in path
        // and payload type.
        return ApiWrapper.request(HttpMethod.POST, URL_QUESTION_SHEET, type, params);
    }
    //考试历史
    public Observable<List<QuestionHistoryEntity>> getHistoryList(int category_id) {
        // The same QuestionHistoryEntity bean is used here as a list element, in getExamInfo as a
        // single record, and in the course-task test lookup.
        Type type = new TypeToken<CommonResponse<List<QuestionHistoryEntity>>>(){}.getType();
        HttpParams params = new HttpParams();
        params.put("category_id",category_id);
        return ApiWrapper.request(HttpMethod.POST, URL_EXAM_HISTORY, type, params);
    }
    //真题详情（练习详情）
    public Observable<QuestionHistoryEntity> getExamInfo(int category_id, int chapter_id, int answer_type) {
        Type type = new TypeToken<CommonResponse<QuestionHistoryEntity>>(){}.getType();
        HttpParams params = new HttpParams();
        params.put("category_id" ,category_id);
        params.put("chapter_id" ,chapter_id);
        params.put("answer_type" ,answer_type);

        return ApiWrapper.request(HttpMethod.POST, URL_EXAM_INFO, type, params);
    }
    //模拟考试
    public Observable<ExamEntity> createExam(int category_id) {
        Type type = new TypeToken<CommonResponse<ExamEntity>>(){}.getType();
        HttpParams params = new HttpParams();
        params.put("category_id" ,category_id);

        // Only category_id is sent, and the generated paper comes back as one ExamEntity.
        return ApiWrapper.request(HttpMethod.POST, URL_CREATE_EXAM, type, params);
    }

    //考试交卷，costed 为用时
    public Observable<ExamResultEntity> handPaper(int category_id, int chapter_id, long costed, int answer_type) {
        Type type = new TypeToken<CommonResponse<ExamResultEntity>>(){}.getType();
        HttpParams params = new HttpParams();
        params.put("category_id" ,category_id);
        params.put("chapter_id" ,chapter_id);
        // costed is a long and is sent as its decimal text, so 125000 goes out as "125000". Its
        // unit is whatever the caller measured.
        params.put("costed" ,costed);
        params.put("answer_type" ,answer_type);

        return ApiWrapper.request(HttpMethod.POST, URL_EXAM_HANDPAPER, type, params);
    }

    //考试解析
    public Observable<ExamParseEntity> answerInfo(int category_id, int chapter_id, int answer_type) {
        Type type = new TypeToken<CommonResponse<ExamParseEntity>>(){}.getType();
        HttpParams params = new HttpParams();
        params.put("category_id" ,category_id);
        params.put("chapter_id" ,chapter_id);
        params.put("answer_type" ,answer_type);

        // Returns the analysis as ExamParseEntity, scoped by the same category, chapter and
        // answer_type values the caller used when handing in.
        return ApiWrapper.request(HttpMethod.POST, URL_ANSWER_INFO, type, params);
    }

}
