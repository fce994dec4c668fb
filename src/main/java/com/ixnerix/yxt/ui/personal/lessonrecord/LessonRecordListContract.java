/*
 * Defines the contract between the lesson record list view and its presenter: the presenter loads
 * and deletes records and takes a task id, and results come back through setData, updateData and
 * setMore.
 */
package com.ixnerix.yxt.ui.personal.lessonrecord;

import com.ixnerix.yxt.base.BaseInterface;
import com.ixnerix.yxt.base.BasePresenter;
import com.ixnerix.yxt.model.bean.LessonRecordEntity;

import java.util.List;

public class LessonRecordListContract {

    interface LessonRecordInterface extends BaseInterface {
        void setData(List<LessonRecordEntity> list);

        void updateData(List<LessonRecordEntity> list);

        void setMore(boolean more);

        int getContentId(int position);

        void remove(int position);
    }

    interface Presenter extends BasePresenter {
        void getData(int t);

        void del(int position);

        void setTask_id(int task_id);
    }
}
