/*
 * Shows one exam question at a time, lets the user pick options, and reveals the correct answer,
 * the user's answer, answer statistics and the explanation. The mode in "answer_type" and whether
 * the previous fragment is ExamDetailFragment decide what the next button does: submit the answer
 * and advance, drop the question from the error list, or just load next_subject_id. In a live exam
 * (exam or history mode not opened from ExamDetailFragment) a countdown runs, and the hand-in
 * button, back press and timer end all set isSubmit before submit(), so that its success leads to
 * the hand-in dialog and handPaper() instead of the next question. The fetched questionEntity is
 * shared by every step: option taps edit its user_answer string in place and submit() sends it.
 * getData() must reset the answer letters and isShowAnswer before each fetch, because
 * showOptions() builds them from those fields.
 */
package com.ixnerix.yxt.ui.exam;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.model.ExamModelImp;
import com.ixnerix.yxt.model.bean.ExamResultEntity;
import com.ixnerix.yxt.model.bean.QuestionEntity;

public class ExamAnswerParseFragment extends BaseFragment {

    /**
     * Stores only the question id and mode; "time" is never put into the arguments, so any later
     * read of it yields 0.
     */
    public static ExamAnswerParseFragment newInstance(int subject_id, int answerType) {
        Bundle args = new Bundle();
        args.putInt("subject_id", subject_id);
        args.putInt("answer_type", answerType);
        ExamAnswerParseFragment fragment = new ExamAnswerParseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * exam_time is in seconds: setTitle() multiplies it by 1000 for the countdown and handPaper()
     * subtracts the remaining seconds from it.
     */
    public static ExamAnswerParseFragment newInstance(int subject_id, int exam_time, int answerType) {
        Bundle args = new Bundle();
        args.putInt("subject_id", subject_id);
        args.putInt("time", exam_time);
        args.putInt("answer_type", answerType);
        ExamAnswerParseFragment fragment = new ExamAnswerParseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private TextView mTvQuestionExam;
    private TextView mA3A4QuestionExam;
    private TextView mTvTypeExam;
    private LinearLayout mLlContainerOptionsExam;
    private ImageView mIvQuestionExam;

    private TextView mTvAnswer;
    private TextView mTvStatistics;
    private TextView mTvAnalysis;

    private LinearLayout mLlBottom;
    private LinearLayout mLlContainerAnswer;

    private TextView mTvFavoriteExam;
    private TextView mTvAnswerExam;
    private TextView mTvNextExam;
    private View mLlFavoriteAnswer;
    private View mLlNextExam;
    private LinearLayout mllA3A4;
    private NestedScrollView svContent;

    /**
     * Operation codes sent to questionFavorite(): REMOVE when the question is already a favourite,
     * ADD otherwise.
     */
    public final static int ADD_FAVORITE = 1;
    public final static int REMOVE_FAVORITE = 2;

    /**
     * Answer modes read from "answer_type". They choose the title, whether answers start revealed,
     * what the next button does, and they are sent to the question and submit requests.
     */
    public final static int TYPE_CHAPTER = 1;
    public final static int TYPE_ERROR = 2;
    public final static int TYPE_FAVORITE = 3;
    public final static int TYPE_HISTORY = 4;
    public final static int TYPE_EXAM = 5;
    public final static int TYPE_LIB = 6;

    /**
     * 是否显示答案
     */
    private boolean isShowAnswer;

    /**
     * 是否收藏
     */
    private boolean isFavorite;
    /**
     * Null until the first fetch succeeds; option taps rewrite its user_answer in place, and
     * submit() sends that value.
     */
    private QuestionEntity questionEntity;
    /**
     * Letter strings such as "AC", built by whetherShowAnser() while answers are revealed and
     * cleared by getData() for each new question.
     */
    private String correctAnswerNo;
    private String userAnswerNo;
    /**
     * Label for an option by its list index, so option 0 is "A" and option 2 is "C".
     */
    private String[] answerNo = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q"};

    private Dialog dialog;

    @Override
    public void initView(View view) {
        // The view lookups must come before setTitle(), which restyles mTvNextExam and hides
        // mLlFavoriteAnswer or mTvFavoriteExam in some modes.
        svContent = view.findViewById(R.id.sc_content);
        mTvTypeExam = view.findViewById(R.id.tv_type_exam);
        mTvQuestionExam = view.findViewById(R.id.tv_question_exam);
        mA3A4QuestionExam = view.findViewById(R.id.tv_a3a4_question_exam);
        mllA3A4 = view.findViewById(R.id.ll_a3a4);
        mIvQuestionExam = view.findViewById(R.id.iv_question_exam);
        mLlContainerOptionsExam = view.findViewById(R.id.ll_container_options_exam);

        mTvAnswer = view.findViewById(R.id.tv_answer);
        mTvStatistics = view.findViewById(R.id.tv_statistics);
        mTvAnalysis = view.findViewById(R.id.tv_analysis);

        mLlBottom = view.findViewById(R.id.ll_bottom);
        mLlContainerAnswer = view.findViewById(R.id.ll_container_answer);

        mTvFavoriteExam = view.findViewById(R.id.tv_favorite_exam);
        mTvAnswerExam = view.findViewById(R.id.tv_answer_exam);
        mTvNextExam = view.findViewById(R.id.tv_next_exam);
        mLlFavoriteAnswer = view.findViewById(R.id.ll_favorite_answer);
        mLlNextExam = view.findViewById(R.id.ll_next_exam);
        initToolbarNav(view);
        setTitle();
        setLoadingContentView(view.findViewById(R.id.ll_content));
    }

    private void setTitle() {
        // Configures the screen per mode. In error mode the next button is relabelled "mastered",
        // and its click removes the question from the error list.
        switch (getArguments().getInt("answer_type")) {
            case TYPE_CHAPTER:
                setTitle("章节练习");
                break;
            case TYPE_ERROR:
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhangwo_green);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvNextExam.setCompoundDrawables(drawable, null, null, null);
                mTvNextExam.setCompoundDrawablePadding(10);
                mTvNextExam.setText("已掌握");
                setTitle("我的错题");
                break;
            case TYPE_FAVORITE:
                setTitle("试题收藏");
                break;
            case TYPE_HISTORY:
            case TYPE_EXAM:
                // Opened from ExamDetailFragment means reviewing a finished exam; otherwise it is
                // a live exam, so the favourite/answer row is hidden, a hand-in button is shown
                // and the countdown starts. The countdown's ticks then overwrite the title with
                // mm:ss.
                if (getPreFragment() instanceof ExamDetailFragment) {
                    setTitle("试题解析");
                } else {
                    mLlFavoriteAnswer.setVisibility(View.GONE);
                    Drawable timeDrawable = getResources().getDrawable(R.mipmap.icon_topbar_time_exam);
                    timeDrawable.setBounds(0, 0, timeDrawable.getMinimumWidth(), timeDrawable.getMinimumHeight());
                    titleView.setCompoundDrawables(timeDrawable, null, null, null);
                    titleView.setCompoundDrawablePadding(5);
                    mTvRight.setText("交卷");
                    mTvRight.setVisibility(View.VISIBLE);
                    // Seconds to milliseconds, e.g. a "time" of 1800 gives a countdown of
                    // 1,800,000 ms (30 minutes).
                    mCountDown = new CountDown(getArguments().getInt("time") * 1000);
                    mCountDown.start();
                }
                break;
            case TYPE_LIB:
                setTitle("题库");
                mTvFavoriteExam.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void bindEvent() {
        // Shows the loading page before the first fetch, which onLazyInitView() starts later.
        initApi();
        showLoadingPage();
        setFavoriteOnClickListener();
        setAnswerOnClickListerner();
        setNextExamOnClickListener();
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks this submit as a hand-in, so submit()'s success shows a dialog instead of
                // loading the next question.
                isSubmit = true;
                submit();
            }
        });
    }

