/*
 * Shows the summary of one exam before it starts and then launches the answer screen. newInstance
 * stores the category, chapter and type ids in the arguments. initView finds the views and picks
 * the toolbar title from the type. bindEvent requests the exam info with those three ids and fills
 * the text views. The success handler also keeps the subject id and length in fields, which the
 * start button's onClick later passes to ExamAnswerParseFragment, so both fields hold 0 until the
 * response arrives.
 */
package com.ixnerix.yxt.ui.exam;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.model.ExamModelImp;
import com.ixnerix.yxt.model.bean.QuestionHistoryEntity;

public class ExamPreFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Bundle keys: newInstance writes them, and initView and bindEvent read them back, so all of
     * them must use the same strings.
     */
    private static final String CATEGORY_ID = "category_id";
    private static final String CHAPTER_ID = "chapter_id";
    private static final String TYPE = "type";
    private TextView mTvExamTitle;
    private TextView mTvExamCount;
    private TextView mTvExamTime;
    private TextView mTvExamFullScore;
    private TextView mTvExamPassScore;
    private Button mBtnExamStart;
    /**
     * Both are set only in the exam-info success handler and read in onClick; time keeps the raw
     * length, not the minutes shown on screen.
     */
    private int subjectId;
    private int time;

    public static ExamPreFragment newInstance(int category_id, int chapter_id, int type) {
        Bundle args = new Bundle();
        args.putInt(CATEGORY_ID, category_id);
        args.putInt(CHAPTER_ID, chapter_id);
        args.putInt(TYPE, type);
        ExamPreFragment fragment = new ExamPreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindEvent() {
        initApi();
        mBtnExamStart.setOnClickListener(this);

        // Needs the views from initView to be found first, because the click listener and the
        // success handler both use them.
        ExamModelImp examModelImp = new ExamModelImp();
        examModelImp.getExamInfo(getArguments().getInt(CATEGORY_ID), getArguments().getInt(CHAPTER_ID), getArguments().getInt(TYPE))
                .subscribe(new MyObserve<QuestionHistoryEntity>(this) {
                    @Override
                    protected void onSuccess(QuestionHistoryEntity questionHistoryEntity) {
                        mTvExamTitle.setText(questionHistoryEntity.getName());
                        mTvExamCount.setText(questionHistoryEntity.getSubject_count() + "");
                        // Integer division by 60 truncates, so a length of 5400 shows 90 and a
                        // length of 119 shows 1.
                        mTvExamTime.setText((questionHistoryEntity.getLength() / 60) + "");
                        mTvExamFullScore.setText(questionHistoryEntity.getScore() + "分");
                        mTvExamPassScore.setText(questionHistoryEntity.getPass_score() + "分");
                        subjectId = questionHistoryEntity.getExam_answer_subject_future_id();
                        time = questionHistoryEntity.getLength();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showError(e);
                    }
                });
    }

    @Override
    public void initView(View view) {
        mTvExamTitle = (TextView) view.findViewById(R.id.tv_exam_title);
        mTvExamCount = (TextView) view.findViewById(R.id.tv_exam_count);
        mTvExamTime = (TextView) view.findViewById(R.id.tv_exam_time);
        mTvExamFullScore = (TextView) view.findViewById(R.id.tv_exam_full_score);
        mTvExamPassScore = (TextView) view.findViewById(R.id.tv_exam_pass_score);
        mBtnExamStart = (Button) view.findViewById(R.id.btn_exam_start);
        initToolbarNav(view);
        // Only types 4 and 5 set a title here; any other type leaves the title unchanged.
        if (4 == getArguments().getInt(TYPE)) {
            setTitle("历年真题");
        } else if (5 == getArguments().getInt(TYPE)) {
            setTitle("模拟考试");
        }
        setLoadingContentView(view.findViewById(R.id.rl_content));

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_exam_pre;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_exam_start:
                // The last argument is the constant 4 here and does not depend on the TYPE
                // argument.
                startWithPop(ExamAnswerParseFragment.newInstance(subjectId, time, 4));
                break;
        }
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }
}
