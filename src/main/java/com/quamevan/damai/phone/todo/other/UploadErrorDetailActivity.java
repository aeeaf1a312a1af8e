/*
 * Shows one failed sales bill and lets the user retry its upload or delete it. The TemporaryRetail
 * arrives as Gson JSON in an Intent extra that launch writes, and initView decodes it, fills the
 * text views and attaches the two button listeners. uploadRetail reloads the full bill and its
 * item lists from the database by bill number and posts them through the injected
 * DaMaiHttpService. It then writes the outcome back to the record: status 3 on success, otherwise
 * an error message and a raised upload count.
 */
package com.quamevan.damai.phone.todo.other;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.google.gson.Gson;
import com.pelmemex.commonbase.base.BaseDaggerActivity;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.base.httpbean.LoginResponse;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.RetailItem;
import com.pelmemex.commonbase.bean.db.RetailPayItem;
import com.pelmemex.commonbase.bean.db.RetailSalesItem;
import com.pelmemex.commonbase.bean.db.TemporaryRetail;
import com.pelmemex.commonbase.bean.event.RefreshMain;
import com.pelmemex.commonbase.bean.http.UploadRetailRequest;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.downdbutils.CommonDao;
import com.pelmemex.commonbase.service.DaMaiHttpService;
import com.pelmemex.commonbase.service.DaoService;
import com.pelmemex.commonbase.utils.DecimalFormatUtils;
import com.pelmemex.commonbase.utils.WindowDialog;

import gen.dao.RetailDao;
import gen.dao.RetailItemDao;
import gen.dao.RetailPayItemDao;
import gen.dao.RetailSalesItemDao;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.WhereCondition;

public class UploadErrorDetailActivity extends BaseDaggerActivity {
    /**
     * Intent extra key holding the record as JSON. launch writes it and initView reads it.
     */
    public static final String TEMPORARYRETAIL = "TEMPORARYRETAIL";
    @BindView(R.id.line_1)
    TextView line1;
    @BindView(R.id.tv_bill_no)
    TextView tvBillNo;
    @BindView(R.id.tv_bill_money)
    TextView tvBillMoney;
    @BindView(R.id.tv_bill_time)
    TextView tvBillTime;
    @BindView(R.id.tv_upload_num)
    TextView tvUploadNum;
    @BindView(R.id.tv_upload_error_msg)
    TextView tvUploadErrorMsg;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @Inject
    DaMaiHttpService daMaiHttpService;

