/*
 * Loads and deletes lesson records for LessonRecordListFragment, and the "lessonType" value in the
 * Bundle it is given decides which backend call is made. getData fetches one page, from the home
 * model for types 4 and 5 or from the user model for types 1 to 3. It reports back through the
 * view as replace, append, no data or error, plus a has-more flag. del deletes a favorite or
 * history entry by content id and then removes its row.
 */
package com.ixnerix.yxt.ui.personal.lessonrecord;

import android.os.Bundle;

import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseCommonPresenter;
import com.ixnerix.yxt.model.HomeModelimp;
import com.ixnerix.yxt.model.UserModelimp;
import com.ixnerix.yxt.model.bean.HomeEntity;
import com.ixnerix.yxt.model.bean.LessonRecordEntity;

import io.reactivex.Observable;

import java.util.List;

public class LessonRecordListPresenter extends BaseCommonPresenter<LessonRecordListContract.LessonRecordInterface> implements LessonRecordListContract.Presenter {

    private Bundle bundle;
    /**
     * Stays 0 until setTask_id is called; only the type 1 exam request reads it.
     */
    private int task_id;
    public LessonRecordListPresenter(LessonRecordListContract.LessonRecordInterface lessonRecordInterface, Bundle bundle) {
        super(lessonRecordInterface);
        this.bundle = bundle;
    }


    @Override
    public void getData(final int pagerIndex) {
        final int lessonType = bundle.getInt("lessonType");
        final int which = bundle.getInt("which");
        Observable<HomeEntity.IndexsectionBean> homeobservable = null;
        Observable<List<LessonRecordEntity>> listObservable = null;
        // -1 is kept only when no state branch runs, because types 1 and 2 overwrite it from
        // which.
        int state = -1;
        if (4 == lessonType) {
            homeobservable = new HomeModelimp().getHot(pagerIndex);
        } else if (5 == lessonType) {
            homeobservable = new HomeModelimp().getRecommend(pagerIndex);
        } else {
            if (3 == lessonType) {
                listObservable = new UserModelimp().getFavorite(pagerIndex);
            } else if (2 == lessonType) {
                // For history the filter swaps 1 and 2 and passes other values through. For
                // example, which 1 sends state 2 and which 0 sends 0.
                state = which;
                if (1 == which) {
                    state = 2;
                } else if (2 == which) {
                    state = 1;
                }
                listObservable = new UserModelimp().getHistory(state, pagerIndex);
            } else if (1 == lessonType) {
                // For exams the filter swaps 1 and 3 and keeps other values. For example, which 3
                // sends state 1 and which 2 sends 2.
                state = which;
                if (which == 3) {
                    state = 1;
                } else if (which == 1) {
                    state = 3;
                }
                listObservable = new UserModelimp().getExam(task_id, state, pagerIndex);
            }
        }
        // At most one of the two requests is set. A lessonType outside 1 to 5 sets neither, so no
        // request is sent.
        if (homeobservable != null)
            homeobservable.subscribe(new MyObserve<HomeEntity.IndexsectionBean>(view) {
                @Override
                protected void onSuccess(HomeEntity.IndexsectionBean indexsectionBean) {
                    // An empty result ends paging. On page 1 it also shows the empty-state view,
                    // while an empty later page leaves the rows already shown.
                    if (null == indexsectionBean || indexsectionBean.getItems() == null || indexsectionBean.getItems().size() == 0) {
                        if (pagerIndex == 1)
                            view.showNoData();
                        view.setMore(false);
                        return;
                    }
                    // Home sections carry their own more flag, where 1 means another page exists.
                    if (1 == indexsectionBean.getMore())
                        view.setMore(true);
                    else
                        view.setMore(false);
                    if (pagerIndex == 1)
                        view.setData(indexsectionBean.getItems());
                    else
                        view.updateData(indexsectionBean.getItems());
                    view.showPage();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    view.showError(e);
                }
            });
        else if (listObservable != null)
            listObservable.subscribe(new MyObserve<List<LessonRecordEntity>>(view) {
                @Override
                protected void onSuccess(List<LessonRecordEntity> lessonRecordEntities) {
                    if (lessonRecordEntities == null || lessonRecordEntities.size() == 0) {
                        if (pagerIndex == 1)
                            view.showNoData();
                        view.setMore(false);
                        return;
                    }
                    // The list endpoints return no more flag, so a full page is taken to mean
                    // more: 10 or 20 items keeps paging on, while 7 items ends it.
                    if (lessonRecordEntities.size() % 10 == 0)
                        view.setMore(true);
                    else
                        view.setMore(false);

                    // Page 1 replaces the list and later pages are appended to it.
                    if (pagerIndex == 1)
                        view.setData(lessonRecordEntities);
                    else
                        view.updateData(lessonRecordEntities);
                    view.showPage();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    view.showError(e);

                }
            });
    }

    @Override
    public void del(final int position) {
        int lessonType = bundle.getInt("lessonType");
        // The content id is read from the row before the request, because the row is removed only
        // after the response arrives.
        int contentId = view.getContentId(position);
        Observable<?> objectObservable = null;
        if (3 == lessonType) {
            objectObservable = new UserModelimp().delFavorite(contentId);

        } else if (2 == lessonType) {
            objectObservable = new UserModelimp().delHistory(contentId);
        }
        objectObservable.subscribe(new MyObserve<Object>(view) {
            @Override
            protected void onSuccess(Object o) {
                view.remove(position);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An Error whose message is the string "null" is handled like success and removes
                // the row. Any other failure leaves the row in place.
                if (e instanceof Error && e.getMessage().equals("null"))
                    view.remove(position);
            }
        });
    }


    @Override
    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }
}
