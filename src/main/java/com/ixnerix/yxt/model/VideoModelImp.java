/*
 * Builds RxJava requests for the video-course endpoints. Each method fills an HttpParams with form
 * fields and creates a Gson TypeToken for CommonResponse of its expected payload. It then passes
 * both, with a relative path, to ApiWrapper.request as a POST. No state is shared between calls
 * beyond the constant paths, so the methods carry no call-order requirement. getVideoPage is the
 * one composite call: it zips the detail request with page 1 of the lesson list and attaches the
 * list to the detail entity.
 */
package com.ixnerix.yxt.model;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.ixnerix.yxt.api.ApiWrapper;
import com.ixnerix.yxt.api.CommonResponse;
import com.ixnerix.yxt.model.bean.CommentListEntity;
import com.ixnerix.yxt.model.bean.LessonVideoEntity;
import com.ixnerix.yxt.model.bean.LessonVideoListEntity;
import com.ixnerix.yxt.model.bean.PDFLessonEntity;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.lang.reflect.Type;

public class VideoModelImp {
    /**
     * Every path below is built by prefixing this segment, so changing it moves all ten endpoint
     * paths together. The resulting relative paths go unchanged into ApiWrapper.request.
     */
    private final String URL_MODEL = "show/";
    private final String URL_LESSONVIDEO = URL_MODEL + "video/v4";
    /**
     * Both current and finish post to this one path; they differ only in the current and done
     * values they send.
     */
    private final String URL_LESSON_CURRENT = URL_MODEL + "video/current/v2";
    private final String URL_LESSON_FAVORITE = URL_MODEL + "video/favorite/v1";
    private final String URL_LESSON_FEEDBACK = URL_MODEL + "video/feedback/v1";
    /**
     * getVideoList posts here, and getVideoPage reaches it through the three-argument overload.
     */
    private final String URL_LESSON_LIST = URL_MODEL + "album/v3";
    private final String URL_LESSON_PDF = URL_MODEL + "coursepdf/v1";
    private final String URL_COMMENT_LIST = URL_MODEL + "coursecomment/v1";
    private final String URL_ADD_COMMENT = URL_MODEL + "coursecommentadd/v1";
    private final String URL_MIXCONTENT_LIST = URL_MODEL + "articlelist/v1";
    private final String URL_MIXCONTENT_INFO = URL_MODEL + "articleinfo/v1";

    public Observable<LessonVideoEntity> getVideo(int catId, int contentId){
        // The anonymous TypeToken subclass keeps the full generic type
        // CommonResponse<LessonVideoEntity> at runtime, which erasure would otherwise lose. Every
        // method below repeats this pattern with its own payload type.
        Type returnType = new TypeToken<CommonResponse<LessonVideoEntity>>(){}.getType();
        HttpParams hashMap = new HttpParams();
        // A zero id is treated as absent: the key is left out of the form rather than sent as 0,
        // so getVideo(0, 42) posts only contentid=42. getPdfLesson and getVideoList apply the same
        // rule.
        if (catId != 0){
            hashMap.put("catid",catId);
        }
        if (contentId != 0){
            hashMap.put("contentid",contentId);
        }
        Observable<LessonVideoEntity> observable = ApiWrapper.request(HttpMethod.POST, URL_LESSONVIDEO, returnType, hashMap);
        return observable;
    }

    /**
     * Overload that always asks for 10 items per page. For example, getVideoList(5, 0, 2) posts
     * catid=5, page=2 and pagesize=10, with no contentid because it is zero.
     */
    public Observable<LessonVideoListEntity> getVideoList(int catId, int contentId, int page){
        return getVideoList(catId, contentId, page, 10);
    }

    public Observable<PDFLessonEntity> getPdfLesson(int contentId){
        Type returnType = new TypeToken<CommonResponse<PDFLessonEntity>>(){}.getType();
        HttpParams hashMap = new HttpParams();
        if (contentId != 0){
            hashMap.put("contentid",contentId);
        }
        Observable<PDFLessonEntity> observable = ApiWrapper.request(HttpMethod.POST, URL_LESSON_PDF, returnType, hashMap);
        return observable;
    }
    
