/*
 * Pairs the lesson-video screen's presenter with its view. Presenter loads the lesson, its video
 * list, comments and the task course list, reports playback progress and completion, toggles
 * favorite, and builds the tab fragments. lessonVideoInterface is what the presenter calls back
 * with loaded data and state changes, including the favorite result and a permission refusal.
 */
package com.ixnerix.yxt.ui.lesson.videoplay;

import com.ixnerix.yxt.base.BaseInterface;
import com.ixnerix.yxt.base.BasePresenter;
import com.ixnerix.yxt.model.bean.CommentListEntity;
import com.ixnerix.yxt.model.bean.LessonVideoEntity;
import com.ixnerix.yxt.model.bean.LessonVideoListEntity;
import com.ixnerix.yxt.model.bean.MissionInfoEntity;
import com.ixnerix.yxt.model.bean.ShareBean;
import com.ixnerix.yxt.ui.lesson.DownloadChooseFragment;
import com.ixnerix.yxt.ui.lesson.FeedbackFragment;
import com.ixnerix.yxt.ui.lesson.LessonIntroFragment;
import com.ixnerix.yxt.ui.lesson.LessonVideoListFragment;
import com.ixnerix.yxt.ui.testing.TestingPreFragment;

import java.util.List;

public class LessonVideoContract {
    interface Presenter extends BasePresenter {
        void getData(int catId, int contentId);

        void getData();

        void getLessonVideoList();

        /**
         * In LessonVideoPresenter, both values are passed unchanged to the progress report,
         * together with the current category and content ids.
         */
        void current(long current, long duration);

        void finish(long finishTime);

        void favorite();

        /**
         * In LessonVideoPresenter, these getters read the lesson stored by a successful getData,
         * so they are called only after handleData.
         */
        LessonIntroFragment getIntroduceFragment();

        FeedbackFragment getFeedbackFragment();

        TestingPreFragment getExamPreFragment();

        DownloadChooseFragment getDownloadChooseFragment();

        LessonVideoListFragment getLessonVideoListFragment();

        ShareBean getShare();

        void addComment(String commentString);

        void getcommentList(int page);

        void getcommentList(int contentId, int page);

        void getMissionVideoList(int implantId);
    }

    interface lessonVideoInterface extends BaseInterface {
        /**
         * Called with a lesson that always carries a course; a missing lesson or course leads to
         * showNoData instead.
         */
        void handleData(LessonVideoEntity lessonVideoEntity);

        void initLessonVideoList(LessonVideoListEntity lessonVideoListEntity);

        void addCommentList(CommentListEntity commentListEntity);

        void initCommentList(CommentListEntity commentListEntity);

        void initMissionVideoList(List<MissionInfoEntity.TaskCourseListBean> taskCourseListBeans);

        /**
         * Called after the favorite request succeeds with action 0, or after the error case that
         * LessonVideoPresenter treats as unfavorited.
         */
        void disFavorite();

        void isFavorite();

        /**
         * Called when loading the lesson fails with service code 8.
         */
        void unPermissioned();
    }
}
