/*
 * Submits the answers to a bonus exam and shows the outcome: a red-packet screen when the grade
 * earns one, or a retake screen for grade 3. newInstance packs the content id, time used, answers
 * and plan id into the arguments, and getData and getHongbao read them back, so both depend on
 * those arguments being present. The lazy first load and each retry call getData, which posts the
 * submission through TestingModelImp and fills the views on success. Claiming the packet goes
 * through IndustryModelImp and pops back on success, and the detail button swaps this screen for
 * the exam's detail view.
 */
package com.ixnerix.yxt.ui.industry;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.model.IndustryModelImp;
import com.ixnerix.yxt.model.TestingModelImp;
import com.ixnerix.yxt.model.bean.TestingResultEntity;
import com.ixnerix.yxt.ui.testing.TestingDetailFragment;

public class IndustryTestingResultFragment extends BaseFragment{

    private ImageView mIvExamResult;
    private TextView mTvRsult;
    private TextView mTvScore;
    private Button mBtnGetHongbao;
    private Button mBtnDetailExamResult;
    /**
     * Set only in onSuccess; the detail button reads it.
     */
    private TestingResultEntity testingResultEntity;//考试结果实体
    private RelativeLayout mRlContent;

    public static IndustryTestingResultFragment newInstance(int contentId, int useTime, String answer, int plainId){
        Bundle bundle = new Bundle();
        bundle.putInt("contentid",contentId);
        // The key is spelled "plaintId" here and in every read below, so all of them have to
        // change together.
        bundle.putInt("plaintId",plainId);
        bundle.putInt("useTime",useTime);
        bundle.putString("answer",answer);
        IndustryTestingResultFragment industryTestingResultFragment = new IndustryTestingResultFragment();
        industryTestingResultFragment.setArguments(bundle);
        return industryTestingResultFragment;
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_industry_testing_result;
    }

    @Override
    public void initView(View convertView) {
        mIvExamResult = (ImageView) convertView.findViewById(R.id.iv_exam_result);
        mTvRsult = (TextView) convertView.findViewById(R.id.tv_rsult);
        mTvScore = (TextView) convertView.findViewById(R.id.tv_score);
        mBtnGetHongbao = (Button) convertView.findViewById(R.id.btn_get_hongbao);
        mBtnDetailExamResult = (Button) convertView.findViewById(R.id.btn_detail_exam_result);
        mRlContent = (RelativeLayout) convertView.findViewById(R.id.rl_content);
        initToolbarNav(convertView);
        setTitle("考试成绩");
        setLoadingContentView(mRlContent);
    }

    @Override
    public void bindEvent() {
        initApi();
        mBtnDetailExamResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail view for the testing id of the stored result and removes this
                // screen.
                startWithPop(TestingDetailFragment.newInstance(testingResultEntity.getTestingid(),false,null));
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getData();
    }

    private void getData() {
        // The loading page stays up until showPage or showError replaces it when the request ends.
        showLoadingPage();
        // Sends the content id, time used, answers, the fixed values 0 and 4, and the plan id;
        // every call, including a retry, submits the answers again.
        new TestingModelImp().bonusSubmit(getArguments().getInt("contentid"), getArguments().getInt("useTime")
                , getArguments().getString("answer"), 0, 4,getArguments().getInt("plaintId")).subscribe(new
                MyObserve<TestingResultEntity>(this) {
                    @Override
                    protected void onSuccess(final TestingResultEntity testingResultEntity) {
                        // Assigned through the outer class name because the parameter hides the
                        // field, so the detail button can use the result later.
                        IndustryTestingResultFragment.this.testingResultEntity = testingResultEntity;
                        // Built as HTML so that only the amount is enlarged when Html.fromHtml
                        // renders it; a bonus of 5 is shown as "5元".
                        String result = "<span>恭喜你获得</span>" + "<big style = 'color:#ffe65e'>" + testingResultEntity.getBonus() + "元" + "</big>";
                        String grade = "";
                        int i = testingResultEntity.getGrade();
                        // grade 3 means the exam was failed and no red packet is granted
                        if(i==3){
                            mIvExamResult.setImageResource(R.drawable.bg_no_hongbao_gongye);
                            mRlContent.setBackgroundColor(Color.argb(255, 119, 110, 195));
                            mTvRsult.setText("很遗憾，无法获得红包！");
                            mBtnGetHongbao.setText("重新考试领红包");
                            // Retaking the exam simply pops back to the previous screen.
                            mBtnGetHongbao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    pop();
                                }
                            });
                            grade = "较差";
                        }else{

                            mIvExamResult.setImageResource(R.drawable.bg_hongbao_gongye);
                            mRlContent.setBackgroundColor(Color.argb(255, 243, 67, 83));
                            mBtnGetHongbao.setText("领红包");
                            mTvRsult.setText(Html.fromHtml(result));
                            // The click uses the final parameter, so it claims the packet for this
                            // result's bonus id.
                            mBtnGetHongbao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getHongbao(testingResultEntity.getBonus_id());
                                }
                            });

                            // Grades 1 and 2 map to labels; any grade other than 1, 2 or 3 leaves
                            // grade empty, so the score line shows only its prefix.
                            if(testingResultEntity.getGrade()==1){
                                grade = "优秀";
                            }else if(testingResultEntity.getGrade()==2){
                                grade = "良好";
                            }
                        }

                        mTvScore.setText("你的成绩："+grade);
                        showPage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the loading page is replaced by the error state for e, and
                        // retry goes through retryloading.
                        showError(e);
                    }
                });
    }

    @Override
    protected void retryloading() {
        getData();
    }

    private void getHongbao(int bonus_id) {
        // A loading dialog is shown while the claim is sent with the bonus id and the plan id from
        // the arguments.
        showLoadingDialog("正在打开红包");
        new IndustryModelImp().getHongbao(bonus_id,getArguments().getInt("plaintId")).subscribe(new MyObserve<Object>(this) {
            // Only success is handled here, and failures fall back to MyObserve's default
            // handling; after the toast, pop closes the result screen.
            @Override
            protected void onSuccess(Object o) {
                showToast("领取成功");
                pop();
            }
        });
    }
}
