/*
 * Loads the VIP product list and shows the first product's name, expiry date and current price,
 * plus the struck-through original price when it differs. Submitting creates an order for that
 * product's id, then a PayDialog lets the user pick a payment; the pay response goes to
 * WXPayHelper after a broadcast receiver for the WeChat success action is registered. When that
 * broadcast arrives the page is replaced by BuyVipSuccessFragment. The receiver is registered at
 * most once per view and unregistered in onDestroyView.
 */
package com.ixnerix.yxt.ui.personal.moneyaccount;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.model.PayModelImp;
import com.ixnerix.yxt.model.UserModelimp;
import com.ixnerix.yxt.model.bean.OrderEntity;
import com.ixnerix.yxt.model.bean.VipProductEntity;
import com.ixnerix.yxt.model.bean.WeixinPayEntity;
import com.ixnerix.yxt.ui.HybridFragment;
import com.ixnerix.yxt.ui.industry.WXPayHelper;
import com.ixnerix.yxt.ui.personal.my.CertificationFragment;
import com.ixnerix.yxt.view.PayDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BuyVipFragment extends BaseFragment {
    private ImageView mIvCertification;
    private TextView mTvItemName;
    private TextView mTvItemDate;
    private TextView mTvItemSale;
    private TextView mTvItemPrice;
    private TextView mTvPrice;
    private TextView mTvAgreement;
    private TextView mTvSubmit;
    /**
     * Product id from the first product of the last successful load; it stays 0 until a load
     * succeeds, and createOrder sends it as is.
     */
    private int id;
    /**
     * Created on the first successful pay response and cleared in onDestroyView, so only one
     * registration exists at a time.
     */
    private MyReceiver myReceiver;

    public static BuyVipFragment newInstance() {

        Bundle args = new Bundle();

        BuyVipFragment fragment = new BuyVipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        mIvCertification = view.findViewById(R.id.iv_certification);
        mTvItemName = view.findViewById(R.id.tv_item_name);
        mTvItemDate = view.findViewById(R.id.tv_item_date);
        mTvItemSale = view.findViewById(R.id.tv_item_sale);
        mTvItemPrice = view.findViewById(R.id.tv_item_price);
        mTvItemPrice.getPaint().setAntiAlias(true);
        // Setting the flags replaces the paint's flags with strike-through plus anti-alias, so the
        // original price shows crossed out.
        mTvItemPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mTvAgreement = view.findViewById(R.id.tv_agreement);
        mTvPrice = view.findViewById(R.id.tv_price);
        mTvSubmit = view.findViewById(R.id.tv_submit);

        initToolbarNav(view);
        setTitle("VIP会员");
        setLoadingContentView(view.findViewById(R.id.rl_content));
        UserSharedPreferencesUtils userSharedPreferencesUtils = new UserSharedPreferencesUtils(getContext());
        // Salesman accounts get the half-price certification image
        if (userSharedPreferencesUtils.getSalesman() == 1) {
            mIvCertification.setImageDrawable(getResources().getDrawable(R.mipmap.btn_halfprice_s));
        }
    }

    @Override
    public void bindEvent() {
        initApi();
        // The first product load runs through the retryloading override, which shows the loading
        // page before requesting.
        retryloading();
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createOrder();
            }
        });

    }

    @Override
    protected void retryloading() {
        //loading
        showLoadingPage();
        new UserModelimp().getVipProduct().subscribe(new MyObserve<List<VipProductEntity>>(this) {
            @Override
            protected void onSuccess(List<VipProductEntity> vipProductEntities) {
                showPage();
                // Only the first product is read; every field below uses index 0.
                id = vipProductEntities.get(0).getProduct_id();
                mTvItemName.setText(vipProductEntities.get(0).getName());
                // expire is multiplied by 1000L to get milliseconds, so it is read as epoch
                // seconds; the long literal makes the product a long.
                mTvItemDate.setText("会员有效期：" + new SimpleDateFormat("yyyy年MM月dd日").format(new Date(vipProductEntities.get(0).getExpire() * 1000L)));
                mTvItemSale.setText(vipProductEntities.get(0).getPrice_now() + "元");
                if (vipProductEntities.get(0).getPrice_now() != vipProductEntities.get(0).getPrice()) {
                    mTvItemPrice.setVisibility(View.VISIBLE);
                    mTvItemPrice.setText(vipProductEntities.get(0).getPrice() + "元");
                } else {
                    // With equal prices the crossed-out original price is hidden, leaving one
                    // price.
                    mTvItemPrice.setVisibility(View.GONE);
                }
                mTvPrice.setText(vipProductEntities.get(0).getPrice_now() + "元");
                // These listeners are attached only after a successful load, using the list from
                // that load.
                mTvAgreement.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The agreement page opens in HybridFragment with its address under the
                        // "url" key.
                        bundle.putString("url", "https://app.example/user_agreement");
                        start(HybridFragment.newInstance(bundle));
                    }
                });
                mIvCertification.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Certification can only be opened for review status 0 or 3
                        if (vipProductEntities.get(0).getCertificate_review_status() == 0 || vipProductEntities.get(0).getCertificate_review_status() == 3) {
                            start(CertificationFragment.newInstance());
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the base handler runs first, then the error page replaces the
                // content.
                showError(e);
            }
        });
    }

    private void createOrder() {
        // The loading dialog is shown before the order request; no error handler is overridden, so
        // failures go to MyObserve's default handling.
        showLoadingDialog();
        new PayModelImp().createOrder(id).subscribe(new MyObserve<OrderEntity>(this) {
            @Override
            protected void onSuccess(OrderEntity entity) {
                createPayDialog(entity);
            }
        });
    }

    /**
     * Shows the payment dialog for the order; its toPay callback sends the order number and the
     * chosen payment id to the pay request.
     */
    public void createPayDialog(OrderEntity entity) {
        PayDialog payDialog = PayDialog.newInstance(entity);
        payDialog.show(getFragmentManager(), "paydialog");
        payDialog.setPayInterface(new PayDialog.payInterface() {
            @Override
            public void toPay(String orderNo, String payId) {
                new PayModelImp().pay(orderNo, payId).subscribe(new MyObserve<WeixinPayEntity>(BuyVipFragment.this) {
                    @Override
                    protected void onSuccess(WeixinPayEntity weixinPayEntity) {
                        // The dialog is closed before the payment app is launched.
                        payDialog.dismiss();
                        // The null check keeps repeated payments from registering a second
                        // receiver.
                        if (myReceiver == null) {
                            myReceiver = new MyReceiver();
                            IntentFilter filter = new IntentFilter("com.ixnerix.yxt.wx_success");
                            getContext().registerReceiver(myReceiver, filter);
                        }
                        // The move to the success page is driven by MyReceiver once a matching
                        // broadcast arrives, not by this call.
                        WXPayHelper.getInstance().toWeixinPay(weixinPayEntity, getContext());
                    }
                });
            }

            @Override
            public void close() {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (myReceiver != null) {
            // Unregisters through the fragment's context and nulls the field, so a later payment
            // registers again.
            getContext().unregisterReceiver(myReceiver);
            myReceiver = null;
        }
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_buy_vip;
    }


    /**
     * On the success broadcast it replaces this page with BuyVipSuccessFragment through
     * startWithPop, so back does not return to the purchase page.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            startWithPop(BuyVipSuccessFragment.newInstance());
        }
    }
}
