/*
 * Turns a past retail sale into a return bill and submits it. The view passes in the original
 * sale's line and payment beans. The helper methods turn these into a Retail header and RetailItem
 * rows with negated amounts, pick out payments that still have money to refund, and total amounts
 * and quantities. Online refunds go through payReturn, which signs a refund request and reports
 * success to the view. The finished return is then saved locally and uploaded by
 * uploadRetailOrder, which records upload progress in a TemporaryRetail row keyed by bill number.
 * Login and device data are read as JSON saved in preferences under LOGINRESPONSE and CHECKCPU.
 */
package com.quamevan.damai.phone.todo.retail.returngoods;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.framework.common.util.DateTimeHelper;
import com.google.gson.Gson;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.base.PayHttpResponseObserver;
import com.pelmemex.commonbase.base.httpbean.CpuResponse;
import com.pelmemex.commonbase.base.httpbean.LoginResponse;
import com.pelmemex.commonbase.bean.ProductInfo;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.RetailItem;
import com.pelmemex.commonbase.bean.db.RetailPayItem;
import com.pelmemex.commonbase.bean.db.RetailSalesItem;
import com.pelmemex.commonbase.bean.db.TemporaryRetail;
import com.pelmemex.commonbase.bean.http.MasterResponse;
import com.pelmemex.commonbase.bean.http.PayParams;
import com.pelmemex.commonbase.bean.http.PayRefundRequest;
import com.pelmemex.commonbase.bean.http.PayRefundResponse;
import com.pelmemex.commonbase.bean.http.RetailBean;
import com.pelmemex.commonbase.bean.http.RetailItemBean;
import com.pelmemex.commonbase.bean.http.RetailPayBean;
import com.pelmemex.commonbase.bean.http.SelectMemberRequest;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.bean.http.UploadRetailRequest;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.downdbutils.CommonDao;
import com.pelmemex.commonbase.downdbutils.CommonDaoService;
import com.pelmemex.commonbase.service.DaMaiHttpService;
import com.pelmemex.commonbase.service.DaoService;
import com.pelmemex.commonbase.utils.BigDecimalUtils;
import com.pelmemex.commonbase.utils.DecimalFormatUtils;
import com.pelmemex.commonbase.utils.PayUtils;

import gen.dao.ProductInfoDao;
import gen.dao.RetailDao;
import gen.dao.RetailPayItemDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * @Description 退货
 */
public class ReturnGoodsPresenter extends ReturnGoodsContract.Presenter {
    /**
     * Set by ReturnGoodsPresenter_Factory after construction; uploadRetailOrder and searchMember
     * send their requests through it.
     */
    @Inject
    DaMaiHttpService daMaiHttpService;
    @Inject
    Context mContext;

    /**
     * The constructor is empty because all dependencies arrive through field injection, so the
     * fields stay null until the factory has injected them.
     */
    @Inject
    ReturnGoodsPresenter() {
    }

