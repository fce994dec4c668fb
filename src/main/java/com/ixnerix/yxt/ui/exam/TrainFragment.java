/*
 * Shows the exam home page for the category id passed to newInstance. Each time the fragment
 * becomes visible, getData fetches an ExamIndexBean from ExamModelImp. handleResult keeps that
 * bean in examIndexBean and fills the views from it. The click listeners set up in bindEvent read
 * the stored bean when tapped, to get the category or record id they hand to the next screen. A
 * bean that carries a banner shows only the clickable banner image; one without a banner shows the
 * progress block, the favorite and error counts, and the bottom entries.
 */
package com.ixnerix.yxt.ui.exam;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.model.ExamModelImp;
import com.ixnerix.yxt.model.bean.ExamIndexBean;
import com.ixnerix.yxt.view.CircleProgressView;

/**
 * 应试考试首页
 */
public class TrainFragment extends BaseFragment {

    /**
     * View references are looked up once in initView and then filled or wired by bindEvent and
     * handleResult.
     */
    private ImageView mIvCategory;
    private TextView mTvCategory;
    private RelativeLayout mTvLessonAll;
    private CircleProgressView mCpvChapter;
    private TextView mTvLastProgressTitle;
    private TextView mTvProgressCurrent;
    private TextView mTvProgressTotal;
    private TextView mTvChapter;
    private TextView mTvStartLast;
    private TextView mTvQuestionFavorite;
    private TextView mTvQuestionError;
    private LinearLayout mLlQuestionFavorite;
    private LinearLayout mLlQuestionError;
    private LinearLayout mLlZjlx;
    private LinearLayout mLlMnks;
    private LinearLayout mLlLnzt;
    private LinearLayout mLlTrainInfo;
    private LinearLayout mLlBottomTrain;
    private ImageView mBannerTrain;

    /**
     * Latest successful index result, replaced on every reload; every click listener reads its ids
     * from here at tap time, not at bind time.
     */
    private ExamIndexBean examIndexBean;
    /**
     * The category id is stored under the key "id", and getData reads it back on every fetch.
     */
    public static TrainFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        TrainFragment fragment = new TrainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        mIvCategory = (ImageView) view.findViewById(R.id.iv_category);
        mTvCategory = (TextView) view.findViewById(R.id.tv_category);
        mTvLessonAll = (RelativeLayout) view.findViewById(R.id.tv_lesson_all);
        mCpvChapter = (CircleProgressView) view.findViewById(R.id.cpv_chapter);
        mTvLastProgressTitle = (TextView) view.findViewById(R.id.tv_last_progress_title);
        mTvProgressCurrent = (TextView) view.findViewById(R.id.tv_progress_current);
        mTvProgressTotal = (TextView) view.findViewById(R.id.tv_progress_total);
        mTvChapter = (TextView) view.findViewById(R.id.tv_chapter);
        mTvStartLast = (TextView) view.findViewById(R.id.tv_start_last);
        mTvQuestionFavorite = (TextView) view.findViewById(R.id.tv_question_favorite);
        mTvQuestionError = (TextView) view.findViewById(R.id.tv_question_error);
        mLlQuestionFavorite = (LinearLayout) view.findViewById(R.id.ll_question_favorite);
        mLlQuestionError = (LinearLayout) view.findViewById(R.id.ll_question_error);
        mLlZjlx = (LinearLayout) view.findViewById(R.id.ll_zjlx);
        mLlMnks = (LinearLayout) view.findViewById(R.id.ll_mnks);
        mLlLnzt = (LinearLayout) view.findViewById(R.id.ll_lnzt);
        mLlTrainInfo = (LinearLayout) view.findViewById(R.id.ll_train_info);
        mLlBottomTrain = (LinearLayout) view.findViewById(R.id.ll_bottom_train);
        mBannerTrain = (ImageView) view.findViewById(R.id.banner_train);
        setTitle("应试考试");

