/*
 * Builds POST requests for the pay/ endpoints: one creates an order for a product, the other
 * requests payment for an order number over a chosen channel. Each operation has two overloads
 * that share one URL; the longer form also sends count and token, while the shorter sends only the
 * ids. createOrder yields an OrderEntity and pay takes an order number, but nothing here links the
 * two calls or enforces their order. Every method captures a Gson Type for its CommonResponse
 * wrapper and forwards it with the params to ApiWrapper.request.
 */
package com.ixnerix.yxt.model;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.ixnerix.yxt.api.ApiWrapper;
import com.ixnerix.yxt.api.CommonResponse;
import com.ixnerix.yxt.model.bean.OrderEntity;
import com.ixnerix.yxt.model.bean.WeixinPayEntity;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class PayModelImp {
    /**
     * Both endpoint paths below are built from this prefix, so changing it moves both of them.
     */
    private final String URL_MODEL = "pay/";

    /**
     * 创建订单
     *
     * @return {@link CommonResponse< OrderEntity >}
     */
    private final String URL_CREATE_ORDER = URL_MODEL + "create/v1";

    /**
     * 确认支付
     *
     * @return {@link CommonResponse<WeixinPayEntity>}
     */
    private final String URL_PAY = URL_MODEL + "pay/v1";


    /**
     * 创建订单
     *
     * @param productId 商品id
     * @return CommonResponse<OrderEntity>>
     */
    public Observable<OrderEntity> createOrder(int productId) {
        final Type type = new TypeToken<CommonResponse<OrderEntity>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("product_id", productId);
        return ApiWrapper.request(HttpMethod.POST, URL_CREATE_ORDER, type, params);
    }

    /**
     * 确认支付
     *
     * @param orderNo   订单号
     * @param payChannel 支付渠道
     * @return CommonResponse<WeixinPayEntity>>
     */
    public Observable<WeixinPayEntity> pay(String orderNo, String payChannel) {
        final Type type = new TypeToken<CommonResponse<WeixinPayEntity>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("order_no", orderNo);
        params.put("pay_channel", payChannel);

        return ApiWrapper.request(HttpMethod.POST, URL_PAY, type, params);
    }

    /**
     * 创建订单
     *
     * @param productId 商品ID
     * @param count     商品数量
     * @param token     token
     * @return CommonResponse<OrderEntity>>
     */
    public Observable<OrderEntity> createOrder(int productId, int count, String token) {
        final Type type = new TypeToken<CommonResponse<OrderEntity>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("product_id", productId);
        // Count and token are sent only by this overload; the one-argument createOrder leaves both
        // keys out of the request.
        params.put("count", count);
        params.put("token", token);
        return ApiWrapper.request(HttpMethod.POST, URL_CREATE_ORDER, type, params);
    }

    /**
     * 确认支付
     *
     * @param orderNo    订单号
     * @param payChannel 支付渠道
     * @param token      token
     * @return CommonResponse<WeixinPayEntity>>
     */
    public Observable<WeixinPayEntity> pay(String orderNo, String payChannel, String token) {
        final Type type = new TypeToken<CommonResponse<WeixinPayEntity>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("order_no", orderNo);
        params.put("pay_channel", payChannel);
        // Token is added only in this overload; the two-argument pay sends the order number and
        // channel alone.
        params.put("token", token);

        return ApiWrapper.request(HttpMethod.POST, URL_PAY, type, params);
    }

}