    /**
     * page and pagesize are always sent, even when zero or negative, because only the two ids pass
     * through a zero check; no range check happens here.
     */
    public Observable<LessonVideoListEntity> getVideoList(int catId, int contentId, int page, int pagesize){
        Type returnType = new TypeToken<CommonResponse<LessonVideoListEntity>>(){}.getType();
        HttpParams hashMap = new HttpParams();
        if (catId != 0){
            hashMap.put("catid",catId);
        }
        if (contentId != 0){
            hashMap.put("contentid",contentId);
        }
        hashMap.put("page",page);
        hashMap.put("pagesize",pagesize);
        Observable<LessonVideoListEntity> observable = ApiWrapper.request(HttpMethod.POST, URL_LESSON_LIST, returnType, hashMap);
        return observable;
    }

    public Observable<LessonVideoEntity> getVideoPage(int catId, int contentId){
        Observable<LessonVideoEntity> v1 = getVideo(catId,contentId);
        Observable<LessonVideoListEntity> v2 = getVideoList(catId,contentId,1);
        // Observable.zip waits for one item from each source and emits a single combined result.
        // If either request errors, the zipped stream errors and the other result is dropped.
        // Subscribing starts both requests, with no ordering between them.
        return Observable.zip(v1, v2, new BiFunction<LessonVideoEntity, LessonVideoListEntity, LessonVideoEntity>() {
            @Override
            public LessonVideoEntity apply(LessonVideoEntity entity, LessonVideoListEntity videoListEntity) throws Exception {
                // The detail entity is changed in place to hold the list page requested with page
                // 1 and pagesize 10, and that same instance is what subscribers receive.
                entity.setLessonVideoListEntity(videoListEntity);
                return entity;
            }
        });
    }

    /**
     * @param done 0 观看记录  1.观看完成
     */
    public Observable<Object> current(int catId, int contentId, long current, long duration, int courseType, int done, long implant_id){
        // Unlike getVideo, every field here is sent even when zero, so catId 0 posts catid=0. The
        // Object payload type means the response body is not mapped to a typed bean.
        Type returnType = new TypeToken<CommonResponse<Object>>(){}.getType();
        HttpParams hashMap = new HttpParams();
        hashMap.put("catid",catId);
        hashMap.put("contentid",contentId);
        hashMap.put("current",current);
        hashMap.put("duration",duration);
        hashMap.put("course_type",courseType);
        hashMap.put("done",done);
        hashMap.put("implant_id",implant_id);

        Observable<Object> observable = ApiWrapper.request(HttpMethod.POST, URL_LESSON_CURRENT, returnType, hashMap);
        return observable;
    }

    /**
     * 提交观看完成
     */
    public Observable<Object> finish(int catId, int contentId, long duration, int courseType, long implant_id){
        Type returnType = new TypeToken<CommonResponse<Object>>(){}.getType();
        HttpParams hashMap = new HttpParams();
        hashMap.put("catid",catId);
        hashMap.put("contentid",contentId);
        // The position is always sent as 0 and done as 1. This posts the same form that
        // current(catId, contentId, 0, duration, courseType, 1, implant_id) would post.
        hashMap.put("current",0);
        hashMap.put("duration",duration);
        hashMap.put("done",1);
        hashMap.put("course_type",courseType);
        hashMap.put("implant_id",implant_id);

        Observable<Object> observable = ApiWrapper.request(HttpMethod.POST, URL_LESSON_CURRENT, returnType, hashMap);
        return observable;
    }

