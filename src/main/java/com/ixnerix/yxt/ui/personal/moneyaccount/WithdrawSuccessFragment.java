/*
 * Shows the outcome of a cash withdrawal from the values newInstance packs into the arguments: the
 * bank name, the amount with a yuan sign, and a success or failure layout chosen by the result
 * code. bindEvent reads the arguments into fields before wiring the button, and withDraw depends
 * on those fields. On success the button returns to MainFragment; on failure it resends the same
 * withdrawal through IndustryModelImp and returns to MainFragment once that call succeeds.
 */
package com.ixnerix.yxt.ui.personal.moneyaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.model.IndustryModelImp;
import com.ixnerix.yxt.ui.MainFragment;

public class WithdrawSuccessFragment extends BaseFragment {

    /**
     * The keys written here must match the ones read in bindEvent; a result of 1 is treated as
     * success and any other value as failure.
     */
    public static WithdrawSuccessFragment newInstance(String withDrawCash, String bankName, int mWithdrawResult, String token, String bankCardId) {
        Bundle args = new Bundle();
        args.putString("withdrawCash", withDrawCash);
        args.putString("bankName", bankName);
        args.putInt("withdraw_result", mWithdrawResult);
        args.putString("bankCardId", bankCardId);
        args.putString("token", token);
        WithdrawSuccessFragment fragment = new WithdrawSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private TextView mTvWithdrawComplete;   //提现
    private TextView mTvSuccessBank;   //提现银行卡
    private TextView mTvWithdrawSum;   //提现金额
    private TextView mTvWithdrawTips;//提现结果文字
    private TextView mTvWithdrawTime;   //预计到账时间
    private ImageView mIvResult;

    private String withDrawCash;
    private String bankName;
    private String bankCardId;
    private String token;

    @Override
    public void initView(View rootView) {
        initToolbarNav(rootView);

        mTvWithdrawComplete = (TextView) rootView.findViewById(R.id.tv_pay_result_button);
        mTvSuccessBank = (TextView) rootView.findViewById(R.id.tv_pay_type);
        mTvWithdrawSum = (TextView) rootView.findViewById(R.id.tv_advisory_time);
        mTvWithdrawTips = (TextView) rootView.findViewById(R.id.tv_order_tips);
        mTvWithdrawTime = (TextView) rootView.findViewById(R.id.tv_check_order);
        mIvResult = (ImageView) rootView.findViewById(R.id.iv_result);
        setTitle(getResources().getString(R.string.withdraw_money));
    }

    @Override
    public void bindEvent() {

        withDrawCash = getArguments().getString("withdrawCash");
        bankName = getArguments().getString("bankName");
        bankCardId = getArguments().getString("bankCardId");
        token = getArguments().getString("token");
        // Kept as a local so the click listener below can read it; it is not stored in a field.
        int mWithdrawResult = getArguments().getInt("withdraw_result");
        mTvSuccessBank.setText(bankName);
        mTvWithdrawSum.setText("￥" + withDrawCash);

        // Only 1 selects the success layout, where the button finishes and the expected-arrival
        // text is shown; any other value selects the failure layout, where the button retries and
        // that text is hidden.
        if (mWithdrawResult == 1) {
            mIvResult.setImageResource(R.mipmap.icon_sucs);
            mTvWithdrawComplete.setText(getResources().getString(R.string.complete));
            mTvWithdrawTips.setText(getResources().getString(R.string.withdraw_success));
            mTvWithdrawTime.setVisibility(View.VISIBLE);
        } else {
            mIvResult.setImageResource(R.mipmap.icon_fail);
            mTvWithdrawComplete.setText(getResources().getString(R.string.again));
            mTvWithdrawTips.setText(getResources().getString(R.string.withdraw_fail));
            mTvWithdrawTime.setVisibility(View.GONE);
        }
        mTvWithdrawComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWithdrawResult == 1) {
                    // Looks up the MainFragment already in the stack and starts it in SINGLETASK
                    // mode to return to it.
                    MainFragment mainFragment = findFragment(MainFragment.class);
                    start(mainFragment, SINGLETASK);
                } else {
                    withDraw();
                }
            }
        });

    }

    /**
     * Resends the withdrawal with the token, amount and card id read in bindEvent, so it needs
     * bindEvent to have run; on success it goes back to MainFragment, and on error only the base
     * MyObserve handling runs, leaving this screen open.
     */
    private void withDraw() {
        new IndustryModelImp().withDrawCash(token, withDrawCash, bankCardId)
                .subscribe(new MyObserve<Object>(this) {
                    @Override
                    protected void onSuccess(Object is) {
                        MainFragment mainFragment = findFragment(MainFragment.class);
                        start(mainFragment, SINGLETASK);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_withdraw_cash_success;
    }
}
