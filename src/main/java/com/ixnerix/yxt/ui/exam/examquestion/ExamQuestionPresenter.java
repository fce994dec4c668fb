/*
 * Holds the exam state behind ExamQuestionFragment and turns view events into updates of that
 * state. The state is the question list, the current zero-based position and an answer map from
 * position to the chosen option ids. Option callbacks act on the entry for the current position,
 * so next and choose move position before the view renders the new question. toSubmit turns the
 * map into JSON keyed by question id and passes it on with the time used. That time comes from the
 * seconds the CountDown inner timer last reported.
 */
package com.ixnerix.yxt.ui.exam.examquestion;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.ixnerix.yxt.base.BaseCommonPresenter;
import com.ixnerix.yxt.model.TestingModelImp;
import com.ixnerix.yxt.model.bean.ExamQuestionEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExamQuestionPresenter extends BaseCommonPresenter<ExamQuestionContact.ExamQuestionInterface> implements ExamQuestionContact.Presenter{
    private TestingModelImp testingModelImp;
    private int contentid;
    private int position=0;//题目下标
    private CountDown mCountDown;
    private int totalTime;//考试总时间
    /**
     * The key is the question position and the value holds the chosen option ids; an empty list
     * marks an unanswered question.
     */
    private LinkedHashMap<Integer,ArrayList<Integer>> answer;//答案列表
    /**
     * Kept in whole seconds by CountDown.onTick.
     */
    private int surplusTime;  //剩余考试时长
    public ExamQuestionPresenter(ExamQuestionContact.ExamQuestionInterface view,Bundle args) {
        super(view);
        testingModelImp=new TestingModelImp();
        // These keys match the ones set by ExamQuestionFragment.newInstance.
        contentid=args.getInt("contentid");
        totalTime=args.getInt("time");
    }

    @Override
    public void getQuestion() {
        view.showLoadingPage();
    }

    private List<ExamQuestionEntity> examQuestionEntityList;

    @Override
    public ExamQuestionEntity getExamQuestion(int position) {
        return examQuestionEntityList.get(position);
    }

    @Override
    public int getCount() {
        return examQuestionEntityList.size();
    }



    @Override
    public void checkAnswer(int options) {
        answer.get(position).add(options);
    }

    @Override
    public void unCheckAnswer(int options) {
        // Boxing to Integer selects List.remove(Object), which removes the value, not the element
        // at that index; unchecking option id 2 removes 2, not the third entry.
        answer.get(position).remove(new Integer(options));
    }

    @Override
    public void changeAnswer(int options) {
        // Clearing first keeps at most one id for a single-choice or true/false question.
        answer.get(position).clear();
        answer.get(position).add(options);
    }

    @Override
    public void next() {
        // Advances until the last question; with 10 questions position stops at 9, and pressing
        // next there opens the submit prompt instead.
        if(position<examQuestionEntityList.size()-1){
            position++;
            view.showQuestion(position,answer.get(position));
        }else{
            view.showSubmitNotice();
        }
    }

    @Override
    public void choose(int position) {
        this.position=position;
        view.showQuestion(position,answer.get(position));
    }

    @Override
    public int getNoAnswerNum() {
        int i=0;
        for(ArrayList<Integer> a:answer.values()){
            if(a.size()==0)
                i++;
        }
        return i;
    }
    @Override
    public int getHasAnswerNum() {
        int i=0;
        for(ArrayList<Integer> a:answer.values()){
            if(a.size()>0)
                i++;
        }
        return i;
    }
    @Override
    public void toSubmit() {
        JSONObject jsonObject = new JSONObject();
        // Each entry becomes question id mapped to comma-joined option ids. Answers [3, 5] build
        // "3,5," and the trailing comma is cut to give "3,5". An empty list stays "", so the
        // question is still sent as unanswered.
        for(Integer position:answer.keySet()){
            String idAswsers="";
            for(Integer id:answer.get(position)){
                idAswsers = idAswsers+id+",";
            }
            if(answer.get(position)!=null&&answer.get(position).size()>0){
                idAswsers = idAswsers.substring(0,idAswsers.length()-1);
            }
            try {
                jsonObject.put(""+examQuestionEntityList.get(position).getId(),idAswsers);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The time used is the total minus the seconds left at the last tick.
        view.toResult(contentid,totalTime-surplusTime,jsonObject.toString());
    }

    @Override
    public void chooseQuestion() {
        view.showChooseQuestionDialog(answer);
    }

    @Override
    public void unsubscribe() {
        // Cancelling stops later ticks and onFinish from reaching the view once the presenter is
        // unsubscribed.
        if(mCountDown!=null)
            mCountDown.cancel();
        super.unsubscribe();
    }

    /**
     * 倒计时
     */
    class CountDown extends CountDownTimer {
        public CountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies before the division, so 90500 ms left becomes 90 seconds.
            surplusTime = (int)millisUntilFinished/1000;
            view.showTick(surplusTime);
        }

        @Override
        public void onFinish() {
            view.timeFinished();
        }
    }
}
