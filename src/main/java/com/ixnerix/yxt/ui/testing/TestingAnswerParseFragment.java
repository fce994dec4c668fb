/*
 * Shows the explanation page for one exam question: it reads a testing id and a subject id from
 * its arguments, fetches that question's text, optional image, explanation, options and both the
 * user's and the correct answers, and renders them. getData shows the loading state, then on
 * success fills the text views and hands the entity to showOptions before switching to the
 * content; on failure it shows the error state, from which retryloading calls getData again.
 * showOptions rebuilds the option rows on every call, giving the options the user picked and the
 * correct ones their own colour and icon.
 */
package com.ixnerix.yxt.ui.testing;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.model.TestingModelImp;
import com.ixnerix.yxt.model.bean.ExamQuestionEntity;

public class TestingAnswerParseFragment extends BaseFragment {

    private ImageView mIvQuestionExam;
    private LinearLayout mLlContainerAnswerExam;
    private TextView mTvAnswerParseExam;
    /**
     * Letters label options by position: option i gets answerNo[i], so the option list may hold at
     * most fourteen entries.
     */
    private String[] answerNo = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N"};
    private TextView mTvTypeExam;
    private TextView mTvQuestionExam;

    /**
     * Both ids go into the argument bundle under the same keys that getData reads back.
     */
    public static TestingAnswerParseFragment newInstance(int testingId, int subjectId) {

        Bundle args = new Bundle();
        args.putInt("testingid", testingId);
        args.putInt("subjectid", subjectId);
        TestingAnswerParseFragment fragment = new TestingAnswerParseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_exam_parse;
    }

    @Override
    public void initView(View view) {
        mTvTypeExam = (TextView) view.findViewById(R.id.tv_type_exam);
        mTvQuestionExam = (TextView) view.findViewById(R.id.tv_question_exam);
        mIvQuestionExam = (ImageView) view.findViewById(R.id.iv_question_exam);
        mLlContainerAnswerExam = (LinearLayout) view.findViewById(R.id.ll_container_answer_exam);
        mTvAnswerParseExam = (TextView) view.findViewById(R.id.tv_answer_parse_exam);

        initToolbarNav(view);
        setTitle("试题解析");
        setLoadingContentView(view.findViewById(R.id.ll_content));
    }

    @Override
    public void bindEvent() {
        initApi();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getData();
    }