        // Registers nsv_content with the base class's page-state handling, which getData then
        // switches through showLoadingPage, showPage and showError.
        setLoadingContentView(view.findViewById(R.id.nsv_content));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Fetching here rather than once at creation means the page reloads whenever it becomes
        // visible again, such as on returning from a pushed screen, so progress and counts reflect
        // what was done there.
        getData();
    }

    @Override
    public void bindEvent() {
        initApi();
        mTvLessonAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every entry except the two resume lists is keyed by the category id the server
                // reports in the index bean, not by the id this fragment was created with.
                start(TrainInfoFragment.newInstance(examIndexBean.getCurrent_category_id()));
            }
        });

        mTvStartLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An id of 0 means there is no answer record to resume, so the tap is ignored.
                if (examIndexBean.getExam_answer_subject_future_id() == 0) {
                    return;
                }
                // Passes mode 1 with the answer record id; the error-list listener below passes
                // mode 2 with its own id.
                start(ExamAnswerParseFragment.newInstance(examIndexBean.getExam_answer_subject_future_id(), 1));
            }
        });

        mLlQuestionFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(QuestionFavoriteFragment.newInstance(examIndexBean.getCurrent_category_id()));
            }
        });

        mLlQuestionError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with the resume button, a 0 id makes the tap do nothing.
                if (examIndexBean.getExam_err_subject_future_id() == 0) {
                    return;
                }
                start(ExamAnswerParseFragment.newInstance(examIndexBean.getExam_err_subject_future_id(), 2));
            }
        });

        mLlZjlx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(TrainChapterFragment.newInstance(examIndexBean.getCurrent_category_id()));
            }
        });
        mLlLnzt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(ExamHistoryFragment.newInstance(examIndexBean.getCurrent_category_id()));
            }
        });
        mLlMnks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(ExamChooseFragment.newInstance(examIndexBean.getCurrent_category_id()));
            }
        });
    }

    private void getData() {
        showLoadingPage();
        // MyObserve receives this fragment, and the success and error handlers below switch the
        // page state once the request finishes.
        new ExamModelImp().index(getArguments().getInt("id")).subscribe(new MyObserve<ExamIndexBean>(this) {
            @Override
            protected void onSuccess(ExamIndexBean bean) {
                showPage();
                handleResult(bean);
            }

            @Override
            public void onError(Throwable e) {
                // Runs the shared error handling first, then replaces the content area with the
                // error page, from which retryloading can refetch.
                super.onError(e);
                showError(e);
            }
        });
    }

    private void handleResult(final   ExamIndexBean examIndexBean) {
        this.examIndexBean = examIndexBean;
        // The category label always comes from the first entry of the category list, so that list
        // must hold at least one entry.
        mTvCategory.setText(examIndexBean.getExam_category_list().get(0).getName());
        // The banner and the progress views are mutually exclusive: each branch sets all three
        // containers' visibility, so a reload that flips between cases leaves no stale section
        // showing.
        if (examIndexBean.getExamCategoryBanner() != null) {
            //有banner
            GlideApp.with(mBannerTrain).load(examIndexBean.getExamCategoryBanner().getBanner()).into(mBannerTrain);
            // 显示banner
            mLlTrainInfo.setVisibility(View.GONE);
            mLlBottomTrain.setVisibility(View.GONE);
            mBannerTrain.setVisibility(View.VISIBLE);
            // The listener reads the banner's web URL from the bean passed in at click time and
            // opens it with ACTION_VIEW, leaving the choice of app to the system.
            mBannerTrain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse(examIndexBean.getExamCategoryBanner().getWeburl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });
        } else {
            //无banner
            mLlTrainInfo.setVisibility(View.VISIBLE);
            mLlBottomTrain.setVisibility(View.VISIBLE);
            mBannerTrain.setVisibility(View.GONE);
            // 显示培训进度
            mTvProgressCurrent.setText(examIndexBean.getLast_test_schedule_already() + " ");
            mTvProgressTotal.setText("/ " + examIndexBean.getLast_test_schedule_total());
            mCpvChapter.setMaxProgress(examIndexBean.getLast_test_schedule_total());
            mCpvChapter.setProgress(examIndexBean.getLast_test_schedule_already());
            // Unlike the other labels, this one is written only when no banner is present, so the
            // chapter info is read only in that case.
            mTvChapter.setText("[" + examIndexBean.getChapter_info().getName() + "]");
            mTvQuestionFavorite.setText(" [" + examIndexBean.getFavorite_count() + "] ");
            mTvQuestionError.setText(" [" + examIndexBean.getErr_count() + "] ");
        }
    }

    @Override
    protected void retryloading() {
        // Retry runs the base handling and then repeats the same fetch as a normal visit.
        super.retryloading();
        getData();
    }

    @Override
    public boolean canSwipeBack() {
        // Allows the swipe-back gesture to close this page.
        return true;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_train;
    }
}