    private void setNextExamOnClickListener() {
        mLlNextExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = getArguments().getInt("answer_type");
                // Chapter, library and live-exam modes save the current answer first and advance
                // on success. Error mode deletes the question from the error list first. Favourite
                // mode and exam review just load the next question without sending anything.
                if (TYPE_CHAPTER == type || TYPE_LIB == type || (!(getPreFragment() instanceof ExamDetailFragment) && (TYPE_EXAM == type || TYPE_HISTORY == type))) {
                    submit();
                } else if (TYPE_ERROR == type) {
                    delErrorQuetion();
                } else {
                    // A next_subject_id of 0 marks the last question, so the fragment closes
                    // instead of fetching.
                    if (questionEntity.getNext_subject_id() == 0) {
                        showToast("这是最后一道题了");
                        pop();
                    } else {
                        getData(questionEntity.getNext_subject_id(), type);
                    }
                }
            }
        });
    }

    private void setAnswerOnClickListerner() {
        mTvAnswerExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reveals the answer only once per question; isShowAnswer stays true until
                // freshView() resets it for the next question.
                if (isShowAnswer) return;
                isShowAnswer = true;
                // With isShowAnswer now true, this redraw colours the correct and chosen options
                // and fills the answer panel.
                showOptions(true);
            }
        });
    }

    private void setFavoriteOnClickListener() {
        mTvFavoriteExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends REMOVE_FAVORITE if the question is currently a favourite, ADD_FAVORITE
                // otherwise.
                new ExamModelImp().questionFavorite(questionEntity.getSubject_id(), questionEntity.getCategory_id(),
                        questionEntity.getChapter_id(), questionEntity.getType(), isFavorite ? REMOVE_FAVORITE : ADD_FAVORITE)
                        .subscribe(new MyObserve<Object>(ExamAnswerParseFragment.this) {
                            @Override
                            protected void onSuccess(Object data) {
                                // The local flag flips only after the request succeeds, so a
                                // failed request leaves the button unchanged.
                                isFavorite = !isFavorite;
                                setFavoriteStatus();
                            }

                        });
            }
        });
    }

    /**
     * True when the next successful submit() must end in a hand-in dialog rather than moving on.
     * It is set by the hand-in button, a back press and the timer's end, and cleared by the
     * "continue answering" button.
     */
    private boolean isSubmit;

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first question comes from the arguments passed to newInstance().
        getData(getArguments().getInt("subject_id"), getArguments().getInt("answer_type"));
    }

    private void getData(int subject_id, int answer_type) {
        // Scrolls to the top and clears the answer letters before the fetch, so the new question
        // does not inherit the previous one's letters.
        svContent.smoothScrollTo(0, 0);
        correctAnswerNo = "";
        userAnswerNo = "";
        // Sets isShowAnswer for the mode before the request, because the success callback's
        // showOptions() depends on it.
        freshView(answer_type);
        // Writes the current id back into the arguments, so retryloading() reloads this question
        // rather than the first one.
        getArguments().putInt("subject_id", subject_id);
        getQuestion(subject_id, answer_type);
    }

    private void getQuestion(int subject_id, int answer_type) {
        new ExamModelImp().getQuestion(subject_id, answer_type).subscribe(new MyObserve<QuestionEntity>(ExamAnswerParseFragment.this) {
            @Override
            protected void onSuccess(QuestionEntity data) {
                questionEntity = data;
                if (!TextUtils.isEmpty(data.getImage())) {
                    GlideApp.with(ExamAnswerParseFragment.this).load(data.getImage()).into(mIvQuestionExam);
                    mIvQuestionExam.setVisibility(View.VISIBLE);
                } else {
                    mIvQuestionExam.setVisibility(View.GONE);
                }
                // A question with a stem shows the stem as the main text and its description in
                // the secondary A3/A4 block. Without a stem, only the description is shown.
                if (!TextUtils.isEmpty(data.getStem())) {
                    mTvQuestionExam.setText(data.getStem());
                    mA3A4QuestionExam.setText(data.getDescription());
                    mllA3A4.setVisibility(View.VISIBLE);
                } else {
                    mTvQuestionExam.setText(data.getDescription());
                    mllA3A4.setVisibility(View.GONE);
                }
                // In a live exam the favourite row is hidden, so the favourite state is left
                // untouched.
                if ((TYPE_EXAM == answer_type || TYPE_HISTORY == answer_type) && !(getPreFragment() instanceof ExamDetailFragment)) {
                } else {
                    // The server reports 1 for a favourite; any other value counts as not a
                    // favourite.
                    isFavorite = 1 == data.getFavorite();
                    setFavoriteStatus();
                }
                showOptions(false);
                showPage();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Shows the error page; retrying there calls retryloading(), which fetches the
                // same subject_id again.
                showError(e);
            }
        });
    }

    private void freshView(int answer_type) {
        // Review exam/history and the default modes (error, favourite) reveal answers at once and
        // highlight the answer button. A live exam hides them without restyling the button.
        // Chapter and library hide them and reset the button's highlight, which the previous
        // question may have set.
        switch (answer_type) {
            case TYPE_HISTORY:
            case TYPE_EXAM:
                if (getPreFragment() instanceof ExamDetailFragment) {
                    isShowAnswer = true;
                    mTvAnswerExam.setTextColor(getResources().getColor(R.color.white));
                    mTvAnswerExam.setBackgroundColor(getResources().getColor(R.color.cyan_main));
                } else {
                    isShowAnswer = false;
                }
                break;
            case TYPE_LIB:
            case TYPE_CHAPTER:
                isShowAnswer = false;
                mTvAnswerExam.setTextColor(getResources().getColor(R.color.gray_34363d));
                mTvAnswerExam.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            default:
                isShowAnswer = true;
                mTvAnswerExam.setTextColor(getResources().getColor(R.color.white));
                mTvAnswerExam.setBackgroundColor(getResources().getColor(R.color.cyan_main));
                break;
        }
    }

    /**
     * Removes the current question from the error list, then advances exactly like the plain
     * next-button path.
     */
    public void delErrorQuetion() {
        new ExamModelImp().delQuestionError(questionEntity.getSubject_id()).subscribe(new MyObserve<Object>(ExamAnswerParseFragment.this) {
            @Override
            protected void onSuccess(Object data) {
                if (questionEntity.getNext_subject_id() == 0) {
                    showToast("这是最后一道题了");
                    pop();
                } else {
                    getData(questionEntity.getNext_subject_id(), getArguments().getInt("answer_type"));
                }
            }
        });
    }

    /**
     * Sends the question's user_answer with its ids and the mode. Outside hand-in, a successful
     * call moves on to next_subject_id.
     */
    private void submit() {
        showLoadingDialog();
        if (null == questionEntity) return;
        new ExamModelImp().submit(questionEntity.getSubject_id(), questionEntity.getCategory_id(), questionEntity.getChapter_id(),
                getArguments().getInt("answer_type"), questionEntity.getUser_answer()).subscribe(new MyObserve<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                if (isSubmit) {
                    // surplusTime is 0 only after the timer has finished (or before its first
                    // tick), in which case only a hand-in button is offered.
                    if (0 == surplusTime) {
                        showTimeOverDialog();
                    } else {
                        showSubmitNotice();
                    }
                } else {
                    if (questionEntity.getNext_subject_id() == 0) {
                        showToast("这是最后一道题了");
                        // && binds tighter than ||, so the fragment closes when it was opened from
                        // ExamDetailFragment or when the mode is neither exam nor history. The
                        // last question of a live exam asks to hand in instead.
                        if (getPreFragment() instanceof ExamDetailFragment || TYPE_EXAM != getArguments().getInt("answer_type") && TYPE_HISTORY != getArguments().getInt("answer_type")) {
                            pop();
                        } else {
                            showSubmitNotice();
                        }
                    } else {
                        getData(questionEntity.getNext_subject_id(), getArguments().getInt("answer_type"));
                    }
                }
            }
        });
    }

    private void showAnswer() {
        // Highlights the answer button because the answer is now shown, even if it was revealed
        // automatically by the mode.
        mTvAnswerExam.setTextColor(getResources().getColor(R.color.white));
        mTvAnswerExam.setBackgroundColor(getResources().getColor(R.color.cyan_main));
        mLlContainerAnswer.setVisibility(View.VISIBLE);
        SpannableStringBuilder answer = new SpannableStringBuilder();

        // Grey label, correct letters in green, then the user's letters in orange. The letters
        // come from whetherShowAnser(), so this must run after the option loop in showOptions().
        SpannableString s1 = new SpannableString("正确答案 ");
        s1.setSpan(new ForegroundColorSpan(Color.parseColor("#34363D")), 0, s1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        answer.append(s1);

        SpannableString s2 = new SpannableString(correctAnswerNo);
        s2.setSpan(new ForegroundColorSpan(Color.parseColor("#35CBBB")), 0, s2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        answer.append(s2);

        // Favourite mode has no answer of the user's own, so the "my answer" part is omitted.
        if (TYPE_FAVORITE != getArguments().getInt("answer_type")) {
            SpannableString s3 = new SpannableString("    我的答案 ");
            s3.setSpan(new ForegroundColorSpan(Color.parseColor("#34363D")), 0, s3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            answer.append(s3);

            SpannableString s4 = new SpannableString(userAnswerNo);
            s4.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7042")), 0, s4.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            answer.append(s4);
        }
        mTvAnswer.setText(answer);

        SpannableStringBuilder statistics = new SpannableStringBuilder();
        SpannableString ss1 = new SpannableString("此题回答人数 ");
        ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#34363D")), 0, ss1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        statistics.append(ss1);
        // Example: done_number 120 and error_ratio "35%" give "此题回答人数 120  人  错误率 35%", with the
        // count in blue and the ratio in orange.
        SpannableString ss2 = new SpannableString(questionEntity.getDone_number() + " ");
        ss2.setSpan(new ForegroundColorSpan(Color.parseColor("#4677D1")), 0, ss2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        statistics.append(ss2);
        SpannableString ss3 = new SpannableString(" 人  错误率 ");
        ss3.setSpan(new ForegroundColorSpan(Color.parseColor("#34363D")), 0, ss3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        statistics.append(ss3);
        SpannableString ss4 = new SpannableString(questionEntity.getError_ratio());
        ss4.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7042")), 0, ss4.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        statistics.append(ss4);

        mTvStatistics.setText(statistics);
        mTvAnalysis.setText(questionEntity.getExplain());
    }

    private void setFavoriteStatus() {
        // A favourite is shown as a highlighted button (white on cyan), otherwise as plain grey on
        // white.
        if (isFavorite) {
            mTvFavoriteExam.setTextColor(getResources().getColor(R.color.white));
            mTvFavoriteExam.setBackgroundColor(getResources().getColor(R.color.cyan_main));
        } else {
            mTvFavoriteExam.setTextColor(getResources().getColor(R.color.gray_34363d));
            mTvFavoriteExam.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * @param showAnswer 未显示答案时，是否标记用户已选的选项
     */
    public void showOptions(boolean showAnswer) {
        // Rebuilds every option row from scratch on each call, so taps and reveals just call this
        // again.
        mLlContainerOptionsExam.removeAllViews();
        // Picks radio or checkbox icons by question type and sets the type label.
        GetSelectionDrawable gsd = new GetSelectionDrawable(null, null, null).invoke();
        Drawable dra = gsd.getDra();
        Drawable checkDra = gsd.getCheckDra();
        Drawable errorDra = gsd.getErrorDra();
        // Commas are added so the membership test matches whole ids: "3,12" becomes ",3,12,",
        // which contains ",12," but not ",1,".
        String correctAnswer = "," + questionEntity.getCorrect_answer() + ",";
        for (int i = 0; i < questionEntity.getOptions().size(); i++) {
            QuestionEntity.OptionsBean optionsBean = questionEntity.getOptions().get(i);
            TextView textView = (TextView) LayoutInflater.from(mLlContainerOptionsExam.getContext())
                    .inflate(R.layout.item_exam_options, mLlContainerOptionsExam, false);
            textView.setText(answerNo[i] + " " + optionsBean.getDesc());
            textView.setTextColor(getResources().getColor(R.color.gray_34363d));
            // setCompoundDrawables() uses the drawable's own bounds, so they are set before
            // attaching. The same drawable instance is shared by every row.
            dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
            textView.setCompoundDrawables(dra, null, null, null);
            // May replace the colour and icon just set, depending on whether the answer is
            // revealed or the option is chosen.
            whetherShowAnser(checkDra, errorDra, correctAnswer, i, optionsBean, textView, showAnswer);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Once the answer is revealed, the choices are locked.
                    if (isShowAnswer) return;
                    // Multiple choice (type 2) toggles ids in a list where each id is followed by
                    // a comma. Tapping 3 on "3,5,": ",3,5," contains ",3,", the replace gives
                    // ",5,", and stripping the leading comma leaves "5,". Tapping 7 on "5," gives
                    // "5,7,".
                    if (questionEntity.getType() == 2) {
                        if (("," + questionEntity.getUser_answer()).contains("," + optionsBean.getOption_id() + ",")) {
                            String answer = ("," + questionEntity.getUser_answer()).replace("," + optionsBean.getOption_id() + ",", ",");
                            if (answer.startsWith(",")) {
                                answer = answer.replaceFirst(",", "");
                            }
                            questionEntity.setUser_answer(answer);
                        } else {
                            questionEntity.setUser_answer(questionEntity.getUser_answer().concat(optionsBean.getOption_id() + ","));
                        }
                    } else {
                        // Single choice and true/false keep only the tapped id, e.g. "4".
                        questionEntity.setUser_answer(optionsBean.getOption_id() + "");
                    }
                    // Redraws with showAnswer true, so the current picks are marked but
                    // correctness stays hidden while isShowAnswer is false.
                    showOptions(true);
                }
            });
            // A 1-pixel divider is added after each option row.
            View line = new View(getContext());
            line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            line.setBackgroundColor(getContext().getResources().getColor(R.color.gray_line));

            mLlContainerOptionsExam.addView(textView);
            mLlContainerOptionsExam.addView(line);
        }
        // showAnswer() also fills the letters' panel, so it runs only after every row has
        // contributed its letter.
        if (isShowAnswer) {
            mLlContainerAnswer.setVisibility(View.VISIBLE);
            showAnswer();
        } else {
            mLlContainerAnswer.setVisibility(View.GONE);
        }
    }

    private void whetherShowAnser(Drawable checkDra, Drawable errorDra, String correctAnswer, int i, QuestionEntity.OptionsBean optionsBean, TextView textView, boolean showAnswer) {
        // While answers are revealed, a chosen option (except in favourite mode) is first marked
        // orange with the red icon. A correct option is then repainted green, so a correct pick
        // ends green while its letter still goes into both strings. Example: ids [1,2,3], correct
        // "2", user "2": the second row ends green, and both correctAnswerNo and userAnswerNo get
        // "B".
        if (isShowAnswer) {
            // Wrapping user_answer in commas on both sides lets "4" and "3,5," be matched the same
            // way; ",3,5,," still contains ",5,".
            if (TYPE_FAVORITE != getArguments().getInt("answer_type") && ("," + questionEntity.getUser_answer() + ",").contains("," + optionsBean.getOption_id() + ",")) {
                textView.setTextColor(Color.parseColor("#FF7042"));
                errorDra.setBounds(0, 0, errorDra.getMinimumWidth(), errorDra.getMinimumHeight());
                textView.setCompoundDrawables(errorDra, null, null, null);
                userAnswerNo = userAnswerNo.concat(answerNo[i]);
            }
            if (correctAnswer.contains("," + optionsBean.getOption_id() + ",")) {
                textView.setTextColor(getResources().getColor(R.color.cyan_main));
                checkDra.setBounds(0, 0, checkDra.getMinimumWidth(), checkDra.getMinimumHeight());
                textView.setCompoundDrawables(checkDra, null, null, null);
                correctAnswerNo = correctAnswerNo.concat(answerNo[i]);
            }
        } else if (showAnswer) {
            if (("," + questionEntity.getUser_answer() + ",").contains("," + optionsBean.getOption_id() + ",")) {
                textView.setTextColor(getResources().getColor(R.color.cyan_main));
                checkDra.setBounds(0, 0, checkDra.getMinimumWidth(), checkDra.getMinimumHeight());
                textView.setCompoundDrawables(checkDra, null, null, null);
            }
        }
    }

    @Override
    protected void retryloading() {
        // Uses the subject_id that getData() last stored, i.e. the question that failed to load.
        getData(getArguments().getInt("subject_id"), getArguments().getInt("answer_type"));
    }

    /**
     * The single hand-in dialog. Both show methods dismiss any earlier one first, and
     * onDestroyView() dismisses it too.
     */
    private AlertDialog noticeDialog;

    /**
     * Not cancelable, so the user must choose. "Continue answering" clears isSubmit, so later
     * submits advance again; "hand in" calls handPaper().
     */
    public void showSubmitNotice() {
        if (noticeDialog != null) {
            if (noticeDialog.isShowing()) {
                noticeDialog.dismiss();
            }
            noticeDialog = null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("是否确定交卷");
        builder.setNegativeButton("继续答题", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int i) {
                isSubmit = false;
                di.cancel();
            }
        }).setPositiveButton("交卷", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int i) {
                handPaper();
            }
        }).setCancelable(false);
        noticeDialog = builder.create();
        noticeDialog.show();
    }

    /**
     * Offers only the hand-in button, so an expired exam cannot go on.
     */
    private void showTimeOverDialog() {
        if (noticeDialog != null) {
            if (noticeDialog.isShowing()) {
                noticeDialog.dismiss();
            }
            noticeDialog = null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("答题倒计时结束");
        builder.setPositiveButton("交卷", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int i) {
                handPaper();
            }
        }).setCancelable(false);
        noticeDialog = builder.create();
        noticeDialog.show();
    }

    private void handPaper() {
        // Time used is the full time minus the remaining seconds, e.g. 1800 − 600 = 1200.
        new ExamModelImp().handPaper(questionEntity.getCategory_id(), questionEntity.getChapter_id(),
                getArguments().getInt("time") - surplusTime, getArguments().getInt("answer_type"))
                .subscribe(new MyObserve<ExamResultEntity>(this) {
                    @Override
                    protected void onSuccess(ExamResultEntity data) {
                        // An exam-mode result with status 0 just closes this screen. Otherwise the
                        // result screen replaces this fragment.
                        if (data.getAnswer_type() == TYPE_EXAM && data.getStatus() == 0) {
                            pop();
                        } else {
                            startWithPop(ExamResultFragment.newInstance(data));
                        }
                    }
                });
    }

    /**
     * Remaining seconds, updated on each tick and set to 0 when the timer ends; submit() uses 0 to
     * choose the time-over dialog.
     */
    private long surplusTime;
    private CountDown mCountDown;

    /**
     * A 1-second-step timer that writes the outer fragment's surplusTime and title.
     */
    class CountDown extends CountDownTimer {

        /**
         * 每1000毫秒调用一次 onTick () 方法
         *
         * @param millisInFuture 表示以毫秒为单位 倒计时的总数
         *                       <p>
         *                       例如 millisInFuture=10000 表示1W毫秒，到 onFinish（）方法调用 倒计时结束
         */
        public CountDown(long millisInFuture) {
            super(millisInFuture, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies before the division, and seconds are truncated: 65,400 ms gives 65,
            // shown as "01:05". Single digits get a leading zero, and more than 99 minutes shows
            // three digits.
            surplusTime = (int) millisUntilFinished / 1000;
            String mimute = surplusTime / 60 >= 10 ? String.valueOf(surplusTime / 60) : "0" + surplusTime / 60;
            String second = surplusTime % 60 >= 10 ? String.valueOf(surplusTime % 60) : "0" + surplusTime % 60;
            setTitle(mimute + ":" + second);
        }

        @Override
        public void onFinish() {
            // Forces a hand-in: the current answer is saved, and with surplusTime at 0 the success
            // shows the time-over dialog.
            surplusTime = 0;
            setTitle("时间到");
            isSubmit = true;
            submit();
        }

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Dismisses and drops any dialog held in the dialog field when the fragment is hidden.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the ticks, so they no longer rewrite the title after the view is gone, and
        // dismisses the hand-in dialog.
        if (mCountDown != null) {
            mCountDown.cancel();
        }
        if (noticeDialog != null) {
            if (noticeDialog.isShowing()) {
                noticeDialog.dismiss();
            }
            noticeDialog = null;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // In a live exam, back saves the current answer and leads to the hand-in dialog, and the
        // event is consumed.
        if (!(getPreFragment() instanceof ExamDetailFragment) && (TYPE_EXAM == getArguments().getInt("answer_type") || TYPE_HISTORY == getArguments().getInt("answer_type"))) {
            isSubmit = true;
            submit();
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    @Override
    public boolean canSwipeBack() {
        // The same live-exam condition, inverted: swipe-back is disabled exactly where the back
        // press is intercepted.
        return getPreFragment() instanceof ExamDetailFragment || (TYPE_EXAM != getArguments().getInt("answer_type") && TYPE_HISTORY != getArguments().getInt("answer_type"));
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_exam_answer;
    }

    /**
     * Holds the three option icons. It is built with nulls and filled by invoke() from the
     * question type, which also sets the type label.
     */
    private class GetSelectionDrawable {
        private Drawable dra;
        private Drawable checkDra;
        private Drawable errorDra;

        public GetSelectionDrawable(Drawable dra, Drawable checkDra, Drawable errorDra) {
            this.dra = dra;
            this.checkDra = checkDra;
            this.errorDra = errorDra;
        }

        public Drawable getDra() {
            return dra;
        }

        public Drawable getCheckDra() {
            return checkDra;
        }

        public Drawable getErrorDra() {
            return errorDra;
        }

        public GetSelectionDrawable invoke() {
            // Type 0 is true/false, 1 is single choice with radio icons, and 2 is multiple choice
            // with checkbox icons.
            switch (questionEntity.getType()) {
                case 0:
                    mTvTypeExam.setText("判断");
                    // A true/false question with no options gets two (id 1 "correct", id 0
                    // "wrong") added to the entity's own list. Later redraws of the same question
                    // see a size of 2 and add nothing.
                    if (questionEntity.getOptions().size() == 0) {
                        questionEntity.getOptions().add(new QuestionEntity.OptionsBean(1, "正确"));
                        questionEntity.getOptions().add(new QuestionEntity.OptionsBean(0, "错误"));
                    }
                    dra = getResources().getDrawable(R.mipmap.radio_unchecked_gray);
                    checkDra = getResources().getDrawable(R.mipmap.radio_checked_green);
                    errorDra = getResources().getDrawable(R.mipmap.radio_checked_red);
                    break;
                case 1:
                    mTvTypeExam.setText("单选");
                    dra = getResources().getDrawable(R.mipmap.radio_unchecked_gray);
                    checkDra = getResources().getDrawable(R.mipmap.radio_checked_green);
                    errorDra = getResources().getDrawable(R.mipmap.radio_checked_red);
                    break;
                case 2:
                    mTvTypeExam.setText("多选");
                    dra = getResources().getDrawable(R.mipmap.checkbox_unchecked_gray);
                    checkDra = getResources().getDrawable(R.mipmap.checkbox_checked_green);
                    errorDra = getResources().getDrawable(R.mipmap.radio_checked_red);
                    break;
            }
            return this;
        }
    }
}
