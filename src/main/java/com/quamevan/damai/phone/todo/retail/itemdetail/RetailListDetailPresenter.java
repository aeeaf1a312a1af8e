/*
 * Presenter for the retail bill detail screen: it loads a bill's lines, payments, member and brand
 * data from the server and the local database, and pushes each result to the view as it arrives.
 * getRetailInfo starts three requests at once (payments, member lookup, bill detail); the detail
 * response then starts the brand lookup, which finally closes the loading dialog. Printing looks
 * for the bill in the local database and falls back to the server's print data, turns either
 * source into a PrintRetailRequest, and posts it to the printer service at POS_PRINTER_URL once
 * per requested copy. The initRetail* helpers turn the lines chosen for return into a return bill,
 * with amounts and quantities negated.
 */
package com.quamevan.damai.phone.todo.retail.itemdetail;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.mine.PosPrinterActivity;
import com.quamevan.framework.common.util.DateTimeHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.base.PayHttpResponseObserver;
import com.pelmemex.commonbase.base.httpbean.CpuResponse;
import com.pelmemex.commonbase.base.httpbean.LoginResponse;
import com.pelmemex.commonbase.bean.BrandInfo;
import com.pelmemex.commonbase.bean.PrintRetail;
import com.pelmemex.commonbase.bean.PrintRetailResponse;
import com.pelmemex.commonbase.bean.ProductInfo;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.RetailItem;
import com.pelmemex.commonbase.bean.db.RetailPayItem;
import com.pelmemex.commonbase.bean.http.BankCardPayInfo;
import com.pelmemex.commonbase.bean.http.MasterResponse;
import com.pelmemex.commonbase.bean.http.PayCanReturnMoneyResponse;
import com.pelmemex.commonbase.bean.http.PayParams;
import com.pelmemex.commonbase.bean.http.PayQueryOrderRequest;
import com.pelmemex.commonbase.bean.http.PrintInfoRequest;
import com.pelmemex.commonbase.bean.http.PrintRetailRequest;
import com.pelmemex.commonbase.bean.http.RetailBean;
import com.pelmemex.commonbase.bean.http.RetailItemBean;
import com.pelmemex.commonbase.bean.http.RetailListDetailPays;
import com.pelmemex.commonbase.bean.http.RetailListDetailRequest;
import com.pelmemex.commonbase.bean.http.RetailListDetailResponse;
import com.pelmemex.commonbase.bean.http.RetailPayBean;
import com.pelmemex.commonbase.bean.http.SelectMemberRequest;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.downdbutils.CommonDaoService;
import com.pelmemex.commonbase.service.DaMaiHttpService;
import com.pelmemex.commonbase.service.PrintApiService;
import com.pelmemex.commonbase.utils.BigDecimalUtils;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;
import com.pelmemex.commonbase.utils.LoginInfoUtils;
import com.pelmemex.commonbase.utils.PayUtils;
import com.pelmemex.commonbase.utils.PrintUtils;
import com.pelmemex.commonbase.utils.SharedPreferencesUtil;

import gen.dao.BrandInfoDao;
import gen.dao.ProductInfoDao;
import gen.dao.RetailDao;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * All network callbacks register with mCompositeDisposable and call mView, both inherited from the
 * contract's Presenter base, so this presenter only works once the base has attached a view.
 */
public class RetailListDetailPresenter extends RetailListDetailContract.Presenter {
    @Inject
    DaMaiHttpService daMaiHttpService;
    @Inject
    Context mContext;
    /**
     * Shared two-decimal formatter for the printed amounts; for example 39.8 becomes "39.80" and 0
     * becomes "0.00".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * 延时关闭对话框
     *
     */
    private Handler mHandler = new Handler();

    /**
     * Built by the injector, which also fills daMaiHttpService and mContext; no work happens here.
     */
    @Inject
    RetailListDetailPresenter() {
    }

    /**
     * Shows the loading dialog once, then fires the payments, member and detail requests without
     * waiting for one another, so the view's refresh calls may arrive in any order.
     */
    @Override
    public void getRetailInfo(RetailBean retailBean) {
        mView.showProgressDialog(R.string.loading);
        // Starts the payment request first; its error path also closes the shared dialog.
        getRetailPays(retailBean);
        // Without a member mobile number the view is told there is no member at once, so no lookup
        // request goes out.
        if(!TextUtils.isEmpty(retailBean.getVP_C_VIP_MOBIL())){
            searchMember(retailBean.getVP_C_VIP_MOBIL());
        }else {
            mView.refreshVip(null);
        }

        Gson gson = new Gson();
        // Reads the login response saved as JSON to get the store id; the request below needs it.
        String loginResponseJson = SPUtils.getInstance().getString("LOGINRESPONSE");
        LoginResponse loginResponse = gson.fromJson(loginResponseJson, LoginResponse.class);
        String cpStoreId = String.valueOf(loginResponse.getCP_C_STORE_ID());
        // Sale type defaults to "3" unless the bill carries its own, and it is the last argument
        // of the detail request.
        String saleType = "3";
        if(!TextUtils.isEmpty(retailBean.getSALE_TYPE())){
            saleType = retailBean.getSALE_TYPE();
        }
        // The remaining positional arguments are fixed literals passed as they stand; only the
        // bill number, store id, mobile and sale type vary per call.
        RetailListDetailRequest retailListDetailRequest = new RetailListDetailRequest(retailBean.getBILL_NO(),"0",
                cpStoreId,retailBean.getVP_C_VIP_MOBIL(),"","0","","true","","",saleType);
        daMaiHttpService.selectRetailDetailByNo(retailListDetailRequest)
        .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<RetailListDetailResponse>>(mCompositeDisposable) {
                    @Override
                    public void success(BaseHttpResponse<RetailListDetailResponse> baseHttpResponse) {
                        // A null body or null data closes the dialog here, because the brand
                        // lookup that would close it is never started.
                        if(baseHttpResponse!=null&&baseHttpResponse.getData()!=null){
                            RetailListDetailResponse retailDetailResponse = baseHttpResponse.getData();
                            if(retailDetailResponse!=null) {
                                mView.refreshDetailInfo(retailDetailResponse,retailBean);
                                // Passes the same response object on, so the brand lookup can fill
                                // brand fields on its lines and refresh the view a second time.
                                getBankCard(String.valueOf(retailBean.getRETAILID()),retailDetailResponse);
                            }else {
                                // This branch cannot run once the outer check has passed, since
                                // the data was already checked for null.
                                mView.refreshDetailInfo(null,null);
                                mView.dismissProgressDialog();
                            }
                        }else {
                            mView.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void error(int errCode, String errMsg) {
                        // A failed detail request closes the dialog at once and shows the server
                        // message.
                        mView.dismissProgressDialog();
                        ToastUtils.showShort(errMsg);
                    }
                });
    }

    /**
     * Loads the bill's payment lines, shows them, then asks how much of each can still be
     * refunded.
     */
    @Override
    public void getRetailPays(RetailBean retailBean) {
        daMaiHttpService.selectSdbankByNo(retailBean.getBILL_NO())
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<RetailListDetailPays>>(mCompositeDisposable) {
                    @Override
                    public void success(BaseHttpResponse<RetailListDetailPays> baseHttpResponse) {
                        if(baseHttpResponse!=null&&baseHttpResponse.getData()!=null){
                            List<RetailPayBean> items = baseHttpResponse.getData().getITEMS();
                            if(items!=null){
                                // An empty list is not sent to the view, but it is still passed on
                                // below, where the loop simply does nothing.
                                if(items.size()>0){
                                    mView.refreshPays(items);
                                }
                                getPayCanReturnMoney(items);
                            }
                        }
                    }

                    @Override
                    public void error(int errCode, String errMsg) {
                        mView.dismissProgressDialog();
                        ToastUtils.showShort(errMsg);
                    }
                });
    }

