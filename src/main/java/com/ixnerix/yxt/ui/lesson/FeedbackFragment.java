/*
 * Feedback form that chooses its layout and title from the version argument and shows how many of
 * 150 characters remain as the user types. On submit, empty text is rejected. If the layout
 * contains the feedback-type radio group, the checked button is mapped to a type from 1 to 4 and
 * sent with feedback(); otherwise the text goes through feedbackV1 without a type. A successful
 * submission shows a toast and closes the screen.
 */
package com.ixnerix.yxt.ui.lesson;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.model.VideoModelImp;
import com.ixnerix.yxt.view.MyRadioGroup;

/**
 * @ClassName: FeedbackFragment
 * @Description: 意见反馈
 */
public class FeedbackFragment extends BaseFragment {

    private MyRadioGroup mRgFeedbackType;
    private RadioButton mRbProblemVideo;
    private RadioButton mRbProblemExam;
    private RadioButton mRbCannotPlay;
    private RadioButton mRbNewAdvance;
    private EditText mEtFeedback;
    private TextView mTvCountFeedback;
    private Button mBtnSubmit;

    /**
     * version 1 selects the newer layout and title; fromTrain is sent to the server as 1 or 0.
     */
    public static FeedbackFragment newInstance(int catid, int contentid, boolean fromTrain, int version) {
        Bundle args = new Bundle();
        args.putInt("catid", catid);
        args.putInt("contentid", contentid);
        args.putBoolean("fromTrain", fromTrain);
        args.putInt("version", version);
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        if (getArguments().getInt("version") == 1) {
            return R.layout.fragment_lesson_feedback_new;
        } else {
            return R.layout.fragment_lesson_feedback;
        }
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public void initView(View view) {
        // findViewById returns null for ids absent from the chosen layout; whether mRgFeedbackType
        // is null decides which API submit uses.
        mRgFeedbackType = view.findViewById(R.id.rg_feedback_type);
        mRbProblemVideo = view.findViewById(R.id.rb_problem_video);
        mRbProblemExam = view.findViewById(R.id.rb_problem_exam);
        mRbCannotPlay = view.findViewById(R.id.rb_cannot_play);
        mRbNewAdvance = view.findViewById(R.id.rb_new_advance);
        mEtFeedback = view.findViewById(R.id.et_feedback);
        mTvCountFeedback = view.findViewById(R.id.tv_count_feedback);
        mBtnSubmit = view.findViewById(R.id.btn_submit);

        initToolbarNav(view);
        if (getArguments().getInt("version") == 1) {
            setTitle("课后反馈表");
        } else {
            setTitle("意见反馈");
        }
    }

    @Override
    public void bindEvent() {
        initApi();

        mEtFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the remaining count as 150 minus the current length; e.g. 20 typed
                // characters display "130字".
                mTvCountFeedback.setText(150 - mEtFeedback.getText().toString().length() + "字");
            }
        });

        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mEtFeedback.getText().toString())) {
                    showToast("请填写反馈内容");
                    return;
                }
                showLoadingDialog();
                if (mRgFeedbackType != null) {
                    // Type 1 is the default, so rb_problem_video and the case with no button
                    // checked (id -1) both send 1.
                    int feedbackType = 1;
                    switch (mRgFeedbackType.getCheckedRadioButtonId()) {
                        case R.id.rb_problem_exam:
                            feedbackType = 2;
                            break;
                        case R.id.rb_cannot_play:
                            feedbackType = 3;
                            break;
                        case R.id.rb_new_advance:
                            feedbackType = 4;
                            break;
                        case R.id.rb_problem_video:
                        default:
                            break;
                    }

                    new VideoModelImp().feedback(getArguments().getInt("catid"), getArguments().getInt("contentid"), feedbackType,
                            mEtFeedback.getText().toString(),
                            getArguments().getBoolean("fromTrain") ? 1 : 0)
                            .subscribe(new MyObserve<Object>(FeedbackFragment.this) {
                                @Override
                                protected void onSuccess(Object result) {
                                    showToast("提交成功");
                                    pop();
                                }
                            });
                } else {
                    // Layouts without the type radio group submit through feedbackV1, which takes
                    // no type value.
                    new VideoModelImp().feedbackV1(getArguments().getInt("catid"), getArguments().getInt("contentid"),
                            mEtFeedback.getText().toString(), getArguments().getBoolean("fromTrain") ? 1 : 0)
                            .subscribe(new MyObserve<Object>(FeedbackFragment.this) {
                                @Override
                                protected void onSuccess(Object result) {
                                    showToast("提交成功");
                                    pop();
                                }
                            });
                }

            }
        });
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Closes the keyboard when the form is covered or left.
        hideSoftInput();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back pops this fragment and consumes the event, so the activity's own back handling does
        // not run.
        pop();
        return true;
    }
}