    /**
     * 获取解析详情数据
     */
    private void getData() {
        // The loading state is shown first; the success path ends in showPage and the failure path
        // in showError.
        showLoadingPage();
        new TestingModelImp()
                .getAnswerInfo(getArguments().getInt("testingid"), getArguments().getInt("subjectid"))
                .subscribe(new MyObserve<ExamQuestionEntity>(this) {
                    @Override
                    protected void onSuccess(ExamQuestionEntity entity) {
                        mTvQuestionExam.setText(entity.getDesc());
                        // The image view is hidden when the entity has no image URL (null or
                        // empty), so a question with only text leaves no blank image area.
                        if (!TextUtils.isEmpty(entity.getImage())) {
                            GlideApp.with(TestingAnswerParseFragment.this)
                                    .load(entity.getImage())
                                    .into(mIvQuestionExam);
                            mIvQuestionExam.setVisibility(View.VISIBLE);
                        } else {
                            mIvQuestionExam.setVisibility(View.GONE);
                        }

                        mTvAnswerParseExam.setText(entity.getExplain());
                        // The options are built before showPage, so they are already in place when
                        // the content becomes visible.
                        showOptions(entity);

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
     * 显示选项
     */
    public void showOptions(ExamQuestionEntity questionData) {
        // Clearing first stops a repeated load from stacking a second set of rows under the first.
        mLlContainerAnswerExam.removeAllViews();
        Drawable drawableUnSelect = null;
        Drawable drawableSelect = null;
        Drawable drawableUserSelect = null;
        // The question type picks the label and three icons: unselected, correct and user-picked;
        // types 0 and 1 use radio icons, and type 2 uses checkbox icons for unselected and correct
        // options.
        switch (questionData.getType()) {
            case 0:
                mTvTypeExam.setText("判断");
                drawableUnSelect = getResources().getDrawable(R.mipmap.radio_unchecked_gray);
                drawableSelect = getResources().getDrawable(R.mipmap.radio_checked_green);
                drawableUserSelect = getResources().getDrawable(R.mipmap.radio_checked_red);
                // A true/false question that arrives with no options gets two built-in ones, id 1
                // and id 0. They are added to the entity's own list, so the answer matching below
                // compares against those ids.
                if (questionData.getOptions().size() == 0) {
                    questionData.getOptions().add(new ExamQuestionEntity.OptionsBean(1, "正确"));
                    questionData.getOptions().add(new ExamQuestionEntity.OptionsBean(0, "错误"));
                }
                break;
            case 1:
                mTvTypeExam.setText("单选");
                drawableUnSelect = getResources().getDrawable(R.mipmap.radio_unchecked_gray);
                drawableSelect = getResources().getDrawable(R.mipmap.radio_checked_green);
                drawableUserSelect = getResources().getDrawable(R.mipmap.radio_checked_red);
                break;
            case 2:
                mTvTypeExam.setText("多选");
                drawableUnSelect = getResources().getDrawable(R.mipmap.checkbox_unchecked_gray);
                drawableSelect = getResources().getDrawable(R.mipmap.checkbox_checked_green);
                drawableUserSelect = getResources().getDrawable(R.mipmap.radio_checked_red);
                break;

        }

        // Answers are comma-separated ids. Wrapping the answer and each id in commas makes the
        // search match whole ids only: for example, the correct answer "12,3" becomes ",12,3,",
        // which contains ",3," but not ",1,".
        String realCorrectAnswer = "," + questionData.getCorrect_answer() + ",";
        String result = "";
        String correctAnswer = "";
        for (int i = 0; i < questionData.getOptions().size(); i++) {
            ExamQuestionEntity.OptionsBean optionsBean = questionData.getOptions().get(i);
            TextView newTextView = (TextView) LayoutInflater.from(mLlContainerAnswerExam.getContext())
                    .inflate(R.layout.item_exam_options, mLlContainerAnswerExam, false);

            newTextView.setText(answerNo[i] + " " + optionsBean.getDesc());
            newTextView.setTextColor(getResources().getColor(R.color.gray_34363d));
            // setCompoundDrawables draws with whatever bounds the drawable already has, so the
            // bounds are set from its minimum size before each use; the same drawable instance is
            // shared by every row.
            drawableUnSelect.setBounds(0, 0, drawableUnSelect.getMinimumWidth(), drawableUnSelect.getMinimumHeight());
            newTextView.setCompoundDrawables(drawableUnSelect, null, null, null);
            // An option the user chose is first styled orange with the red icon. If it is also
            // correct, the next check replaces that with the correct style, so only wrong picks
            // stay orange.
            if (("," + questionData.getUser_answer() + ",").contains("," + optionsBean.getId() + ",")) {
                newTextView.setTextColor(Color.parseColor("#FF7042"));
                drawableUserSelect.setBounds(0, 0, drawableUserSelect.getMinimumWidth(), drawableUserSelect.getMinimumHeight());
                newTextView.setCompoundDrawables(drawableUserSelect, null, null, null);
                result = result.concat(answerNo[i]);

            }
            if (realCorrectAnswer.contains("," + optionsBean.getId() + ",")) {
                newTextView.setTextColor(getResources().getColor(R.color.cyan_main));
                drawableSelect.setBounds(0, 0, drawableSelect.getMinimumWidth(), drawableSelect.getMinimumHeight());
                newTextView.setCompoundDrawables(drawableSelect, null, null, null);
                correctAnswer = correctAnswer.concat(answerNo[i]);
            }

            // A one-pixel, full-width line in the divider colour follows every option row,
            // including the last.
            View view = new View(getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            view.setBackgroundColor(getContext().getResources().getColor(R.color.gray_line));

            mLlContainerAnswerExam.addView(newTextView);
            mLlContainerAnswerExam.addView(view);
        }
    }

    @Override
    protected void retryloading() {
        // Retry repeats the whole fetch with the same two ids from the arguments.
        getData();
    }
}
