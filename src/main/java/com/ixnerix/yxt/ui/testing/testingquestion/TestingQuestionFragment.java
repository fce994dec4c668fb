/*
 * Shows an exam one question at a time and hands every user action to TestingQuestionPresenter,
 * which holds the answers and the current position and calls back into showQuestion,
 * showSubmitNotice, showChooseQuestionDialog and toResult. Each displayed question rebuilds its
 * option views from the entity's type (0 judge, 1 single, 2 multiple) and pre-checks the ids the
 * presenter already stored, while the option listeners write changes back. A bottom dialog of
 * numbered circles lets the user jump between questions, and confirmation dialogs guard submitting
 * and leaving. Submitting leads to one of two result screens, picked from the previous fragment
 * and the plainId argument.
 */
package com.ixnerix.yxt.ui.testing.testingquestion;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.model.bean.ExamQuestionEntity;
import com.ixnerix.yxt.ui.industry.IndustryTestingResultFragment;
import com.ixnerix.yxt.ui.industry.LessonIndustryFragment;
import com.ixnerix.yxt.ui.testing.TestingResultFragment;
import com.ixnerix.yxt.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TestingQuestionFragment extends BaseFragment<TestingQuestionPresenter> implements TestingQuestionContact.ExamQuestionInterface {
    private TextView mTvTypeExam;
    private TextView mTvQuestionExam;
    private ImageView mIvQuestionExam;
    private LinearLayout mLlContainerAnswerExam;
    private TextView mTvNumExam;
    private Button mBtnNextExam;
    private TextView mTvTtitle;
    private ImageView mIvBack;

    /**
     * Letter prefixes for option labels, indexed by option position, so up to fourteen options get
     * a letter; option index 2 is shown as "C ...".
     */
    private String[] answerNo = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N"};
    /**
     * Holds the one submit or give-up confirmation; both builders dismiss and replace it, and
     * onDestroyView clears it.
     */
    private AlertDialog noticeDialog;
    /**
     * Question-picker dialog, kept so onDestroyView can dismiss it.
     */
    private Dialog dialog;

    /**
     * Stores no plainId, so getInt("plainId") later yields the Bundle default 0 and toResult picks
     * the industry result screen only when the previous fragment is LessonIndustryFragment.
     */
    public static TestingQuestionFragment newInstance(int contentid, ArrayList<ExamQuestionEntity> questions) {
        Bundle args = new Bundle();
        args.putInt("contentid", contentid);
        args.putParcelableArrayList("question", questions);
        TestingQuestionFragment fragment = new TestingQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also stores plainId; any nonzero value sends the result to IndustryTestingResultFragment
     * along with that id.
     */
    public static TestingQuestionFragment newInstance(int contentid, int plainId, ArrayList<ExamQuestionEntity> questions) {
        Bundle args = new Bundle();
        args.putInt("contentid", contentid);
        args.putInt("plainId", plainId);
        args.putParcelableArrayList("question", questions);
        TestingQuestionFragment fragment = new TestingQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_exam_question;
    }

    @Override
    public void initView(View view) {
        mTvTypeExam = view.findViewById(R.id.tv_type_exam);
        mTvQuestionExam = view.findViewById(R.id.tv_question_exam);
        mIvQuestionExam = view.findViewById(R.id.iv_question_exam);
        mLlContainerAnswerExam = view.findViewById(R.id.ll_container_answer_exam);
        mTvNumExam = view.findViewById(R.id.tv_num_exam);
        mBtnNextExam = view.findViewById(R.id.btn_next_exam);
        mTvTtitle = view.findViewById(R.id.tv_title);
        mIvBack = view.findViewById(R.id.iv_back);
        mTvRight = view.findViewById(R.id.tv_right);
        mIvRight = view.findViewById(R.id.iv_right);
        // The right-hand title view becomes the submit action, whose click is wired in bindEvent.
        mTvRight.setText("交卷");
        mTvRight.setVisibility(View.VISIBLE);
        // The back arrow opens the submit confirmation, not the give-up dialog that the system
        // back press shows.
        mIvBack.setOnClickListener((v) -> {
            showSubmitNotice();
        });

    }

    @Override
    public void bindEvent() {
        // The presenter reads contentid and the question list from these same arguments; it must
        // exist before choose(0) renders the first question and before any listener can fire.
        createPresenter(new TestingQuestionPresenter(this, getArguments()));
        presenter.choose(0);
        mBtnNextExam.setOnClickListener((v) -> {
            presenter.next();
        });
        mTvRight.setOnClickListener((v) -> {
            showSubmitNotice();
        });
        mTvNumExam.setOnClickListener((v) -> {
            presenter.chooseQuestion();
        });
    }

    @Override
    public void showQuestion(int position, ArrayList<Integer> hasChooseAnswerId) {
        ExamQuestionEntity entity = presenter.getExamQuestion(position);
        mTvNumExam.setText((position + 1) + "/" + presenter.getCount());
        mTvQuestionExam.setText(entity.getDesc());
        // The image view is hidden when the entity has no image URL, so it takes no space.
        if (!TextUtils.isEmpty(entity.getImage())) {
            GlideApp.with(this).load(entity.getImage()).into(mIvQuestionExam);
            mIvQuestionExam.setVisibility(View.VISIBLE);
        } else {
            mIvQuestionExam.setVisibility(View.GONE);
        }

        // A type other than 0, 1 or 2 sets no type label and builds no option views.
        switch (entity.getType()) {
            case 0:
                mTvTypeExam.setText("判断");
                showJudge(hasChooseAnswerId);
                break;
            case 1:
                mTvTypeExam.setText("单选");
                showSingle(entity.getOptions(), hasChooseAnswerId);
                break;
            case 2:
                mTvTypeExam.setText("多选");
                showMulti(entity.getOptions(), hasChooseAnswerId);
                break;
        }
    }

    /**
     * One CheckBox per option, each followed by a 1px divider; ticking adds the option id to the
     * stored answer and unticking removes it.
     */
    private void showMulti(List<ExamQuestionEntity.OptionsBean> list, ArrayList<Integer> hasChooseAnswerId) {
        mLlContainerAnswerExam.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            ExamQuestionEntity.OptionsBean optionsBean = list.get(i);
            CheckBox checkBox = (CheckBox) LayoutInflater.from(mLlContainerAnswerExam.getContext()).inflate(R.layout.item_exam_checkbox, mLlContainerAnswerExam, false);
            checkBox.setText(answerNo[i] + " " + optionsBean.getDesc());
            if (hasChooseAnswerId.contains(optionsBean.getId())) {
                // This runs before the listener is attached, so restoring a saved selection does
                // not call back into the presenter.
                checkBox.setChecked(true);
            }
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        presenter.checkAnswer(optionsBean.getId());
                    } else {
                        presenter.unCheckAnswer(optionsBean.getId());
                    }
                }
            });
            View line = new View(getContext());
            line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            line.setBackgroundColor(getContext().getResources().getColor(R.color.gray_line));
            mLlContainerAnswerExam.addView(checkBox);
            mLlContainerAnswerExam.addView(line);
        }
    }

    /**
     * RadioButtons share one RadioGroup so only one can be on; each button's view id is its option
     * id, which lets radioGroup.check restore the saved answer by id.
     */
    private void showSingle(List<ExamQuestionEntity.OptionsBean> list, ArrayList<Integer> hasChooseAnswerId) {
        mLlContainerAnswerExam.removeAllViews();
        RadioGroup radioGroup = new RadioGroup(getContext());
        for (int i = 0; i < list.size(); i++) {
            ExamQuestionEntity.OptionsBean optionsBean = list.get(i);
            RadioButton radioButton = (RadioButton) LayoutInflater.from(mLlContainerAnswerExam.getContext()).inflate(R.layout.item_exam_radiobutton, radioGroup, false);
            radioButton.setText(answerNo[i] + " " + optionsBean.getDesc());
            radioButton.setId(optionsBean.getId());
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // changeAnswer replaces the stored list with this id alone.
                        presenter.changeAnswer(optionsBean.getId());
                    }
                }
            });
            View line = new View(getContext());
            line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            line.setBackgroundColor(getContext().getResources().getColor(R.color.gray_line));
            radioGroup.addView(radioButton);
            radioGroup.addView(line);

        }
        // Listeners are already attached here, so check() also calls changeAnswer with the same
        // id, which leaves the stored answer unchanged.
        if (hasChooseAnswerId.size() != 0) {
            radioGroup.check(hasChooseAnswerId.get(0));
        }
        mLlContainerAnswerExam.addView(radioGroup);
    }

    private void showJudge(ArrayList<Integer> hasChooseAnswerId) {
        mLlContainerAnswerExam.removeAllViews();
        RadioGroup radioGroup = new RadioGroup(getContext());
        // id 1 is "correct", id 0 is "wrong"
        for (int i = 1; i >= 0; i--) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(mLlContainerAnswerExam.getContext()).inflate(R.layout.item_exam_radiobutton, radioGroup, false);
            // Counting down from 1 lists the correct choice first, labelled A.
            if (i == 1) {
                radioButton.setText("A 正确");
            } else {
                radioButton.setText("B 错误");
            }
            // The id doubles as the answer value, so check(1) restores the first choice and
            // check(0) the second.
            radioButton.setId(i);
            int finalI = i;
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        presenter.changeAnswer(finalI);
                    }
                }
            });
            View line = new View(getContext());
            line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            line.setBackgroundColor(getContext().getResources().getColor(R.color.gray_line));
            radioGroup.addView(radioButton);
            radioGroup.addView(line);
        }
        if (hasChooseAnswerId.size() != 0) {
            radioGroup.check(hasChooseAnswerId.get(0));
        }
        mLlContainerAnswerExam.addView(radioGroup);

    }

    @Override
    public void showSubmitNotice() {
        if (noticeDialog != null) {
            if (noticeDialog.isShowing()) {
                noticeDialog.dismiss();
            }
            noticeDialog = null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        String message;
        String cancel;
        if (presenter.getNoAnswerNum() == 0) {
            message = "你已答完所有题目，确定交卷？";
            cancel = "再想想";
        } else {
            message = "剩余" + presenter.getNoAnswerNum() + "道题，确定提前交卷？";
            cancel = "继续答题";
        }
        builder.setMessage(message);
        builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        })
                .setPositiveButton("交卷", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.toSubmit();
                    }
                });
        noticeDialog = builder.create();
        noticeDialog.show();
    }

    @Override
    public void showChooseQuestionDialog(LinkedHashMap<Integer, ArrayList<Integer>> answer) {
        dialog = new Dialog(getContext(), R.style.Theme_Design_Light_BottomSheetDialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_exam_choose, null);
        dialog.setContentView(view);
        TextView mTvNumExamDialog = view.findViewById(R.id.tv_num_exam_dialog);

        FlowLayout mFlExamDialog = view.findViewById(R.id.fl_exam_dialog);
        mTvNumExamDialog.setText("" + presenter.getHasAnswerNum());
        layoutAnswerResult(dialog, mFlExamDialog, answer);
        Window window = dialog.getWindow();
        if (dialog != null) {
            if (window != null) {
                // Zero decor padding plus MATCH_PARENT width and BOTTOM gravity make the sheet
                // span the full screen width along the bottom edge.
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                if (lp != null) {
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.gravity = Gravity.BOTTOM;
                    window.setAttributes(lp);
                }
            }
        }
        dialog.show();
    }

    @Override
    public void toResult(int examid, int type, String answer) {
        if (getPreFragment() instanceof LessonIndustryFragment ||
                getArguments().getInt("plainId") != 0) {
            startWithPop(IndustryTestingResultFragment.newInstance(
                    examid,
                    type,
                    answer,
                    getArguments().getInt("plainId")));
        } else {
            startWithPop(TestingResultFragment.newInstance(
                    examid,
                    type,
                    answer
            ));
        }
    }


    @Override
    public boolean canSwipeBack() {
        return false;
    }

    @Override
    public boolean onBackPressedSupport() {
        showGiveupDialog();
        return true;
    }

    /**
     * Unlike the submit prompt, the positive button here pops the fragment without submitting
     * anything; reusing noticeDialog keeps the two prompts from stacking.
     */
    private void showGiveupDialog() {
        if (noticeDialog != null) {
            if (noticeDialog.isShowing()) {
                noticeDialog.dismiss();
            }
            noticeDialog = null;
        }
        noticeDialog = new AlertDialog.Builder(getContext())
                .setMessage("剩余" + presenter.getNoAnswerNum() + "道题，确定退出？")
                .setNegativeButton("继续答题", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pop();
                    }
                })
                .create();
        noticeDialog.show();
    }

    /**
     * Map keys are question indices 0..n-1 in insertion order while labels count from 1, so circle
     * "3" reads and jumps to index 2. An empty answer list shows the unchecked drawable, any other
     * the blue-cyan one.
     */
    private void layoutAnswerResult(Dialog dialog, FlowLayout mFlExamDialog, LinkedHashMap<Integer, ArrayList<Integer>> answer) {
        for (int i = 1; i <= answer.keySet().size(); i++) {
            int finalI = i - 1;
            TextView chooseView = (TextView) LayoutInflater.from(mFlExamDialog.getContext()).inflate(R.layout.item_answer_chooser, mFlExamDialog, false);
            chooseView.setText("" + (i));
            if (answer.get(finalI).size() == 0) {
                chooseView.setBackgroundResource(R.drawable.img_circle_point_uncheck);
            } else {
                chooseView.setBackgroundResource(R.drawable.bg_circle_blue_cyan);
            }
            chooseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.choose(finalI);
                    dialog.dismiss();
                }
            });
            mFlExamDialog.addView(chooseView);
        }
    }

    @Override
    public void onDestroyView() {
        // Dismisses both dialogs once the view is gone, so neither stays showing over a destroyed
        // fragment view.
        super.onDestroyView();
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        if (noticeDialog != null) {
            if (noticeDialog.isShowing()) {
                noticeDialog.dismiss();
            }
            noticeDialog = null;
        }
    }
}
