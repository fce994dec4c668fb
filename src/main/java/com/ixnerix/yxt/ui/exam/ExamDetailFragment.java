/*
 * Shows the outcome of a finished exam: its title, the correct and wrong counts, and one numbered
 * circle per question. A circle is green when that question's log is 1 and orange otherwise.
 * Loading starts in onEnterAnimationEnd, and retryloading repeats the same request after an error.
 * The category, chapter and answer type come from the arguments written by newInstance. Tapping a
 * circle opens ExamAnswerParseFragment for that question's subject with the same answer type.
 */
package com.ixnerix.yxt.ui.exam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.model.ExamModelImp;
import com.ixnerix.yxt.model.bean.ExamParseEntity;
import com.ixnerix.yxt.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * 考试详情
 */
public class ExamDetailFragment extends BaseFragment {
    private TextView mTvCourseExamDetail;
    private TextView mTvRightCountExamDetail;
    private TextView mTvWrongCountExamDetail;
    private FlowLayout mFlExamDetail;
    private Button mBtnReplayExamDetail;

    /**
     * Packs the three ids into the arguments; getData and the circle click handler read them back
     * by the same keys.
     */
    public static ExamDetailFragment newInstance(int category_id, int chapter_id, int answer_type) {
        Bundle bundle = new Bundle();
        bundle.putInt("category_id", category_id);
        bundle.putInt("chapter_id", chapter_id);
        bundle.putInt("answer_type", answer_type);
        ExamDetailFragment examDetailFragment = new ExamDetailFragment();
        examDetailFragment.setArguments(bundle);
        return examDetailFragment;
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_exam_detail;
    }

    @Override
    public void initView(View view) {
        mTvCourseExamDetail = view.findViewById(R.id.tv_course_exam_detail);
        mTvRightCountExamDetail = view.findViewById(R.id.tv_right_count_exam_detail);
        mTvWrongCountExamDetail = view.findViewById(R.id.tv_wrong_count_exam_detail);
        mFlExamDetail = view.findViewById(R.id.fl_exam_detail);
        mBtnReplayExamDetail = view.findViewById(R.id.btn_replay_exam_detail);
        initToolbarNav(view);
        setTitle("考试详情");
        setLoadingContentView(view.findViewById(R.id.rl_content));

    }

    @Override
    public void bindEvent() {
        initApi();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Loading waits until the enter animation has ended, so the request and the view updates
        // come after the transition.
        getData();
    }

    private void getData() {
        showLoadingPage();
        new ExamModelImp().answerInfo(getArguments().getInt("category_id")
                , getArguments().getInt("chapter_id")
                , getArguments().getInt("answer_type"))
                .subscribe(new MyObserve<ExamParseEntity>(this) {
                    @Override
                    protected void onSuccess(ExamParseEntity examParseEntity) {
                        mTvCourseExamDetail.setText(examParseEntity.getTitle());
                        // Concatenating an empty string turns the count into text, so setText
                        // shows the number itself.
                        mTvRightCountExamDetail.setText(examParseEntity.getCurrect_count() + "");
                        mTvWrongCountExamDetail.setText(examParseEntity.getErr_count() + "");
                        layoutAnswerResult(examParseEntity.getSub_id_info_list());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showError(e);
                    }
                });
    }

    //添加布局
    private void layoutAnswerResult(final List<ExamParseEntity.SubIdInfoListBean> useranswer) {

        // Labels run from 1 to size while finalI indexes the list from 0, e.g. three answers give
        // circles 1, 2, 3 for entries 0, 1, 2.
        for (int i = 1; i <= useranswer.size(); i++) {
            // Copied into a final local so the anonymous click listener can capture this
            // question's index.
            final int finalI = i - 1;

            // The flow layout is passed as parent only for layout params and the view is not
            // attached; addView below attaches it.
            TextView flowItemTextView = (TextView) LayoutInflater
                    .from(mFlExamDetail.getContext())
                    .inflate(R.layout.item_answer_chooser, mFlExamDetail, false);

            flowItemTextView.setText(i + "");
            // Any log value other than 1 gets the orange style.
            if (1 == useranswer.get(finalI).getLog()) {
                flowItemTextView.setBackgroundResource(R.drawable.bg_circle_green_8bce6e);
            } else {
                flowItemTextView.setBackgroundResource(R.drawable.bg_circle_orange_ff8f75);
            }
            flowItemTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    start(ExamAnswerParseFragment.newInstance(useranswer.get(finalI).getSubject_id(),
                            getArguments().getInt("answer_type")));

                }
            });
            mFlExamDetail.addView(flowItemTextView);
        }
    }

    @Override
    protected void retryloading() {
        super.retryloading();
        getData();
    }
}
