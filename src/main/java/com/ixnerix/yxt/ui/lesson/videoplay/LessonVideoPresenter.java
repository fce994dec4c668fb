/*
 * Drives the lesson-video screen. It reads catid, contentid, plainId and fromTrain from the launch
 * arguments, loads the lesson from one of three sources, and caches it in mLessonVideoEntity. A
 * successful getData replaces catid and contentid with the ids the server returned, so every later
 * request and fragment uses those. Most other methods dereference mLessonVideoEntity and so need
 * getData to have succeeded first; getLessonVideoList also stores its result in that entity, and
 * getLessonVideoListFragment reads it from there. Results reach the view through
 * lessonVideoInterface, mostly through MyObserve's onSuccess.
 */
package com.ixnerix.yxt.ui.lesson.videoplay;

import android.os.Bundle;

import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.api.ServiceException;
import com.ixnerix.yxt.base.BaseCommonPresenter;
import com.ixnerix.yxt.model.CourseTaskModelImp;
import com.ixnerix.yxt.model.ExamModelImp;
import com.ixnerix.yxt.model.IndustryModelImp;
import com.ixnerix.yxt.model.VideoModelImp;
import com.ixnerix.yxt.model.bean.LessonVideoEntity;
import com.ixnerix.yxt.model.bean.LessonVideoListEntity;
import com.ixnerix.yxt.model.bean.MissionInfoEntity;
import com.ixnerix.yxt.model.bean.ShareBean;
import com.ixnerix.yxt.ui.lesson.DownloadChooseFragment;
import com.ixnerix.yxt.ui.lesson.FeedbackFragment;
import com.ixnerix.yxt.ui.lesson.LessonIntroFragment;
import com.ixnerix.yxt.ui.lesson.LessonVideoListFragment;
import com.ixnerix.yxt.ui.testing.TestingPreFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LessonVideoPresenter extends BaseCommonPresenter<LessonVideoContract.lessonVideoInterface> implements LessonVideoContract.Presenter {
    private int catid;
    int contentid;
    private LessonVideoEntity mLessonVideoEntity;
    private VideoModelImp videoModelImp;
    int plainId;
    private boolean fromTrain;

    public LessonVideoPresenter(LessonVideoContract.lessonVideoInterface lessonVideoInterface, Bundle arguments) {
        super(lessonVideoInterface);
        // Bundle returns 0 for a missing int and false for a missing boolean, so absent arguments
        // select the plain video source.
        catid = arguments.getInt("catid");
        contentid = arguments.getInt("contentid");
        plainId = arguments.getInt("plainId");
        fromTrain = arguments.getBoolean("fromTrain");
        videoModelImp = new VideoModelImp();
    }


    @Override
    public void getData() {
        getData(catid, contentid);
    }

    @Override
    public void getData(int catId, int contentId) {
        view.showLoadingPage();
        Observable<LessonVideoEntity> lessonVideoEntityObservable = null;
        // fromTrain takes precedence over plainId. For example, fromTrain false with plainId 7
        // calls getVideoV2(contentId, 7), and false with 0 uses videoModelImp.getVideo(catId,
        // contentId).
        if (fromTrain) {
            ExamModelImp examModelImp = new ExamModelImp();
            lessonVideoEntityObservable = examModelImp.getVideo(contentId);
        } else if (plainId != 0) {
            lessonVideoEntityObservable = new IndustryModelImp().getVideoV2(contentId, plainId);
        } else {
            lessonVideoEntityObservable = videoModelImp.getVideo(catId, contentId);
        }
        lessonVideoEntityObservable.subscribe(new MyObserve<LessonVideoEntity>(view) {

            @Override
            protected void onSuccess(LessonVideoEntity lessonVideoEntity) {
                // Data is accepted only when both the lesson and its course are present; otherwise
                // the no-data page shows.
                if (lessonVideoEntity != null && lessonVideoEntity.getCourse() != null && lessonVideoEntity.getCourse() != null) {
                    view.handleData(lessonVideoEntity);
                    // The server's ids replace the ones from the arguments, so later calls follow
                    // the lesson that was actually loaded.
                    catid = lessonVideoEntity.getCourse().getCategory_id();
                    contentid = lessonVideoEntity.getCourse().getContentid();
                    mLessonVideoEntity = lessonVideoEntity;
                    view.showPage();
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onError(Throwable e) {
                // MyObserve's own handling runs first. Code 5 then shows no data, code 8 reports
                // missing permission, and other service codes get nothing further here; any
                // non-service error shows the service error page.
                super.onError(e);
                if (e instanceof ServiceException) {
                    ServiceException exception = (ServiceException) e;
                    if (exception.code == 5) {
                        view.showNoData();
                    } else if (exception.code == 8) {
                        //学习权限不足
                        view.unPermissioned();
                    }

                } else {
                    view.showServiceError();
                }
            }
        });
    }

    @Override
    public void getLessonVideoList() {
        Observable<LessonVideoListEntity> videoListEntityObservable = null;
        if (fromTrain) {
            ExamModelImp examModelImp = new ExamModelImp();
            // Only page 1 is requested: by category in the training path, and by category and
            // content in the other path.
            videoListEntityObservable = examModelImp.getCourseList(catid, 1);
        } else {
            videoListEntityObservable = videoModelImp.getVideoList(catid, contentid, 1);
        }
        videoListEntityObservable.subscribe(new MyObserve<LessonVideoListEntity>(view) {

            @Override
            protected void onSuccess(LessonVideoListEntity lessonVideoListEntity) {
                // This writes into the entity from getData, which getLessonVideoListFragment later
                // reads, so getData must have succeeded first.
                mLessonVideoEntity.setLessonVideoListEntity(lessonVideoListEntity);
                view.initLessonVideoList(lessonVideoListEntity);
            }
        });
    }

    @Override
    public void current(long current, long duration) {
        // 1 marks training playback and 0 marks everything else; finish and favorite use the same
        // mapping.
        int typeId = fromTrain ? 1 : 0;
        // The report uses a bare Observer with empty callbacks, so neither its success nor its
        // failure reaches the view.
        videoModelImp.current(catid, contentid, current, duration, typeId, 0, mLessonVideoEntity.getImplant_id()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void finish(long finishTime) {
        int typeId = fromTrain ? 1 : 0;

        videoModelImp.finish(catid, contentid, finishTime, typeId, mLessonVideoEntity.getImplant_id()).
                subscribe(new MyObserve<Object>(view) {
                    @Override
                    protected void onSuccess(Object o) {

                    }
                });
    }

    @Override
    public void favorite() {
        // Requests the opposite of the stored state: 0 sends action 1, and any other value sends
        // 0. For example, a favorite value of 1 sends 0.
        final int action = mLessonVideoEntity.getCourse().getFavorite() == 0 ? 1 : 0;
        int typeId = fromTrain ? 1 : 0;

        videoModelImp.favorite(catid, contentid, action, typeId).subscribe(new MyObserve<Object>(view) {
            @Override
            protected void onSuccess(Object o) {
                // Local state is set to the sent action only after the server accepts the change.
                if (action == 1) {
                    mLessonVideoEntity.getCourse().setFavorite(1);
                    view.isFavorite();
                } else {
                    mLessonVideoEntity.getCourse().setFavorite(0);
                    view.disFavorite();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only an Error (not an Exception) whose message is exactly "null" is treated as
                // unfavorited, whatever action was sent.
                if (e instanceof Error && ((Error) e).getMessage().equals("null")) {
                    mLessonVideoEntity.getCourse().setFavorite(0);
                    view.disFavorite();
                }
            }
        });
    }

    @Override
    public LessonIntroFragment getIntroduceFragment() {
        // Without experts, the intro fragment receives only the course description.
        if (mLessonVideoEntity.getExperts() == null) {
            return LessonIntroFragment.newInstance(mLessonVideoEntity.getCourse().getDesc());
        } else {
            return LessonIntroFragment.newInstance(mLessonVideoEntity.getExperts(), mLessonVideoEntity.getCourse().getDesc());
        }
    }

    @Override
    public FeedbackFragment getFeedbackFragment() {
        // Passes the course's feedback_version together with the current ids and the training
        // flag.
        return FeedbackFragment.newInstance(catid, contentid, fromTrain, mLessonVideoEntity.getCourse().getFeedback_version());
    }

    @Override
    public TestingPreFragment getExamPreFragment() {
        // Takes the content id from the stored course, which getData has already copied into
        // contentid, together with plainId.
        return TestingPreFragment.newInstance(mLessonVideoEntity.getCourse().getTitle(), mLessonVideoEntity.getCourse().getContentid(), plainId);
    }

    @Override
    public DownloadChooseFragment getDownloadChooseFragment() {
        return DownloadChooseFragment.newInstance(catid, contentid);
    }

    @Override
    public LessonVideoListFragment getLessonVideoListFragment() {
        // Reads the list stored by getLessonVideoList, so that call must have succeeded before
        // this one.
        return LessonVideoListFragment.newInstance(catid, contentid, mLessonVideoEntity.getLessonVideoListEntity().getTotal(), mLessonVideoEntity.getLessonVideoListEntity().getItems(), fromTrain);
    }

    @Override
    public ShareBean getShare() {
        return mLessonVideoEntity.getShare();
    }

    @Override
    public void addComment(String commentString) {
        videoModelImp.addComment(contentid, commentString).subscribe(new MyObserve<String>(view) {
            @Override
            protected void onSuccess(String s) {
                // The toast says the comment was posted and is waiting for review; the comment
                // list is not reloaded here.
                view.showToast("评论成功，等待审核");
            }
        });
    }

    @Override
    public void getcommentList(int page) {
        // Delegates with the content id from the most recent successful getData.
        getcommentList(contentid, page);
    }

    @Override
    public void getMissionVideoList(int implantId) {
        new CourseTaskModelImp().getTaskInfo(implantId).subscribe(new MyObserve<MissionInfoEntity>(view) {
            @Override
            protected void onSuccess(MissionInfoEntity missionInfoEntity) {
                // The view is called only when the task list is non-empty; a null or empty list
                // leaves the view unchanged.
                if (missionInfoEntity.getTask_course_list() != null && missionInfoEntity.getTask_course_list().size() > 0) {
                    view.initMissionVideoList(missionInfoEntity.getTask_course_list());
                }
            }
        });
    }

    @Override
    public void getcommentList(int contentId, int page) {
    }
}