    /**
     * Cash payments can always be shown as they are; every other payment type needs a query to the
     * payment gateway first.
     */
    private void getPayCanReturnMoney(List<RetailPayBean> items) {
        for (RetailPayBean retailPayBean : items) {
           // The comparison is on PAY_TYPE exactly, so a lowercase "cash" would take the gateway
           // path.
           if(!"CASH".equals(retailPayBean.getPAY_TYPE())){
               getPayCanReturnMoney(retailPayBean);
           } else {
               mView.refreshPaysCanReturnMoney(retailPayBean);
           }
        }
    }

    /**
     * Queries the payment gateway for one payment's order state and sets its refundable amount
     * from the reply.
     */
    private void getPayCanReturnMoney(RetailPayBean retailPayBean) {
        // These built-in developer id and key are used only when SharedPreferences hold no
        // develop_id or develop_key.
        String payKey = "1234567890";
        String payDevelopId = "001";
        String payMerchantNo = SPUtils.getInstance().getString("PAY_MERCHANT_NO");
        LoginInfoUtils.getStoreCode();
        String dateTime = DateTimeHelper.formatMillSecondDateTime(new Date());
        // The gateway channel is worked out from the payment's way id, and the order is identified
        // by its out-trade number and the saved merchant number.
        PayQueryOrderRequest.ParamBean payQueryOrderRequest = new PayQueryOrderRequest.ParamBean(retailPayBean.getOUT_TRADE_NO(),payMerchantNo,PayUtils.getPayChanelByPayWayId(String.valueOf(retailPayBean.getPAY_WAY_ID())));
        String payDevelopIdSp = SPUtils.getInstance().getString("develop_id","");
        if(!TextUtils.isEmpty(payDevelopIdSp)){
            payDevelopId = payDevelopIdSp;
        }
        String payKeySp = SPUtils.getInstance().getString("develop_key","");
        if(!TextUtils.isEmpty(payKeySp)){
            payKey = payKeySp;
        }
        // The sign is computed from the developer id, key, timestamp and query parameters, so all
        // four must match what is sent in the request object below.
        String sign = PayParams.getSign(payDevelopId,payKey,dateTime,payQueryOrderRequest);
        PayQueryOrderRequest pqe = new PayQueryOrderRequest(payDevelopId,dateTime,sign,payQueryOrderRequest);
        String pqeStr = new Gson().toJson(pqe);
        // The body is JSON text even though the media type given is form-urlencoded; the gateway
        // endpoint is called with it as is.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),pqeStr );
        PayUtils.createApiService().orderquery(body)
                        .compose(RxSchedulers.compose())
                        .subscribe(new PayHttpResponseObserver<PayCanReturnMoneyResponse>(){
                            @Override
                            public void success(PayCanReturnMoneyResponse payCanReturnMoneyResponse) {
                                PayCanReturnMoneyResponse.ResponseBean response = payCanReturnMoneyResponse.getResponse();
                                // Any result code other than SUCCESS leaves the payment unchanged
                                // and the view is not updated for it.
                                if("SUCCESS".equals(response.getResult_code())){
                                    // A fully refunded order has nothing left to refund, so its
                                    // refundable amount is set to zero.
                                    if("TRADE_REFUNDED".equals(response.getTrade_state())){
                                        retailPayBean.setCanReturnMoney(0.00);
                                    } else if ("TRADE_SUCCESS".equals(response.getTrade_state())){
                                        String canReturnMoney;
                                        // With no partial refund the whole received amount can be
                                        // refunded; otherwise the partial refund is subtracted at
                                        // scale 2, for example "100.00" minus "30.00" gives
                                        // "70.00".
                                        if(response.getRefund_part_amount()==null){
                                            canReturnMoney = response.getReceipt_amount();
                                        } else {
                                            canReturnMoney = BigDecimalUtils.sub(response.getReceipt_amount(),response.getRefund_part_amount(),2);
                                        }
                                        // parseDouble throws if the gateway sends a non-numeric
                                        // amount.
                                        retailPayBean.setCanReturnMoney(Double.parseDouble(canReturnMoney));
                                    }
                                    // Also runs for trade states other than the two above, in
                                    // which case the refundable amount is left at whatever it
                                    // already held.
                                    mView.refreshPaysCanReturnMoney(retailPayBean);
                                }
                            }

                            // Gateway errors are dropped, so such a payment keeps its earlier
                            // refundable amount and the view gets no update for it.
                            @Override
                            public void error(String e1, String e2) {

                            }
                        });
    }

