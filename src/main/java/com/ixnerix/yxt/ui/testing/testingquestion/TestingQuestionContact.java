package com.ixnerix.yxt.ui.testing.testingquestion;

import com.ixnerix.yxt.base.BaseInterface;
import com.ixnerix.yxt.base.BasePresenter;
import com.ixnerix.yxt.model.bean.ExamQuestionEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 功能描述：考试问答接口统一类
 */
public class TestingQuestionContact {

    /**
     * 问答模块
     */
    interface ExamQuestionInterface extends BaseInterface {
        /**
         * 滚动题目
         *
         * @param position    位置
         * @param submitState 是否提交答题
         */
        void showQuestion(int position, ArrayList<Integer> submitState);

        /**
         * 提交答题提示
         */
        void showSubmitNotice();

        /**
         * 弹出切换题目
         *
         * @param exam2 答题情况
         */
        void showChooseQuestionDialog(LinkedHashMap<Integer, ArrayList<Integer>> exam2);

        /**
         * 跳转考试结果
         *
         * @param contentId 考试id
         * @param time      用时
         * @param param     答题情况
         */
        void toResult(int contentId, int time, String param);
    }

    /**
     * 问答模块
     */
    interface Presenter extends BasePresenter {
        /**
         * 题目总数
         */
        int getCount();

        /**
         * 获取试题
         *
         * @param position 位置
         */
        ExamQuestionEntity getExamQuestion(int position);

        /**
         * 去提交
         */
        void toSubmit();

        /**
         * 下一题目
         */
        void next();

        /**
         * 选择答案
         *
         * @param position 位置
         */
        void choose(int position);

        /**
         * 撤销问题
         *
         * @param position 题目
         */
        void unCheckAnswer(int position);

        /**
         * 回复答案
         *
         * @param position 题目
         */
        void checkAnswer(int position);

        /**
         * 切换题目
         *
         * @param position 题目
         */
        void changeAnswer(int position);

        /**
         * 弹出筛选
         */
        void chooseQuestion();

        /**
         * 获取已作答题目数量
         */
        int getHasAnswerNum();

        /**
         * 获取未作答题目数量
         */
        int getNoAnswerNum();
    }
}
