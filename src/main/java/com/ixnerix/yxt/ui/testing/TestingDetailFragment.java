/*
 * Shows the result of one finished test: a content title, correct and incorrect counts, and a flow
 * of numbered circles, one per answered question, coloured by whether that answer was correct.
 * Tapping a circle opens TestingAnswerParseFragment for that question under the same testing id.
 * The replay button decides where to go from the record entity passed in the arguments. By
 * material type it opens the document viewer, runs toOther, or calls getMixContent or
 * start2ZhongYao; with no record it always uses toOther. getData drives the loading, content and
 * error states, and retryloading reruns it.
 */
package com.ixnerix.yxt.ui.testing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.model.TestingModelImp;
import com.ixnerix.yxt.model.bean.ExamDetailEntity;
import com.ixnerix.yxt.model.bean.LessonRecordEntity;
import com.ixnerix.yxt.ui.VideoListFragment;
import com.ixnerix.yxt.ui.government.MissionListFragment;
import com.ixnerix.yxt.ui.industry.PdfLessonIndustryFragment;
import com.ixnerix.yxt.ui.lesson.videoplay.LessonVideoFragment;
import com.ixnerix.yxt.ui.personal.lessonrecord.LessonListFragment;
import com.ixnerix.yxt.view.flowlayout.FlowLayout;

import java.util.List;

public class TestingDetailFragment extends BaseFragment {

    private FlowLayout mFlExamDetail;
    private Button mBtnReplayExamDetail;
    private TextView mTvCourseExamDetail;
    private TextView mTvRightCountExamDetail;
    private TextView mTvWrongCountExamDetail;
    private TextView mTvTypeExamDetail;
    private LessonRecordEntity recordEntity;

    /**
     * testID is read back as testingid, both for the detail request and for each question's
     * explanation page. fromList is only passed on by toOther. recordEntity may be null, which
     * sends the replay button to toOther.
     */
    public static TestingDetailFragment newInstance(int testID, boolean fromList, LessonRecordEntity recordEntity) {

        Bundle args = new Bundle();
        args.putInt("testingid", testID);
        args.putBoolean("fromExamList", fromList);
        args.putSerializable("recordEntity", recordEntity);
        TestingDetailFragment fragment = new TestingDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_testing_detail;
    }

    @Override
    public void initView(View view) {
        mTvCourseExamDetail = (TextView) view.findViewById(R.id.tv_course_exam_detail);
        mTvRightCountExamDetail = (TextView) view.findViewById(R.id.tv_right_count_exam_detail);
        mTvWrongCountExamDetail = (TextView) view.findViewById(R.id.tv_wrong_count_exam_detail);
        mFlExamDetail = (FlowLayout) view.findViewById(R.id.fl_exam_detail);
        mBtnReplayExamDetail = (Button) view.findViewById(R.id.btn_replay_exam_detail);
        mTvTypeExamDetail = (TextView) view.findViewById(R.id.tv_type_exam_detail);

        initToolbarNav(view);
        setTitle("考试详情");
        setLoadingContentView(view.findViewById(R.id.rl_content));

        // Label precedence: a MissionListFragment anywhere in the stack wins, then a
        // VideoListFragment directly below this page, and otherwise the third label is used.
        if (findFragment(MissionListFragment.class)!= null) {
            mTvTypeExamDetail.setText("任务");
        } else if (getPreFragment() instanceof VideoListFragment){
            mTvTypeExamDetail.setText("课组");
        } else {
            mTvTypeExamDetail.setText("课程");
        }
    }

    @Override
    public void bindEvent() {
        initApi();
        // The record stays null when newInstance was given null, and the replay click handler
        // branches on that.
        recordEntity = (LessonRecordEntity) getArguments().getSerializable("recordEntity");
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getData();
    }

