/*
 * Shows the outcome of a WeChat payment from the status passed in its arguments and lets the user
 * retry when it failed. bindEvent reads the arguments, picks the success or failure look, fills in
 * the time of the first listed order and wires the two buttons. On failure the main button calls
 * rePay, which hands the order to WXPayHelper. The helper's callback redraws the page and, on the
 * first success, submits the saved AdvisoryBean with the new order number. The payStatus field is
 * shared by the initial arguments and that callback, so the button always acts on the latest
 * status.
 */
package com.ixnerix.yxt.ui.industry;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.model.IndustryModelImp;
import com.ixnerix.yxt.model.bean.AdvisoryBean;
import com.ixnerix.yxt.model.bean.IndustryOrderEntity;
import com.ixnerix.yxt.ui.MainFragment;
import com.ixnerix.yxt.utils.TimeUtil;
import com.ixnerix.yxt.utils.ToastUtils;

import java.util.List;

/**
 * 功能描述：付款结果页
 */
public class PayResultFragment extends BaseFragment {

    private TextView mTvPayResult;
    private TextView mTvPayType;
    private TextView mTvAdvisoryTime;
    private TextView mTvOrderTips;
    private TextView mTvCheckOrder;
    private ImageView mIvResult;
    /**
     * AdvisoryBean from the arguments. It is only read again in requestAdvisory, once a retried
     * payment succeeds.
     */
    private AdvisoryBean advisoryBean;
    private int productId;
    private int productCount;
    private String token;
    /**
     * Starts as the "paystatus" argument and is overwritten by each rePay callback. The button's
     * click handler reads this field, not the argument.
     */
    private String payStatus;
    /**
     * One-shot flag. rePay sets it to true and the first success callback clears it, so each retry
     * submits the advisory at most once.
     */
    private boolean isSuccess;


    /**
     * The keys written here must match the ones bindEvent reads back. AdvisoryBean travels as a
     * Serializable, so it has to implement Serializable.
     */
    public static PayResultFragment newInstance(String tradeType, String payStatus, int product_id, int productCout, String token, AdvisoryBean advisoryBean) {
        Bundle args = new Bundle();
        args.putString("tradetype", tradeType);
        args.putString("paystatus", payStatus);
        args.putInt("product_id", product_id);
        args.putInt("product_count", productCout);
        args.putString("token", token);
        args.putSerializable("advisory_bean",advisoryBean);
        PayResultFragment fragment = new PayResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_pay_result;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        mTvPayResult = view.findViewById(R.id.tv_pay_result_button);
        mTvPayType = (TextView) view.findViewById(R.id.tv_pay_type);
        mTvAdvisoryTime = (TextView) view.findViewById(R.id.tv_advisory_time);
        mTvOrderTips = (TextView) view.findViewById(R.id.tv_order_tips);
        mTvCheckOrder = (TextView) view.findViewById(R.id.tv_check_order);
        mIvResult = (ImageView) view.findViewById(R.id.iv_result);
    }

    @Override
    public void bindEvent() {
        // Arguments are copied into fields before initApi and before the branch below. The click
        // handlers and the network callbacks then depend only on the fields.
        advisoryBean= (AdvisoryBean) getArguments().getSerializable("advisory_bean");
        productId = getArguments().getInt("product_id");
        productCount = getArguments().getInt("product_count");
        token = getArguments().getString("token");
        payStatus = getArguments().getString("paystatus");
        initApi();
        // Only the exact value "pay_status_success" counts as success. A null or any other status
        // falls through to the failure look.
        if("pay_status_success".equals(getArguments().getString("paystatus"))){
            mIvResult.setImageResource(R.mipmap.icon_order_sucs);
            mTvPayResult.setText(getResources().getString(R.string.return_home));
            mTvOrderTips.setText(getResources().getString(R.string.order_success));
            mTvCheckOrder.setVisibility(View.VISIBLE);
            setTitle(getResources().getString(R.string.pay_complete));
        }else {
            mIvResult.setImageResource(R.mipmap.icon_order_fail);
            mTvPayResult.setText(getResources().getString(R.string.advisory_again));
            mTvOrderTips.setText(getResources().getString(R.string.order_fail));
            mTvCheckOrder.setVisibility(View.GONE);
            setTitle(getResources().getString(R.string.pay_fail));
        }

        // Only "wx_pay" sets a label. Any other trade type leaves whatever text the layout gives.
        if("wx_pay".equals(getArguments().getString("tradetype"))){
            mTvPayType.setText("微信支付");
        }
        setAdvisoryTime();
        setOnclickListener();
    }

