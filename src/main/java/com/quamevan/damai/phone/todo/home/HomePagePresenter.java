/*
 * Presenter behind the home page. Through DaMaiHttpService it loads the store's payment types, the
 * sales achievements, the to-do schedule and a system query, and it performs a signed login before
 * the view opens an H5 page. Each request is composed with RxSchedulers.compose() and handled by
 * an HttpResponseObserver whose success and error callbacks update mView or shared preferences.
 * Login data is read as JSON strings stored under LOGINRESPONSE and uerInfo, so those must be
 * saved before initMaster or thirdLogin runs. Several callbacks check mView for null before using
 * it.
 */
package com.quamevan.damai.phone.todo.home;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.geek.thread.GeekThreadPools;
import com.google.gson.Gson;
import com.pelmemex.commonbase.base.BaseHttpListResponse;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.base.httpbean.LoginResponse;
import com.pelmemex.commonbase.bean.ThridLoginResponse;
import com.pelmemex.commonbase.bean.UserInfo;
import com.pelmemex.commonbase.bean.http.AchieveMentsQueryResponse;
import com.pelmemex.commonbase.bean.http.MasterResponse;
import com.pelmemex.commonbase.bean.http.QueryScheduleRequest;
import com.pelmemex.commonbase.bean.http.QueryScheduleResponse;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.constant.SysConstant;
import com.pelmemex.commonbase.service.DaMaiHttpService;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;
import com.pelmemex.commonbase.utils.H5UrlUtils;
import com.pelmemex.commonbase.utils.HttpInterceptor;
import com.pelmemex.commonbase.utils.MD5Utils;
import com.pelmemex.commonbase.utils.SharedPreferencesUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePagePresenter extends HomePageContract.Presenter {

    @Inject
    DaMaiHttpService daMaiHttpService;

    @Inject
    Context mContext;

    @Inject
    HttpInterceptor interceptor;

    @Inject
    HomePagePresenter() {
    }

    /**
     * Shows a progress dialog and requests master data for the logged-in store. On success it
     * caches the payment methods that have a non-empty pay type under PAYMENT.
     */
    @Override
    public void initMaster() {
        mView.showProgressDialog(R.string.base_loadding);
        Gson gson = new Gson();
        String jsonLoginResponse = SPUtils.getInstance().getString("LOGINRESPONSE");
        // A login response must already be stored under LOGINRESPONSE, because getCP_C_STORE_ID is
        // called on the parsed result without a null check.
        LoginResponse loginResponse = gson.fromJson(jsonLoginResponse, LoginResponse.class);
        String storeId = String.valueOf(loginResponse.getCP_C_STORE_ID());
        String url = "/api/retail/pos/v1/initMaster?CP_C_STORE_ID=" + storeId;
        daMaiHttpService.initMaster(url)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<MasterResponse>>() {
                    @Override
                    public void success(BaseHttpResponse<MasterResponse> response) {
                        // Dismissed before the data checks, so the dialog closes on every success
                        // path, including the early returns.
                        mView.dismissProgressDialog();
                        if (response.getData() != null) {
                            // A missing or empty payment list shows the no_payment toast and
                            // writes nothing, so any PAYMENT list already stored stays as it was.
                            if (response.getData().getPAYMENT() == null || response.getData().getPAYMENT().size() == 0) {
                                ToastUtils.showShort(R.string.no_payment);
                                return;
                            }
                            List<MasterResponse.PAYMENTBean> list = response.getData().getPAYMENT();
                            if (list == null || list.size() == 0) {
                                return;
                            }

                            // Removes entries in place, and i-- re-examines the same index because
                            // the next element shifts into it. Example: pay types ["", "CASH"] →
                            // index 0 is removed, i drops to -1 and then rises to 0, where CASH
                            // now sits and is kept.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getPAYTYPE() == null || TextUtils.isEmpty(list.get(i).getPAYTYPE())) {
                                    list.remove(i);
                                    i--;
                                }
                            }
                            // The stored list may be empty if every entry lacked a pay type.
                            SharedPreferencesUtil.putListData("PAYMENT", list);
                        }

                    }

                    @Override
                    public void error(int code, String btnTxt) {
                        ToastUtils.showShort(btnTxt);
                        mView.dismissProgressDialog();
                    }
                });
    }

    @Override
    void achievementsQuery() {
        String storeID = DaMaiLoginInfoUtils.getStoreID();
        daMaiHttpService.achievementsQuery(storeID)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<AchieveMentsQueryResponse>>() {
                    @Override
                    public void success(BaseHttpResponse<AchieveMentsQueryResponse> httpResponse) {
                        if (httpResponse.getData() == null) {
                            return;
                        }
                        if (mView != null) {
                            mView.refreshAchievements(httpResponse.getData());
                        }
                    }

                    @Override
                    public void error(int code, String btnTxt) {
                    }
                });
    }

    @Override
    void querySchedule(int pageNumber, int pageSize, Long storeId) {
        QueryScheduleRequest request = new QueryScheduleRequest(pageNumber, pageSize, storeId);
        daMaiHttpService.querySchedule(request)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpListResponse<QueryScheduleResponse>>() {
                    @Override
                    public void success(BaseHttpListResponse<QueryScheduleResponse> response) {
                        if (response == null || response.getData() == null || response.getData().size() == 0) {
                            if (mView == null) {
                                return;
                            }
                            mView.refreshSchedule(null);
                            return;
                        }
                        if (mView == null) {
                            return;
                        }
                        mView.refreshSchedule(response.getData());
                    }

                    @Override
                    public void error(int code, String btnTxt) {
                        if (mView != null) {
                            mView.refreshSchedule(null);
                        }
                    }
                });
    }

    @Override
    void posSystemQusery() {
        daMaiHttpService.posSystemQusery()
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<String>>() {
                    @Override
                    public void success(BaseHttpResponse<String> response) {
                        String url = "";
                        // The response data is itself a JSON string, and only its "url" member is
                        // read.
                        try {
                            JSONObject jsonObject = new JSONObject(response.getData());
                            url = jsonObject.getString("url");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // url starts empty, so a parse failure or an empty value skips submitting
                        // work to the thread pool.
                        if (!TextUtils.isEmpty(url)) {
                            GeekThreadPools.executeWithGeekThreadPool(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }
                    }

                    @Override
                    public void error(int code, String btnTxt) {

                    }
                });
    }

    @Override
    public void thirdLogin(String url, int jumpType) {
        mView.showProgressDialog(R.string.base_loadding);
        long timestamp = System.currentTimeMillis();
        Gson gson = new Gson();
        String uerInfo = SPUtils.getInstance().getString("uerInfo");
        // A UserInfo must already be stored under uerInfo; its fields are read without a null
        // check.
        UserInfo userInfo = gson.fromJson(uerInfo, UserInfo.class);
        String userName = userInfo.getUserName();
        String pwd = userInfo.getPassWord();
        // The sign is the MD5 of user name, password and millisecond timestamp concatenated.
        // Example: user "a", password "b", timestamp 1000 → MD5Encode("ab1000").
        String sign = MD5Utils.MD5Encode(userName + pwd + timestamp);
        String loginUrl = "";
        // Only this branch uses the url argument, the encoded user name and the sign; the other
        // branch requests the URL from H5UrlUtils instead.
        if (SysConstant.isR3orBOS3()) {
            loginUrl = url + "/p/c/thirdlogin?lang=zh_cn&username=" + Uri.encode(userName) + "&timestamp=" + timestamp + "&sign=" + sign;
        } else {
            loginUrl = H5UrlUtils.getH5Url();
        }
        daMaiHttpService.thirdLogin(loginUrl)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<ThridLoginResponse>() {
                    @Override
                    public void success(ThridLoginResponse response) {
                        if (mView == null) {
                            return;
                        }
                        mView.dismissProgressDialog();
                        // Success and error run the same two calls, so the H5 jump does not depend
                        // on the login result.
                        mView.thirdLoginToH5(jumpType);
                    }

                    @Override
                    public void error(int code, String btnTxt) {
                        if (mView == null) {
                            return;
                        }
                        mView.dismissProgressDialog();
                        mView.thirdLoginToH5(jumpType);
                    }
                });
    }


    /**
     * 请求url获取customer_id并保存
     */
    private void getCustomerId(String url) {
        // Reads the whole response synchronously on the calling thread. conn and is are declared
        // outside the try so the finally block can release them.
        HttpURLConnection conn = null;
        InputStream is = null;
        BufferedReader br = null;
        try {
            URL urlConnHttp = new URL(url);
            conn = (HttpURLConnection) urlConnHttp.openConnection();
            is = conn.getInputStream();
            br = new BufferedReader(new InputStreamReader(is));
            // Lines are joined without separators, so line breaks in the body are dropped.
            StringBuffer bs = new StringBuffer();
            String l = null;
            while ((l = br.readLine()) != null) {
                bs.append(l);
            }
            String resultJsonStr = bs.toString();
            // Strips every space from the body, including spaces inside JSON string values, before
            // it is stored and parsed.
            resultJsonStr = resultJsonStr.replaceAll(" ", "").trim();
            if (!TextUtils.isEmpty(resultJsonStr)) {
                SPUtils.getInstance().put("CUSTOMER_MESSAGE", resultJsonStr);
            } else {
                SPUtils.getInstance().put("CUSTOMER_MESSAGE", "");
            }
            // An empty body has already been stored as an empty CUSTOMER_MESSAGE; parsing it
            // throws JSONException, which leaves PAY_MERCHANT_NO unchanged.
            JSONObject jsonObject = new JSONObject(resultJsonStr);
            // getString throws JSONException if customer_id is absent, so PAY_MERCHANT_NO is
            // written only when the key exists.
            String merchantNo = jsonObject.getString("customer_id");
            if (!TextUtils.isEmpty(merchantNo)) {
                SPUtils.getInstance().put("PAY_MERCHANT_NO", merchantNo);
            } else {
                SPUtils.getInstance().put("PAY_MERCHANT_NO", "");
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs after success or any caught exception, closing the stream and disconnecting
            // only what was actually opened.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
