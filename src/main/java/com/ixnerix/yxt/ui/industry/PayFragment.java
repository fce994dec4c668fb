/*
 * Shows the amount due for an advisory order and starts a payment through WXPayHelper when the pay
 * text is tapped. newInstance packs product id, count, price and an AdvisoryBean into the
 * arguments; bindEvent formats the amount and wires the clicks; pay creates the order with the
 * stored user token. When the helper reports "pay_status_success", the advisory form is submitted
 * with the returned order id, and for any result the result screen opens. The helper's receiver is
 * unregistered when the view is destroyed.
 */
package com.ixnerix.yxt.ui.industry;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.model.IndustryModelImp;
import com.ixnerix.yxt.model.bean.AdvisoryBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PayFragment extends BaseFragment {

    private TextView mTvPay;
    private TextView mTvNeedPay;
    private RadioButton mRbWXPay;
    private RelativeLayout mRlWXPayLayout;
    private UserSharedPreferencesUtils userSharedPreferencesUtils;
    /**
     * Read from the arguments in bindEvent; requestAdvisory submits its fields and the result
     * screen receives it.
     */
    private AdvisoryBean advisoryBean;

    /**
     * Count comes first and id second, unlike the order of the keys below; the bean must be
     * Serializable to go into the bundle.
     */
    public static PayFragment newInstance(int count, int id, double price, AdvisoryBean advisoryBean) {
        Bundle args = new Bundle();
        args.putInt("product_id", id);
        args.putInt("product_count", count);
        args.putDouble("product_need_pay_price", price);
        args.putSerializable("advisory_bean", advisoryBean);
        PayFragment fragment = new PayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_pay;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        mRbWXPay = view.findViewById(R.id.rb_wx_pay);
        mTvNeedPay = view.findViewById(R.id.tv_need_pay);
        mTvPay = view.findViewById(R.id.tv_pay);
        mRlWXPayLayout = view.findViewById(R.id.rl_wx_pay);
        setTitle("支付");
    }

    @Override
    public void bindEvent() {
        initApi();
        advisoryBean = (AdvisoryBean) getArguments().getSerializable("advisory_bean");
        // Double.toString keeps the short decimal form, so 0.1 becomes 0.1 and not its full binary
        // expansion. The amount is then rounded to the nearest cent: 0.8699999999999999 (0.29 × 3)
        // shows as 0.87.
        String s = String.format(getResources().getString(R.string.need_pay_money), "" + new BigDecimal(Double.toString(getArguments().getDouble("product_need_pay_price"))).setScale(2, RoundingMode.HALF_UP));
        mTvNeedPay.setText(s);
        // Kept so pay can read the user token.
        userSharedPreferencesUtils = new UserSharedPreferencesUtils(getContext());
        mRlWXPayLayout.setOnClickListener(onClickListener);
        mTvPay.setOnClickListener(onClickListener);
    }

    /**
     * Shared by the payment-method row and the pay text; only the pay text starts a payment, and a
     * click on the row does nothing here.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_pay:
                    pay();
                    break;
            }
        }
    };

    private void pay() {
        // Held in final locals so the payment callback can pass them on to the result screen.
        final int productId = getArguments().getInt("product_id");
        final int productCount = getArguments().getInt("product_count");
        final String token = userSharedPreferencesUtils.getToken();
        WXPayHelper.getInstance().createOrder(productId, productCount, token, this, new WXPayHelper.PayResultListener() {
            @Override
            public void payResult(String result, final String id) {
                // The constant is on the left so a null result is treated as not successful
                // instead of throwing.
                if ("pay_status_success".equals(result)) {
                    requestAdvisory(id);
                }
                // Opens for success and failure alike, with request code 1; the advisory submit
                // above is only started and may still be running.
                start(PayResultFragment.newInstance("wx_pay", result, productId, productCount, token, advisoryBean), 1);
            }
        });
    }

    /**
     * Sends every field of the stored bean along with the payment's order id; the reply is not
     * used.
     */
    private void requestAdvisory(String id) {
        IndustryModelImp industryModelImp = new IndustryModelImp();
        industryModelImp.submit(advisoryBean.getContentid(), (advisoryBean.getNumber()), advisoryBean.getContact(), advisoryBean.getMobile(),
                (advisoryBean.getProvince_id()), (advisoryBean.getCity_id()), (advisoryBean.getArea_id()), (advisoryBean.getTown_id()), advisoryBean.getAddress(), id)
                .subscribe(new MyObserve<Object>(this) {
                    @Override
                    protected void onSuccess(Object result) {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the helper's receiver so it stops reporting payment results after this view
        // is gone.
        WXPayHelper.getInstance().unReregisterReceiver();
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }
}
