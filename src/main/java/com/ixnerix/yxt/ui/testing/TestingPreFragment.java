/*
 * Shows the introduction page before a test: its title and question count, plus the full score,
 * pass score and remaining attempts when it is reached from the mission list. retryloading is also
 * run from bindEvent; it works out a source type from the page below and loads the question list.
 * From the mission list it zips that request with a test-info request; otherwise it loads the
 * questions alone. The loaded list is kept in examQuestionEntityList and handed to
 * TestingQuestionFragment when the start button is tapped, and that page replaces this one.
 */
package com.ixnerix.yxt.ui.testing;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.model.CourseTaskModelImp;
import com.ixnerix.yxt.model.TestingModelImp;
import com.ixnerix.yxt.model.bean.ExamQuestionEntity;
import com.ixnerix.yxt.model.bean.QuestionHistoryEntity;
import com.ixnerix.yxt.ui.VideoListFragment;
import com.ixnerix.yxt.ui.government.MissionListFragment;
import com.ixnerix.yxt.ui.industry.LessonIndustryFragment;
import com.ixnerix.yxt.ui.testing.testingquestion.TestingQuestionFragment;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;

public class TestingPreFragment extends BaseFragment implements View.OnClickListener {

    private TextView mTvExamTitle;
    private TextView mTvTtitle;
    private TextView mTvExamCount;
    private View mLlScore;
    private Button mBtnExamStart;
    private Button mBtnExam;
    private ImageView mIvBack;
    private TextView mTvExamFullScore;
    private TextView mTvExamPassScore;
    private LinearLayout mLlNumber;
    private TextView mTvExamTotal;
    private TextView mTvExamSurplus;

    /**
     * Set by whichever load succeeds and passed whole to the question page; it stays null until a
     * load succeeds.
     */
    private ArrayList<ExamQuestionEntity> examQuestionEntityList;

