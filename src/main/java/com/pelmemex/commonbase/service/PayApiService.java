/*
 * Declares Retrofit POST endpoints for payment: QR precreate, refund, order query and barcode
 * micropay. Each takes a caller-built RequestBody and emits its typed response through an RxJava
 * Observable. Two methods post to the same pay/orderquery path and differ only in their declared
 * response type.
 */
package com.pelmemex.commonbase.service;

import com.pelmemex.commonbase.bean.http.PayCanReturnMoneyResponse;
import com.pelmemex.commonbase.bean.http.PayGetQrCodeResponse;
import com.pelmemex.commonbase.bean.http.PayMirCopayResponse;
import com.pelmemex.commonbase.bean.http.PayQueryOrderResponse;
import com.pelmemex.commonbase.bean.http.PayRefundResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PayApiService {
    //生成二维码
    @POST("pay/precreate")
    Observable<PayGetQrCodeResponse> payGetQrCode(@Body RequestBody route);

    //微信，支付宝 退款
    @POST("pay/refund")
    Observable<PayRefundResponse> payRefund(@Body RequestBody route);

    //微信，支付宝 订单查询
    @POST("pay/orderquery")
    Observable<PayQueryOrderResponse> payOrderQuery(@Body RequestBody route);

    //条码支付
    @POST("pay/micropay")
    Observable<PayMirCopayResponse> payMirCopay(@Body RequestBody route);

    //检查返回的钱是否可以退款
    @POST("pay/orderquery")
    Observable<PayCanReturnMoneyResponse> orderquery(@Body RequestBody route);

}
