/*
 * Shows the result of a submitted exam. The fragment gets the exam's content id, time used and
 * answer string as arguments, and once lazy init fires it submits them through TestingModelImp.
 * The call also carries a source code and task id, picked from where the user came from: a
 * MissionDetailFragment in the stack, a previous VideoListFragment, or a previous
 * MissionListFragment. On success the result is kept in a field that the click listeners read, and
 * the image, button texts, score row and toolbar actions are chosen by previous fragment and
 * grade. A failure shows an error page whose retry runs the whole submit again.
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
import com.ixnerix.yxt.model.TestingModelImp;
import com.ixnerix.yxt.model.bean.TestingResultEntity;
import com.ixnerix.yxt.ui.VideoListFragment;
import com.ixnerix.yxt.ui.government.MissionDetailFragment;
import com.ixnerix.yxt.ui.government.MissionListFragment;
import com.ixnerix.yxt.ui.lesson.videoplay.LessonVideoFragment;
import com.ixnerix.yxt.ui.personal.lessonrecord.LessonListFragment;
import com.ixnerix.yxt.view.ShareView;

/**
 * 功能描述：考试结果
 */
public class TestingResultFragment extends BaseFragment {

    private ImageView mIvExamResult;
    private Button mBtnDetailExamResult;
    private Button mBtnNextExamResult;
    private LinearLayout mLlScore;
    private TextView mTvScore;

    /**
     * Stays null until the submit call succeeds; every listener that opens answer details reads
     * the testing id from here, so they rely on the result having arrived.
     */
    private TestingResultEntity testingResultEntity;

    /**
     * Stores the three values under the keys getData reads back; "contentid" is read twice there,
     * once as the content id and, on the mission-list path, again as the task id.
     */
    public static TestingResultFragment newInstance(int contentId, int useTime, String answer) {
        Bundle args = new Bundle();
        args.putInt("contentid", contentId);
        args.putInt("useTime", useTime);
        args.putString("answer", answer);
        TestingResultFragment fragment = new TestingResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View mainView) {
        mIvExamResult = (ImageView) mainView.findViewById(R.id.iv_exam_result);
        mBtnDetailExamResult = (Button) mainView.findViewById(R.id.btn_detail_exam_result);
        mBtnNextExamResult = (Button) mainView.findViewById(R.id.btn_next_exam_result);
        mLlScore = (LinearLayout) mainView.findViewById(R.id.ll_score);
        mTvScore = (TextView) mainView.findViewById(R.id.tv_score);
        // The score row starts hidden and only the mission-list path in getData makes it visible.
        mLlScore.setVisibility(View.GONE);
        initToolbarNav(mainView);
        setTitle("考试成绩");
        // Hands rl_content to the base class so that showLoadingPage, showPage and showError below
        // act on that area.
        setLoadingContentView(mainView.findViewById(R.id.rl_content));
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_testing_result;
    }

