/*
 * Confirmation page shown after a VIP payment; the toolbar back arrow is hidden and the btn_back
 * button pops the page.
 */
package com.ixnerix.yxt.ui.personal.moneyaccount;

import android.os.Bundle;
import android.view.View;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseFragment;

public class BuyVipSuccessFragment extends BaseFragment {

    public static BuyVipSuccessFragment newInstance() {

        Bundle args = new Bundle();

        BuyVipSuccessFragment fragment = new BuyVipSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        setTitle("支付成功");
        // Hidden after initToolbarNav, so btn_back is the on-screen way back.
        view.findViewById(R.id.iv_back).setVisibility(View.GONE);
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    @Override
    public void bindEvent() {

    }


    @Override
    public boolean canSwipeBack() {
        return true;
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_vip_success;
    }


}