    public Observable<Object> favorite(int catId, int contentId, int favorite, int courseType){
        Type returnType = new TypeToken<CommonResponse<Object>>(){}.getType();
        HttpParams hashMap = new HttpParams();
        hashMap.put("catid",catId);
        hashMap.put("contentid",contentId);
        // favorite is forwarded as given; no value is checked or mapped here.
        hashMap.put("favorite",favorite);
        hashMap.put("course_type",courseType);
        Observable<Object> observable = ApiWrapper.request(HttpMethod.POST, URL_LESSON_FAVORITE, returnType, hashMap);
        return observable;
    }

    /**
     * feedback and feedbackV1 post to the same path. feedback adds a type field, while feedbackV1
     * leaves that key out entirely rather than sending a default.
     */
    public Observable<Object> feedback(int catId, int contentId,int type, String text, int courseType){
        Type returnType = new TypeToken<CommonResponse<Object>>(){}.getType();
        HttpParams hashMap = new HttpParams();
        hashMap.put("catid",catId);
        hashMap.put("contentid",contentId);
        hashMap.put("type",type);
        hashMap.put("text",text);
        hashMap.put("course_type",courseType);
        Observable<Object> observable = ApiWrapper.request(HttpMethod.POST, URL_LESSON_FEEDBACK, returnType, hashMap);
        return observable;
    }

    public Observable<Object> feedbackV1(int catId, int contentId, String text, int courseType){
        Type returnType = new TypeToken<CommonResponse<Object>>(){}.getType();
        HttpParams hashMap = new HttpParams();
        hashMap.put("catid",catId);
        hashMap.put("contentid",contentId);
        hashMap.put("text",text);
        hashMap.put("course_type",courseType);
        Observable<Object> observable = ApiWrapper.request(HttpMethod.POST, URL_LESSON_FEEDBACK, returnType, hashMap);
        return observable;
    }

    /**
     * 评论列表
     */
    public Observable<CommentListEntity> commentList(int contentId, int page){
        Type returnType = new TypeToken<CommonResponse<CommentListEntity>>(){}.getType();
        HttpParams hashMap = new HttpParams();
        hashMap.put("contentid",contentId);
        hashMap.put("page",page);
        // The comment page size is always 10; callers choose only the page number.
        hashMap.put("pagesize",10);

        Observable<CommentListEntity> observable = ApiWrapper.request(HttpMethod.POST, URL_COMMENT_LIST, returnType, hashMap);
        return observable;
    }
    /**
     * 评论
     */
    public Observable<String> addComment(int contentId, String context){
        Type returnType = new TypeToken<CommonResponse<String>>(){}.getType();
        HttpParams hashMap = new HttpParams();
        hashMap.put("contentid",contentId);
        // The comment body goes under the key context, whereas feedback sends its free text under
        // text.
        hashMap.put("context",context);

        Observable<String> observable = ApiWrapper.request(HttpMethod.POST, URL_ADD_COMMENT, returnType, hashMap);
        return observable;
    }

    /**
     * 混合内容 列表
     */
    public Observable<LessonVideoListEntity> getMixcontentList(int catId){
        Type returnType = new TypeToken<CommonResponse<LessonVideoListEntity>>(){}.getType();
        HttpParams hashMap = new HttpParams();
        // catid is sent even when 0, unlike getVideoList. The response is parsed into the same
        // LessonVideoListEntity type the lesson list uses.
        hashMap.put("catid",catId);
        Observable<LessonVideoListEntity> observable = ApiWrapper.request(HttpMethod.POST, URL_MIXCONTENT_LIST, returnType, hashMap);
        return observable;
    }

    /**
     * 混合内容 详情
     */
    public Observable<Object> getMixcontentInfo(int contentId){
        // The detail comes back as an untyped Object, so callers must read its structure
        // themselves.
        Type returnType = new TypeToken<CommonResponse<Object>>(){}.getType();
        HttpParams hashMap = new HttpParams();
        hashMap.put("contentid",contentId);
        Observable<Object> observable = ApiWrapper.request(HttpMethod.POST, URL_MIXCONTENT_INFO, returnType, hashMap);
        return observable;
    }
}