    /**
     * Adds a synthetic bank-card payment to the front of the given list for each payway whose name
     * equals the bank-card label, then shows the whole list.
     */
    private void getBankCard(List<RetailPayBean> items, RetailBean retailBean) {
        daMaiHttpService.selectRetailDetail(String.valueOf(retailBean.getRETAILID()))
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<BankCardPayInfo>>(mCompositeDisposable) {
                    @Override
                    public void success(BaseHttpResponse<BankCardPayInfo> baseHttpResponse) {
                        if(baseHttpResponse!=null&&baseHttpResponse.getData()!=null){
                            List<BankCardPayInfo.PaywaysBean> paywaysBeanList = baseHttpResponse.getData().getPayways();
                            if(paywaysBeanList!=null&&paywaysBeanList.size()>0){
                                for (BankCardPayInfo.PaywaysBean paywaysBean : paywaysBeanList) {
                                    // Matching is by display name, so a payway stored under any
                                    // other name is not added.
                                    if("银行卡".equals(paywaysBean.getPAY_WAY_NAME())){
                                        RetailPayBean retailPayBean = new RetailPayBean();
                                        retailPayBean.setPAY_WAY_NAME(paywaysBean.getPAY_WAY_NAME());
                                        retailPayBean.setPAY_AMT(paywaysBean.getPAY_AMT());
                                        retailPayBean.setPAYTYPE("BANKCARD");
                                        retailPayBean.setPAY_TYPE("BANKCARD");
                                        retailPayBean.setCanReturnMoney(paywaysBean.getPAY_AMT());
                                        // Way id 6 and PAY_TYPE are set by hand; the later
                                        // PAY_TYPE assignment replaces the earlier one, so "BANK"
                                        // is the value kept.
                                        retailPayBean.setPAY_WAY_ID(6);
                                        retailPayBean.setPAY_TYPE("BANK");
                                        // Inserting at index 0 puts bank-card entries first; the
                                        // caller's list itself is changed.
                                        items.add(0,retailPayBean);
                                    }
                                }
                            }
                            // The view is refreshed whenever data is present, even if no payways
                            // matched.
                            mView.refreshPays(items);
                        }
                    }

                    @Override
                    public void error(int errCode, String errMsg) {
                    }
                });
    }

    // 获取明细的品牌信息
    private void getBankCard(String retailId,RetailListDetailResponse retailDetailResponse) {
        // Fetches the bill's product lines by retail id, maps each detail line to its brand
        // through the local brand table, and refreshes the detail view.
        daMaiHttpService.selectRetailDetail(retailId)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<BankCardPayInfo>>(mCompositeDisposable) {
                    @Override
                    public void success(BaseHttpResponse<BankCardPayInfo> baseHttpResponse) {
                        if(baseHttpResponse!=null&&baseHttpResponse.getData()!=null){
                            // Only the product part of this response is used here; the payways
                            // value is read and ignored.
                            baseHttpResponse.getData().getPayways();
                            BankCardPayInfo.Product products = baseHttpResponse.getData().getProducts();
                            if(products!=null&&products.getITEMS()!=null&&products.getITEMS().size()>0){
                                List<BankCardPayInfo.ITEMSBean> itemsBeans = products.getITEMS();
                                List<RetailItemBean> items = retailDetailResponse.getITEMS();
                                List<WhereCondition> conditions = new ArrayList<>();
                                // Nested loop: each detail line is checked against every returned
                                // product line, so the cost is the product of the two list sizes.
                                for (RetailItemBean item : items) {
                                    for (BankCardPayInfo.ITEMSBean itemsBean : itemsBeans) {
                                        // Ids are compared as strings, so the detail line's
                                        // numeric id must match the product line's text id
                                        // exactly.
                                        if(String.valueOf(item.getRETAILITEM_ID()).equals(itemsBean.getRETAIL_ITEM_ID())){
                                            // One condition list is reused for every query;
                                            // clearing it first keeps each query to the current
                                            // brand id alone.
                                            conditions.clear();
                                            conditions.add(BrandInfoDao.Properties.Id.eq(itemsBean.getPS_C_BRAND_ID()));
                                            try {
                                                // The first brand found supplies the name and id; a
                                                // database error is swallowed, so that line is shown
                                                // without brand data.
                                                List<BrandInfo> brandInfoList = CommonDaoService.getInstance().loadAllDbBeanWithConditions(BrandInfo.class, conditions);
                                                if(brandInfoList!=null&&brandInfoList.size()>0){
                                                    item.setBrandName(brandInfoList.get(0).getEName());
                                                    item.setBrandId(String.valueOf(brandInfoList.get(0).getId()));
                                                }
                                            }catch (Exception e){

                                            }
                                        }
                                    }
                                }
                                // The same list that was changed in place is set back before the
                                // second refresh.
                                retailDetailResponse.setITEMS(items);
                                mView.refreshDetailInfo(retailDetailResponse);
                            }
                        }
                        // Runs on every success path, including empty products, and closes the
                        // dialog 200 ms later instead of at once.
                        dismissDialog();
                    }

                    @Override
                    public void error(int errCode, String errMsg) {
                        // On error the dialog closes at once and no message is shown.
                        mView.dismissProgressDialog();
                    }
                });


    }

    /**
     * Looks up a member by card or mobile number, limited to the store and brands saved at login,
     * and passes the result to the view.
     */
    @Override
    public void searchMember(String cardInfo) {
        Gson gson = new Gson();
        String loginResponseJson = SPUtils.getInstance().getString("LOGINRESPONSE");
        LoginResponse loginResponse = gson.fromJson(loginResponseJson, LoginResponse.class);
        String cpStoreId = String.valueOf(loginResponse.getCP_C_STORE_ID());
        String loginName = String.valueOf(loginResponse.getNAME());
        List<Integer> ps_c_brand_ids = new ArrayList<>();
        // The brand list is a comma-separated string, for example "3,7" becomes [3, 7]; a part
        // that is not a whole number makes Integer.valueOf throw.
        String brandIds = SPUtils.getInstance().getString("C_BRAND_IDS");
        if(!TextUtils.isEmpty(brandIds)){
            String[] split = brandIds.split(",");
            for (String brandId : split){
                ps_c_brand_ids.add(Integer.valueOf(brandId));
            }
        }
        SelectMemberRequest selectMemberRequestModel = new SelectMemberRequest(cardInfo, loginName, cpStoreId,ps_c_brand_ids);
        daMaiHttpService.selectFromelastic(selectMemberRequestModel)
        .compose(RxSchedulers.compose())
        .subscribe(new HttpResponseObserver<BaseHttpResponse<SelectMemberResponse>>(mCompositeDisposable) {
            @Override
            public void success(BaseHttpResponse<SelectMemberResponse> baseHttpResponse) {
                // The view may be gone by the time the reply arrives, so it is checked first; null
                // data is passed on as no member.
                if(mView!=null){
                    mView.refreshVip(baseHttpResponse.getData()!=null?baseHttpResponse.getData():null);
                }
            }

            @Override
            public void error(int errCode, String errMsg) {
                ToastUtils.showShort(errMsg);
            }
        });

    }

    /**
     * Prints a bill receipt count times, choosing the local copy of the bill when one exists and
     * the server's print data otherwise.
     */
    @Override
    public void printRetail(RetailBean retailBean, SelectMemberResponse selectMemberResponse, int count) {
        //判断本地是会有该单据，如果有直接打印
        List<WhereCondition> conditions = new ArrayList<>();
        conditions.add(RetailDao.Properties.BILL_NO.eq(retailBean.getBILL_NO()));
        Retail retail = null;

        try {
            // Only the first bill with a matching BILL_NO is used; a database error leaves retail
            // null, which sends the request to the server.
            List<Retail> retails = CommonDaoService.getInstance().loadAllDbBeanWithConditions(Retail.class, conditions);
            if(retails!=null&&retails.size()>0){
                if(retails.get(0)!=null){
                    retail = retails.get(0);
                }
            }
        }catch (Exception e){

        }

        // Local bills go straight to printSmallBillNo1; otherwise the print data is fetched first
        // and printed through printSmallBillNo2.
        if(retail==null){
            selectRetailPrintInfo(retailBean.getBILL_NO(),retailBean.getVP_C_VIP_MOBIL(),selectMemberResponse,count,retailBean);
        }else {
            printSmallBillNo1(selectMemberResponse,retail,count,retailBean);
        }


    }

    /**
     * Fetches the server's print data for the bill and member, then builds and sends the receipt.
     */
    private void selectRetailPrintInfo(String billNo,String vipMobil,SelectMemberResponse selectMemberResponse,int count,RetailBean retailBean) {
        mView.showProgressDialog(R.string.base_loadding);
        PrintInfoRequest printInfoRequest = new PrintInfoRequest(billNo,vipMobil);
        daMaiHttpService.selectRetailPrintInfo(printInfoRequest)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<PrintRetail>(mCompositeDisposable) {
                    @Override
                    public void success(PrintRetail printRetail) {
                        // The dialog closes before printing starts; printRetail opens its own.
                        mView.dismissProgressDialog();
                        if(printRetail!=null){
                            PrintRetail.RetailBean retail = printRetail.getRetail();
                            List<PrintRetail.ReatilpayItemBean> reatilpay_item = printRetail.getReatilpay_item();
                            List<PrintRetail.RetailItemBean> retail_item = printRetail.getRetail_item();
                            printSmallBillNo2(selectMemberResponse,retail,reatilpay_item,retail_item,count,retailBean);

                        }
                    }

                    @Override
                    public void error(int errCode, String errMsg) {
                        mView.dismissProgressDialog();
                        ToastUtils.showShort(errMsg);
                    }
                });

    }

    /**
     * Builds the print request from a locally stored bill: lines with their discount, payments
     * with point flags, totals that skip sale type 6, and member data.
     */
    private void printSmallBillNo1(SelectMemberResponse selectMemberResponse, Retail retail, int count, RetailBean retailBean) {
        List<PrintRetailRequest.PrintRetailItem> printRetailItems = new ArrayList<>();
        if (retail.getRetailItems() != null && retail.getRetailItems().size() != 0) {
            for (RetailItem retailItem : retail.getRetailItems()) {
                PrintRetailRequest.PrintRetailItem printRetailItem = new PrintRetailRequest.PrintRetailItem();
                printRetailItem.copyValue(retailItem);
                // Line discount is receivable minus actual, rounded half-up to 2 places, for
                // example 199.00 - 159.20 gives "39.80".
                String z_discount = decimalFormat.format(new BigDecimal(retailItem.getAMT_RECEIVABLE()).subtract(new BigDecimal(retailItem.getAMT_ACTUAL())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                printRetailItem.setPRICE_TOT_DISCOUNT(z_discount);
                printRetailItems.add(printRetailItem);

            }
        }
        List<PrintRetailRequest.PrintRetailPayItem> bankPrintRetailPayItems = new ArrayList<>();
        // Voucher and point payments are taken out before mapping, and the stored bill's own
        // payment list is the one changed.
        List<RetailPayItem> retailPayItems = removeRetailPayItem(retail.getRetailPayItems());
        if (retailPayItems != null && retailPayItems.size() != 0) {
            // The payment setup saved in SharedPreferences decides which payment ways earn no
            // points.
            List<MasterResponse.PAYMENTBean> paymentBeans = SharedPreferencesUtil.getListData("PAYMENT", MasterResponse.PAYMENTBean.class);
            for (RetailPayItem retailPayItem : retailPayItems) {
                PrintRetailRequest.PrintRetailPayItem printRetailPayItem = new PrintRetailRequest.PrintRetailPayItem();
                printRetailPayItem.copyValue(retailPayItem);
                //标记不积分的付款方式
                for (MasterResponse.PAYMENTBean paymentBean : paymentBeans) {
                    // The first setup entry whose ECODE equals the payment's way code decides; the
                    // flag is only ever set to "N", never cleared.
                    if (paymentBean.getECODE().equals(printRetailPayItem.getPAY_WAY_CODE())) {
                        if ("N".equals(paymentBean.getIS_INTEGRAL())) {
                            printRetailPayItem.setIS_INTEGRAL("N");
                        }
                        break;
                    }
                }
                bankPrintRetailPayItems.add(printRetailPayItem);
            }
        }
        PrintRetailRequest.PrintRetail printRetail = new PrintRetailRequest.PrintRetail();
        printRetail.copyValue(retail);

        double amtTot = 0;
        int qtyTot = 0;

        // Unlike the line loop above, this loop has no null check, so it throws on a bill with no
        // stored lines.
        for (RetailItem retailItem : retail.getRetailItems()) {
            // Lines with sale type "6" are left out of both totals.
            if(!retailItem.getSALE_TYPE().equals("6")){
                // The running total is rounded half-up to 2 places after each addition, for
                // example 10.005 plus 5.00 gives 15.01.
                amtTot = (new BigDecimal(amtTot)).add(new BigDecimal(retailItem.getAMT_ACTUAL())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                // QTY_BILL is parsed as a whole number here, so a decimal quantity string makes
                // Integer.valueOf throw.
                qtyTot += Integer.valueOf(retailItem.getQTY_BILL());
            }
        }

        printRetail.setAMT_TOT_NO_CLOUDWAREHOUSE(decimalFormat.format(amtTot));
        printRetail.setQTY_NO_CLOUDWAREHOUSE(String.valueOf(qtyTot));


        // With no member the VipInfo stays empty but is still sent.
        PrintRetailRequest.VipInfo vipInfo = new PrintRetailRequest.VipInfo();
        if (selectMemberResponse != null) {
            vipInfo.copyValue(selectMemberResponse);
        }

        // Store and POS data come from the saved check response, attached to every receipt.
        PrintRetailRequest printRetailRequest = new PrintRetailRequest(bankPrintRetailPayItems, printRetail, printRetailItems, DaMaiLoginInfoUtils.getCheckCupResponse(), vipInfo);

        printRetail(printRetailRequest, count, selectMemberResponse,retailBean);
    }
    /**
     * Same as printSmallBillNo1 for the server's print data, except that voucher and point
     * payments are taken out after mapping, from the mapped list.
     */
    private void printSmallBillNo2(SelectMemberResponse selectMemberResponse, PrintRetail.RetailBean retail, List<PrintRetail.ReatilpayItemBean> retailPayItems, List<PrintRetail.RetailItemBean> items, int count, RetailBean retailBean) {
        List<PrintRetailRequest.PrintRetailItem> printRetailItems = new ArrayList<>();
        for (PrintRetail.RetailItemBean retailItem : items) {
            PrintRetailRequest.PrintRetailItem printRetailItem = new PrintRetailRequest.PrintRetailItem();
            printRetailItem.copyValue(retailItem);
            // Same discount rule as for local bills: receivable minus actual, rounded half-up to 2
            // places.
            String z_discount = decimalFormat.format(new BigDecimal(retailItem.getAMT_RECEIVABLE()).subtract(new BigDecimal(retailItem.getAMT_ACTUAL())).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue());
            printRetailItem.setPRICE_TOT_DISCOUNT(z_discount);
            printRetailItems.add(printRetailItem);
        }
        List<PrintRetailRequest.PrintRetailPayItem> bankPrintRetailPayItems = new ArrayList<>();
        // No null checks on the payment list or lines here; a missing list makes the loops throw.
        List<MasterResponse.PAYMENTBean> paymentBeans = SharedPreferencesUtil.getListData("PAYMENT", MasterResponse.PAYMENTBean.class);
        for (PrintRetail.ReatilpayItemBean retailPayItem : retailPayItems) {
            PrintRetailRequest.PrintRetailPayItem printRetailPayItem = new PrintRetailRequest.PrintRetailPayItem();
            printRetailPayItem.copyValue(retailPayItem);
            for (MasterResponse.PAYMENTBean paymentBean : paymentBeans) {
                if (paymentBean.getECODE().equals(printRetailPayItem.getPAY_WAY_CODE())) {
                    if("N".equals(paymentBean.getIS_INTEGRAL())){
                        printRetailPayItem.setIS_INTEGRAL("N");
                    }
                    break;
                }
            }
            bankPrintRetailPayItems.add(printRetailPayItem);
        }
        PrintRetailRequest.PrintRetail printRetail = new PrintRetailRequest.PrintRetail();
        printRetail.copyValue(retail);
        double amtTot = 0;
        int qtyTot = 0;
        for (PrintRetail.RetailItemBean retailItem : items) {
            if (!retailItem.getSALE_TYPE().equals("6")) {
                amtTot = (new BigDecimal(amtTot)).add(new BigDecimal(retailItem.getAMT_ACTUAL())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                // The compound assignment narrows the double back to int, so a quantity of "2.0"
                // adds 2 and "1.5" adds 1.
                qtyTot += Double.valueOf(retailItem.getQTY_BILL());
            }
        }

        printRetail.setAMT_TOT_NO_CLOUDWAREHOUSE(decimalFormat.format(amtTot));
        printRetail.setQTY_NO_CLOUDWAREHOUSE(String.valueOf(qtyTot));

        PrintRetailRequest.VipInfo vipInfo = new PrintRetailRequest.VipInfo();
        if (selectMemberResponse != null) {
            vipInfo.copyValue(selectMemberResponse);
        }
        // Filtering by way id here mirrors removeRetailPayItem, done on the mapped print items.
        List<PrintRetailRequest.PrintRetailPayItem> printRetailPayItems = removeRetailPayItem1(bankPrintRetailPayItems);
        PrintRetailRequest printRetailRequest = new PrintRetailRequest(printRetailPayItems, printRetail, printRetailItems, DaMaiLoginInfoUtils.getCheckCupResponse(), vipInfo);

        printRetail(printRetailRequest, count, selectMemberResponse,retailBean);

    }


    /**
     * Sends one receipt to the printer service; each success with count above 1 runs the whole
     * print flow again with count - 1.
     */
    private void printRetail(PrintRetailRequest printRetailRequest, int count, SelectMemberResponse selectMemberResponse,RetailBean retailBean) {
        String url = SPUtils.getInstance().getString("POS_PRINTER_URL");
        // Each attempt opens the dialog and each reply closes it, so repeated copies open and
        // close it in turn.
        showProgressDialog(R.string.base_loadding);
        PrintUtils.createApiService(url).printRetail(PosPrinterActivity.createParams(printRetailRequest))
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<String>>(mCompositeDisposable) {
                    @Override
                    public void success(BaseHttpResponse<String> baseHttpResponse) {
                        dismissProgressDialog();
                        if (baseHttpResponse == null) {
                            return;
                        }
                        // The success toast shows only for the last copy; for count 3 the copies
                        // print as 3, 2, 1 and only the third shows it.
                        if(count==1){
                            ToastUtils.showShort("打印成功");
                        }
                        // Count 0 or below also stops here, after a single copy with no toast.
                        if (count == 1 || count <= 1) {
                            return;
                        } else {
                            int count1 = count - 1;
                            // Recursion goes through the public printRetail, so each extra copy
                            // repeats the local lookup or server fetch before printing.
                            printRetail(retailBean,selectMemberResponse, count1);
                        }
                    }

                    @Override
                    public void error(int errCode, String errMsg) {
                        dismissProgressDialog();
                        ToastUtils.showShort(errMsg);
                    }
                });
    }

    /**
     * Asks the printer service to print a bill by its number alone, repeating the request once per
     * copy.
     */
    @Override
    public void printRetail(String retailNo, int count) {
        String url = SPUtils.getInstance().getString("POS_PRINTER_URL");
        showProgressDialog(R.string.base_loadding);
        PrintApiService printApiService = PrintUtils.createApiService(url);
        JsonObject jsonObject = new JsonObject();
        // The printer service gets just the bill number under the key m_retail_refno, for example
        // {"m_retail_refno":"R001"}.
        jsonObject.addProperty("m_retail_refno", String.valueOf(retailNo));
        String json = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        printApiService.printRetailBpos(body)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<String>>(mCompositeDisposable) {
                    @Override
                    public void success(BaseHttpResponse<String> baseHttpResponse) {
                        dismissProgressDialog();
                        if (baseHttpResponse == null) {
                            return;
                        }
                        if(count==1){
                            ToastUtils.showShort("打印成功");
                        }
                        if (count == 1 || count <= 1) {
                            return;
                        } else {
                            int count1 = count - 1;
                            // For count 2 a second request is sent after the first succeeds; an
                            // error stops the chain at that copy.
                            printRetail(retailNo, count1);
                        }
                    }

                    @Override
                    public void error(int errCode, String errMsg) {
                        dismissProgressDialog();
                        ToastUtils.showShort(errMsg);
                    }
                });
    }

    /**
     * Builds the header of a return bill from the original bill, the member and the lines chosen
     * for return, under the new bill number dingNo.
     */
    public Retail initRetail(RetailBean retailBean,
                             SelectMemberResponse vipInfo, ArrayList<RetailItemBean> mNewRetailItems, String dingNo) {
        Retail retail = new Retail();
        // A null retailBean yields an empty Retail with no fields set.
        if(retailBean!=null){
            // Dates come from the device clock when this runs, not from the original bill.
            retail.setBILL_DATE(DateTimeHelper.format(new Date(), "yyyy-MM-dd"));
            retail.setBILL_NO(dingNo);
            retail.setCONSUME_SCORE(String.valueOf(retailBean.getCONSUME_SCORE()));
            // Store and POS fields are filled only when a check response is saved and parses to a
            // non-null object.
            String code = SPUtils.getInstance().getString("CHECKCPU");
            if (!TextUtils.isEmpty(code)) {
                Gson gson = new Gson();
                CpuResponse cpuResponse = gson.fromJson(code, CpuResponse.class);
                if (cpuResponse != null) {
                    retail.setCP_C_STORE_ECODE(cpuResponse.getCP_C_STORE_ECODE());
                    retail.setCP_C_STORE_ENAME(cpuResponse.getCP_C_STORE_ENAME());
                    retail.setCP_C_STORE_ID(String.valueOf(cpuResponse.getCP_C_STORE_ID()));
                    retail.setCP_C_STORE_ID2("");
                    retail.setPOS_NO(cpuResponse.getPOS_CODE());
                }
            }
            retail.setCREATIONDATE(DateTimeHelper.format(new Date(), "yyyy/MM/dd HH:mm:ss"));
            retail.setOWNERENAME(retailBean.getOWNERENAME());
            String loginResponseJson = SPUtils.getInstance().getString("LOGINRESPONSE");
            if (!TextUtils.isEmpty(loginResponseJson)) {
                LoginResponse loginResponse = new Gson().fromJson(loginResponseJson, LoginResponse.class);
                if (loginResponse != null) {
                    retail.setOWNERID(String.valueOf(loginResponse.getID()));
                    // Both owner id and status id take the logged-in user's id.
                    retail.setSTATUSID(String.valueOf(loginResponse.getID()));
                }
            }
            retail.setOWNERNAME(retailBean.getOWNERENAME());
            retail.setPAY_CHANGE(retailBean.getPAY_CHANGE());
            // The serial number is the last four characters of dingNo, for example "R000123" gives
            // "0123"; a number shorter than four characters makes substring throw.
            retail.setSERIAL_NUMBER(dingNo.substring(dingNo.length()-4));
            retail.setSTATUSNAME(retailBean.getSTATUSENAME());
            retail.setSTATUSTIME(DateTimeHelper.formatDateTime(new Date()));
            // The payment total is negated by putting a minus sign before the text, for example
            // 120.5 becomes "-120.5".
            retail.setSUM_PAYMENT("-"+String.valueOf(retailBean.getSUM_PAYMENT()));
            if(vipInfo!=null){
                // Only the first address is used, and only when the list is non-empty and its
                // first entry is non-null.
                if(vipInfo.getVP_C_ADDR()!=null&&vipInfo.getVP_C_ADDR().size()>0&&vipInfo.getVP_C_ADDR().get(0)!=null){
                    retail.setVIP_ADDRESS(vipInfo.getVP_C_ADDR().get(0).getADDRESS());
                    retail.setVIP_CITY(vipInfo.getVP_C_ADDR().get(0).getCP_C_CITY_ENAME());
                    retail.setVIP_CITY_ID(String.valueOf(vipInfo.getVP_C_ADDR().get(0).getCP_C_CITY_ID()));
                    retail.setVIP_DIST(vipInfo.getVP_C_ADDR().get(0).getCP_C_DIST_ENAME());
                    retail.setVIP_DIST_ID(String.valueOf(vipInfo.getVP_C_ADDR().get(0).getCP_C_DIST_ID()));
                    retail.setVIP_ENAME(vipInfo.getVP_C_ADDR().get(0).getRECEIVER());
                    retail.setVIP_PRO(vipInfo.getVP_C_ADDR().get(0).getCP_C_PRO_ENAME());
                    retail.setVIP_PRO_ID(String.valueOf(vipInfo.getVP_C_ADDR().get(0).getCP_C_PRO_ID()));
                    retail.setVIP_RECEIVER(vipInfo.getVP_C_ADDR().get(0).getMOBIL());
                }
                // The mobile number is read from the VIP object, which this check does not cover.
                if(vipInfo.getVP_C_VIP_ACC()!=null&&vipInfo.getVP_C_VIP_ACC().size()>0&&vipInfo.getVP_C_VIP_ACC().get(0)!=null){
                    retail.setVP_C_VIP_ACC_ID(String.valueOf(vipInfo.getVP_C_VIP_ACC().get(0).getID()));
                    retail.setVP_C_VIP_ECODE(vipInfo.getVP_C_VIP_ACC().get(0).getECODE());
                    retail.setVP_C_VIP_MOBIL(vipInfo.getVP_C_VIP().getMOBIL());
                }
            }
            // Sums are taken over the returned quantity QTY_CAN_RET, not the original quantity.
            double sum_amt_list = 0;
            double sum_amt_receivable = 0;
            double sum_amt_retail = 0;
            for (RetailItemBean retailItemNew : mNewRetailItems) {
                // Each sum adds unit price times returned quantity at scale 2, for example prices
                // 100 x 2 and 50 x 1 give 250.
                sum_amt_list = Double.valueOf(BigDecimalUtils.addInt(retailItemNew.getPRICE_LIST() * retailItemNew.getQTY_CAN_RET(), sum_amt_list,2));
                sum_amt_receivable = Double.valueOf(BigDecimalUtils.addInt(retailItemNew.getPRICE_RECEIVABLE() * retailItemNew.getQTY_CAN_RET(),sum_amt_receivable,2));
                sum_amt_retail = Double.valueOf(BigDecimalUtils.addInt(retailItemNew.getRETAIL_PRICE() * retailItemNew.getQTY_CAN_RET(),sum_amt_retail,2));
            }
            // Totals are stored negated as text, so 250 becomes "-250.0".
            retail.setSUM_AMT_LIST(String.valueOf(0-sum_amt_list));
            retail.setSUM_AMT_RECEIVABLE(String.valueOf(0-sum_amt_receivable));
            retail.setSUM_AMT_RETAIL(String.valueOf(0-sum_amt_retail));

        }
        return retail;
    }

    /**
     * Fills each line's product id from the local product table by product code; lines are changed
     * in place and the same list is returned.
     */
    public ArrayList<RetailItemBean> initRetailItemProId(ArrayList<RetailItemBean> retailItems) {
        List<WhereCondition> productWhereCondition = new ArrayList<>();
        for(RetailItemBean retailItem : retailItems){
            // The condition list is reused for every query and cleared so each lookup uses only
            // the current code.
            productWhereCondition.clear();
            productWhereCondition.add(ProductInfoDao.Properties.ECode.eq(retailItem.getPS_C_PRO_ECODE()));
            try {
                // If no product matches or the query throws, the line keeps its earlier product
                // id.
                List<ProductInfo> productInfoList = CommonDaoService.getInstance().loadAllDbBeanWithConditions(ProductInfo.class, productWhereCondition);
                if(productInfoList!=null&&productInfoList.size()>0){
                    if(productInfoList.get(0)!=null){
                        retailItem.setPS_C_PRO_ID(String.valueOf(productInfoList.get(0).getId()));
                    }
                }
            }catch (Exception e){

            }
        }
        return retailItems;
    }

    /**
     * Turns the lines chosen for return into RetailItem rows whose amounts and quantity are
     * negated and whose source fields point back at the original bill line.
     */
    public List<RetailItem> initRetailItem(ArrayList<RetailItemBean> retailItemList) {
        Gson gson = new Gson();
        String loginResponseJson = SPUtils.getInstance().getString("LOGINRESPONSE");
        // A missing login or check response parses to null, and then the fields taken from it are
        // skipped below.
        LoginResponse loginResponse = gson.fromJson(loginResponseJson, LoginResponse.class);
        String checkCpuJson = SPUtils.getInstance().getString("CHECKCPU");
        CpuResponse cpuResponse = gson.fromJson(checkCpuJson, CpuResponse.class);
        List<RetailItem> mReatailItems = new ArrayList<>();
        for (RetailItemBean retailItem : retailItemList) {
            RetailItem reatailItemModel = new RetailItem();
            // Amounts are unit price times the returned quantity, negated; for example a price of
            // 80 with 2 returned gives -160.
            reatailItemModel.setAMT_ACTUAL(0 - retailItem.getPRICE_ACTUAL() * retailItem.getQTY_CAN_RET());
            reatailItemModel.setAMT_LIST(0 - retailItem.getPRICE_LIST() * retailItem.getQTY_CAN_RET());
            reatailItemModel.setAMT_RECEIVABLE(0 - retailItem.getPRICE_RECEIVABLE() * retailItem.getQTY_CAN_RET());
            if (loginResponse != null) {
                reatailItemModel.setAUTHORIZED_USER(loginResponse.getNAME());
            }
            reatailItemModel.setCONSUME_SCORE(String.valueOf(retailItem.getCONSUME_SCORE()));
            reatailItemModel.setCP_C_SALER_ECODE(retailItem.getCP_C_SALER_ECODE());
            reatailItemModel.setCP_C_SALER_ENAME(retailItem.getCP_C_SALER_ENAME());
            reatailItemModel.setCP_C_SALER_ENUMNO(retailItem.getCP_C_SALER_ENUMNO());
            reatailItemModel.setCP_C_SALER_ID(retailItem.getCP_C_SALER_ID());
            reatailItemModel.setDISCOUNT(retailItem.getDISCOUNT());
            reatailItemModel.setDL_B_RETAIL_ID((long) retailItem.getDL_B_RETAIL_ID());
            reatailItemModel.setFROM_BILL_BILLDATE(retailItem.getBILL_DATE());
            // The original bill's id, number, date and line id are copied so the return row can be
            // traced to its source line.
            reatailItemModel.setFROM_BILL_ID(String.valueOf(retailItem.getDL_B_RETAIL_ID()));
            reatailItemModel.setFROM_BILL_NO(String.valueOf(retailItem.getBILL_NO()));
            reatailItemModel.setFROM_BILL_TIEM_ID(String.valueOf(retailItem.getRETAILITEM_ID()));
            reatailItemModel.setRETURN_CASE(retailItem.getReturnSeasonMember());
            if (cpuResponse != null) {
                reatailItemModel.setPOS_NO(cpuResponse.getPOS_CODE());
                // Every row gets the POS code and brand ids of the device's check response, not of
                // the original line.
                reatailItemModel.setPS_C_BRAND_ID(cpuResponse.getPS_C_BRAND_IDS());
            }
            reatailItemModel.setPRICE_ACTUAL(String.valueOf(retailItem.getPRICE_ACTUAL()));
            reatailItemModel.setPRICE_LIST(String.valueOf(retailItem.getPRICE_LIST()));
            reatailItemModel.setPRICE_RECEIVABLE(String.valueOf(retailItem.getPRICE_RECEIVABLE()));
            reatailItemModel.setPS_C_CLR_ECODE(retailItem.getPS_C_CLR_ECODE());
            reatailItemModel.setPS_C_CLR_ENAME(retailItem.getPS_C_CLR_ENAME());
            reatailItemModel.setPS_C_CLR_ID(String.valueOf(retailItem.getPS_C_CLR_ID()));
            reatailItemModel.setPS_C_PRO_ECODE(retailItem.getPS_C_PRO_ECODE());
            reatailItemModel.setPS_C_PRO_ENAME(retailItem.getPS_C_PRO_ENAME());
            reatailItemModel.setPS_C_PRO_ID(retailItem.getPS_C_PRO_ID());
            reatailItemModel.setPS_C_SIZE_ECODE(retailItem.getPS_C_SIZE_ECODE());
            reatailItemModel.setPS_C_SIZE_ENAME(retailItem.getPS_C_SIZE_ENAME());
            reatailItemModel.setPS_C_SIZE_ID(String.valueOf(retailItem.getPS_C_SIZE_ID()));
            reatailItemModel.setPS_C_SKU_ECODE(retailItem.getPS_C_SKU_ECODE());
            reatailItemModel.setPS_C_SKU_ID(String.valueOf(retailItem.getPS_C_SKU_ID()));
            // The bill quantity is the returned quantity made negative, for example 2 becomes
            // "-2".
            reatailItemModel.setQTY_BILL(String.valueOf(0 - retailItem.getQTY_CAN_RET()));
            reatailItemModel.setRETAIL_PRICE(String.valueOf(retailItem.getRETAIL_PRICE()));
            // Every return row gets sale type "3", whatever the original line's sale type was.
            reatailItemModel.setSALE_TYPE("3");
            reatailItemModel.setVP_C_VIP_ECODE(retailItem.getVP_C_VIP_ECODE());
            mReatailItems.add(reatailItemModel);
        }

        return mReatailItems;
    }

    /**
     * Loads print data for a bill and member and shows it, or shows the no-data message when the
     * reply has no retail part.
     */
    @Override
    public void getRetailPrintInfo(String billNo, String vipCode) {
        mView.showProgressDialog(R.string.getdata_loadding);
        PrintInfoRequest printInfoRequest = new PrintInfoRequest(billNo,vipCode);
        daMaiHttpService.getRetailPrintInfo(printInfoRequest)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<PrintRetailResponse>(mCompositeDisposable) {
                    @Override
                    public void success(PrintRetailResponse printRetailResponse) {
                        mView.dismissProgressDialog();
                        if(printRetailResponse!=null&&printRetailResponse.getRetail()!=null){
                            mView.showPrintInfo(printRetailResponse);
                        }else {
                            ToastUtils.showShort(R.string.get_nodata);
                        }

                    }

                    @Override
                    public void error(int errCode, String errMsg) {
                        // The view is told of the failure before the dialog closes and the message
                        // is shown.
                        mView.onFail();
                        mView.dismissProgressDialog();
                        ToastUtils.showShort(errMsg);
                    }
                });
    }

    /**
     * Closes the dialog 200 ms later on the handler's thread; the view is checked again because it
     * may have been detached by then.
     */
    private void dismissDialog() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mView != null) {
                    mView.dismissProgressDialog();
                }
            }
        }, 200);

    }

    /**
     * Removes from the given list, in place, every payment whose way id belongs to a voucher or
     * points payment type in the saved payment setup, and returns that same list.
     */
    public List<RetailPayItem> removeRetailPayItem(List<RetailPayItem> retailPayItems) {
        List<MasterResponse.PAYMENTBean> paymentResponses = SharedPreferencesUtil.getListData("PAYMENT", MasterResponse.PAYMENTBean.class);
        List<String> stringList = new ArrayList<>();
        for (MasterResponse.PAYMENTBean paymentResponse : paymentResponses) {
            // Types are compared exactly, so only VOUCHER and INTEGRAL entries are collected;
            // their ids are kept as text.
            if (paymentResponse.getPAYTYPE().equals("VOUCHER")||paymentResponse.getPAYTYPE().equals("INTEGRAL")) {
                String code = String.valueOf(paymentResponse.getID());
                stringList.add(code);
            }
        }
        // Matching is done with List.contains on the id text, so the item's way id must equal one
        // of those strings.
        for (int i = 0; i < retailPayItems.size(); i++) {

            if (stringList.contains(retailPayItems.get(i).getPAY_WAY_ID())) {
                retailPayItems.remove(i);
                // Stepping the index back after a removal makes the element that moved into this
                // slot be checked next instead of being skipped.
                i--;
            }
        }
        return retailPayItems;
    }
    /**
     * Same filter as removeRetailPayItem, applied to print payment items: the list is changed in
     * place and returned.
     */
    private List<PrintRetailRequest.PrintRetailPayItem> removeRetailPayItem1(List<PrintRetailRequest.PrintRetailPayItem> retailPayItems) {
        List<MasterResponse.PAYMENTBean> paymentResponses = SharedPreferencesUtil.getListData("PAYMENT", MasterResponse.PAYMENTBean.class);
        List<String> stringList = new ArrayList<>();
        for (MasterResponse.PAYMENTBean paymentResponse : paymentResponses) {
            if (paymentResponse.getPAYTYPE().equals("VOUCHER")||paymentResponse.getPAYTYPE().equals("INTEGRAL")) {
                String code = String.valueOf(paymentResponse.getID());
                stringList.add(code);
            }
        }
        for (int i = 0; i < retailPayItems.size(); i++) {

            if (stringList.contains(retailPayItems.get(i).getPAY_WAY_ID())) {
                retailPayItems.remove(i);
                i--;
            }
        }
        return retailPayItems;
    }
}
