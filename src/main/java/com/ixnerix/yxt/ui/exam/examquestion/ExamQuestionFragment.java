/*
 * Renders one exam question at a time and forwards each user action to ExamQuestionPresenter,
 * which holds the questions, the current position and the answer lists. The presenter calls back
 * into showQuestion, showTick, showSubmitNotice, timeFinished and showChooseQuestionDialog.
 * showQuestion rebuilds the option views for the question's type and preselects the stored
 * answers. The time-over, submit and give-up prompts share the noticeDialog field, and each one
 * dismisses any open prompt before showing itself, so at most one is open. Back presses and
 * swiping are intercepted, so the exam is left only through a prompt.
 */
package com.ixnerix.yxt.ui.exam.examquestion;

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
import com.ixnerix.yxt.ui.exam.TrainChapterFragment;
import com.ixnerix.yxt.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 类描述：考试页面
 *
 */

public class ExamQuestionFragment extends BaseFragment<ExamQuestionPresenter> implements ExamQuestionContact.ExamQuestionInterface {
    /**
     * Options are labelled by their index in the question, so a question can have at most 14
     * lettered options; the true/false layout uses its own A/B labels.
     */
    private String[] answerNo={"A","B","C","D","E","F","G","H","I","J","K","L","M","N"};


    private TextView mTvTypeExam;
    private TextView mTvQuestionExam;
    private ImageView mIvQuestionExam;
    private LinearLayout mLlContainerAnswerExam;
    private TextView mTvAnswer;
    private TextView mTvStatistics;
    private TextView mTvAnalysis;
    private LinearLayout mLlBottom;
    private TextView mTvFavoriteExam;
    private TextView mTvAnswerExam;
    private TextView mTvNextExam;
    private TextView mTvSheetExam;
    private boolean isShowAnswer=false;//是否显示答案
    /**
     * Bottom-sheet picker built by showChooseQuestionDialog, kept so onSupportInvisible can close
     * it.
     */
    private Dialog dialog;
    /**
     * Shared by the time-over, submit and give-up prompts; whichever is shown replaces the
     * previous one.
     */
    private AlertDialog noticeDialog;
    /**
     * The argument keys "contentid" and "time" must match the ones ExamQuestionPresenter reads in
     * its constructor.
     */
    public static ExamQuestionFragment newInstance(int contentId,int testTime){
        Bundle args = new Bundle();
        args.putInt("contentid",contentId);
        args.putInt("time",testTime);
        ExamQuestionFragment fragment = new ExamQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_exam_question;
    }

    @Override
    public void initView(View view) {
                mTvTypeExam = (TextView) view.findViewById(R.id.tv_type_exam);
        mTvQuestionExam = (TextView) view.findViewById(R.id.tv_question_exam);
        mIvQuestionExam = (ImageView) view.findViewById(R.id.iv_question_exam);
        mLlContainerAnswerExam = (LinearLayout) view.findViewById(R.id.ll_container_answer_exam);
        mTvAnswer = (TextView) view.findViewById(R.id.tv_answer);
        mTvStatistics = (TextView) view.findViewById(R.id.tv_statistics);
        mTvAnalysis = (TextView) view.findViewById(R.id.tv_analysis);
        mLlBottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
        mTvFavoriteExam = (TextView) view.findViewById(R.id.tv_favorite_exam);
        mTvAnswerExam = (TextView) view.findViewById(R.id.tv_answer_exam);
        mTvNextExam = (TextView) view.findViewById(R.id.tv_next_exam);
        mTvSheetExam = (TextView) view.findViewById(R.id.tv_num_exam);

        initToolbarNav(view);
        setLoadingContentView(view.findViewById(R.id.rl_content));
    }