    @Override
    public void bindEvent() {
        initApi();
        mBtnDetailExamResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startWithPop opens the detail screen in place of this one, so going back skips
                // the result page.
                startWithPop(TestingDetailFragment.newInstance(testingResultEntity.getTestingid(), false, null));
            }
        });
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loading waits for lazy init, which comes after initView has bound every view that
        // getData and its callback touch.
        getData();
    }

    private void getData() {
        showLoadingPage();
        // Both stay 0 when none of the three cases below matches.
        int taskId = 0;
        int source = 0;
        // A MissionDetailFragment anywhere in the stack wins over the previous-fragment checks:
        // source becomes 1 and the task id comes from its missionListEntity.
        MissionDetailFragment missionDetailFragment = findFragment(MissionDetailFragment.class);
        if (missionDetailFragment != null) {
            source = 1;
            taskId = missionDetailFragment.missionListEntity.getTask_id();
        } else if (getPreFragment() instanceof VideoListFragment) {
            source = 2;
        } else if (getPreFragment() instanceof MissionListFragment) {
            // Shown before the submit starts, so the score row is already visible when showPage
            // reveals the content.
            mLlScore.setVisibility(View.VISIBLE);
            source = 3;
            // For source 3 the content id is also sent as the task id; with contentid 42 both id
            // parameters are 42.
            taskId = getArguments().getInt("contentid");
        }
        new TestingModelImp()
                .submit(getArguments().getInt("contentid"), getArguments().getInt("useTime"),
                        getArguments().getString("answer"), taskId, source)
                .subscribe(new MyObserve<TestingResultEntity>(this) {
                    @Override
                    protected void onSuccess(final TestingResultEntity testingResultEntity) {
                        // The qualified this is needed because the callback parameter has the same
                        // name as the field.
                        TestingResultFragment.this.testingResultEntity = testingResultEntity;
                        // The previous fragment is checked again when the result arrives and picks
                        // the layout, separately from the source chosen above.
                        if (getPreFragment() instanceof MissionListFragment) {
                            mBtnNextExamResult.setText("答题详情");
                            mBtnNextExamResult.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startWithPop(TestingDetailFragment.newInstance(testingResultEntity.getTestingid(), false, null));
                                }
                            });
                            // On this path only the renamed next button stays, and it does the
                            // detail button's job.
                            mBtnDetailExamResult.setVisibility(View.GONE);

                            // Grades 1, 2 and 3 pick the 100, 60 and 0 backgrounds; any other
                            // grade leaves the layout's image unchanged.
                            switch (testingResultEntity.getGrade()) {
                                case 1:
                                    mIvExamResult.setImageResource(R.mipmap.bg_100);
                                    break;
                                case 2:
                                    mIvExamResult.setImageResource(R.mipmap.bg_60);
                                    break;
                                case 3:
                                    mIvExamResult.setImageResource(R.mipmap.bg_0);
                                    break;
                                default:
                                    break;
                            }
                            // Concatenating with an empty string turns the numeric score into text
                            // for setText.
                            mTvScore.setText(testingResultEntity.getScore() + "");
                        } else {
                            // Grade 1 gets the top image and a share action. Grades 2 and 3, and
                            // any other value, take the retry branch.
                            if (1 == testingResultEntity.getGrade()) {
                                if (getPreFragment() instanceof LessonVideoFragment) {
                                    mBtnNextExamResult.setText("成绩单");
                                    mBtnNextExamResult.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            startWithPop(LessonListFragment.newInstance(1, getResources().getString(R.string.exam_record)));
                                        }
                                    });
                                    mBtnDetailExamResult.setVisibility(View.VISIBLE);
                                } else {
                                    mBtnNextExamResult.setText(getResources().getString(R.string.answer_detail));
                                    mBtnNextExamResult.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            startWithPop(TestingDetailFragment.newInstance(testingResultEntity.getTestingid(), false, null));
                                        }
                                    });
                                    mBtnDetailExamResult.setVisibility(View.GONE);
                                }
                                mIvExamResult.setImageResource(R.drawable.img_youxiu);

                                // Turns the base class's right toolbar icon into a share button,
                                // which builds a ShareView from the result's share data on each
                                // tap.
                                mIvRight.setImageResource(R.mipmap.icon_share);
                                mIvRight.setVisibility(View.VISIBLE);
                                mIvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ShareView shareView = new ShareView(getContext());
                                        shareView.initShareParams(testingResultEntity.getShare());
                                        shareView.show();
                                    }
                                });
                            } else {
                                // Pops back to the previous screen so the user can study the
                                // course again.
                                mBtnNextExamResult.setText("重新学习课程");
                                mBtnNextExamResult.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        pop();
                                    }
                                });
                                // Grade 2 gets the middle image; every other non-1 grade, 3
                                // included, gets the lowest one.
                                if (2 == testingResultEntity.getGrade()) {
                                    mIvExamResult.setImageResource(R.drawable.img_lianghao);
                                } else {
                                    mIvExamResult.setImageResource(R.drawable.img_jiaocha);
                                }
                                // Coming from the lesson video, the score-report link goes in the
                                // toolbar text because the next button is already used for
                                // retrying.
                                if (getPreFragment() instanceof LessonVideoFragment) {
                                    mTvRight.setVisibility(View.VISIBLE);
                                    mTvRight.setText("成绩单");
                                    mTvRight.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            startWithPop(LessonListFragment.newInstance(1, getResources().getString(R.string.exam_record)));
                                        }
                                    });
                                }
                            }
                        }
                        // Content is revealed only after every view has been set for the chosen
                        // case.
                        showPage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base observer's own error handling, the error page is shown,
                        // and its retry leads to retryloading.
                        showError(e);
                    }
                });
    }

    @Override
    protected void retryloading() {
        // Reruns the whole getData, so the answers are submitted again, not just re-fetched.
        getData();
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }
}
