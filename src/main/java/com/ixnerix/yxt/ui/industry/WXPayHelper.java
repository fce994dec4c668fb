/*
 * Runs a WeChat payment in two server steps and passes the result to one listener. createOrder
 * stores the listener and asks the server for an order; pay stores the order number and fetches
 * WeChat payment parameters. It then registers a non-exported receiver for the success and failure
 * broadcasts and sends a PayReq through the WeChat OpenSDK. The receiver maps the broadcast action
 * to a status string and calls the stored listener with the stored order number. Everything lives
 * in one shared instance, so a new createOrder replaces the listener and order number of the
 * previous one.
 */
package com.ixnerix.yxt.ui.industry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.base.YiXianTongApplication;
import com.ixnerix.yxt.model.PayModelImp;
import com.ixnerix.yxt.model.bean.OrderEntity;
import com.ixnerix.yxt.model.bean.WeixinPayEntity;
import com.ixnerix.yxt.utils.ToastUtils;

public class WXPayHelper {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile WXPayHelper instance;
    private MyReceiver myReceiver;
    private  String order_no;
    private PayResultListener payResultListener;

    private WXPayHelper() {
    }

    public static WXPayHelper getInstance() {
        if (instance == null) {
            synchronized (WXPayHelper.class) {
                if (instance == null) {
                    instance = new WXPayHelper();
                }
            }
        }
        return instance;
    }

    /**
     * True only while myReceiver is registered. It stops unReregisterReceiver from unregistering
     * twice.
     */
    private boolean mReceiverTag = false;
    /**
     *  @param weixinPayEntity 微信支付参数
     * @param context context
     */
    public void toWeixinPay(WeixinPayEntity weixinPayEntity, Context context) {
        // The API object is created without an app id, and registerApp then supplies the id from
        // the server's payment parameters.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(weixinPayEntity.getAppid());

        PayReq request = new PayReq();
        request.appId = weixinPayEntity.getAppid();
        request.partnerId = weixinPayEntity.getPartnerid();
        request.prepayId = weixinPayEntity.getPrepayid();
        request.nonceStr = weixinPayEntity.getNoncestr();
        // PayReq takes the timestamp as a String, so the numeric value is converted here.
        request.timeStamp = String.valueOf(weixinPayEntity.getTimestamp());
        request.packageValue = weixinPayEntity.getPackageX();
        request.sign = weixinPayEntity.getSign();
        api.sendReq(request);
    }

    public void createOrder(int productId, int productCount, String token, final BaseFragment fragment,PayResultListener payResultListener) {
       // Replaces any listener from an earlier payment, so only the latest caller gets the next
       // result.
       this.payResultListener=payResultListener;
        new PayModelImp()
                .createOrder(productId, productCount, token)
                .subscribe(new MyObserve<OrderEntity>(fragment) {
                    @Override
                    protected void onSuccess(OrderEntity orderEntity) {
                        // Creating the order is only the first step. Its order number is needed to
                        // request the WeChat payment parameters.
                        pay(orderEntity, token, fragment);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast is shown before MyObserve's own error handling runs.
                        ToastUtils.showShort("支付失败");
                        super.onError(e);
                    }
                });
    }

    private void pay(OrderEntity orderEntity, String token, final BaseFragment fragment) {
        // Saved on the instance so the receiver can report it with the result.
        order_no = orderEntity.getOrder().getOrder_no();
        new PayModelImp()
                .pay(order_no, "wx_pay", token)
                .subscribe(new MyObserve<WeixinPayEntity>(fragment) {
                    @Override
                    protected void onSuccess(WeixinPayEntity weixinPayEntity) {
                        // Any receiver from an earlier attempt is removed first, so one broadcast
                        // never reaches two receivers.
                        unReregisterReceiver();
                        myReceiver = new MyReceiver();
                        IntentFilter intentFilter = new IntentFilter("com.ixnerix.yxt.wx_success");
                        intentFilter.addAction("com.ixnerix.yxt.wx_failed");
                        // 与取消注册使用同一个 Application Context
                        ContextCompat.registerReceiver(fragment.getContext().getApplicationContext(), myReceiver, intentFilter,
                                ContextCompat.RECEIVER_NOT_EXPORTED);
                        mReceiverTag = true;//标志注册成功
                        // WeChat is called only after the receiver is registered, so the result
                        // broadcast cannot arrive before anything is listening.
                        toWeixinPay(weixinPayEntity,fragment.getContext());
                    }
                });
    }


    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stays empty only for an action other than the two the filter admits.
            String payStatus = "";
            if (intent.getAction().equals("com.ixnerix.yxt.wx_success")) {
                // 支付成功后的事件处理-
                ToastUtils.showShort("支付成功");
                payStatus = "pay_status_success";
            } else if (intent.getAction().equals("com.ixnerix.yxt.wx_failed")) {
                // 支付失败后的事件处理
                payStatus = "pay_status_fail";
                ToastUtils.showShort("支付失败");
            }
            // Fires on every matching broadcast. The receiver stays registered until the next pay
            // or an explicit unregister.
            payResultListener.payResult(payStatus,order_no);
        }
    }

    /**
     * @description 取消注册广播接收者
     */
    public void unReregisterReceiver() {
        // Unregisters through the application instance, the same context used to register, and
        // clears the flag so repeated calls do nothing.
        if (myReceiver != null && mReceiverTag) {
            YiXianTongApplication.getInstance().unregisterReceiver(myReceiver);
            mReceiverTag = false;
        }
    }
    interface PayResultListener {
        void payResult(String payStatus ,String order_no);
    }
}