    @Override
    public void bindEvent() {
        // The presenter must exist before any listener below can fire, so it is created first and
        // given the arguments from newInstance.
        createPresenter(new ExamQuestionPresenter(this,getArguments()));
        presenter.getQuestion();
        // Only when opened from the chapter list is the title set to chapter practice; each
        // countdown tick from showTick later replaces the title anyway.
        if(getPreFragment() instanceof TrainChapterFragment)
            setTitle("章节练习");
        mTvNextExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.next();
            }
        });
        // mTvRight comes from the base class; it opens the submit confirmation rather than
        // submitting directly.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSubmitNotice();
            }
        });
        // The counter that shows "current/total" doubles as the button that opens the answer-sheet
        // dialog.
        mTvSheetExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.chooseQuestion();
            }
        });
    }

    @Override
    public void showTick(long tick) {
        // tick is whole seconds left; for example 125 gives "2:5", since neither part is
        // zero-padded.
        int time = (int)tick;
        setTitle(""+time/60+":"+time%60);
    }

    @Override
    public void showQuestion(int position,ArrayList<Integer> answers) {
        // The position is zero-based but the counter shows it one-based, so position 0 of 20 reads
        // "1/20".
        ExamQuestionEntity examQuestionEntity = presenter.getExamQuestion(position);
        mTvSheetExam.setText((position+1)+"/"+presenter.getCount());
        mTvQuestionExam.setText(examQuestionEntity.getDesc());
        // The image view is hidden when the question has no image URL, so the previous question's
        // image does not stay on screen.
        if(!TextUtils.isEmpty(examQuestionEntity.getImage())){
            GlideApp.with(this).load(examQuestionEntity.getImage()).into(mIvQuestionExam);
            mIvQuestionExam.setVisibility(View.VISIBLE);
        }else{
            mIvQuestionExam.setVisibility(View.GONE);
        }
        // Type codes are 0 for true/false, 1 for single choice and 2 for multiple choice; any
        // other value leaves the type label and option area as the previous question left them.
        switch(examQuestionEntity.getType()){
            case 0://判断
                mTvTypeExam.setText("判断");
                showJudge(answers);
                break;
            case 1://单选
                mTvTypeExam.setText("单选");
                showSingle(examQuestionEntity.getOptions(),answers);
                break;
            case 2://多选
                mTvTypeExam.setText("多选");
                showMulti(examQuestionEntity.getOptions(),answers);
                break;
        }
        showPage();
    }

    /**
     * Builds one CheckBox per option plus a 1-pixel divider; toggling a box adds or removes that
     * option id in the presenter's list for the current position.
     */
    private void showMulti(final List<ExamQuestionEntity.OptionsBean> options, ArrayList<Integer> answer) {
        mLlContainerAnswerExam.removeAllViews();
        for(int i=0;i<options.size();i++){
            final ExamQuestionEntity.OptionsBean optionsBean=options.get(i);
            CheckBox p = (CheckBox) LayoutInflater.from(mLlContainerAnswerExam.getContext()).inflate(R.layout.item_exam_checkbox,mLlContainerAnswerExam,false);
            p.setText(answerNo[i]+" "+optionsBean.getDesc());
            // The stored state is restored before the listener is attached, so restoring does not
            // call checkAnswer and add the id a second time.
            if(answer.contains(optionsBean.getId()))
                p.setChecked(true);
            p.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        presenter.checkAnswer(optionsBean.getId());
                    }else{
                        presenter.unCheckAnswer(optionsBean.getId());
                    }
                }
            });
            View line = new View(getContext());
            line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1));
            line.setBackgroundColor(getContext().getResources().getColor(R.color.gray_line));
            mLlContainerAnswerExam.addView(p);
            mLlContainerAnswerExam.addView(line);
        }
    }

    /**
     * Single-choice options sit in a RadioGroup, so checking one unchecks the others. Each
     * button's view id is the option id, which lets parent.check select the stored answer.
     */
    private void showSingle(List<ExamQuestionEntity.OptionsBean> options, ArrayList<Integer> answer) {
        mLlContainerAnswerExam.removeAllViews();
        RadioGroup parent = new RadioGroup(getContext());
        for(int i=0;i<options.size();i++){
            final ExamQuestionEntity.OptionsBean optionsBean=options.get(i);
            RadioButton p = (RadioButton) LayoutInflater.from(mLlContainerAnswerExam.getContext()).inflate(R.layout.item_exam_radiobutton,parent,false);
            p.setText(answerNo[i]+" "+optionsBean.getDesc());
            p.setId(optionsBean.getId());
            p.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecking the previous button also fires this listener; only the newly
                    // checked one replaces the answer.
                    if(isChecked)
                        presenter.changeAnswer(optionsBean.getId());
                }
            });
            View line = new View(getContext());
            line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1));
            line.setBackgroundColor(getContext().getResources().getColor(R.color.gray_line));
            parent.addView(p);
            parent.addView(line);
        }
        // This runs after the listeners are attached, so it calls changeAnswer with the same id,
        // which clears and re-adds it and leaves the stored answer as it was. An empty list means
        // unanswered, so nothing is preselected.
        if(!(answer.size()==0))
            parent.check(answer.get(0));
        mLlContainerAnswerExam.addView(parent);
    }

    /**
     * A true/false answer is stored as a single value, 1 for correct and 0 for wrong, used both as
     * the answer and as the button id.
     */
    private void showJudge(ArrayList<Integer> answer) {
        mLlContainerAnswerExam.removeAllViews();
        RadioGroup parent = new RadioGroup(getContext());
        // Counting down from 1 puts "A 正确" (id 1) above "B 错误" (id 0).
        for(int i=1;i>=0;i--){
            RadioButton p = (RadioButton) LayoutInflater.from(mLlContainerAnswerExam.getContext()).inflate(R.layout.item_exam_radiobutton,parent,false);
            if(i==1)
                p.setText("A"+" "+"正确");
            else
                p.setText("B"+" "+"错误");
            p.setId(i);
            final int optionValue = i;
            p.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked)
                        presenter.changeAnswer(optionValue);
                }
            });
            View line = new View(getContext());
            line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1));
            line.setBackgroundColor(getContext().getResources().getColor(R.color.gray_line));
            parent.addView(p);
            parent.addView(line);
        }
        if(!(answer.size()==0))
            parent.check(answer.get(0));
        mLlContainerAnswerExam.addView(parent);
    }

    @Override
    public void timeFinished() {
        showTimeOverDialog();
    }
    /**
     * Shown when the countdown ends. It cannot be cancelled, so the user must either leave without
     * a score via pop or submit.
     */
    private void showTimeOverDialog(){
        // Closes any prompt already open so the time-over prompt replaces it.
        if (noticeDialog != null) {
            if (noticeDialog.isShowing()) {
                noticeDialog.dismiss();
            }
            noticeDialog = null;
        }
        noticeDialog = new AlertDialog.Builder(getContext())
                .setMessage("答题倒计时结束")
                .setNegativeButton("放弃成绩", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pop();
                    }
                })
                .setPositiveButton("交卷", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.toSubmit();
                    }
                })
                .setCancelable(false)
                .create();
        noticeDialog.show();
    }

    @Override
    public void toResult(int contentId, int testTime, String answerJson) {
    }

    /**
     *显示确认提交框
     */
    @Override
    public void showSubmitNotice() {
        // Closes whichever prompt is open, the same way the other two prompts do.
        if (noticeDialog != null) {
            if (noticeDialog.isShowing()) {
                noticeDialog.dismiss();
            }
            noticeDialog = null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        String message,negative;
        // The wording depends on the unanswered count: with 3 left the message asks to submit
        // early and the cancel button reads continue answering; with none left it only asks to
        // confirm.
        if(presenter.getNoAnswerNum()==0){
            message = "你已答完所有题目，确定交卷？";
            negative = "再想想";
        }else{
            message = "剩余"+presenter.getNoAnswerNum()+"道题，确定提前交卷？";
            negative = "继续答题";
        }
        builder.setMessage(message);
        builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only closes the prompt; the exam and its timer go on.
                        dialog.cancel();
                    }
                })
                .setPositiveButton("交卷", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.toSubmit();
                    }
                });
        noticeDialog=builder.create();
        noticeDialog.show();
    }

    @Override
    public void showChooseQuestionDialog(final LinkedHashMap<Integer, ArrayList<Integer>> answerMaps) {
        // A new Dialog is built on every call and stored in dialog so onSupportInvisible can close
        // it.
        dialog = new Dialog(getContext(),R.style.Theme_Design_Light_BottomSheetDialog);
        //加载布局
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_exam_choose, null);
        dialog.setContentView(view);
        TextView tv_num = (TextView) view.findViewById(R.id.tv_num_exam_dialog);
        FlowLayout layout = (FlowLayout) view.findViewById(R.id.fl_exam_dialog);
        // The header shows how many questions have at least one chosen option.
        tv_num.setText(presenter.getHasAnswerNum()+"");
        layoutAnswerResult(dialog,layout,answerMaps);

        Window window = dialog.getWindow();
        // Zero padding, full width, wrap-content height and bottom gravity make the dialog sit
        // flush along the bottom edge like a bottom sheet.
        if (dialog != null && window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                window.setAttributes(lp);
            }
        }
        dialog.show();
    }


    @Override
    public boolean canSwipeBack() {
        // Swipe-back is turned off so the only way out is through the give-up prompt.
        return false;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press; the screen is left only if the user picks exit
        // in the prompt.
        showGiveupDialog();
        return true;
    }
    /**
     *提示正在考试
     */
    private void showGiveupDialog() {
        if (noticeDialog != null) {
            if (noticeDialog.isShowing()) {
                noticeDialog.dismiss();
            }
            noticeDialog = null;
        }
        // Unlike the submit prompt, this one always states the unanswered count, even when it is
        // zero.
        noticeDialog = new AlertDialog.Builder(getContext())
                .setMessage("剩余"+presenter.getNoAnswerNum()+"道题，确定退出？")
                .setNegativeButton("继续答题",  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // pop leaves the exam without calling toSubmit, so nothing is
                                // submitted.
                                pop();
                            }
                        })
                .create();
        noticeDialog.show();

    }

    /**
     * 初始化列表，使用流式布局
     */
    private void layoutAnswerResult(final Dialog dialog, FlowLayout flowLayout, final LinkedHashMap<Integer,ArrayList<Integer>> answerMaps) {
            // Keys are expected to run from 0 to n-1. The circle labelled i reads the answers at
            // key i-1, so the third circle shows the state of key 2.
            for(int i=1;i<= answerMaps.keySet().size();i++){
                final int index=i-1;
                TextView item = (TextView) LayoutInflater.from(flowLayout.getContext()).inflate(R.layout.item_answer_chooser,flowLayout,false);
                item.setText(i+"");
                // Unanswered questions get the unchecked circle and answered ones the blue circle.
                if(answerMaps.get(index).size()==0){
                    item.setBackgroundResource(R.drawable.img_circle_point_uncheck);
                }else{
                    item.setBackgroundResource(R.drawable.bg_circle_blue_cyan);
                }
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Jumping moves the presenter's position, so later option changes are
                        // recorded against the chosen question.
                        presenter.choose(index);
                        dialog.dismiss();
                    }
                });
                flowLayout.addView(item);
            }
    }

    @Override
    protected void retryloading() {
        // A retry makes the same request as the first load in bindEvent.
        presenter.getQuestion();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Both dialogs are closed and released when the fragment stops being visible, so they do
        // not outlive the screen.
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