    private void setOnclickListener() {
        mTvPayResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field, so after a retry succeeds the same button switches from paying
                // again to going home.
                if("pay_status_success".equals(payStatus)){
                    // Looks up the MainFragment already in the stack and starts it in SINGLETASK
                    // mode, instead of building a new instance.
                    MainFragment mainFragment = findFragment(MainFragment.class);
                    start(mainFragment, SINGLETASK);
                }else{
                    rePay(productId,productCount,token);
                }
            }
        });
        mTvCheckOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(AdvisoryOrderFragment.newInstance(productId));
            }
        });
    }

    /**
     * Requests the list with page argument 1 and the saved token, and uses only its first entry.
     */
    private void setAdvisoryTime() {
        new IndustryModelImp()
                .getList(1, token)
                .subscribe(new MyObserve<List<IndustryOrderEntity.DrugBean>>(PayResultFragment.this) {
                    @Override
                    protected void onSuccess(List<IndustryOrderEntity.DrugBean> drugBeanList) {
                        // An empty list leaves the advisory time at the layout's default text, and
                        // so does a null first entry.
                        if (drugBeanList.size() == 0) {
                            return;
                        } else {
                            IndustryOrderEntity.DrugBean  drugBean=drugBeanList.get(0);
                            if (drugBean != null) {
                                // getTime_add is multiplied by 1000L, so the product is a long. A
                                // value like 1,700,000,000 times 1000 would overflow int
                                // arithmetic.
                                mTvAdvisoryTime.setText(TimeUtil.date(drugBean.getTime_add()*1000L));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showError(e);
                    }
                });
    }

    /**
     * 重新支付
     * @param productId 商品Id
     * @param productCount 商品数量
     * @param token 令牌
     */
    private void rePay(int productId, int productCount, String token) {
        // Arms the one-shot submit before the order is created, since the callback may run later,
        // once the payment broadcast arrives.
        isSuccess=true;
        WXPayHelper.getInstance().createOrder(productId, productCount, token, this, new WXPayHelper.PayResultListener() {
            @Override
            public void payResult(String payStatus, String order_no) {
                // Stores the new status so the main button's click handler follows the outcome of
                // the retry.
                PayResultFragment.this.payStatus = payStatus;
                if ("pay_status_success".equals(payStatus)) {
                    mIvResult.setImageResource(R.mipmap.icon_order_sucs);
                    mTvPayResult.setText(getResources().getString(R.string.return_home));
                    mTvOrderTips.setText(getResources().getString(R.string.order_success));
                    mTvCheckOrder.setVisibility(View.VISIBLE);
                    setTitle(getResources().getString(R.string.pay_complete));
                    // A second success callback on the same rePay finds the flag cleared and skips
                    // the submit.
                    if (isSuccess) {
                        isSuccess = false;
                        requestAdvisory(order_no);
                    }
                } else {
                    mIvResult.setImageResource(R.mipmap.icon_order_fail);
                    mTvPayResult.setText(getResources().getString(R.string.advisory_again));
                    mTvOrderTips.setText(getResources().getString(R.string.order_fail));
                    mTvCheckOrder.setVisibility(View.GONE);
                    setTitle(getResources().getString(R.string.pay_fail));
                    ToastUtils.showShort("支付失败");
                }
            }
        });

    }
    /** 申请问诊 */
    private void requestAdvisory(String payCode) {
        // Sends the saved advisory fields with the order number as payCode. onSuccess ignores the
        // reply, and errors go to MyObserve's own onError, which is not overridden here.
        new IndustryModelImp()
                .submit(advisoryBean.getContentid(), advisoryBean.getNumber(), advisoryBean.getContact(), advisoryBean.getMobile(),
                        advisoryBean.getProvince_id(), advisoryBean.getCity_id(), advisoryBean.getArea_id(),
                        advisoryBean.getTown_id(), advisoryBean.getAddress(), payCode)
                .subscribe(new MyObserve<Object>(PayResultFragment.this) {
                    @Override
                    protected void onSuccess(Object o) {
                    }
                });
    }
}
