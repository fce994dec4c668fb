/*
 * Displays a finished exam's result, which is passed in as a Parcelable under the key "result".
 * newInstance packs the entity. bindEvent unpacks it, chooses the result image from the grade,
 * shows the score and the time used, and wires the detail button to open ExamDetailFragment with
 * the entity's category, chapter and answer type.
 */
package com.ixnerix.yxt.ui.exam;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.model.bean.ExamResultEntity;

public class ExamResultFragment extends BaseFragment {
    private ImageView mIvExamResult;
    private TextView mTvScoreExamResult;
    private TextView mTvTimeExamResult;
    private Button mBtnDetailExamResult;

    public static ExamResultFragment newInstance(ExamResultEntity examResultEntity) {
        Bundle args = new Bundle();
        // This key must match the one bindEvent reads back.
        args.putParcelable("result",examResultEntity);

        ExamResultFragment fragment = new ExamResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        mIvExamResult = (ImageView) view.findViewById(R.id.iv_exam_result);
        mTvScoreExamResult = (TextView) view.findViewById(R.id.tv_score_exam_result);
        mTvTimeExamResult = (TextView) view.findViewById(R.id.tv_time_exam_result);
        mBtnDetailExamResult = (Button) view.findViewById(R.id.btn_detail_exam_result);
        initToolbarNav(view);
        setTitle("考试成绩");
    }

    @Override
    public void bindEvent() {
        initApi();
        // The entity is read once here and captured by the click listener below, so the detail
        // screen gets the same values shown on this page.
        ExamResultEntity examResultEntity = getArguments().getParcelable("result");
        mBtnDetailExamResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startWithPop(ExamDetailFragment.newInstance(examResultEntity.getCategory_id(),examResultEntity.getChapter_id(),examResultEntity.getAnswer_type()));
            }
        });

        // Grades 3, 1 and 2 each pick their own drawable; any other grade leaves whatever image
        // the layout provides.
        if (3 == examResultEntity.getGrade())  {
            mIvExamResult.setImageResource(R.drawable.bg_59);
        }else if(1 == examResultEntity.getGrade()){
            mIvExamResult.setImageResource(R.drawable.bg_100);
        }else if(2 == examResultEntity.getGrade()){
            mIvExamResult.setImageResource(R.drawable.bg_60);
        }
        mTvScoreExamResult.setText(examResultEntity.getScore()+"");
        // costed / 60 is integer division, so a value of 150 shows 共耗时2分钟.
        mTvTimeExamResult.setText("共耗时"+(examResultEntity.getCosted() / 60) +"分钟");
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_exam_result;
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }
}
