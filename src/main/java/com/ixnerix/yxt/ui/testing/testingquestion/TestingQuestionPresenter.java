/*
 * Keeps the exam state for TestingQuestionFragment: the question list and contentid from the
 * fragment arguments, the current question index, and a map from each question index to the ids
 * chosen for it. The fragment's option listeners report picks through checkAnswer, unCheckAnswer
 * and changeAnswer, which all write into the entry for the current index, so position must be set
 * before a question is displayed; choose and next set it before calling showQuestion. toSubmit
 * turns the map into JSON and passes it to the view's toResult.
 */
package com.ixnerix.yxt.ui.testing.testingquestion;

import android.os.Bundle;

import com.ixnerix.yxt.base.BaseCommonPresenter;
import com.ixnerix.yxt.model.bean.ExamQuestionEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TestingQuestionPresenter extends BaseCommonPresenter<TestingQuestionContact.ExamQuestionInterface> implements TestingQuestionContact.Presenter {
    /**
     * One list per question index, created empty in initAnswer; an empty list counts as unanswered
     * in both counters.
     */
    private LinkedHashMap<Integer, ArrayList<Integer>> answer;
    private int position = 0;
    private int contentid;
    private ArrayList<ExamQuestionEntity> examQuestionEntityList;

    public TestingQuestionPresenter(TestingQuestionContact.ExamQuestionInterface view, Bundle args) {
        super(view);
        this.contentid = args.getInt("contentid");
        this.examQuestionEntityList = args.getParcelableArrayList("question");
        initAnswer();
    }

    public void initAnswer() {
        answer = new LinkedHashMap<>();
        for (int i = 0; i < examQuestionEntityList.size(); i++) {
            answer.put(i, new ArrayList<>());
        }
    }

    @Override
    public ExamQuestionEntity getExamQuestion(int position) {
        return examQuestionEntityList.get(position);
    }

    @Override
    public int getCount() {
        return examQuestionEntityList.size();
    }

    @Override
    public void checkAnswer(int id) {
        answer.get(position).add(id);
    }

    @Override
    public void unCheckAnswer(int id) {
        // Boxing the id picks remove(Object), so [5, 7] minus 5 gives [7]; remove(int) would treat
        // 5 as an index.
        answer.get(position).remove(new Integer(id));
    }

    @Override
    public void changeAnswer(int id) {
        answer.get(position).clear();
        answer.get(position).add(id);
    }

    @Override
    public void next() {
        // On the last question, e.g. index 4 of 5, position stays put and the submit prompt
        // appears instead.
        if (position < examQuestionEntityList.size() - 1) {
            position += 1;
            this.view.showQuestion(position, answer.get(position));
        } else {
            this.view.showSubmitNotice();
        }
    }

    @Override
    public void choose(int position) {
        this.position = position;
        view.showQuestion(position, answer.get(position));
    }

    @Override
    public int getNoAnswerNum() {
        int i = 0;
        for (ArrayList<Integer> strings : answer.values()) {
            if (strings.size() == 0) {
                i += 1;
            }
        }
        return i;
    }

    @Override
    public int getHasAnswerNum() {
        int i = 0;
        for (ArrayList<Integer> strings : answer.values()) {
            if (strings.size() > 0) {
                i += 1;
            }
        }
        return i;
    }

    @Override
    public void toSubmit() {
        JSONObject answerJson = new JSONObject();
        for (Integer questionId : answer.keySet()) {
            String ans = "";
            for (Integer s : answer.get(questionId)) {
                ans += "" + s + ",";
            }
            if (answer.get(questionId) != null && answer.get(questionId).size() > 0) {
                ans = ans.substring(0, ans.length() - 1);
            }
            try {
                answerJson.put("" + examQuestionEntityList.get(questionId).getId(), ans);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        view.toResult(contentid, 0, answerJson.toString());
    }

    @Override
    public void chooseQuestion() {
        view.showChooseQuestionDialog(answer);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }
}