    /**
     * Decoded copy of the record taken from the Intent. It stays null when the extra is absent,
     * and the delete and upload paths read and change it.
     */
    private TemporaryRetail temporaryRetail = null;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_upload_error_detail;
    }

    @Override
    public void initView() {
        super.initView();
        if (getIntent().getStringExtra(TEMPORARYRETAIL) != null) {
            String temporaryRetailJsonStr = getIntent().getStringExtra(TEMPORARYRETAIL);
            temporaryRetail = new Gson().fromJson(temporaryRetailJsonStr, TemporaryRetail.class);
        }
        // Returning here also skips attaching the button listeners, so without a record neither
        // button does anything.
        if (temporaryRetail == null) {
            return;
        }
        if (!TextUtils.isEmpty(temporaryRetail.getBillNo())) {
            tvBillNo.setText(temporaryRetail.getBillNo());
        }
        // Shows the stored upload count, which each failed retry in uploadRetail raises by one.
        tvUploadNum.setText(temporaryRetail.getUploadNum() + "次");
        if (!TextUtils.isEmpty(temporaryRetail.getErrorMeaasge())) {
            tvUploadErrorMsg.setText(temporaryRetail.getErrorMeaasge());
        }

        // The stored retail JSON is used here only for display. uploadRetail reads the Retail
        // again from the database rather than from this string.
        Retail retail = new Gson().fromJson(temporaryRetail.getRetailJSONstr(), Retail.class);
        if (retail != null) {
            if (!TextUtils.isEmpty(retail.getCREATIONDATE())) {
                tvBillTime.setText(retail.getCREATIONDATE());
            }
            if (!TextUtils.isEmpty(retail.getSUM_AMT_RECEIVABLE())) {
                // The amount is stored as text, so it is parsed to a double before
                // DecimalFormatUtils formats it and the suffix is appended.
                tvBillMoney.setText(DecimalFormatUtils.deformat(Double.valueOf(retail.getSUM_AMT_RECEIVABLE())) + "元");
            }
        }
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowDialog windowDialog = new WindowDialog();
                windowDialog.showconfirmDialog(UploadErrorDetailActivity.this, getString(R.string.delete_error_temporaryRetail), getString(R.string.later), getString(R.string.confirm), new WindowDialog.OnClickListener() {
                    @Override
                    public void onRightClick() {
                        // Once deleted, the record no longer matches the BillStatus 2 query, so
                        // the list screen omits it when it resumes after finish.
                        DaoService.deleteDaoBean(temporaryRetail);
                        finish();
                    }

                    @Override
                    public void onLeftClick() {

                    }
                }, 0.8, 0.25);
            }
        });
        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadRetail();
            }
        });
    }


    private void uploadRetail() {
        showProgressDialog("上传中");
        try {
            String billNo = temporaryRetail.getBillNo();
            WhereCondition cond = RetailDao.Properties.BILL_NO.eq(billNo);
            List<Retail> retailList = DaoService.selectDaoBeanWhereCondition(Retail.class, cond);
            // Only the first Retail with this bill number is sent. With no match, get(0) throws
            // and the catch dismisses the dialog and records the error.
            Retail retail = retailList.get(0);
            // The pay, sales and item rows are all looked up by the Retail's ID in their
            // DL_B_RETAIL_ID column. Any kind with no rows is sent as an empty list.
            WhereCondition retailPayItemCond = RetailPayItemDao.Properties.DL_B_RETAIL_ID.eq(retail.getID());
            List<RetailPayItem> retailPayItemList = DaoService.selectDaoBeanWhereCondition(RetailPayItem.class, retailPayItemCond);
            WhereCondition retailSalesItemCond = RetailSalesItemDao.Properties.DL_B_RETAIL_ID.eq(retail.getID());
            List<RetailSalesItem> retailSalesItemList = DaoService.selectDaoBeanWhereCondition(RetailSalesItem.class, retailSalesItemCond);
            WhereCondition retailItemCond = RetailItemDao.Properties.DL_B_RETAIL_ID.eq(retail.getID());
            List<RetailItem> retailItemList = DaoService.selectDaoBeanWhereCondition(RetailItem.class, retailItemCond);
            // The user name comes from the login response saved as JSON under LOGINRESPONSE. If
            // that entry parses to null, getNAME throws and the catch below records the failure.
            String userName = String.valueOf(new Gson().fromJson(SPUtils.getInstance().getString("LOGINRESPONSE"), LoginResponse.class).getNAME());
            UploadRetailRequest.RetailData retailData = new UploadRetailRequest.RetailData(retail, retailPayItemList, retailSalesItemList, retailItemList);
            List<UploadRetailRequest.RetailData> retailDataList = new ArrayList<>();
            retailDataList.add(retailData);
            // The request holds a list, but this screen always sends exactly one RetailData.
            UploadRetailRequest uploadRetailRequest = new UploadRetailRequest(retailDataList, userName);
            daMaiHttpService.upLoadRetail(uploadRetailRequest)
                    .compose(RxSchedulers.compose())
                    .subscribe(new HttpResponseObserver<BaseHttpResponse<String>>() {
                        @Override
                        public void success(BaseHttpResponse<String> baseHttpResponse) {
                            dismissProgressDialog();
                            // Only code 0 counts as success. Any other code is handled like a
                            // failure and keeps the screen open for another try.
                            if (baseHttpResponse.getCode() == 0) {
                                if (temporaryRetail != null) {
                                    // Status 3 takes the record out of the list screen's
                                    // BillStatus 2 query. The RefreshMain event lets subscribers
                                    // elsewhere update.
                                    temporaryRetail.setBillStatus(3);
                                    DaoService.insertOrReplaceDaoBean(temporaryRetail);
                                    EventBus.getDefault().post(new RefreshMain());
                                }
                                ToastUtils.showShort(R.string.upload_success);
                                finish();
                            } else {
                                // On rejection the server message and a count raised by one, for
                                // example 2 to 3, are saved. The list screen then passes the
                                // updated record the next time it is opened.
                                temporaryRetail.setErrorMeaasge(baseHttpResponse.getMessage());
                                temporaryRetail.setUploadNum(temporaryRetail.getUploadNum() + 1);
                                CommonDao.insertOrReplaceDaoBean(temporaryRetail);
                                ToastUtils.showShort(String.valueOf(baseHttpResponse.getMessage()));
                            }
                        }

                        @Override
                        public void error(int code, String msg) {
                            ToastUtils.showShort(msg);
                            dismissProgressDialog();
                            temporaryRetail.setErrorMeaasge(msg);
                            temporaryRetail.setUploadNum(temporaryRetail.getUploadNum() + 1);
                            CommonDao.insertOrReplaceDaoBean(temporaryRetail);
                        }
                    });
        } catch (Exception e) {
            dismissProgressDialog();
            // Exceptions while building the request end here. e.toString() includes the exception
            // class name, and that text becomes the stored and shown error.
            String msg = e.toString();
            ToastUtils.showShort(msg);
            temporaryRetail.setErrorMeaasge(msg);
            temporaryRetail.setUploadNum(temporaryRetail.getUploadNum() + 1);
            CommonDao.insertOrReplaceDaoBean(temporaryRetail);
        }
    }

    /**
     * Serializes the record to JSON, so the detail screen works on its own decoded object. Changes
     * reach the database only through the DAO calls there.
     */
    public static void launch(Context context, TemporaryRetail temporaryRetail) {
        Intent intent = new Intent(context, UploadErrorDetailActivity.class);
        intent.putExtra(TEMPORARYRETAIL, new Gson().toJson(temporaryRetail));
        context.startActivity(intent);
    }
}