    /**
     * 获取考试详情信息
     */
    private void getData() {
        showLoadingPage();
        new TestingModelImp()
                .getDetail(getArguments().getInt("testingid"))
                .subscribe(new MyObserve<ExamDetailEntity>(this) {
                    @Override
                    protected void onSuccess(final ExamDetailEntity examDetailEntity) {

                        mTvCourseExamDetail.setText(examDetailEntity.getTesting().getContent());
                        // The counts are ints joined with an empty string because
                        // TextView.setText(int) would treat the number as a string resource id.
                        mTvRightCountExamDetail.setText(examDetailEntity.getCorrect() + "");
                        mTvWrongCountExamDetail.setText(examDetailEntity.getIncorrect() + "");

                        final List<ExamDetailEntity.UseranswerBean> useranswers = examDetailEntity.getUseranswer();
                        layoutAnswerResult(useranswers);
                        // The listener is set only after a successful load because it needs
                        // examDetailEntity for the course id, content and test id.
                        mBtnReplayExamDetail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (recordEntity != null) {
                                    String material_type = recordEntity.getMaterial_type();
                                    if (!TextUtils.isEmpty(material_type)) {
                                        // The type is matched by substring against this list, so
                                        // doc, ppt and pdf all open PdfLessonIndustryFragment with
                                        // the course id, content and test id.
                                        if ("doc,ppt,pdf".contains(material_type)) {
                                            start(PdfLessonIndustryFragment.newInstance(
                                                    examDetailEntity.getTesting().getCourseid(),
                                                    examDetailEntity.getTesting().getContent(),
                                                    examDetailEntity.getTesting().getId()));
                                        } else if ("video".equals(material_type)) {
                                            toOther(examDetailEntity);
                                        } else if ("article".equals(material_type)) {
                                            // An article acts only when category_type is 6; any
                                            // other article record does nothing on tap.
                                            if (recordEntity.getCategory_type() == 6) {
                                                getMixContent(recordEntity.getContentid());
                                            }

                                        } else if ("text".equals(material_type)) {
                                            start2ZhongYao
                                                    (recordEntity.getCategory_type(),
                                                            recordEntity.getContentid());
                                        }

                                    }
                                } else {
                                    toOther(examDetailEntity);
                                }

                            }
                        });
                        showPage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showError(e);
                    }
                });
    }


    /**
     * 打开课程视频或返回上个页面
     */
    private void toOther(ExamDetailEntity examDetailEntity) {
        // When the page below is the lesson list, the lesson video opens for the test's course and
        // carries the fromExamList flag; from anywhere else this page just closes.
        if (getPreFragment() instanceof LessonListFragment) {
            Bundle bundle = new Bundle();
            bundle.putInt("contentid", examDetailEntity.getTesting().getCourseid());
            bundle.putBoolean("fromExamList", getArguments().getBoolean("fromExamList"));
            start(LessonVideoFragment.newInstance(bundle));
        } else {
            pop();
        }
    }

    /**
     * 通过答案判断情况绘制UI
     */
    private void layoutAnswerResult(final List<ExamDetailEntity.UseranswerBean> useranswers) {
        // Circles are numbered from 1 for display, while finalI is the zero-based index into
        // useranswers; for example, the third answer shows "3" and reads useranswers.get(2).
        for (int i = 1; i <= useranswers.size(); i++) {
            final int finalI = i - 1;
            TextView rightView = (TextView) LayoutInflater.from(mFlExamDetail.getContext())
                    .inflate(R.layout.item_answer_chooser, mFlExamDetail, false);
            rightView.setText(i + "");
            // Only a correct value of exactly 1 gives the green circle; any other value shows
            // orange.
            if (1 == useranswers.get(finalI).getCorrect()) {
                rightView.setBackgroundResource(R.drawable.bg_circle_green_8bce6e);
            } else {
                rightView.setBackgroundResource(R.drawable.bg_circle_orange_ff8f75);
            }
            rightView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The subject id is read from the captured list when the circle is tapped, not
                    // when the view is built.
                    start(TestingAnswerParseFragment.newInstance(getArguments().getInt("testingid"), useranswers.get(finalI).getSubjectid()));
                }
            });
            mFlExamDetail.addView(rightView);

        }
    }

    @Override
    protected void retryloading() {
        // Retry runs the base handling before fetching the detail again.
        super.retryloading();
        getData();
    }


}