    /**
     * Sends one refund request for a single payment. The request is signed over developer id,
     * developer key, timestamp and param, then serialized to JSON and posted. The view's success
     * callback gets tag, amt and curRetailPayBean back unchanged, so it can tie the refund to the
     * payment being returned.
     */
    @Override
    public void payReturn(PayRefundRequest.ParamBean param, final String tag, final double amt, final RetailPayBean curRetailPayBean) {
        mView.showProgressDialog(R.string.wait_returning);
        // This one timestamp goes into both the signature and the request, so the two must use the
        // same value.
        String time = DateTimeHelper.formatMillSecondDateTime(new Date());
        // Developer credentials are read from preferences. A missing or empty value falls back to
        // a fixed default, so a signature can always be computed.
        String developId = SPUtils.getInstance().getString("develop_id","");
        if (TextUtils.isEmpty(developId))
            developId = "001";
        String developKey = SPUtils.getInstance().getString("develop_key","");
        if (TextUtils.isEmpty(developKey))
            developKey = "1234567890";

        // The signature is computed before the request is built because the request carries it
        // alongside the same id and time.
        String sign = PayParams.getSign1(developId, developKey, time, param);
        PayRefundRequest payRefundRequest = new PayRefundRequest(developId, param, sign, time);
        String json = new Gson().toJson(payRefundRequest);
            // The JSON text is sent as the request body under a form-urlencoded content type.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),json);
        PayUtils.createApiService().payRefund(requestBody).compose(RxSchedulers.compose()).subscribe(new PayHttpResponseObserver<PayRefundResponse>() {
            @Override
            public void success(PayRefundResponse response2) {
                mView.dismissProgressDialog();
                // Success needs both a non-null inner response and a result code of exactly
                // SUCCESS. In any other case the outer error message is shown and
                // alipayWechatPaySuccess is not called.
                boolean isSuccess = false;
                PayRefundResponse.PaySuccessResponse response = response2.getResponse();
                if (response != null) {
                    if ("SUCCESS".equals(response.getResult_code())) {
                        ToastUtils.showShort(R.string.return_money_success);
                        isSuccess = true;
                    } else {
                        ToastUtils.showShort(response2.getErr_msg());
                    }
                } else {
                    ToastUtils.showShort(response2.getErr_msg());
                }
                if (isSuccess){
                    mView.alipayWechatPaySuccess(response,tag,amt,curRetailPayBean);
                }
            }

            // Transport or observer errors only close the dialog and show the message. The view
            // gets no callback and stays in its state from before the refund.
            @Override
            public void error(String code, String message) {
                mView.dismissProgressDialog();
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Saves the return locally, then uploads it. retailSalesItemList is only sent, not stored
     * here. A non-zero server code still ends in uploadSucess after the message is shown. Only the
     * observer's error path calls uploadFail.
     */
    @Override
    public void uploadRetailOrder(final Retail retail, final List<RetailItem> retailItemList, List<RetailPayItem> retailPayItemList, List<RetailSalesItem> retailSalesItemList) {
        // The retail is written first, so a return not yet saved (cash or bank only) has its ID
        // before each child row takes it; it is written again after its lines.
        CommonDao.insertOrReplaceDaoBean(retail);
        for (RetailPayItem retailPayItem : retailPayItemList) {
            retailPayItem.setDL_B_RETAIL_ID(retail.getID());
        }
        CommonDao.insertOrReplaceDaoBeanList(retailPayItemList);
        for (RetailItem retailItem : retailItemList) {
            retailItem.setDL_B_RETAIL_ID(retail.getID());
        }
        CommonDao.insertOrReplaceDaoBeanList(retailItemList);
        CommonDao.insertOrReplaceDaoBean(retail);
        // Upload progress is tracked by bill number. Status 2 is written before the upload and
        // raised to 3 only when the server answers with code 0, so a row left at 2 marks a return
        // that is saved but not confirmed.
        final TemporaryRetail temporaryRetail = new TemporaryRetail();
        temporaryRetail.setBillStatus(2);
        temporaryRetail.setBillNo(retail.getBILL_NO());
        CommonDao.insertOrReplaceDaoBean(temporaryRetail);
        Gson gson = new Gson();
        // The login JSON must be present, because the cashier ID sent with the upload is taken
        // from its NAME.
        LoginResponse loginResponse = gson.fromJson(SPUtils.getInstance().getString("LOGINRESPONSE"), LoginResponse.class);
        String cashierID = String.valueOf(loginResponse.getNAME());
        // One RetailData wraps the header, payments, sales items and lines, and the request
        // carries a list holding just that one entry.
        UploadRetailRequest.RetailData rd = new UploadRetailRequest.RetailData(retail, retailPayItemList, retailSalesItemList, retailItemList);
        List<UploadRetailRequest.RetailData> retailDataList = new ArrayList<>();
        retailDataList.add(rd);
        final UploadRetailRequest uploadRetailRequest = new UploadRetailRequest(retailDataList, cashierID);
        mView.showProgressDialog(R.string.upload_retail);
        daMaiHttpService.upLoadRetail(uploadRetailRequest).compose(RxSchedulers.compose()).subscribe(new HttpResponseObserver<BaseHttpResponse<String>>() {
            @Override
            public void success(BaseHttpResponse<String> response) {
                mView.dismissProgressDialog();
                // Code 0 is the only value that marks the TemporaryRetail row as uploaded.
                if (response.getCode() == 0){
                    temporaryRetail.setBillStatus(3);
                    CommonDao.insertOrReplaceDaoBean(temporaryRetail);
                }else {
                    ToastUtils.showShort(response.getMessage());
                }
                mView.uploadSucess(retailItemList);

            }

            @Override
            public void error(int code, String message) {
                ToastUtils.showShort(message);
                mView.dismissProgressDialog();
                // Reads the saved retail back by bill number. Any exception here, such as an empty
                // result on get(0), is caught and printed, so uploadFail is still reached.
                try {
                    List<Retail> retail1List = DaoService.selectDaoBeanWhereCondition(Retail.class, RetailDao.Properties.BILL_NO.eq(retail.getBILL_NO()));
                    Retail retail1 = retail1List.get(0);
                    DaoService.selectDaoBeanWhereCondition(RetailPayItem.class, RetailPayItemDao.Properties.DL_B_RETAIL_ID.eq(retail1.getID())).size();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mView.uploadFail(retailItemList);
            }
        });
    }

    /**
     * Looks up a member by the entered code, limited to the logged-in store and owner and to the
     * brand IDs saved under C_BRAND_IDS.
     */
    @Override
    public void searchMember(String vip_ecode) {
        Gson gson1 = new Gson();
        LoginResponse loginResponse = gson1.fromJson(SPUtils.getInstance().getString("LOGINRESPONSE"), LoginResponse.class);
        String C_STORE_ID = String.valueOf(loginResponse.getCP_C_STORE_ID());
        String OWNERENAME = String.valueOf(loginResponse.getNAME());
        List<Integer> PS_C_BRAND_IDS = new ArrayList<>();
        // Brand IDs are stored as a comma-separated string, so "3,7" becomes [3, 7] and an empty
        // value sends an empty list. Each piece must parse as an integer, or the method throws
        // before any request is sent.
        String C_BRAND_IDS = SPUtils.getInstance().getString("C_BRAND_IDS");
        if (!TextUtils.isEmpty(C_BRAND_IDS)){
            String[] split = C_BRAND_IDS.split(",");
            for (int i = 0; i < split.length; i++) {
                PS_C_BRAND_IDS.add(Integer.valueOf(split[i]));
            }
        }
        SelectMemberRequest memberRequest = new SelectMemberRequest(vip_ecode, OWNERENAME, C_STORE_ID, PS_C_BRAND_IDS);

        daMaiHttpService.selectFromelastic(memberRequest).compose(RxSchedulers.compose()).subscribe(new HttpResponseObserver<BaseHttpResponse<SelectMemberResponse>>() {
            @Override
            public void success(BaseHttpResponse<SelectMemberResponse> response) {
                mView.dismissProgressDialog();
                // A response without data leaves the view's current member unchanged.
                if (response.getData()!=null){
                    mView.refreshVip(response.getData());
                }
            }

            // Errors show their message and dismiss the progress dialog.
            @Override
            public void error(int code, String message) {
                mView.dismissProgressDialog();
                ToastUtils.showShort(message);
            }
        });
    }


    /**
     * Builds the header of the return bill from the original sale. Money totals are negated. Store
     * and device fields come from the CHECKCPU JSON, owner and status IDs from the login JSON, and
     * member fields from the first address and first account of vipInfo. A null retailResponse
     * returns a Retail with no fields set, and selectItraRetailItemBeansOld must not be null.
     */
    public Retail initRetail(RetailBean retailResponse, SelectMemberResponse vipInfo,
                                    ArrayList<RetailItemBean> selectItraRetailItemBeansOld, String billNo){
        Retail retail = new Retail();
        if (retailResponse!=null){
            Gson gson;
            // BILL_DATE uses the compact yyyyMMdd form, while CREATIONDATE below uses a slashed
            // date-time form.
            retail.setBILL_DATE(DateTimeHelper.format(new Date(), "yyyyMMdd"));
            retail.setBILL_NO(billNo);
            retail.setCONSUME_SCORE(String.valueOf(retailResponse.getCONSUME_SCORE()));
            String checkCPUMessage = SPUtils.getInstance().getString("CHECKCPU");
            if (!TextUtils.isEmpty(checkCPUMessage)) {
                gson = new Gson();
                CpuResponse cpuResponse = gson.fromJson(checkCPUMessage, CpuResponse.class);
                if (cpuResponse != null) {
                    retail.setCP_C_STORE_ECODE(cpuResponse.getCP_C_STORE_ECODE());
                    retail.setCP_C_STORE_ENAME(cpuResponse.getCP_C_STORE_ENAME());
                    retail.setCP_C_STORE_ID(String.valueOf(cpuResponse.getCP_C_STORE_ID()));
                    retail.setCP_C_STORE_ID2("");
                    retail.setPOS_NO(cpuResponse.getPOS_CODE());
                }
            }
            retail.setCREATIONDATE(DateTimeHelper.format(new Date(), "yyyy/MM/dd HH:mm:ss"));
            retail.setOWNERENAME(retailResponse.getOWNERENAME());
            String loginResMessage = SPUtils.getInstance().getString("LOGINRESPONSE");
            if (!TextUtils.isEmpty(loginResMessage)) {
                gson = new Gson();
                LoginResponse loginResponse = gson.fromJson(loginResMessage, LoginResponse.class);
                if (loginResponse != null) {
                    retail.setOWNERID(String.valueOf(loginResponse.getID()));
                    retail.setSTATUSID(String.valueOf(loginResponse.getID()));
                }
            }
            retail.setOWNERNAME(retailResponse.getOWNERENAME());
            retail.setPAY_CHANGE(retailResponse.getPAY_CHANGE());
            // The serial number is the last four characters of billNo, so billNo must be at least
            // four characters long; for example, "AB123456" gives "3456".
            retail.setSERIAL_NUMBER(billNo.substring(billNo.length() - 4));
            retail.setSTATUSNAME(retailResponse.getSTATUSENAME());
            retail.setSTATUSTIME(DateTimeHelper.formatDateTime(new Date()));
            // The payment total is negated by putting a minus sign in front of its text, so 120.5
            // becomes "-120.5".
            retail.setSUM_PAYMENT("-"+retailResponse.getSUM_PAYMENT());
            if (vipInfo!=null){
                if (vipInfo.getVP_C_ADDR()!=null&&vipInfo.getVP_C_ADDR().size()>0){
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
                // Account fields are filled only when the first account entry exists. Mobile and
                // points are read from the member record itself.
                if (vipInfo.getVP_C_VIP_ACC()!=null&&vipInfo.getVP_C_VIP_ACC().size()>0&&vipInfo.getVP_C_VIP_ACC().get(0)!=null){
                    retail.setVP_C_VIP_ACC_ID(String.valueOf(vipInfo.getVP_C_VIP_ACC().get(0).getID()));
                    retail.setVP_C_VIP_ECODE(vipInfo.getVP_C_VIP_ACC().get(0).getECODE());
                    retail.setVP_C_VIP_MOBIL(vipInfo.getVP_C_VIP().getMOBIL());
                    retail.setVIP_INTE(String.valueOf(vipInfo.getVP_C_VIP().getINTE()));
                    retail.setVIP_LEVEL(vipInfo.getVP_C_VIP_ACC().get(0).getVP_C_VIPTYPEGROUP().getENAME());
                }
            }

            // Totals use the quantity that can still be returned, not the original quantity. Each
            // running sum goes through BigDecimalUtils.addInt with 2 as its last argument. For
            // example, list price 99.9 × 2 plus 50 × 1 gives 249.8.
            double AMT_LIST= 0;
            double allMoneyReceivable= 0;
            double allMoneyRetail= 0;

            for (RetailItemBean retailItemBean : selectItraRetailItemBeansOld) {
                AMT_LIST=Double.valueOf(BigDecimalUtils.addInt(retailItemBean.getPRICE_LIST()* retailItemBean.getQTY_CAN_RET(),AMT_LIST,2));
                allMoneyReceivable=Double.valueOf(BigDecimalUtils.addInt(retailItemBean.getPRICE_RECEIVABLE()* retailItemBean.getQTY_CAN_RET(),allMoneyReceivable,2));
                allMoneyRetail=Double.valueOf(BigDecimalUtils.addInt(retailItemBean.getRETAIL_PRICE()* retailItemBean.getQTY_CAN_RET(),allMoneyRetail,2));
            }



            // Each total is stored as 0 minus the sum, so the return carries negative amounts; for
            // example, 249.8 becomes "-249.8".
            retail.setSUM_AMT_LIST(String.valueOf(0-AMT_LIST));
            retail.setSUM_AMT_RECEIVABLE(String.valueOf(0-allMoneyReceivable));
            retail.setSUM_AMT_RETAIL(String.valueOf(0-allMoneyRetail));
        }

        return retail;
    }

    /**
     * Fills each item's product ID from the local product table by matching its product code,
     * using the first match's id. Items with no match keep their current ID. The list is changed
     * in place, and the same instance is returned.
     */
    public ArrayList<RetailItemBean> initRetailItemProId(ArrayList<RetailItemBean> allItem) {
        List<WhereCondition> whereConditions = new ArrayList<>();
        for (RetailItemBean retailItemBean : allItem) {
            // The condition list is reused, so it is cleared first; otherwise conditions from
            // earlier items would pile up in the query.
            whereConditions.clear();
            whereConditions.add(ProductInfoDao.Properties.ECode.eq(retailItemBean.getPS_C_PRO_ECODE()));
            try {
                List<ProductInfo> productInfos = CommonDaoService.getInstance().loadAllDbBeanWithConditions(ProductInfo.class, whereConditions);
                if (productInfos!=null&&productInfos.size()>0){
                    if (productInfos.get(0) != null) {
                        retailItemBean.setPS_C_PRO_ID(String.valueOf(productInfos.get(0).getId()));
                    }
                }
            } catch (Exception e) {
                // a failed lookup leaves this item unchanged and moves on to the next
            }
        }
        return allItem;
    }

    /**
     * Returns the payments of the given type that still have money left to refund. They come back
     * in the order set by RetailPayBean's natural ordering, and the input list is left unchanged.
     */
    public ArrayList<RetailPayBean> isCanAliPayWechetPay(final ArrayList<RetailPayBean> selectItraRetailPayBeansOld, String pay_type) {
        ArrayList<RetailPayBean> temp = new ArrayList<>();
        for (RetailPayBean retailPayBean : selectItraRetailPayBeansOld) {
                // Payments with zero or negative refundable money are left out.
                if (pay_type.equals(retailPayBean.getPAY_TYPE()) && retailPayBean.getCanReturnMoney() > 0) {
                    temp.add(retailPayBean);
                }
        }
        Collections.sort(temp);
        return temp;
    }

    /**
     * Sums refundable money for payments that match both type and way name. For example, two
     * matching payments with 30 and 20 left give 50, and no match gives 0.
     */
    public double getAllMoney(ArrayList<RetailPayBean> selectItraRetailPayBeans, String pay_type, String pay_waytype) {
        double temp = 0;
        for (RetailPayBean retailPayBean : selectItraRetailPayBeans) {
            if (pay_type.equals(retailPayBean.getPAY_TYPE()) && pay_waytype.equals(retailPayBean.getPAY_WAY_NAME())) {
                temp += retailPayBean.getCanReturnMoney();
            }
        }
        return temp;
    }

    /**
     * Adds up the returnable quantity across all items; an empty list gives 0.
     */
    public int getAllNum(ArrayList<RetailItemBean> allItem) {
        int temp = 0;
        for (RetailItemBean retailItemBean : allItem) {
            temp += retailItemBean.getQTY_CAN_RET();
        }

        return temp;

    }

    /**
     * Turns each selected item into a return line. Amounts are unit price times returnable
     * quantity, negated, and QTY_BILL is the negated quantity; for example, price 99.9 with 2
     * returnable gives AMT_LIST -199.8 and QTY_BILL "-2". The FROM_BILL fields keep the link to
     * the original sale.
     */
    public List<RetailItem> initRetailItem(ArrayList<RetailItemBean> selectItraRetailItemBeansOld, MasterResponse.EMPSINFOBean selectVipBean) {
        String loginRes = SPUtils.getInstance().getString("LOGINRESPONSE");
        Gson gson = new Gson();
        LoginResponse loginResponse = gson.fromJson(loginRes, LoginResponse.class);
        String CPUMessage = SPUtils.getInstance().getString("CHECKCPU");
        Gson gson1 = new Gson();
        // Either saved JSON may be missing. The null checks below then skip the login and device
        // fields instead of failing.
        CpuResponse cpuResponse = gson1.fromJson(CPUMessage, CpuResponse.class);
        List<RetailItem> retailItemList = new ArrayList<>();
        for (RetailItemBean retailItemBean : selectItraRetailItemBeansOld) {
            RetailItem retailItem = new RetailItem();
            retailItem.setAMT_ACTUAL(0-retailItemBean.getPRICE_ACTUAL()*retailItemBean.getQTY_CAN_RET());
            retailItem.setAMT_LIST(0-retailItemBean.getPRICE_LIST()*retailItemBean.getQTY_CAN_RET());
            retailItem.setAMT_RECEIVABLE(0-retailItemBean.getPRICE_RECEIVABLE()*retailItemBean.getQTY_CAN_RET());
            if (loginResponse != null) {
                retailItem.setAUTHORIZED_USER(loginResponse.getNAME());
            }
            retailItem.setCONSUME_SCORE(String.valueOf(retailItemBean.getCONSUME_SCORE()));
            retailItem.setCP_C_SALER_ECODE(retailItemBean.getCP_C_SALER_ECODE());
            retailItem.setCP_C_SALER_ENAME(retailItemBean.getCP_C_SALER_ENAME());
            retailItem.setCP_C_SALER_ENUMNO(retailItemBean.getCP_C_SALER_ENUMNO());
            retailItem.setCP_C_SALER_ID(retailItemBean.getCP_C_SALER_ID());
            retailItem.setDISCOUNT(retailItemBean.getDISCOUNT());
            retailItem.setSALE_TYPE("3");
            // This first holds the original sale's retail ID. uploadRetailOrder later overwrites
            // it with the new return's ID before saving.
            retailItem.setDL_B_RETAIL_ID((long)retailItemBean.getDL_B_RETAIL_ID());
            retailItem.setFROM_BILL_BILLDATE(retailItemBean.getBILL_DATE());
            retailItem.setFROM_BILL_ID(String.valueOf(retailItemBean.getDL_B_RETAIL_ID()));
            retailItem.setFROM_BILL_NO(String.valueOf(retailItemBean.getBILL_NO()));
            retailItem.setFROM_BILL_TIEM_ID(String.valueOf(retailItemBean.getRETAILITEM_ID()));
            retailItem.setRETURN_CASE(retailItemBean.getReturnSeasonMember());
            if (cpuResponse != null) {
                retailItem.setPOS_NO(cpuResponse.getPOS_CODE());
                retailItem.setPS_C_BRAND_ID(cpuResponse.getPS_C_BRAND_IDS());
            }
            retailItem.setPRICE_ACTUAL(String.valueOf(retailItemBean.getPRICE_ACTUAL()));
            retailItem.setPRICE_LIST(String.valueOf(retailItemBean.getPRICE_LIST()));
            retailItem.setPRICE_RECEIVABLE(String.valueOf(retailItemBean.getPRICE_RECEIVABLE()));
            retailItem.setPS_C_CLR_ECODE(retailItemBean.getPS_C_CLR_ECODE());
            retailItem.setPS_C_CLR_ENAME(retailItemBean.getPS_C_CLR_ENAME());
            retailItem.setPS_C_CLR_ID(String.valueOf(retailItemBean.getPS_C_CLR_ID()));
            retailItem.setPS_C_PRO_ECODE(retailItemBean.getPS_C_PRO_ECODE());
            retailItem.setPS_C_PRO_ENAME(retailItemBean.getPS_C_PRO_ENAME());
            retailItem.setPS_C_PRO_ID(retailItemBean.getPS_C_PRO_ID());
            retailItem.setPS_C_SIZE_ECODE(retailItemBean.getPS_C_SIZE_ECODE());
            retailItem.setPS_C_SIZE_ENAME(retailItemBean.getPS_C_SIZE_ENAME());
            retailItem.setPS_C_SIZE_ID(String.valueOf(retailItemBean.getPS_C_SIZE_ID()));
            retailItem.setPS_C_SKU_ECODE(retailItemBean.getPS_C_SKU_ECODE());
            retailItem.setPS_C_SKU_ID(String.valueOf(retailItemBean.getPS_C_SKU_ID()));
            retailItem.setQTY_BILL(String.valueOf(0-retailItemBean.getQTY_CAN_RET()));
            retailItem.setRETAIL_PRICE(String.valueOf(retailItemBean.getRETAIL_PRICE()));
            retailItem.setSALE_TYPE("3");
            retailItem.setVP_C_VIP_ECODE(retailItemBean.getVP_C_VIP_ECODE());
            // A given selectVipBean replaces the salesperson copied from the original line and
            // adds its sales ratio, which is its percent divided by 100; for example, 50 gives
            // 0.5.
            if (selectVipBean != null) {
                retailItem.setCP_C_SALER_ECODE(selectVipBean.getECODE());
                retailItem.setCP_C_SALER_ENAME(selectVipBean.getENAME());
                retailItem.setCP_C_SALER_ENUMNO(selectVipBean.getENUMNO());
                retailItem.setCP_C_SALER_ID(String.valueOf(selectVipBean.getID()));
                // 将小数点以后转换成2位
                retailItem.setSALES_RATIO(DecimalFormatUtils.deformat(Double.valueOf(BigDecimalUtils.div(selectVipBean.getPercent(),"100",2))));
            }
            retailItemList.add(retailItem);
        }
        return retailItemList;
    }
}
