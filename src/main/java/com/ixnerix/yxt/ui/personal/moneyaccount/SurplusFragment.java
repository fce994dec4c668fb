/*
 * Shows the balance passed as "surplus", truncated to two decimals, with a detail link to
 * SurplusListFragment and a withdraw button that opens BalanceWithdrawCashFragment with the same
 * balance when it is at least 10.
 */
package com.ixnerix.yxt.ui.personal.moneyaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SurplusFragment extends BaseFragment {
    private TextView mTvSurplus;
    private TextView mTvSubmit;
    private float mCash;


    public static SurplusFragment newInstance(float surplus) {

        Bundle args = new Bundle();
        args.putFloat("surplus", surplus);
        SurplusFragment fragment = new SurplusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        mTvSubmit = view.findViewById(R.id.tv_withdraw_cash);
        mTvSurplus = view.findViewById(R.id.tv_surplus);

        initToolbarNav(view);
        setTitle(getResources().getString(R.string.my_cash));
        mTvRight.setText(getResources().getString(R.string.detail));
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start(SurplusListFragment.newInstance());
            }
        });
        mTvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindEvent() {
        mCash = getArguments().getFloat("surplus");
        // new BigDecimal(float) keeps the exact binary value and DOWN truncates, so 9.99f, stored
        // as 9.98999977…, shows as 9.98.
        mTvSurplus.setText("\uffe5" + new BigDecimal(mCash).setScale(2, RoundingMode.DOWN));
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Withdrawal requires a balance of at least 10
                if (mCash < 10.00f) {
                    showToast(getResources().getString(R.string.insufficient_balance));
                    return;
                }
                // The untruncated float is passed on as the withdrawal page's balance.
                start(BalanceWithdrawCashFragment.newInstance(mCash));
            }
        });
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_surplus;
    }


}
