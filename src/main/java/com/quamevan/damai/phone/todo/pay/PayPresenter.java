/*
 * Handles the server calls behind the payment screen: finding a member's points activities,
 * deducting points, uploading the finished sale, taking a payment and checking on it, cancelling a
 * free coupon, sending a verification SMS and writing off coupons. Each method builds a request
 * from its arguments and from values stored in SPUtils, shows a progress dialog, sends the call
 * through an Rx observable composed with RxSchedulers.compose(), and passes the outcome to mView.
 * startPay and orderQuery form a polling loop: a WAIT_BUYER_PAY answer schedules orderQuery again
 * after 2000 ms, and this repeats until the trade reaches a final state or mView is null. A
 * successful updateInteFlow asks the view to upload the order, and writeOfCoupns calls itself
 * again after each coupon it writes off.
 */
package com.quamevan.damai.phone.todo.pay;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.ui.MyWindowDialog;
import com.quamevan.framework.common.util.DateTimeHelper;
import com.google.gson.Gson;
import com.pelmemex.commonbase.base.BaseHttpListResponse;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.base.PayHttpResponseObserver;
import com.pelmemex.commonbase.base.httpbean.LoginResponse;
import com.pelmemex.commonbase.bean.UserInfo;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.RetailItem;
import com.pelmemex.commonbase.bean.db.RetailPayItem;
import com.pelmemex.commonbase.bean.db.RetailSalesItem;
import com.pelmemex.commonbase.bean.http.PayMirCopayRequest;
import com.pelmemex.commonbase.bean.http.PayMirCopayResponse;
import com.pelmemex.commonbase.bean.http.PayParams;
import com.pelmemex.commonbase.bean.http.PayQueryOrderRequest;
import com.pelmemex.commonbase.bean.http.PayQueryOrderResponse;
import com.pelmemex.commonbase.bean.http.SelectCoupon;
import com.pelmemex.commonbase.bean.http.SelectInteTypeRequest;
import com.pelmemex.commonbase.bean.http.SelectInteTypeResponse;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.bean.http.SendMsmRequest;
import com.pelmemex.commonbase.bean.http.SetFreeCouponRquest;
import com.pelmemex.commonbase.bean.http.UpdateInteFlowRequest;
import com.pelmemex.commonbase.bean.http.UploadRetailRequest;
import com.pelmemex.commonbase.bean.http.WriteOffVoucherRequest;
import com.pelmemex.commonbase.bean.other.CashierProductBean;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.service.PayApiService;
import com.pelmemex.commonbase.utils.BigDecimalUtils;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;
import com.pelmemex.commonbase.utils.LoginInfoUtils;
import com.pelmemex.commonbase.utils.PayUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PayPresenter extends PayContract.Presenter {


    /**
     * Set after construction by PayPresenter_MembersInjector.injectMContext, so it is still null
     * inside the constructor.
     */
    @Inject
    Context mContext;

    /**
     * Takes no arguments because Dagger fills daMaiHttpService and mContext after construction, in
     * PayPresenter_Factory.provideInstance.
     */
    @Inject
    PayPresenter() {

    }


    @Override
    void requestMemberPointActive(SelectMemberResponse memberResponse, double feeTotal,
                                  double totalIntegrateStandardAmount,
                                  List<CashierProductBean> shopcartMap) {
        // Only the first account in VP_C_VIP_ACC is used, so an empty account list throws
        // IndexOutOfBoundsException here.
        String ECODE = memberResponse.getVP_C_VIP_ACC().get(0).getECODE();
        int INTE = memberResponse.getVP_C_VIP_ACC().get(0).getINTE();
        BigDecimal fee_Total_bd = new BigDecimal(feeTotal);
        BigDecimal totalIntegrateStandardAmount_bd = new BigDecimal(totalIntegrateStandardAmount);
        List<SelectInteTypeRequest.Product> andaProducts = createProductList(shopcartMap);
        // The total cart quantity is sent as a string; for example, lines with quantities 2 and 3
        // give "5".
        String integrateUseScope = String.valueOf(getAllQty(shopcartMap));
        // Ratio of the fee to the points standard amount, rounded HALF_UP to 8 places; for
        // example, 150 / 200 gives "0.75". A zero totalIntegrateStandardAmount makes
        // BigDecimal.divide throw ArithmeticException.
        String amtScale = String.valueOf(fee_Total_bd.divide(totalIntegrateStandardAmount_bd, 8, RoundingMode.HALF_UP).doubleValue());
        // amtScale is passed twice, as the third and the eighth constructor argument.
        SelectInteTypeRequest selectInteTypeRequest = new SelectInteTypeRequest(ECODE,
                INTE,
                amtScale,
                String.valueOf(feeTotal),
                memberResponse.getVP_C_VIP_ACC().get(0).getVP_C_VIPTYPEGROUP(),
                integrateUseScope,
                DaMaiLoginInfoUtils.getStoreID(), amtScale,
                andaProducts);

        mView.showProgressDialog("获取积分活动");
        daMaiHttpService.selectInteType(selectInteTypeRequest)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpListResponse<SelectInteTypeResponse>>() {
                    @Override
                    public void success(BaseHttpListResponse<SelectInteTypeResponse> response) {
                        mView.dismissProgressDialog();
                        // An empty or missing list only shows a toast and opens no dialog;
                        // otherwise only the first activity returned is offered.
                        if (response.getData() == null || response.getData().size() == 0) {
                            ToastUtils.showShort("暂未获取到积分活动");
                            return;
                        }
                        SelectInteTypeResponse selectInteTypeResponse = response.getData().get(0);
                        mView.showInteTypeDialog(selectInteTypeResponse);
                    }

                    @Override
                    public void error(int code, String message) {
                        // On a transport error the dialog is closed and the server message is
                        // toasted; the view gets no other callback.
                        mView.dismissProgressDialog();
                        ToastUtils.showShort(message);
                    }
                });


    }

    /**
     * 购物车商品总数量
     */
    private int getAllQty(List<CashierProductBean> shopcartMap) {
        // A null or empty cart gives 0; otherwise the quantities of all lines are added up.
        int allQty = 0;
        if (shopcartMap == null || shopcartMap.size() == 0) {
            return allQty;
        }
        for (CashierProductBean cartProduct : shopcartMap) {
            allQty = allQty + cartProduct.getQty();
        }
        return allQty;
    }

    /**
     * 积分活动的 商品清单
     */
    private List<SelectInteTypeRequest.Product> createProductList(List<CashierProductBean> shopcartMap) {
        // A null or empty cart gives an empty list, so the request still carries a product list.
        List<SelectInteTypeRequest.Product> list = new ArrayList<>();
        if (shopcartMap == null || shopcartMap.size() == 0) {
            return list;
        }
        // These are reset on every pass through the loop, so no value carries over from one
        // product to the next.
        double tip_CurrentPice = 0;
        double tip_TotalPice = 0;
        double tip_rate = 0;
        for (CashierProductBean cartProduct : shopcartMap) {
            // Net price after shared discounts: current price minus share amount minus coupon
            // share, rounded HALF_UP to 2 places; for example, 100 − 12.5 − 7.25 gives 80.25.
            tip_TotalPice = new BigDecimal(cartProduct.getSku().getCurrentPrice()).subtract(new BigDecimal(cartProduct.getSku().getShareAmount())).subtract(new BigDecimal(cartProduct.getSku().getShareCouponDisAmount())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            tip_CurrentPice = new BigDecimal(cartProduct.getSku().getCurrentPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            // A zero list price gives 0 instead of dividing by zero.
            tip_rate = cartProduct.getSku().getPriceList() == 0 ? 0 : BigDecimalUtils.divide(cartProduct.getSku().getCurrentPrice(), cartProduct.getSku().getPriceList()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            // The rate goes in twice, once as a string and once as a double; for example, current
            // price 80 with list price 100 gives 0.8.
            SelectInteTypeRequest.Product product = new SelectInteTypeRequest.Product(
                    cartProduct.getSku().getProductId(),
                    cartProduct.getSku().getProductCode(),
                    String.valueOf(cartProduct.getQty()),
                    String.valueOf(tip_TotalPice),
                    String.valueOf(tip_CurrentPice),
                    String.valueOf(tip_rate),
                    tip_rate
            );
            list.add(product);
        }
        return list;
    }


    @Override
    void uploadRetailOrder(Retail retails, List<RetailItem> itemList, List<RetailPayItem> payItemList,
                           List<RetailSalesItem> salesItemList) {
        // A null list is swapped for an empty one, so the upload always sends three lists.
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        if (payItemList == null) {
            payItemList = new ArrayList<>();
        }
        if (salesItemList == null) {
            salesItemList = new ArrayList<>();
        }
        Gson gson = new Gson();
        // The user name comes from the login response stored under "LOGINRESPONSE", which must be
        // saved before this is called.
        LoginResponse loginResponse = gson.fromJson(SPUtils.getInstance().getString("LOGINRESPONSE"), LoginResponse.class);
        String USER = String.valueOf(loginResponse.getNAME());
        // The single sale is wrapped in a one-element list, because the request takes a list of
        // sales.
        UploadRetailRequest.RetailData retailData = new UploadRetailRequest.RetailData(retails, payItemList, salesItemList, itemList);
        List<UploadRetailRequest.RetailData> retails1 = new ArrayList<>();
        retails1.add(retailData);
        UploadRetailRequest uploadRetailRequest = new UploadRetailRequest(retails1, USER);
        mView.showProgressDialog(R.string.upload_retail);
        daMaiHttpService.upLoadRetail(uploadRetailRequest)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<String>>() {
                    @Override
                    public void success(BaseHttpResponse<String> response) {
                        mView.dismissProgressDialog();
                        // Code 0 means the upload succeeded. Any other code is passed to
                        // uploadRetailOrderFail with the server message and also toasted.
                        if (response.getCode() == 0) {
                            mView.uploadRetailOrderSuccess();
                            return;
                        }
                        mView.uploadRetailOrderFail(response.getMessage());
                        ToastUtils.showShort(response.getMessage());
                    }

                    @Override
                    public void error(int code, String message) {
                        // On a transport error the message is toasted and the view is told the
                        // upload failed, the same as a non-zero code.
                        ToastUtils.showShort(message);
                        mView.dismissProgressDialog();
                        mView.uploadRetailOrderFail(message);
                    }
                });

    }

    @Override
    void updateInteFlow(SelectInteTypeResponse.InteTypeBean selectedInteTypeBean,
                        SelectMemberResponse memberResponse, String retailBillNo) {

        // A single points-flow item, built from the first member account, the chosen activity's
        // MAX_AMOUNT and INTE, and today's date.
        List<UpdateInteFlowRequest.RetailBean.ItemsBean> list = new ArrayList<>();
        UpdateInteFlowRequest.RetailBean.ItemsBean items = new UpdateInteFlowRequest.RetailBean.ItemsBean(
                memberResponse.getVP_C_VIP_ACC().get(0).getECODE(),
                String.valueOf(selectedInteTypeBean.getMAX_AMOUNT()),
                DateTimeHelper.formatDate(new Date()),
                String.valueOf(memberResponse.getVP_C_VIP_ACC().get(0).getVP_C_VIPTYPEGROUP_ID()),
                String.valueOf(selectedInteTypeBean.getINTE()));
        list.add(items);

        Gson gson = new Gson();
        LoginResponse loginResponse = gson.fromJson(SPUtils.getInstance().getString("LOGINRESPONSE"), LoginResponse.class);
        // The store ID comes from the stored login response, not from DaMaiLoginInfoUtils as in
        // requestMemberPointActive.
        UpdateInteFlowRequest.RetailBean retailBean = new UpdateInteFlowRequest.RetailBean(
                retailBillNo,
                String.valueOf(loginResponse.getCP_C_STORE_ID()),
                list);
        UpdateInteFlowRequest upDateInteFlowRequest = new UpdateInteFlowRequest(
                retailBean,
                loginResponse.getNAME());

        mView.showProgressDialog("积分抵扣中");

        daMaiHttpService.upDateInteflow(upDateInteFlowRequest)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<String>>() {
                    @Override
                    public void success(BaseHttpResponse<String> response) {
                        mView.dismissProgressDialog();
                        // Points are deducted before the sale is uploaded: only a code 0 leads the
                        // view on to uploadRetailOrder.
                        if (response.getCode() == 0) {
                            mView.uploadRetailOrder();
                        } else {
                            mView.updateInteFlowFail();
                        }
                    }

                    @Override
                    public void error(int code, String message) {
                        // A transport error and a non-zero code end the same way, in
                        // updateInteFlowFail, and no message is shown.
                        mView.dismissProgressDialog();

                        mView.updateInteFlowFail();
                    }
                });

    }

    @Override
    void startPay(double amount, String scsNo, String voucherNo, String payChannel) {
        // An empty channel becomes null, so an empty channel and a missing one are sent the same
        // way.
        if (payChannel != null && payChannel.length() == 0) {
            payChannel = null;
        }


        mView.showProgressDialog(R.string.receiving_money);

        // Multiplies the amount by 100. The setScale(2, HALF_UP) before intValue matters: 12.34 as
        // a double is 12.33999…, times 100 is 1233.999…, which rounds to 1234.00 and gives 1234.
        // Without the rounding, intValue would truncate it to 1233.
        int total_amount = new BigDecimal(amount).multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
        String partner = SPUtils.getInstance().getString("PAY_MERCHANT_NO");
        String store_id = LoginInfoUtils.getStoreCode();
        String service_request_date = DateTimeHelper.formatMillSecondDateTime(new Date());

        // The store code fills two fields of ParamBean, and the voucher number becomes the
        // merchant order number that orderQuery later checks.
        final PayMirCopayRequest.ParamBean paramBean = new PayMirCopayRequest.ParamBean(scsNo, store_id, voucherNo, total_amount, partner, store_id, payChannel);

        // When no developer ID or key is stored, fixed defaults are used, so a sign can always be
        // computed.
        String developId = SPUtils.getInstance().getString("develop_id", "");
        if (TextUtils.isEmpty(developId)) {
            developId = "001";
        }
        String key = SPUtils.getInstance().getString("develop_key", "");
        if (TextUtils.isEmpty(key)) {
            key = "1234567890";
        }
        // The sign covers the developer ID, key, timestamp and params. The same
        // service_request_date must go into the request below, or it would not match the sign.
        String sign = PayParams.getSign(developId, key, service_request_date, paramBean);
        PayMirCopayRequest payMirCopayRequest = new PayMirCopayRequest(developId, service_request_date, sign, paramBean);
        String payMirCopayJson = new Gson().toJson(payMirCopayRequest);
        PayApiService payApiService = PayUtils.createApiService();


        // payChannel is reassigned above, so the anonymous classes below need this effectively
        // final copy; voucherNo is never reassigned and can be used directly.
        final String finalPayChannel = payChannel;
        // The JSON text is sent as the body with a form-urlencoded media type.
        payApiService.payMirCopay(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), payMirCopayJson))
                .compose(RxSchedulers.compose())
                .subscribe(new PayHttpResponseObserver<PayMirCopayResponse>() {


                    @Override
                    public void success(PayMirCopayResponse response) {
                        PayMirCopayResponse.MirCopayResponse mirCopayResponse = response.getResponse();
                        // SUCCESS closes the dialog and reports the payment. WAIT_BUYER_PAY keeps
                        // the dialog open and hands over to the polling in orderQuery. FAIL closes
                        // the dialog, reports the voucher number and toasts the error.
                        if ("SUCCESS".equals(mirCopayResponse.getResult_code())) {
                            mView.dismissProgressDialog();
                            mView.paySuccess(mirCopayResponse);

                        } else if ("WAIT_BUYER_PAY".equals(mirCopayResponse.getResult_code())) {
                            mView.waitPay(mirCopayResponse);
                            // Waits 2000 ms and then starts polling with the same voucher number
                            // and channel.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    orderQuery(voucherNo, finalPayChannel);
                                }
                            }, 2000);

                        } else if ("FAIL".equals(mirCopayResponse.getResult_code())) {
                            mView.dismissProgressDialog();
                            mView.payFail(voucherNo);
                            ToastUtils.showShort(mirCopayResponse.getErr_msg());
                        }

                    }

                    @Override
                    public void error(String code, String message) {
                        // The view may already be detached when the response arrives, so nothing
                        // is touched in that case.
                        if (mView == null) {
                            return;
                        }
                        mView.dismissProgressDialog();
                        ToastUtils.showShort(message);
                        mView.payFail(voucherNo);
                    }
                });


    }


    @Override
    void orderQuery(String out_trade_no, String pay_channel) {
        if (mView == null) {
            return; // the screen is gone; recoveryRetail queries again when the sale is reopened
        }

        String partner = SPUtils.getInstance().getString("PAY_MERCHANT_NO");
        LoginInfoUtils.getStoreCode();
        String service_request_date = DateTimeHelper.formatMillSecondDateTime(new Date());

        // Queries by the voucher number that startPay used as the order number, so the two methods
        // must receive the same value.
        PayQueryOrderRequest.ParamBean paramBean = new PayQueryOrderRequest.ParamBean(out_trade_no, partner, pay_channel);
        String developId = SPUtils.getInstance().getString("develop_id", "");
        if (TextUtils.isEmpty(developId)) {
            developId = "001";
        }
        String key = SPUtils.getInstance().getString("develop_key", "");
        if (TextUtils.isEmpty(key)) {
            key = "1234567890";
        }
        // Signed the same way as in startPay, with this call's own timestamp.
        String sign = PayParams.getSign(developId, key, service_request_date, paramBean);
        PayQueryOrderRequest payQueryOrderRequest = new PayQueryOrderRequest(developId, service_request_date, sign, paramBean);
        String jsonString = new Gson().toJson(payQueryOrderRequest);

        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), jsonString);
        PayApiService payApiService = PayUtils.createApiService();
        // The progress dialog is shown again on every poll.
        mView.showProgressDialog(R.string.query_stock);
        payApiService.payOrderQuery(body)
                .compose(RxSchedulers.compose())
                .subscribe(new PayHttpResponseObserver<PayQueryOrderResponse>() {
                    @Override
                    public void success(PayQueryOrderResponse response) {
                        PayQueryOrderResponse.QueryOrderResponse queryOrderResponse = response.getResponse();
                        // result_code only says whether the query itself worked. The payment state
                        // is in trade_state: TRADE_SUCCESS reports success, WAIT_BUYER_PAY polls
                        // again after 2000 ms, and any other state counts as a failed payment.
                        if ("SUCCESS".equals(queryOrderResponse.getResult_code())) {
                            if ("TRADE_SUCCESS".equals(queryOrderResponse.getTrade_state())) {
                                mView.dismissProgressDialog();
                                mView.queryPaySuccess(queryOrderResponse);

                            } else if ("WAIT_BUYER_PAY".equals(queryOrderResponse.getTrade_state())) {
                                mView.queryWaitPay(queryOrderResponse);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        orderQuery(out_trade_no, pay_channel);

                                    }
                                }, 2000);
                            } else {
                                mView.dismissProgressDialog();

                                mView.payFail(out_trade_no);
                            }
                        } else {
                            // A failed query reports the payment as failed and toasts the error
                            // message from the response.
                            mView.payFail(out_trade_no);
                            mView.dismissProgressDialog();
                            ToastUtils.showShort(queryOrderResponse.getErr_msg());
                        }
                    }

                    @Override
                    public void error(String code, String msg) {
                        // A transport error retries after 2000 ms with no retry limit. The loop
                        // ends only at the mView null check or on a final trade state.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                orderQuery(out_trade_no, pay_channel);
                            }
                        }, 2000);
                    }

                });


    }

    @Override
    void setFreeCoupon(int position, String VOU_NO, String VOU_TYPE, String VOU_TYPE_NAME, MyWindowDialog.SetFreeCouPonListener listener) {
        // Uses the presenter's own showProgressDialog and dismissProgressDialog rather than
        // calling mView directly.
        showProgressDialog(R.string.base_loadding);
        SetFreeCouponRquest setFreeCouponRquest = new SetFreeCouponRquest(
                new SetFreeCouponRquest.FixcolumnBean(VOU_NO, VOU_TYPE_NAME),
                VOU_TYPE);
        daMaiHttpService.setFreeCoupon(setFreeCouponRquest)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<String>>() {
                    @Override
                    public void success(BaseHttpResponse<String> response) {
                        dismissProgressDialog();
                        // A non-zero code only shows the server message; the listener and the view
                        // are not notified.
                        if (response.getCode() != 0) {
                            ToastUtils.showShort(response.getMessage());
                            return;
                        }
                        ToastUtils.showShort("取消成功");

                        // The dialog listener is called first, then the view gets the coupon's
                        // position.
                        listener.onSuccess();
                        mView.setFreeCouponSuccess(position);

                    }

                    @Override
                    public void error(int code, String msg) {
                        // On a transport error the listener is not called.
                        dismissProgressDialog();
                        ToastUtils.showShort(msg);
                    }
                });


    }

    @Override
    void sendingMsm(SelectMemberResponse memberResponse, SelectInteTypeResponse.InteTypeBean selectedInteTypeBean) {
        showProgressDialog(R.string.get_vercode);
        SendMsmRequest sendMsmRequest = new SendMsmRequest();
        Gson gson = new Gson();
        // The user name comes from the user info stored under "uerInfo", which must be saved
        // before this is called.
        UserInfo userInfo = gson.fromJson(SPUtils.getInstance().getString("uerInfo"), UserInfo.class);

        SendMsmRequest.USERBean userBean = new SendMsmRequest.USERBean(userInfo.getUserName(), "", "");
        List<SendMsmRequest.VPCVIPBean.VPCVIPACCBean> listVPCVIPACCBean = new ArrayList<>();
        // Every member account is copied into the request, not only the first; a null or empty
        // account list sends an empty list.
        if (memberResponse != null && memberResponse.getVP_C_VIP_ACC() != null && memberResponse.getVP_C_VIP_ACC().size() != 0) {
            for (int i = 0; i < memberResponse.getVP_C_VIP_ACC().size(); i++) {
                SendMsmRequest.VPCVIPBean.VPCVIPACCBean VPCVIPACCBean = new SendMsmRequest.VPCVIPBean.VPCVIPACCBean();
                VPCVIPACCBean.setECODE(memberResponse.getVP_C_VIP_ACC().get(i).getECODE());
                VPCVIPACCBean.setVP_C_VIP_ACC_ID(String.valueOf(memberResponse.getVP_C_VIP_ACC().get(i).getVP_C_VIP_ACC_ID()));
                VPCVIPACCBean.setVP_C_VIP_ID(memberResponse.getVP_C_VIP_ACC().get(i).getVP_C_VIP_ID());
                VPCVIPACCBean.setVP_C_VIPTYPEGROUP_ID(String.valueOf(memberResponse.getVP_C_VIP_ACC().get(i).getVP_C_VIPTYPEGROUP_ID()));
                listVPCVIPACCBean.add(VPCVIPACCBean);
            }
        }
        // getVP_C_VIP() is called on memberResponse here with no null check, so memberResponse
        // must be non-null despite the check above.
        SendMsmRequest.VPCVIPBean vpcvipBean = new SendMsmRequest.VPCVIPBean(String.valueOf(memberResponse.getVP_C_VIP().getID()),
                memberResponse.getVP_C_VIP().getMOBIL(),
                listVPCVIPACCBean);
        sendMsmRequest.setUSER(userBean);
        sendMsmRequest.setVP_C_VIP(vpcvipBean);
        daMaiHttpService.sendingSms(sendMsmRequest)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<String>>() {
                    @Override
                    public void success(BaseHttpResponse<String> smsResponse) {
                        dismissProgressDialog();
                        // If the response or its data is null, the dialog closes and nothing else
                        // happens.
                        if (smsResponse != null && smsResponse.getData() != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(smsResponse.getData());
                                // JSONObject.getString throws JSONException when "tip" is missing,
                                // which leads to the failure toast instead of the dialog. A
                                // non-empty tip is saved under "VerificationCode".
                                String tip = jsonObject.getString("tip");
                                if (!TextUtils.isEmpty(tip)) {
                                    SPUtils.getInstance().put("VerificationCode", tip);
                                }
                                // The code dialog opens even when tip is empty.
                                mView.showVerificationCodeDialog(selectedInteTypeBean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtils.showShort("获取验证码失败");
                            }
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        dismissProgressDialog();
                        ToastUtils.showShort(msg);
                    }
                });


    }

    @Override
    void writeOfCoupns(List<SelectCoupon> selectCouponList, Retail retail, SelectMemberResponse vpInfo) {
        // Finds the first coupon whose write-off status is 1; only one coupon is sent per request.
        SelectCoupon needWriteOffSelectCoupon = null;
        int needWriteOffSelectCouponPosition = -1;
        for (int i = 0; i < selectCouponList.size(); i++) {
            if (selectCouponList.get(i).getWriteOffStatus() == 1) {
                needWriteOffSelectCoupon = selectCouponList.get(i);
                needWriteOffSelectCouponPosition = i;
                break;
            }
        }
        // When no coupon has status 1, the write-off counts as done at once; this is also how the
        // chain ends.
        if (needWriteOffSelectCoupon == null) {
            mView.writeOffCouponSuccess();
            return;
        }
        final SelectCoupon finalNeedWriteOffSelectCoupon = needWriteOffSelectCoupon;
        final int finalNeedWriteOffSelectCouponPosition = needWriteOffSelectCouponPosition;
        WriteOffVoucherRequest writeOffVoucherRequest = new WriteOffVoucherRequest();
        writeOffVoucherRequest.setBILL_DATE(retail.getBILL_DATE());
        writeOffVoucherRequest.setBILL_NO(retail.getBILL_NO());
        writeOffVoucherRequest.setSTORE_ECODE(retail.getCP_C_STORE_ECODE());
        writeOffVoucherRequest.setUSERNAME(retail.getOWNERNAME());
        writeOffVoucherRequest.setUSERID(retail.getOWNERID());
        writeOffVoucherRequest.setUSER_CODE(retail.getOWNERENAME());

        // The member code and mobile number are sent only when member info is given, and the code
        // is taken from the first account.
        if (vpInfo != null) {
            writeOffVoucherRequest.setVipCode(vpInfo.getVP_C_VIP_ACC().get(0).getECODE());
            writeOffVoucherRequest.setMobile(vpInfo.getVP_C_VIP().getMOBIL());
        }

        List<WriteOffVoucherRequest.ITEMBean> listITEMBean = new ArrayList<>();
        WriteOffVoucherRequest.ITEMBean itemBean;
        // The coupon's number, source and real discount, the discount sent as a string.
        itemBean = new WriteOffVoucherRequest.ITEMBean(needWriteOffSelectCoupon.getVOU().getVOU_NO(), needWriteOffSelectCoupon.getVOU().getSOURCE(), String.valueOf(needWriteOffSelectCoupon.getRealDis()));
        listITEMBean.add(itemBean);
        writeOffVoucherRequest.setITEM(listITEMBean);
        mView.showProgressDialog(R.string.write_off_coupon);
        writeOffVoucherRequest.setPayChannel(needWriteOffSelectCoupon.getPayChannel());
        daMaiHttpService.writeOffVoucher(writeOffVoucherRequest)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<String>>() {
                    @Override
                    public void success(BaseHttpResponse<String> response) {
                        mView.dismissProgressDialog();
                        if (response.getCode() == 0) {
                            // Status 3 marks the coupon as done, so the next search skips it. For
                            // example, statuses [1, 1, 0] write off index 0 and then index 1, and
                            // the third call finds nothing and reports success. With [0, 1], index
                            // 1 is the last position, so success is reported directly.
                            finalNeedWriteOffSelectCoupon.setWriteOffStatus(3);
                            if (finalNeedWriteOffSelectCouponPosition != selectCouponList.size() - 1) {
                                writeOfCoupns(selectCouponList, retail, vpInfo);
                            } else {
                                mView.writeOffCouponSuccess();
                            }
                        } else {
                            // A failure stops the chain and reports the coupon's position. Coupons
                            // already set to 3 are skipped if the method is called again.
                            mView.writeOffCouponFail(finalNeedWriteOffSelectCouponPosition);
                        }
                    }

                    @Override
                    public void error(int code, String message) {
                        mView.dismissProgressDialog();
                        mView.writeOffCouponFail(finalNeedWriteOffSelectCouponPosition);
                    }
                });


    }
}
