/*
 * Fetches a member's usable coupons and checks one chosen coupon against the open sale on the
 * server, then hands results to the view as a refreshed list or an accepted coupon. queryVipCoupon
 * wraps its arguments in one request. selectCoupon first turns the cart into request lines
 * (initRetailItem) and the bill into a one-element header list (initRetail), then posts them. Both
 * requests show a progress dialog and dismiss it as the first step of both the success and the
 * error callback. A rejected coupon, a bad response or an error ends in a toast and does not reach
 * the view.
 */
package com.quamevan.damai.phone.todo.selectcoupon;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.constant.CouponConstant;
import com.google.gson.Gson;
import com.pelmemex.commonbase.base.BaseHttpListResponse;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.base.httpbean.CpuResponse;
import com.pelmemex.commonbase.base.httpbean.LoginResponse;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.http.GetVpVoucherRequest;
import com.pelmemex.commonbase.bean.http.GetVpVoucherResponse;
import com.pelmemex.commonbase.bean.http.SelectCoupon;
import com.pelmemex.commonbase.bean.http.SelectCouponRequest;
import com.pelmemex.commonbase.bean.http.SelectCouponResponse;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.bean.other.CashierProductBean;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.service.DaMaiHttpService;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectCouponPresenter extends SelectCouponContract.Presenter {
    /**
     * The calls in this class use this field. The base presenter has its own service field, and
     * both injectors fill both fields from the same provider.
     */
    @Inject
    DaMaiHttpService daMaiHttpService;

    /**
     * The service field is set by the members injector only after construction, so nothing here
     * may use it.
     */
    @Inject
    SelectCouponPresenter() {}

    /**
     * 查询会员券
     */
    @Override
    void queryVipCoupon(String vipCode, String storeCode, List<String> goodList, String name, String code, String type, String onlyMember) {
        // The request constructor takes name and code before goodList, unlike this method's
        // parameter order. Keep that order when passing values.
        GetVpVoucherRequest getVpVoucherRequest = new GetVpVoucherRequest(vipCode, storeCode, name, code, goodList, type, onlyMember);
        showProgressDialog(R.string.base_loadding);
        daMaiHttpService.getVipCoupon(getVpVoucherRequest)
                .compose(RxSchedulers.<BaseHttpListResponse<GetVpVoucherResponse.CouponBean>>compose())
                .subscribe(new HttpResponseObserver<BaseHttpListResponse<GetVpVoucherResponse.CouponBean>>() {
                    @Override
                    public void success(BaseHttpListResponse<GetVpVoucherResponse.CouponBean> baseHttpListResponse) {
                        dismissProgressDialog();
                        // A null response toasts a data error. A response whose list is null or
                        // empty does nothing, so the view keeps the list it last showed and no
                        // message appears.
                        if (baseHttpListResponse != null) {
                            if (baseHttpListResponse.getData() != null && baseHttpListResponse.getData().size() != 0 && baseHttpListResponse.getData() != null) {
                                mView.refreshCouponList(baseHttpListResponse.getData());
                            }
                        } else {
                            ToastUtils.showShort(R.string.response_data_error);
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        dismissProgressDialog();
                        // The message handed to error is shown as given, and the view's coupon
                        // list is left untouched.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 选择优惠券
     */
    @Override
    void selectCoupon(String onlyMember, String couponName, SelectMemberResponse selectMemberResponse, List<CashierProductBean> selectGoodList, Retail retail, String payChannel, String tenderCode, boolean isMultipleUseDiscountCoupon, List<SelectCoupon> selectCouponList) {
        // The member code comes from the first VIP account entry only. No member, no accounts or a
        // blank ECODE all give an empty string.
        String vipEcode = selectMemberResponse != null && selectMemberResponse.getVP_C_VIP_ACC() != null && selectMemberResponse.getVP_C_VIP_ACC().size() != 0 && (!TextUtils.isEmpty(selectMemberResponse.getVP_C_VIP_ACC().get(0).getECODE())) ? selectMemberResponse.getVP_C_VIP_ACC().get(0).getECODE() : "";
        String storeEcode = DaMaiLoginInfoUtils.getStoreECode();
        List<SelectCouponRequest.RetailItemBean> retailItemList = initRetailItem(selectGoodList, selectMemberResponse,retail);
        // retail is dereferenced here and on the next line without a null check, so callers must
        // pass a bill.
        List<SelectCouponRequest.RetailBean> retailList = initRetail(retail);
        SelectCouponRequest selectCouponRequest = new SelectCouponRequest(vipEcode,retail.getBILL_NO(),storeEcode,onlyMember,onlyMember, retailItemList, retailList, payChannel,tenderCode);
        showProgressDialog(R.string.loading);
        daMaiHttpService.selectCoupon(selectCouponRequest)
                .compose(RxSchedulers.<BaseHttpResponse<SelectCouponResponse>>compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<SelectCouponResponse>>() {
                    @Override
                    public void success(BaseHttpResponse<SelectCouponResponse> baseHttpResponse) {
                        dismissProgressDialog();
                        // A response is usable only when it lists at least one item id. Data with
                        // an empty ITEM_IDS gets the same data-error toast as a missing body.
                        if (baseHttpResponse.getData() != null && baseHttpResponse.getData().getITEM_IDS() != null && baseHttpResponse.getData().getITEM_IDS().size() != 0){
                            List<SelectCoupon.ExceteProduct> exceteProductList = new ArrayList<>();
                            // Each returned id becomes an ExceteProduct in server order. The
                            // coupon also keeps the pay channel it was checked for, which
                            // existCoupon compares later.
                            for (Integer productId : baseHttpResponse.getData().getITEM_IDS()){
                                exceteProductList.add(new SelectCoupon.ExceteProduct(productId));
                            }
                            SelectCoupon selectCoupon = new SelectCoupon(baseHttpResponse.getData().getDISCOUNT_AMT(),baseHttpResponse.getData().getVOU(), exceteProductList, payChannel);
                            // A blank couponName leaves the coupon's name unchanged, and a
                            // non-blank one overrides it.
                            if (!TextUtils.isEmpty(couponName)){
                                    selectCoupon.setName(couponName);
                            }
                            // Both guards run after the dialog is dismissed and return before
                            // useCouponSuccess, so a rejected coupon is reported only by a toast.
                            // The discount check runs first. When isMultipleUseDiscountCoupon is
                            // true, any coupon that CouponConstant.isDiscountCoupon reports as a
                            // discount coupon is rejected, even if it is not yet in
                            // selectCouponList.
                            if (isMultipleUseDiscountCoupon && CouponConstant.isDiscountCoupon(selectCoupon)){
                                ToastUtils.showShort(R.string.can_use_more_than_one_discountcoupon);
                                return;
                            }
                            // Rejects the same voucher number on the same pay channel a second
                            // time (see existCoupon).
                            if (existCoupon(selectCoupon,selectCouponList)){
                                ToastUtils.showShort("该券不允许多次使用");
                                return;
                            }
                            mView.useCouponSuccess(selectCoupon);
                        }else{
                            ToastUtils.showShort(R.string.response_data_error);
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        dismissProgressDialog();
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Returns true when selectCouponList already holds a coupon with the same voucher number and
     * the same pay channel. Both must match: voucher V1 on channel A duplicates V1 on A but not V1
     * on B. The list must be non-null, and each coupon's VOU and pay channel must be set, since
     * they are read without checks. An empty list always gives false.
     */
    private boolean existCoupon(SelectCoupon confirmCoupon, List<SelectCoupon> selectCouponList) {
        for (SelectCoupon coupon : selectCouponList){
            if (coupon.getVOU().getVOU_NO().equals(confirmCoupon.getVOU().getVOU_NO()) && coupon.getPayChannel().equals(confirmCoupon.getPayChannel())  ){
                return true;
            }
        }
        return false;
    }

    /**
     * 初始化零售单
     */
    private List<SelectCouponRequest.RetailItemBean> initRetailItem(List<CashierProductBean> selectGoodList, SelectMemberResponse selectMemberResponse, Retail retail) {
        // Builds one request line per cart entry, in cart order. The AMT_ fields are line totals
        // (unit price times quantity) rounded half-up to two decimals. Example: current price 100,
        // share amount 20, list price 200 and quantity 2 give AMT_ACTUAL 160.00, AMT_LIST 400.00,
        // AMT_RECEIVABLE 200.00, DMAL2 40.00 and DISCOUNT 0.40.
        List<SelectCouponRequest.RetailItemBean> retailItemList = new ArrayList<>();
        double sumAmountActual = 0.0;
        for (int i = 0; i < selectGoodList.size(); i++) {
            CashierProductBean cashierProductBean = selectGoodList.get(i);
            SelectCouponRequest.RetailItemBean retailItemBean = new SelectCouponRequest.RetailItemBean();

            //实收=现价-优惠金额
            double amountActual = new BigDecimal(cashierProductBean.getSku().getCurrentPrice()).subtract(new BigDecimal(cashierProductBean.getSku().getShareAmount())).multiply(new BigDecimal(cashierProductBean.getQty())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            retailItemBean.setAMT_ACTUAL(amountActual);
            sumAmountActual = new BigDecimal(sumAmountActual).add(new BigDecimal(amountActual)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            //原价
            double amtList = new BigDecimal(cashierProductBean.getSku().getPriceList()).multiply(new BigDecimal(cashierProductBean.getQty())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            retailItemBean.setAMT_LIST(amtList);
            retailItemBean.setAMT_RECEIVABLE(new BigDecimal(cashierProductBean.getSku().getCurrentPrice()).multiply(new BigDecimal(cashierProductBean.getQty())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            retailItemBean.setAMT_RETAIL(new BigDecimal(cashierProductBean.getSku().getRetailPrice()).multiply(new BigDecimal(cashierProductBean.getQty())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());

            //授权人
            String loginString = SPUtils.getInstance().getString("LOGINRESPONSE");
            // The login is read from SharedPreferences under LOGINRESPONSE and parsed with Gson
            // for every line. If the key is empty or parses to null, AUTHORIZED_USER stays unset.
            if (!TextUtils.isEmpty(loginString)) {
                Gson gson = new Gson();
                LoginResponse loginResponse = gson.fromJson(loginString, LoginResponse.class);
                if (loginResponse != null) {
                    retailItemBean.setAUTHORIZED_USER(loginResponse.getNAME());
                }
            }

            retailItemBean.setCONSUME_SCORE(String.valueOf(cashierProductBean.getSku().getAmtConsumeScore()));

            // Without a salesperson, the three salesperson text fields are sent as empty strings
            // and CP_C_SALER_ID as "", rather than left unset.
            String id = "";
            if (cashierProductBean.getEmpsinfoBean() != null) {
                retailItemBean.setCP_C_SALER_ECODE(cashierProductBean.getEmpsinfoBean().getECODE());
                retailItemBean.setCP_C_SALER_ENAME(cashierProductBean.getEmpsinfoBean().getENAME());
                retailItemBean.setCP_C_SALER_ENUMNO(cashierProductBean.getEmpsinfoBean().getENUMNO());
                id = cashierProductBean.getEmpsinfoBean().getID();
            } else {
                retailItemBean.setCP_C_SALER_ECODE("");
                retailItemBean.setCP_C_SALER_ENAME("");
                retailItemBean.setCP_C_SALER_ENUMNO("");
            }
            retailItemBean.setCP_C_SALER_ID(id);

            //折扣=实收/原价; a zero list amount gives 0, as PayFragment writes it on the bill
            double discount = amtList == 0 ? 0 : new BigDecimal(amountActual).divide(new BigDecimal(amtList), 8, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            // The quotient is first taken to eight decimals and then rounded to two. For example,
            // 1 / 3 becomes 0.33333333 and then 0.33.
            retailItemBean.setDISCOUNT(discount);
            // DMAL2 is the share amount times quantity, the same deduction that is taken out of
            // AMT_ACTUAL: 20 × 2 = 40.00 in the example.
            retailItemBean.setDMAL2(new BigDecimal(cashierProductBean.getSku().getShareAmount()).multiply(new BigDecimal(cashierProductBean.getQty())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());

            //POS机号
            String cpuString = SPUtils.getInstance().getString("CHECKCPU");
            // The same pattern applies to the terminal: the CHECKCPU JSON supplies POS_NO and
            // PS_C_BRAND_ID for every line, and both stay unset when the key is empty.
            if (!TextUtils.isEmpty(cpuString)) {
                Gson gson = new Gson();
                CpuResponse cpuResponse = gson.fromJson(cpuString, CpuResponse.class);
                if (cpuResponse != null) {
                    retailItemBean.setPOS_NO(cpuResponse.getPOS_CODE());
                    retailItemBean.setPS_C_BRAND_ID(cpuResponse.getPS_C_BRAND_IDS());
                }
            }

            //实际价格
            double priceActual = new BigDecimal(cashierProductBean.getSku().getCurrentPrice()).subtract(new BigDecimal(cashierProductBean.getSku().getShareAmount())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            // The unit price after the share amount is rounded on its own (100 − 20 = 80.00).
            // AMT_ACTUAL rounds only after multiplying by quantity, so PRICE_ACTUAL × QTY can
            // differ from AMT_ACTUAL in the last cent. OLD_PRICE_ACTUAL starts equal to
            // PRICE_ACTUAL.
            retailItemBean.setPRICE_ACTUAL(priceActual);
            retailItemBean.setOLD_PRICE_ACTUAL(Double.valueOf(String.valueOf(priceActual)));

            // PRICE_LIST and PRICE_RECEIVABLE are unit prices, unlike the AMT_ totals above.
            retailItemBean.setPRICE_LIST(cashierProductBean.getSku().getPriceList());
            retailItemBean.setPRICE_RECEIVABLE(cashierProductBean.getSku().getCurrentPrice());

            //商品属性
            retailItemBean.setPS_C_CLR_ECODE(cashierProductBean.getSku().getSpec1Code());
            // Spec1 fills the CLR fields and spec2 fills the SIZE fields. Numeric ids are sent as
            // strings.
            retailItemBean.setPS_C_CLR_ENAME(cashierProductBean.getSku().getSpec1Name());
            retailItemBean.setPS_C_CLR_ID(String.valueOf(cashierProductBean.getSku().getSpec1Id()));
            retailItemBean.setPS_C_SIZE_ECODE(cashierProductBean.getSku().getSpec2Code());
            retailItemBean.setPS_C_SIZE_ENAME(cashierProductBean.getSku().getSpec2Name());
            retailItemBean.setPS_C_SIZE_ID(String.valueOf(cashierProductBean.getSku().getSpec2Id()));
            retailItemBean.setPS_C_PRO_ECODE(cashierProductBean.getSku().getProductCode());
            retailItemBean.setPS_C_PRO_ENAME(cashierProductBean.getSku().getProductName());
            retailItemBean.setPS_C_PRO_ID(String.valueOf(cashierProductBean.getSku().getProductId()));
            // A blank promotion type or nature becomes "", so null never reaches these two fields.
            retailItemBean.setPS_C_PRO_PROMOTIONTYPE(!TextUtils.isEmpty(cashierProductBean.getSku().getPromotionType()) ? cashierProductBean.getSku().getPromotionType() : "");
            retailItemBean.setPS_C_PRO_PRONATURE(!TextUtils.isEmpty(cashierProductBean.getSku().getPronature()) ? cashierProductBean.getSku().getPronature() : "");
            retailItemBean.setPS_C_SKU_ECODE(cashierProductBean.getSku().getECODE());
            retailItemBean.setPS_C_SKU_ID(cashierProductBean.getSku().getID());
            retailItemBean.setQTY_BILL(String.valueOf(cashierProductBean.getQty()));

            retailItemBean.setRETAIL_PRICE(cashierProductBean.getSku().getRetailPrice());
            // Uses the first VIP account's ECODE as it is, or "" when there is no member or no
            // account.
            retailItemBean.setVP_C_VIP_ECODE(selectMemberResponse != null && selectMemberResponse.getVP_C_VIP_ACC() != null && selectMemberResponse.getVP_C_VIP_ACC().size() != 0 ? selectMemberResponse.getVP_C_VIP_ACC().get(0).getECODE() : "");
            // DL_B_RETAIL_ID is set only when the bill has a non-null id.
            if (retail != null && retail.getID() != null){
                retailItemBean.setDL_B_RETAIL_ID(retail.getID());
            }

            // Items flagged isToHome carry 6 in both SALE_TYPE and RETAILTYPE, and all others
            // carry 1.
            if (cashierProductBean.isToHome()) {
                retailItemBean.setSALE_TYPE(String.valueOf(6));
                retailItemBean.setRETAILTYPE(String.valueOf(6));
            } else {
                retailItemBean.setSALE_TYPE(String.valueOf(1));
                retailItemBean.setRETAILTYPE(String.valueOf(1));
            }
            // ID is the cart index, so line ids run from 0 to n−1 in selectGoodList order. They
            // are not product or SKU ids.
            retailItemBean.setID(i);
            retailItemList.add(retailItemBean);
        }
        return retailItemList;
    }

    /**
     * 初始化零售单头
     */
    private List<SelectCouponRequest.RetailBean> initRetail(Retail retail) {
        // Wraps the single bill header in a one-element list. The bean is added before its fields
        // are set, which works because the list holds the reference. Most values are copied field
        // for field from retail.
        List<SelectCouponRequest.RetailBean> list = new ArrayList<>();
        SelectCouponRequest.RetailBean retailBean = new SelectCouponRequest.RetailBean();
        list.add(retailBean);
        retailBean.setAMOUNT(retail.getAMOUNT());
        retailBean.setBIGINT3(retail.getBIGINT3());
        retailBean.setBILL_DATE(retail.getBILL_DATE());
        retailBean.setBILL_NO(retail.getBILL_NO());
        retailBean.setBOOKER(retail.getBOOKER());
        retailBean.setCONSUME_SCORE(retail.getCONSUME_SCORE());
        retailBean.setCONTACT_NO(retail.getCONTACT_NO());
        retailBean.setCP_C_SALER_ID(retail.getCP_C_SALER_ID());
        retailBean.setCP_C_STORE_ECODE(retail.getCP_C_STORE_ECODE());
        retailBean.setCP_C_STORE_ENAME(retail.getCP_C_STORE_ENAME());
        retailBean.setCP_C_STORE_ID(retail.getCP_C_STORE_ID());
        retailBean.setCP_C_STORE_ID2(retail.getCP_C_STORE_ID2());
        retailBean.setCREATIONDATE(retail.getCREATIONDATE());
        retailBean.setDELER_ENAME(retail.getDELER_ENAME());
        retailBean.setDELER_ID(retail.getDELER_ID());
        retailBean.setDELER_NAME(retail.getDELER_NAME());
        retailBean.setDEL_TIME(retail.getDEL_TIME());
        retailBean.setIS_ABNORMAL(retail.getIS_ABNORMAL());
        retailBean.setIS_HOLD(retail.getIS_HOLD());
        retailBean.setMARKET_SETTLE_CODE(retail.getMARKET_SETTLE_CODE());
        retailBean.setORDER_STATUS(retail.getORDER_STATUS());
        retailBean.setOWNERENAME(retail.getOWNERENAME());
        retailBean.setOWNERID(retail.getOWNERID());
        retailBean.setOWNERNAME(retail.getOWNERNAME());
        retailBean.setPAY_CHANGE(retail.getPAY_CHANGE());
        retailBean.setPICK_UP_DATE(retail.getPICK_UP_DATE());
        retailBean.setPOS_NO(retail.getPOS_NO());
        retailBean.setPROCESS_STATUS(retail.getPROCESS_STATUS());
        retailBean.setREMARK(retail.getREMARK());
        retailBean.setRETAIL_TYPE(retail.getRETAIL_TYPE());
        retailBean.setSERIAL_NUMBER(retail.getSERIAL_NUMBER());
        retailBean.setSTATUS(retail.getSTATUS());
        retailBean.setSTATUSENAME(retail.getSTATUSENAME());
        retailBean.setSTATUSID(retail.getSTATUSID());
        retailBean.setSTATUSNAME(retail.getSTATUSNAME());
        retailBean.setSTATUSTIME(retail.getSTATUSTIME());
        // SUM_AMT_ACTUAL takes the bill's SUM_AMT_RECEIVABLE value.
        retailBean.setSUM_AMT_ACTUAL(retail.getSUM_AMT_RECEIVABLE());
        retailBean.setSUM_AMT_COST(retail.getSUM_AMT_COST());
        retailBean.setSUM_AMT_LIST(Double.valueOf(retail.getSUM_AMT_LIST()));
        retailBean.setSUM_AMT_RECEIVABLE(Double.valueOf(retail.getSUM_AMT_RECEIVABLE()));
        retailBean.setSUM_AMT_RETAIL(Double.valueOf(retail.getSUM_AMT_RETAIL()));
        retailBean.setSUM_PAYMENT(retail.getSUM_PAYMENT());
        retailBean.setSUM_QTY_BILL(retail.getSUM_QTY_BILL());
        retailBean.setTRANS_TIME(retail.getTRANS_TIME());
        retailBean.setVIP_ADDRESS(retail.getVIP_ADDRESS());
        retailBean.setVIP_ADDRESS_REMARK(retail.getVIP_ADDRESS_REMARK());
        retailBean.setVIP_CITY(retail.getVIP_CITY());
        retailBean.setVIP_DIST(retail.getVIP_DIST());
        retailBean.setVIP_ENAME(retail.getVIP_ENAME());
        retailBean.setVIP_EXPRESS_TYPE(retail.getVIP_EXPRESS_TYPE());
        retailBean.setVIP_GET_TYPE(retail.getVIP_GET_TYPE());
        retailBean.setVIP_PRO(retail.getVIP_PRO());
        retailBean.setVIP_RECEIVER(retail.getVIP_RECEIVER());
        retailBean.setVIP_SCORE(retail.getVIP_SCORE());
        retailBean.setVIP_TEL(retail.getVIP_TEL());
        retailBean.setVP_C_VIP_ACC_ID(retail.getVP_C_VIP_ACC_ID());
        retailBean.setVP_C_VIP_ECODE(retail.getVP_C_VIP_ECODE());
        retailBean.setVP_C_VIP_MOBIL(retail.getVP_C_VIP_MOBIL());
        retailBean.setWEATHER(retail.getWEATHER());
        return list;
    }
}
