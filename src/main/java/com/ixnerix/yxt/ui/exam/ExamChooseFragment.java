/*
 * Shows the two halves of an exam for the category in the arguments and lets the user start the
 * one that the server's status allows. initView shows the loading page and queues a WeakHandler
 * message 3 seconds ahead. onSupportVisible requests the exam, and result() runs only after both
 * the delay has passed and an ExamEntity has arrived, whichever comes last. mhandler also serves
 * as the flag for this wait: it is set to null once the delayed message is handled. onDestroyView
 * drops a pending message so result() does not touch views that are gone.
 */
package com.ixnerix.yxt.ui.exam;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.model.ExamModelImp;
import com.ixnerix.yxt.model.bean.ExamEntity;
import com.ixnerix.yxt.utils.WeakHandler;
import com.ixnerix.yxt.view.BounceLoadingView;

/**
 * 考试场次选择（上半场、下半场）
 */
public class ExamChooseFragment extends BaseFragment {
    private TextView mTvExamDesc;
    private LinearLayout mLlFirstHalf;
    private LinearLayout mLlSecondHalf;
    private TextView mTvFirstHalf;
    private TextView mTvDescFirstHalf;
    private TextView mTvSecondHalf;
    private TextView mTvDescSecondHalf;
    /**
     * Latest exam from the server, shared by the network callback and the delayed message.
     */
    private ExamEntity examEntity;
    /**
     * Handles the one delayed message. It renders if the exam has already arrived, and otherwise
     * leaves rendering to onSuccess. It then sets the field to null so onSuccess knows the delay
     * is over.
     */
    private WeakHandler mhandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (examEntity != null) {
                result();
            }
            mhandler = null;
            return false;

        }
    });


    /**
     * Stores the category under "category_id", which onSupportVisible reads back when requesting
     * the exam.
     */
    public static ExamChooseFragment newInstance(int categoryId) {
        Bundle bundle = new Bundle();
        bundle.putInt("category_id", categoryId);
        ExamChooseFragment examPreFragment = new ExamChooseFragment();
        examPreFragment.setArguments(bundle);
        return examPreFragment;
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_exam_choose;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        mTvExamDesc = view.findViewById(R.id.tv_exam_desc);
        mLlFirstHalf = view.findViewById(R.id.ll_first_half);
        mLlSecondHalf = view.findViewById(R.id.ll_second_half);
        mTvFirstHalf = view.findViewById(R.id.tv_first_half);
        mTvDescFirstHalf = view.findViewById(R.id.tv_desc_first_half);
        mTvSecondHalf = view.findViewById(R.id.tv_second_half);
        mTvDescSecondHalf = view.findViewById(R.id.tv_desc_second_half);
        setLoadingContentView(view.findViewById(R.id.ll_content));

        setTitle("选择考试场次");
        showLoadingPage();
        // The loading page stays up for at least this many milliseconds, even if the data arrives
        // sooner.
        mhandler.sendEmptyMessageDelayed(1, 3000);
    }

    @Override
    public void showLoadingPage() {
        // Inflated without a parent because replaceViewHelper puts it in place of mContentView.
        View loadingView = LayoutInflater.from(getContext()).inflate(R.layout.layout_boundloadingview, null);
        BounceLoadingView bounceLoadingView = loadingView.findViewById(R.id.loading);
        bounceLoadingView.start();
        replaceViewHelper.toReplaceView(mContentView, loadingView);
    }

    @Override
    public void bindEvent() {
        initApi();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Requests a new exam each time the fragment becomes visible, so coming back from the
        // first half reloads the status. Once the delay is over, each success renders straight
        // away.
        new ExamModelImp().createExam(getArguments().getInt("category_id"))
                .subscribe(new MyObserve<ExamEntity>(this) {
                    @Override
                    protected void onSuccess(ExamEntity examEntity) {
                        ExamChooseFragment.this.examEntity = examEntity;
                        // A null handler means the delay has already elapsed; otherwise the
                        // handler will render when it fires.
                        if (mhandler == null) {
                            result();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showError(e);
                    }
                });
    }


    public void result() {
        showPage();
        // The length is divided by 60 with integer division, e.g. 5400 shows 90分钟 and 150 shows
        // 2分钟.
        mTvDescFirstHalf.setText(examEntity.getFirst_half().getRange() + "题  时间：" + examEntity.getFirst_half().getLength() / 60 + "分钟");
        mTvDescSecondHalf.setText(examEntity.getSecond_half().getRange() + "题  时间：" + examEntity.getSecond_half().getLength() / 60 + "分钟");

        // Only one half is active at a time. Status 0 highlights and enables the first half and
        // greys out the second; any other status does the reverse. The greyed half has its
        // listener cleared, so a re-render never leaves an old click handler on it.
        if (examEntity.getStatus() == 0) {
            //状态为0时只可进入上半场
            mTvFirstHalf.setTextColor(getResources().getColor(R.color.white));
            mTvDescFirstHalf.setTextColor(getResources().getColor(R.color.white));
            mLlFirstHalf.setBackground(getResources().getDrawable(R.drawable.bg_roundrect_main));
            mTvSecondHalf.setTextColor(getResources().getColor(R.color.gray_ced3de));
            mTvDescSecondHalf.setTextColor(getResources().getColor(R.color.gray_ced3de));
            mLlSecondHalf.setBackground(getResources().getDrawable(R.drawable.bg_roundrect_gray_background));
            mLlFirstHalf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // start pushes the answer screen on top of this fragment, which stays on the
                    // stack to be shown again afterwards.
                    start(ExamAnswerParseFragment.newInstance(examEntity.getFirst_half().getExam_answer_subject_future_id(),
                            examEntity.getFirst_half().getLength(), 5));
                }
            });
            mLlSecondHalf.setOnClickListener(null);

        } else {
            mTvSecondHalf.setTextColor(getResources().getColor(R.color.white));
            mTvDescSecondHalf.setTextColor(getResources().getColor(R.color.white));
            mLlSecondHalf.setBackground(getResources().getDrawable(R.drawable.bg_roundrect_main));
            mTvFirstHalf.setTextColor(getResources().getColor(R.color.gray_ced3de));
            mTvDescFirstHalf.setTextColor(getResources().getColor(R.color.gray_ced3de));
            mLlFirstHalf.setBackground(getResources().getDrawable(R.drawable.bg_roundrect_gray_background));
            mLlFirstHalf.setOnClickListener(null);
            mLlSecondHalf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // startWithPop opens the second half and removes this fragment, so going back
                    // does not return to the choice screen.
                    startWithPop(ExamAnswerParseFragment.newInstance(examEntity.getSecond_half().getExam_answer_subject_future_id(),
                            examEntity.getSecond_half().getLength(), 5));
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The handler is already null once the delay has fired, leaving nothing to cancel.
        if (mhandler != null) {
            mhandler.removeCallbacksAndMessages(null);
        }
    }
}