    /**
     * This variant stores no plainId, so when the start button reads it, Bundle.getInt returns 0.
     */
    public static TestingPreFragment newInstance(String examTitle, int contentid) {
        Bundle args = new Bundle();
        args.putString("name", examTitle);
        args.putInt("id", contentid);
        TestingPreFragment fragment = new TestingPreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static TestingPreFragment newInstance(String examTitle, int contentid, int plainId) {
        Bundle args = new Bundle();
        args.putString("name", examTitle);
        args.putInt("id", contentid);
        args.putInt("plainId", plainId);
        TestingPreFragment fragment = new TestingPreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_testing_pre;
    }

    @Override
    public void bindEvent() {
        initApi();
        // The listener uses mBtnExamStart, so initView must have bound the views before bindEvent
        // runs.
        mBtnExamStart.setOnClickListener(this);
        retryloading();
    }

    @Override
    protected void retryloading() {
        showLoadingPage();
        // The source type comes from the page below: 2 for a video list, 3 for the mission list, 4
        // for an industry lesson, otherwise 0. For example, when opened from MissionListFragment,
        // getExam is called with type 3.
        int type = 0;
        if (getPreFragment() instanceof VideoListFragment) {
            type = 2;
        } else if (getPreFragment() instanceof MissionListFragment) {
            type = 3;
        } else if (getPreFragment() instanceof LessonIndustryFragment) {
            type = 4;
        }

        if (getPreFragment() instanceof MissionListFragment) {
            // zip waits for one result from each request and combines them, so the page updates
            // once both have arrived; an error from either request goes to onError.
            Observable.zip(
                    new TestingModelImp().getExam(getArguments().getInt("id"), type),
                    new CourseTaskModelImp().getTestInfo(getArguments().getInt("id")),
                    new BiFunction<ArrayList<ExamQuestionEntity>, QuestionHistoryEntity, QuestionHistoryEntity>() {
                        @Override
                        public QuestionHistoryEntity apply(ArrayList<ExamQuestionEntity> examQuestionEntities, QuestionHistoryEntity questionHistoryEntity) throws Exception {
                            // The question list is stored as a side effect, and its size replaces
                            // the count in the test info, so the shown count is the number of
                            // questions actually loaded.
                            examQuestionEntityList = examQuestionEntities;
                            questionHistoryEntity.setCount(examQuestionEntities.size());
                            return questionHistoryEntity;
                        }
                    })
                    .subscribe(new MyObserve<QuestionHistoryEntity>(this) {
                        @Override
                        protected void onSuccess(QuestionHistoryEntity questionHistoryEntity) {
                            mTvExamCount.setText(questionHistoryEntity.getCount() + "");
                            mTvExamFullScore.setText(questionHistoryEntity.getScore() + "分");
                            mTvExamPassScore.setText(questionHistoryEntity.getPass_score() + "分");

                            // A lave of -1 or lower hides the attempt counters. A value of 0 or
                            // more shows the limit and the remaining attempts, and at exactly 0
                            // the start button is swapped for mBtnExam.
                            if (questionHistoryEntity.getLave() > -1) {
                                mLlNumber.setVisibility(View.VISIBLE);
                                mTvExamTotal.setText(questionHistoryEntity.getLimit_repeat() + "");
                                mTvExamSurplus.setText(questionHistoryEntity.getLave() + "");
                                if (questionHistoryEntity.getLave() == 0) {
                                    mBtnExamStart.setVisibility(View.GONE);
                                    mBtnExam.setVisibility(View.VISIBLE);
                                } else {
                                    mBtnExamStart.setVisibility(View.VISIBLE);
                                    mBtnExam.setVisibility(View.GONE);
                                }
                            } else {
                                mLlNumber.setVisibility(View.GONE);
                            }
                            // The score row is shown only on this path; the other path hides it.
                            mLlScore.setVisibility(View.VISIBLE);
                            showPage();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showError(e);
                        }
                    });
        } else {
            new TestingModelImp().getExam(getArguments().getInt("id"), type)
                    .subscribe(new MyObserve<ArrayList<ExamQuestionEntity>>(this) {
                        @Override
                        protected void onSuccess(ArrayList<ExamQuestionEntity> examQuestionEntities) {

                            // A null or empty question list is shown as a service error rather
                            // than as a test with nothing to answer.
                            if (examQuestionEntities == null || examQuestionEntities.size() == 0) {
                                showServiceError();
                            } else {
                                examQuestionEntityList = examQuestionEntities;
                                mTvExamCount.setText(examQuestionEntityList.size() + "");
                                mLlScore.setVisibility(View.GONE);
                                showPage();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showError(e);
                        }
                    });
        }

    }

    @Override
    public void initView(View view) {
        mTvExamTitle = (TextView) view.findViewById(R.id.tv_exam_title);
        mTvExamCount = (TextView) view.findViewById(R.id.tv_exam_count);
        mLlScore = view.findViewById(R.id.ll_score);
        mBtnExamStart = (Button) view.findViewById(R.id.btn_exam_start);
        mBtnExam = (Button) view.findViewById(R.id.btn_exam);
        mTvExamFullScore = (TextView) view.findViewById(R.id.tv_exam_full_score);
        mTvExamPassScore = (TextView) view.findViewById(R.id.tv_exam_pass_score);
        mLlNumber = (LinearLayout) view.findViewById(R.id.ll_number);
        mTvExamTotal = (TextView) view.findViewById(R.id.tv_exam_total);
        mTvExamSurplus = (TextView) view.findViewById(R.id.tv_exam_surplus);

        mTvExamTitle.setText(getArguments().getString("name"));

        initToolbarNav(view);
        setTitle("任务介绍");
        setLoadingContentView(view.findViewById(R.id.rl_content));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_exam_start) {
            // startWithPop removes this page as the question page opens, so going back from the
            // questions skips the introduction.
            startWithPop(TestingQuestionFragment.newInstance(getArguments().getInt("id"), getArguments().getInt("plainId"), examQuestionEntityList));
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back always pops this page and reports the event as handled.
        pop();
        return true;
    }


}
