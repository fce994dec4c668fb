/*
 * Declares the contract between the exam screen and its presenter. The view side shows the
 * countdown, a question with its chosen answers, the submit and time-up prompts and the question
 * picker. The presenter side holds questions and answers and reacts to option changes, navigation
 * and submission.
 */
package com.ixnerix.yxt.ui.exam.examquestion;

import com.ixnerix.yxt.base.BaseInterface;
import com.ixnerix.yxt.base.BasePresenter;
import com.ixnerix.yxt.model.bean.ExamQuestionEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ExamQuestionContact {
    interface ExamQuestionInterface extends BaseInterface{
        void  showTick(long tick);
        void showQuestion(int position,ArrayList<Integer> answers);
        void timeFinished();
        void toResult(int contentId,int testTime,String answerJson);
        void showSubmitNotice();
        void showChooseQuestionDialog(LinkedHashMap<Integer, ArrayList<Integer>> answerMaps);
    }

    interface  Presenter extends BasePresenter{
        void getQuestion();
        ExamQuestionEntity getExamQuestion(int position);
        int getCount();
        void checkAnswer(int options);
        void unCheckAnswer(int options);
        void changeAnswer(int options);
        void next();
        void choose(int position);
        void toSubmit();
        void chooseQuestion();
        int getNoAnswerNum();
        int getHasAnswerNum();
    }
}
