/*
 * Runs the network side of the login screen. It checks or registers the device's CPU identifier,
 * logs a user into a store, and then starts follow-up requests for master data, system parameters,
 * an update package and a remote customer configuration. Every backend call goes through the
 * injected DaMaiHttpService and RxSchedulers.compose(), and reports back to mView through progress
 * dialogs, toasts and view callbacks. SPUtils and SharedPreferencesUtil hold the state these
 * methods share: checkCpu writes BRAND_ECODE, which selectUpdatePosPackage reads, and
 * getCustomerId writes PASSWORDMD5, which registCpu and login read to decide whether to hash the
 * password. checkCpu calls posSystemQusery on each of its outcomes, and a successful login starts
 * initMaster, selectUpdatePosPackage, selectParms and insertLoginLog in that order.
 */
package com.quamevan.damai.phone.todo.login;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.framework.common.util.DateTimeHelper;
import com.geek.thread.GeekThreadPools;
import com.google.gson.Gson;
import com.pelmemex.commonbase.CommonBaseApplication;
import com.pelmemex.commonbase.base.BaseHttpListResponse;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.base.httpbean.ActivationResponse;
import com.pelmemex.commonbase.base.httpbean.CpuRequest;
import com.pelmemex.commonbase.base.httpbean.CpuResponse;
import com.pelmemex.commonbase.base.httpbean.LoginResponse;
import com.pelmemex.commonbase.base.httpbean.UpdatePackageRequest;
import com.pelmemex.commonbase.base.httpbean.UpdatePackageResponse;
import com.pelmemex.commonbase.bean.UserInfo;
import com.pelmemex.commonbase.bean.event.RefreshMain;
import com.pelmemex.commonbase.bean.http.DmEngineRequest;
import com.pelmemex.commonbase.bean.http.DmEngineResponse;
import com.pelmemex.commonbase.bean.http.InsertLoginLogRequest;
import com.pelmemex.commonbase.bean.http.LoginRequest;
import com.pelmemex.commonbase.bean.http.MasterResponse;
import com.pelmemex.commonbase.bean.http.SelectParamsRequest;
import com.pelmemex.commonbase.bean.http.SelectParamsResponse;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.service.DaMaiHttpService;
import com.pelmemex.commonbase.utils.CommonUtils;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;
import com.pelmemex.commonbase.utils.MD5Utils;
import com.pelmemex.commonbase.utils.SharedPreferencesUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

/**
 * Presenter behind LoginContract. mView comes from the base presenter, and the fields below are
 * filled by the injector after the constructor returns. Each public step is one asynchronous
 * request whose callbacks update the view and persist results for the other steps.
 */
public class LoginPresenter extends LoginContract.Presenter {
    /**
     * Retrofit service behind every backend request in this class. It is null until injection has
     * run, so no method here may be called before that.
     */
    @Inject
    DaMaiHttpService daMaiHttpService;
    @Inject
    Retrofit retrofit;
    /**
     * Used to resolve the device CPU identifier and to read string resources when matching H5
     * parameter entries.
     */
    @Inject
    Context mContext;


    @Inject
    LoginPresenter() {
    }

    /**
     * 提交IMEA
     *
     * @param error
     */
    @Override
    void checkImea(String error) {
        // The dialog opened here is dismissed first thing in both callbacks, so it closes on
        // success, on empty data and on failure.
        mView.showProgressDialog(R.string.base_loadding);
        daMaiHttpService.checkImea(error).compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<DmEngineResponse>>() {
                    @Override
                    public void success(BaseHttpResponse<DmEngineResponse> response) {
                        mView.dismissProgressDialog();
                        // A null response or null data ends the callback quietly, leaving the view
                        // without engine info and without a message.
                        if (response == null || response.getData() == null) {
                            return;
                        } else {
                            DmEngineResponse data = response.getData();
                            if (data != null) {
                                mView.getImeaInfo(data);
                            } else {
                                ToastUtils.showShort(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void error(int code, String error) {
                        mView.dismissProgressDialog();
                        ToastUtils.showShort(error);
                        // Offline fallback that reuses the engine response last cached as JSON
                        // under DMENGINERESPONSE, a key this presenter never writes. Gson returns
                        // null for an empty string, so when nothing is cached the network notice
                        // is shown instead.
                        String dmEngineStr = SPUtils.getInstance().getString("DMENGINERESPONSE", "");
                        DmEngineResponse engineResponse = new Gson().fromJson(dmEngineStr, DmEngineResponse.class);
                        if (engineResponse != null) {
                            mView.getImeaInfo(engineResponse);
                        } else {
                            ToastUtils.showShort(R.string.net_nitfication);
                        }


                    }
                });
    }

    /**
     * 获取大麦引擎地址
     *
     * @param activationCode
     * @param pwd
     */
    @Override
    void getDmEngineUrl(String activationCode, String pwd) {
        DmEngineRequest engineRequest = new DmEngineRequest(activationCode, pwd);
        mView.showProgressDialog(R.string.activation_loadding);
        daMaiHttpService.getDmEngineUrl(engineRequest).compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<DmEngineResponse>>() {
                    @Override
                    public void success(BaseHttpResponse<DmEngineResponse> response) {
                        mView.dismissProgressDialog();
                        if (response == null || response.getData() == null) {
                            return;
                        } else {
                            DmEngineResponse data = response.getData();
                            // The message is normalised to an empty string so the view callback
                            // never receives null.
                            String errorMessage = response.getMessage() == null ? "" : response.getMessage();
                            // The activation code goes into a separate SPUtils store named
                            // ACTIVATION_CODE, and only after a response that carried data, so a
                            // failed activation leaves the previous code in place.
                            SPUtils.getInstance("ACTIVATION_CODE").put("ACTIVATION_CODE", activationCode);
                            mView.getDmEngineUrlInfo(data, errorMessage);
                        }


                    }

                    @Override
                    public void error(int code, String error) {
                        mView.dismissProgressDialog();
                        ToastUtils.showShort(error);
                    }
                });

    }


    /**
     * 验证cpu
     *
     * @param showProgress
     */
    @Override
    void checkCpu(boolean showProgress, String cpu) {
        // registCpu passes false here because it has already closed its own dialog before
        // re-running the check.
        if (showProgress) {
            mView.showProgressDialog(R.string.base_loadding);
        }
        String urlPhone = "";
        // An explicit CPU value wins. Null or "" falls back to the device value, so
        // checkCpu(false, "") checks this device.
        if (!TextUtils.isEmpty(cpu)) {
            urlPhone = "/api/retail/pos/v1/checkCpu?CPU=" + cpu;
        } else {
            String cpu1 = CommonBaseApplication.getCpu(mContext);
            urlPhone = "/api/retail/pos/v1/checkCpu?CPU=" + cpu1;
        }

        daMaiHttpService.checkCpu(urlPhone).compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpListResponse<CpuResponse>>() {
                    @Override
                    public void success(BaseHttpListResponse<CpuResponse> response) {
                        mView.dismissProgressDialog();
                        // No matching record means the device is treated as unregistered. The
                        // system parameter query still runs, so the customer configuration is
                        // fetched either way.
                        if (response.getData() == null || response.getData().size() == 0) {
                            mView.toShowView(false, "", "");
                            posSystemQusery();
                            return;
                        }
                        // Only the first returned record is used for the rest of this callback.
                        CpuResponse cpuResponse = response.getData().get(0);
                        // Only CHECK_STATUS "N" marks the device invalid. Any other value, null
                        // included, counts as valid and hands the store id and English name to the
                        // view.
                        if ("N".equals(cpuResponse.getCHECK_STATUS())) {
                            //无效
                            mView.toShowView(false, "", "");
                        } else {
                            //有效
                            mView.toShowView(true, String.valueOf(cpuResponse.getCP_C_STORE_ID()),
                                    cpuResponse.getCP_C_STORE_ENAME());
                        }

                        // Each store field is written even when empty, so values cached for an
                        // earlier store are replaced by "" rather than left behind.
                        if (!TextUtils.isEmpty(cpuResponse.getPS_C_BRAND_IDS())) {
                            SPUtils.getInstance().put("C_BRAND_IDS",
                                    cpuResponse.getPS_C_BRAND_IDS());
                        } else {
                            SPUtils.getInstance().put("C_BRAND_IDS", "");
                        }
                        if (!TextUtils.isEmpty(cpuResponse.getADDRESS())) {
                            SPUtils.getInstance().put("STOREADDRESS", cpuResponse.getADDRESS());
                        } else {
                            SPUtils.getInstance().put("STOREADDRESS", "");
                        }
                        if (!TextUtils.isEmpty(cpuResponse.getPHONE())) {
                            SPUtils.getInstance().put("STOREPHONE", cpuResponse.getPHONE());
                        } else {
                            SPUtils.getInstance().put("STOREPHONE", "");
                        }
                        if (!TextUtils.isEmpty(cpuResponse.getBRAND_ECODE())) {
                            SPUtils.getInstance().put("BRAND_ECODE",
                                    cpuResponse.getBRAND_ECODE());
                        } else {
                            SPUtils.getInstance().put("BRAND_ECODE", "");
                        }
                        // Reset first, so C_PAYWAY_IDS holds a value only when the current record
                        // supplies payment way ids.
                        SPUtils.getInstance().put("C_PAYWAY_IDS", "");
                        if (response.getData() != null) {
                            // The whole first record is cached as JSON together with its store
                            // code; insertLoginLog later reads the POS code from
                            // DaMaiLoginInfoUtils.getCheckCupResponse.
                            SPUtils.getInstance().put("CHECKCPU", new Gson().toJson(response.getData().get(0)));
                            SPUtils.getInstance().put("CHECKCPUSTORECODE", response.getData().get(0).getCP_C_STORE_ECODE());
                            if (!TextUtils.isEmpty(((CpuResponse) response.getData().get(0)).getCP_C_PAYWAY_ID())) {
                                SPUtils.getInstance().put("C_PAYWAY_IDS", ((CpuResponse) response.getData().get(0)).getCP_C_PAYWAY_ID());
                            }
                        } else {
                            SPUtils.getInstance().put("CHECKCPU", "");
                        }
                        if (response.getData() != null) {
                            if (response.getData().size() != 0) {
                                // The merchant number from the record wins. When it is missing the
                                // key is cleared, and getCustomerId may later fill it with the
                                // customer_id from the remote configuration.
                                if (((CpuResponse) response.getData().get(0)).getPS_C_MOBILE_PAY_MERCHANT_NO() != null &&
                                        !TextUtils.isEmpty(((CpuResponse) response.getData().get(0)).getPS_C_MOBILE_PAY_MERCHANT_NO())) {
                                    SPUtils.getInstance().put("PAY_MERCHANT_NO", ((CpuResponse) response.getData().get(0)).getPS_C_MOBILE_PAY_MERCHANT_NO());
                                } else {
                                    SPUtils.getInstance().put("PAY_MERCHANT_NO", "");
                                }
                            }
                        }
                        // Runs only after all store keys are written, so the configuration fetch
                        // that follows sees the current store values.
                        posSystemQusery();

                    }

                    // A failed check is shown as an unregistered device, and the system parameter
                    // query still runs.
                    @Override
                    public void error(int code, String error) {
                        mView.dismissProgressDialog();
                        ToastUtils.showShort(error);
                        mView.toShowView(false, "", "");
                        posSystemQusery();
                    }
                });
    }


    /**
     * 注册CPu
     *
     * @param registRequest
     */
    @Override
    void registCpu(CpuRequest registRequest) {
        // The password is MD5-hashed unless PASSWORDMD5 is exactly "0". getCustomerId stores ""
        // when the remote configuration has no password field, so hashing stays on by default. The
        // caller's request object is modified in place.
        if (!SPUtils.getInstance().getString("PASSWORDMD5", "").equals("0")) {
            registRequest.setPASSWORD(MD5Utils.MD5Encode(registRequest.getPASSWORD()));
        }
        //请求信息
        mView.showProgressDialog(R.string.activation_loadding);
        // NAME and PASSWORD are URI-encoded and CPU is appended as is; for example, a name "shop
        // 1" is sent as "shop%201".
        String url = "/api/retail/pos/v1/registCpu?NAME=" + Uri.encode(registRequest.NAME) + "&CPU=" + registRequest.CPU + "&PASSWORD=" + Uri.encode(registRequest.PASSWORD);
        daMaiHttpService.registCpu(url).compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<ActivationResponse>>() {
                    @Override
                    public void success(BaseHttpResponse<ActivationResponse> response) {
                        mView.dismissProgressDialog();
                        ActivationResponse data = response.getData();
                        // The server message is shown on every successful response, whether or not
                        // it carried data.
                        ToastUtils.showShort(response.getMessage());
                        if (data != null) {
                            if ("N".equals(data.getCHECK_STATUS())) {
                                //无效
                                mView.toShowView(false, "", "");
                            } else {
                                //有效
                                checkCpu(false, "");
                                mView.toShowView(true, String.valueOf(data.getCP_C_STORE_ID()), data.getCP_C_STORE_ENAME());
                            }
                        }
                    }

                    @Override
                    public void error(int code, String error) {
                        mView.dismissProgressDialog();
                        ToastUtils.showShort(error);
                        mView.toShowView(false, "", "");
                    }
                });
    }

    /**
     * 登陆
     *
     * @param loginRequest
     */
    @Override
    void login(LoginRequest loginRequest, String storeName) {
        // Same hashing rule as registCpu. From here on loginRequest.PASSWORD holds the hashed
        // value whenever hashing applies.
        if (!SPUtils.getInstance().getString("PASSWORDMD5", "").equals("0")) {
            loginRequest.setPASSWORD(MD5Utils.MD5Encode(loginRequest.getPASSWORD()));
        }
        // The store id is appended unencoded, while NAME and PASSWORD are URI-encoded.
        String urlPhone = "/api/retail/pos/v1/login?CP_C_STORE_ID=" + loginRequest.CP_C_STORE_ID +
                "&NAME=" + Uri.encode(loginRequest.NAME) + "&PASSWORD=" + Uri.encode(loginRequest.PASSWORD);
        daMaiHttpService.login(urlPhone)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<LoginResponse>>() {
                    @Override
                    public void success(BaseHttpResponse<LoginResponse> response) {
                        // The login response and the WEATHERLOGIN flag are cached before anything
                        // else, so the follow-up steps below can read the logged-in user.
                        if (response.getData() != null) {
                            SPUtils.getInstance().put("LOGINRESPONSE", new Gson().toJson(response.getData()));
                            SPUtils.getInstance().put("WEATHERLOGIN", true);
                        }
                        // login opens no dialog itself. Without data the request counts as failed
                        // and the server message is shown.
                        if (response.getData() == null) {
                            mView.dismissProgressDialog();
                            ToastUtils.showShort(response.getMessage());
                            return;
                        }
                        //请求参数数据
                        initMaster(String.valueOf(response.getData().getCP_C_STORE_ID()));
                        selectUpdatePosPackage(String.valueOf(response.getData().getCP_C_STORE_ID()));
                        //存储USerName
                        UserInfo userInfo = new UserInfo(storeName, loginRequest.NAME,
                                loginRequest.CP_C_STORE_ID, response.getData().getENAME(),
                                MD5Utils.MD5Encode(loginRequest.PASSWORD));
                        SPUtils.getInstance().put("uerInfo", new Gson().toJson(userInfo));
                        //查询相关系统参数
                        SelectParamsRequest paramsRequest = new SelectParamsRequest(loginRequest.CP_C_STORE_ID);
                        selectParms(paramsRequest);
                        //上传登录日志
                        insertLoginLog();
                        //开启服务
                        mView.startUploadService();
                    }

                    @Override
                    public void error(int code, String error) {
                        mView.dismissProgressDialog();
                        ToastUtils.showShort(error);
                    }
                });
    }


    @Override
    void selectParms(SelectParamsRequest selectParamsRequest) {
        daMaiHttpService.selectParams(selectParamsRequest).compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpListResponse<SelectParamsResponse>>() {
                    @Override
                    public void success(BaseHttpListResponse<SelectParamsResponse> response) {
                        // Cleared before parsing (and in error), so a response without
                        // retail.carryway leaves it empty rather than keeping an old rounding
                        // rule.
                        SPUtils.getInstance().put("retail.carryway", "");
                        List<SelectParamsResponse> responses = response.getData();
                        // An empty parameter list returns before RefreshMain is posted, so the
                        // main screen is not told to refresh.
                        if (responses == null || responses.size() == 0) {
                            return;
                        }
                        // Each parameter is matched by exact name and names not listed here are
                        // ignored. For the true/false switches only a case-insensitive "true"
                        // stores true; anything else, null included, stores false.
                        for (SelectParamsResponse response1 : responses) {
                            if (response1.getPARM_NAME().equals("retail.carryway")) {
                                //进行相关策略
                                String value = response1.getPARM_VALUE();
                                SPUtils.getInstance().put("retail.carryway", value);
                                // The rounding rule is stored both as the raw code and as the
                                // derived scale and rounding mode.
                                initCarryway(value);
                            } else if (response1.getPARM_NAME().equals("pos.inventorycheck.range")) {
                                String posInventorycheckRangeValue = response1.getPARM_VALUE();
                                SPUtils.getInstance().put("pos.inventorycheck.range",
                                        posInventorycheckRangeValue);
                            } else if (response1.getPARM_NAME().equals("pos.salerRadioControl")) {
                                String posSalerRadioControlValue = response1.getPARM_VALUE();
                                SPUtils.getInstance().put("pos.salerRadioControl", posSalerRadioControlValue);
                            } else if (response1.getPARM_NAME().equals("pos.salerManualSetScale")) {
                                String posSalerManualsetscaleValue = response1.getPARM_VALUE();
                                SPUtils.getInstance().put("pos.salerManualSetScale", posSalerManualsetscaleValue);
                            } else if (response1.getPARM_NAME().equals("pos.company.information")) {
                                //企业信息
                                String posCompInformationValue = response1.getPARM_VALUE();
                                SPUtils.getInstance().put("pos.company.information", posCompInformationValue);
                            } else if ("return.requiredreason".equals(response1.getPARM_NAME())) {
                                //是否必须选择退货理由
                                boolean required = Boolean.parseBoolean(response1.getPARM_VALUE());
                                SPUtils.getInstance().put("return.requiredreason", required);
                            } else if ("menus.receiveship".equals(response1.getPARM_NAME())) {
                                //处理H5的情况
                                handleH5Url(response1);
                            } else if ("pos.DmFunctionButton".equals(response1.getPARM_NAME())) {
                                //处理DmFunctionButton
                                handleHomeIcon(response1);
                            } else if ("damai.image.phone".equals(response1.getPARM_NAME())) {
                                String posDmImageValue = response1.getPARM_VALUE();
                                SPUtils.getInstance().put("damai.image.phone", posDmImageValue);
                            } else if ("pos.keepLastSaler".equals(response1.getPARM_NAME())) {
                                if ("true".equalsIgnoreCase(response1.getPARM_VALUE())) {
                                    SPUtils.getInstance().put("pos.keepLastSaler", true);
                                } else {
                                    SPUtils.getInstance().put("pos.keepLastSaler", false);
                                }
                            } else if ("pos.requiredSalerSelect".equals(response1.getPARM_NAME())) {

                                if ("true".equalsIgnoreCase(response1.getPARM_VALUE())) {
                                    SPUtils.getInstance().put("pos.requiredSalerSelect", true);
                                } else {
                                    SPUtils.getInstance().put("pos.requiredSalerSelect", false);
                                }
                            } else if ("pos.DmCloudPos".equals(response1.getPARM_NAME())) {
                                if ("true".equalsIgnoreCase(response1.getPARM_VALUE())) {
                                    SPUtils.getInstance().put("pos.DmCloudPos", true);
                                } else {
                                    SPUtils.getInstance().put("pos.DmCloudPos", false);
                                }
                            } else if ("pos.updateSaleDate".equals(response1.getPARM_NAME())) {
                                String posDmImageValue = response1.getPARM_VALUE();
                                SPUtils.getInstance().put("pos.updateSaleDate", posDmImageValue);
                            } else if ("pos.isadditionalvip".equals(response1.getPARM_NAME())) {

                                if ("true".equalsIgnoreCase(response1.getPARM_VALUE())) {
                                    SPUtils.getInstance().put("pos.isadditionalvip", true);
                                } else {
                                    SPUtils.getInstance().put("pos.isadditionalvip", false);
                                }
                            }

                            //验证码系统参数
                            else if ("pos.needVerifyCode".equals(response1.getPARM_NAME())) {

                                if ("true".equalsIgnoreCase(response1.getPARM_VALUE())) {
                                    SPUtils.getInstance().put("pos.needVerifyCode", true);
                                } else {
                                    SPUtils.getInstance().put("pos.needVerifyCode", false);
                                }
                            }
                            //验证码系统参数 总时间
                            else if ("pos.getVerfyCodeCountDown".equals(response1.getPARM_NAME())) {

                                // The countdown is stored as an int, so "60" becomes 60. A
                                // non-numeric value is logged and the previously stored countdown
                                // stays.
                                try {
                                    SPUtils.getInstance().put("pos.getVerfyCodeCountDown", Integer.valueOf(response1.getPARM_VALUE()).intValue());
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }

                            }
                            //首页是否显示加单接收
                            else if ("pos.DmDeliverHomeIsShow".equals(response1.getPARM_NAME())) {
                                if ("true".equalsIgnoreCase(response1.getPARM_VALUE())) {
                                    SPUtils.getInstance().put("pos.DmDeliverHomeIsShow", true);
                                } else {
                                    SPUtils.getInstance().put("pos.DmDeliverHomeIsShow", false);
                                }

                            }
                            //店长导航的h5地址
                            else if ("menus.storemanagernav.phone".equals(response1.getPARM_NAME())) {
                                String posDmMenusStoreValue = response1.getPARM_VALUE();
                                // "0" is stored verbatim. Any other value must look like
                                // "label|target", and only the part after the first '|' is stored;
                                // "nav|page" stores "page". An empty value or one without '|'
                                // skips the write and keeps the old value.
                                if ("0".equals(posDmMenusStoreValue)) {
                                    SPUtils.getInstance().put("menus.storemanagernav.phone", posDmMenusStoreValue);
                                } else {
                                    if (posDmMenusStoreValue.length() == 0) {
                                        continue;
                                    }
                                    String[] menusStoreValues = posDmMenusStoreValue.split("\\|");
                                    if (menusStoreValues.length < 2) {
                                        continue;
                                    }
                                    posDmMenusStoreValue = menusStoreValues[1];
                                    SPUtils.getInstance().put("menus.storemanagernav.phone", posDmMenusStoreValue);
                                }

                            } else if ("pos.DmPosCategory".equals(response1.getPARM_NAME())) {
                                String posDmImageValue = response1.getPARM_VALUE();
                                SPUtils.getInstance().put("pos.DmPosCategory", posDmImageValue);
                            } else if ("pos.DmChangePrice".equals(response1.getPARM_NAME())) {
                                if ("true".equalsIgnoreCase(response1.getPARM_VALUE())) {
                                    SPUtils.getInstance().put("pos.DmChangePrice", true);
                                } else {
                                    SPUtils.getInstance().put("pos.DmChangePrice", false);
                                }
                            } else if ("pos.DmMobilePayOneType".equals(response1.getPARM_NAME())) {
                                if ("true".equalsIgnoreCase(response1.getPARM_VALUE())) {
                                    SPUtils.getInstance().put("pos.DmMobilePayOneType", true);
                                } else {
                                    SPUtils.getInstance().put("pos.DmMobilePayOneType", false);
                                }
                            }
                            //初始资料包下载
                            else if ("pos.DmDataBagDownloadIsShow".equals(response1.getPARM_NAME())) {
                                if ("true".equalsIgnoreCase(response1.getPARM_VALUE())) {
                                    SPUtils.getInstance().put("pos.DmDataBagDownloadIsShow", true);
                                } else {
                                    SPUtils.getInstance().put("pos.DmDataBagDownloadIsShow", false);
                                }
                            }
                            //语音助手是否显示
                            else if ("pos.DmVoiceAssistantIsShow".equals(response1.getPARM_NAME())) {
                                if ("true".equalsIgnoreCase(response1.getPARM_VALUE())) {
                                    SPUtils.getInstance().put("pos.DmVoiceAssistantIsShow", true);
                                } else {
                                    SPUtils.getInstance().put("pos.DmVoiceAssistantIsShow", false);
                                }
                            }
                        }
                        // 主页刷新状态
                        EventBus.getDefault().post(new RefreshMain());
                    }

                    @Override
                    public void error(int code, String error) {
                        SPUtils.getInstance().put("retail.carryway", "");
                    }
                });
    }

    @Override
    void posSystemQusery() {
        // Opened with literal text rather than a string resource. Both callbacks close it through
        // the presenter's own dismissProgressDialog rather than through mView.
        mView.showProgressDialog("请求系统参数中");
        daMaiHttpService.posSystemQusery().compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<String>>() {
                    @Override
                    public void success(BaseHttpResponse<String> response) {
                        LoginPresenter.this.dismissProgressDialog();
                        String url = "";
                        try {
                            // The data is a JSON string. If it cannot be parsed or has no url
                            // field, url stays "" and no customer configuration is fetched.
                            JSONObject jsonObject = new JSONObject(response.getData());
                            url = jsonObject.getString("url");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (!TextUtils.isEmpty(url)) {
                            String finalUrl = url;
                            // getCustomerId does blocking HttpURLConnection I/O, so it is handed
                            // to the thread pool instead of running on the callback thread.
                            GeekThreadPools.executeWithGeekThreadPool(new Runnable() {
                                @Override
                                public void run() {
                                    getCustomerId(finalUrl);
                                }
                            });

                        }
                    }

                    @Override
                    public void error(int code, String error) {
                        LoginPresenter.this.dismissProgressDialog();
                    }
                });
    }

    @Override
    void insertLoginLog() {
        //IMEI
        String imei;
        // The IMEI field carries only a device class label, phone or pad, and no device
        // identifier.
        if (PhoneUtils.isPhone()) {
            imei = "Android_Phone";
        } else {
            imei = "Android_Pad";
        }
        //CP_C_STORE_ID
        LoginResponse loginResponse = DaMaiLoginInfoUtils.getLoginInfo();
        String cp_C_STORE_ID = String.valueOf(loginResponse.getCP_C_STORE_ID());
        //POS_NAME POS号
        CpuResponse cpuResponse = DaMaiLoginInfoUtils.getCheckCupResponse();
        String posName = cpuResponse.getPOS_CODE();
        //POS_VERSION
        String packName = AppUtils.getAppVersionName();
        //OS_VERSION
        String versionName = DeviceUtils.getSDKVersionName() + DeviceUtils.getSDKVersionCode() ;
        //RESOLUTION
        String resolution = ScreenUtils.getScreenWidth() + "*" + ScreenUtils.getScreenHeight();
        //IP
        String ip = "";
        // Falls back to "" when no local address is found, so the request never carries a null IP.
        if (CommonUtils.getLocalIpAddress() != null) {
            ip = CommonUtils.getLocalIpAddress();
        }
        //LOGIN_URL
        String loginUrl = "http://pos-engine.example:20070";
        //LOGIN_DATE
        String createtime = DateTimeHelper.formatDateTime(new Date());
        //LOGIN_USER_ID
        String loginUserId = String.valueOf(loginResponse.getID());

        //LOGIN_USER_CODE
        String loginUserCode = loginResponse.getNAME();
        //LOGIN_USER_ENAME
        String login_USER_ENAME = loginResponse.getENAME();
        //CPU
        String cpu = CommonBaseApplication.getCpu(mContext);

        InsertLoginLogRequest insertLoginLogRequest = new InsertLoginLogRequest(imei, cp_C_STORE_ID,
                cpu, posName,
                packName, versionName, resolution, ip,
                loginUrl, createtime,
                loginUserId, loginUserCode, login_USER_ENAME);

        // Fire and forget: success is ignored and nothing else waits on this request.
        daMaiHttpService.insertLoginLog(insertLoginLogRequest)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<String>>() {

                    @Override
                    public void success(BaseHttpResponse<String> stringBaseHttpResponse) {
                    }

                    @Override
                    public void error(int code, String error) {
                        // Failures with code 1 are silent; every other code shows the error text.
                        if (code != 1)
                            ToastUtils.showShort(error);
                    }
                });
    }

    /**
     * Fetches the customer configuration JSON from the given url with a plain GET and copies its
     * fields into SPUtils. Every space in the body is removed before parsing, including spaces
     * inside string values, so {"a": "x y"} becomes {"a":"xy"}. The raw text is stored first, and
     * then customer_id is read with getString, which throws when the field is absent. That
     * exception skips all later writes, including PASSWORDMD5 and ERP_SYS.
     */
    private void getCustomerId(String url) {
        HttpURLConnection urlConnection = null;
        InputStream is = null;
        try {
            URL obj = new URL(url);
            urlConnection = (HttpURLConnection) obj.openConnection();
            is = urlConnection.getInputStream();
            // InputStreamReader without a charset uses the platform default charset.
            BufferedReader bf = new BufferedReader(new InputStreamReader(is));
            StringBuffer buffer = new StringBuffer();
            String temp = null;
            while ((temp = bf.readLine()) != null) {
                buffer.append(temp);
            }
            String jsonStr = buffer.toString().replaceAll(" ", "").trim();
            if (!TextUtils.isEmpty(jsonStr)) {
                SPUtils.getInstance().put("CUSTOMER_MESSAGE", jsonStr);
            } else {
                SPUtils.getInstance().put("CUSTOMER_MESSAGE", "");
            }
            // An empty body was stored as "" above, and parsing "" then throws a JSONException
            // that the catch below logs.
            JSONObject jsonObject = new JSONObject(jsonStr);
            String customer_id = jsonObject.getString("customer_id");

            if (!TextUtils.isEmpty(customer_id)) {
                //如果为空的话，那么就需要自动填写
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("PAY_MERCHANT_NO", ""))) {
                    SPUtils.getInstance().put("PAY_MERCHANT_NO", customer_id);
                }
            }
            if (jsonObject.has("pay_url")) {
                SPUtils.getInstance().put("pay_url", jsonObject.getString("pay_url"));
            }
            if (jsonObject.has("develop_id")) {
                SPUtils.getInstance().put("develop_id", jsonObject.getString("develop_id"));
            }
            if (jsonObject.has("develop_key")) {
                SPUtils.getInstance().put("develop_key", jsonObject.getString("develop_key"));
            }
            // This key decides password hashing in registCpu and login: "0" turns hashing off, and
            // any other value, including the "" written when the field is missing, keeps it on.
            if (jsonObject.has("password")) {
                SPUtils.getInstance().put("PASSWORDMD5", jsonObject.getString("password"));
            } else {
                SPUtils.getInstance().put("PASSWORDMD5", "");
            }
            if (jsonObject.has("erp_sys")) {
                SPUtils.getInstance().put("ERP_SYS", jsonObject.getString("erp_sys"));
            } else {
                SPUtils.getInstance().put("ERP_SYS", "");
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {

            // The stream is closed and the connection dropped on every exit path, including parse
            // failures.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    /**
     * posCode is the store id taken from the login response. Each list from the master data is
     * written to SharedPreferencesUtil under its own key.
     */
    private void initMaster(final String posCode) {
        String url = "/api/retail/pos/v1/initMaster?CP_C_STORE_ID=" + posCode;
        daMaiHttpService.initMaster(url)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<MasterResponse>>() {
                    @Override
                    public void success(BaseHttpResponse<MasterResponse> response) {
                        //存储EMPSINFO
                        if (response.getData().getEMPSINFO() != null && response.getData().getEMPSINFO().size() != 0) {
                            SharedPreferencesUtil.putListData("shoppingGuide", response.getData().getEMPSINFO());
                        } else {
                            SharedPreferencesUtil.clear("shoppingGuide");
                        }
                        //存储payment
                        if (response.getData().getPAYMENT() != null && response.getData().getPAYMENT().size() != 0) {
                            List<MasterResponse.PAYMENTBean> bean = response.getData().getPAYMENT();
                            // mList is the same list object as bean, so the removals below change
                            // the response's own list.
                            List<MasterResponse.PAYMENTBean> mList = bean;
                            if (mList != null && mList.size() != 0) {
                                // Entries with a null or empty PAYTYPE are removed in place. The
                                // i-- makes the loop re-check the element that shifted into index
                                // i, so [A, "", "", B] ends as [A, B]. An empty PAYMENT list
                                // writes nothing, and the earlier PAYMENT stays stored.
                                for (int i = 0; i < mList.size(); i++) {
                                    if (mList.get(i).getPAYTYPE() == null || TextUtils.isEmpty(mList.get(i).getPAYTYPE())) {
                                        mList.remove(i);
                                        i--;
                                    }
                                }
                                SharedPreferencesUtil.putListData("PAYMENT", mList);
                            }
                        }
                        // Return reasons are written only when present; an empty list keeps what
                        // was stored before.
                        if (response.getData().getReturn_reason() != null && response.getData().getReturn_reason().size() != 0) {
                            SharedPreferencesUtil.putListData("Return_reason", response.getData().getReturn_reason());
                        }

                    }

                    @Override
                    public void error(int code, String error) {
                        ToastUtils.showShort(error);
                    }
                });
    }

    /**
     * 获取软件更新包的版本
     */
    private void selectUpdatePosPackage(final String storeCode) {
        // Each outcome of this request dismisses the dialog and then either hands a version to the
        // view or moves on to the main screen.
        mView.showProgressDialog(R.string.base_loadding);
        // Defaults to "1" when PACKAGEVERSION is unset; this presenter never writes that key.
        String currentPackageCode = SPUtils.getInstance().getString("PACKAGEVERSION", "1");
        // BRAND_ECODE is written by checkCpu, and SPUtils returns "" when it is absent.
        String brandCode = SPUtils.getInstance().getString("BRAND_ECODE");
        // Requests the "base" package with fixed "1" as the fourth argument, for the given store.
        UpdatePackageRequest updatePackageRequest = new UpdatePackageRequest(currentPackageCode, "base", brandCode, "1", storeCode);
        daMaiHttpService.selectUpdatePosPackageg(updatePackageRequest)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<UpdatePackageResponse>>() {
                    @Override
                    public void success(BaseHttpResponse<UpdatePackageResponse> response) {
                        mView.dismissProgressDialog();
                        if (response == null || response.getData() == null) {
                            // No update data means nothing to install, so the view goes straight
                            // to the main screen.
                            mView.toMainActivity();
                            return;
                        }
                        UpdatePackageResponse responseData = response.getData();
                        List<UpdatePackageResponse.FilesBean> files = responseData.getFiles();
                        if (files != null && files.size() > 0) {
                            // Only the first file is used. Its url is cached as GETOSSUPLOAD (or
                            // cleared when empty) and its version goes to the view, so this path
                            // does not call toMainActivity.
                            UpdatePackageResponse.FilesBean filesBean = files.get(0);
                            String url = filesBean.getUrl();

                            if (!TextUtils.isEmpty(url)) {
                                SPUtils.getInstance().put("GETOSSUPLOAD", url);
                            } else {
                                SPUtils.getInstance().put("GETOSSUPLOAD", "");
                            }

                            mView.updatePosPackage(filesBean.getVer());
                        } else {
                            mView.toMainActivity();
                        }
                    }

                    @Override
                    public void error(int code, String error) {
                        mView.dismissProgressDialog();
                        if (!TextUtils.isEmpty(error)) {
                            "null".equalsIgnoreCase(error);
                        }
                        // A failed update check never blocks login; the view always moves on to
                        // the main screen.
                        mView.toMainActivity();
                    }
                });
    }

    /**
     * The value is a comma-separated list of "label|url" entries. An entry is matched when it
     * contains the localized text of a string resource, so matching follows the current locale's
     * translation. For a matching entry the part after the first '|' is stored, and entries
     * without '|' are skipped.
     */
    private void handleH5Url(SelectParamsResponse response1) {
        String parmValue = response1.getPARM_VALUE();
        if (!TextUtils.isEmpty(parmValue)) {
            String[] params = parmValue.split(",");
            for (String param : params) {
                if (param.contains(mContext.getString(R.string.cloud_warehouse_deliver))) {
                    String[] values = param.split("\\|");
                    if (values.length < 2) {
                        continue;
                    }
                    String url = values[1];
                    SPUtils.getInstance().put("cloud_warehouse_deliver", url);
                } else if (param.contains(mContext.getString(R.string.cloud_warehouse_confirmation))) {
                    String[] values = param.split("\\|");
                    if (values.length < 2) {
                        continue;
                    }
                    String url = values[1];
                    url = values[1];
                    SPUtils.getInstance().put("cloud_warehouse_confirm", url);
                }
            }
        }

    }

    /**
     * Splits the comma-separated value and stores it as a JSON array, so "a,b" becomes ["a","b"].
     * An empty value writes nothing and keeps the previous buttons.
     */
    private void handleHomeIcon(SelectParamsResponse response1) {
        String parmValue = response1.getPARM_VALUE();
        if (!TextUtils.isEmpty(parmValue)) {
            String[] params = parmValue.split(",");
            List<String> list = new ArrayList<>();
            list.addAll(Arrays.asList(params));
            String iconList = new Gson().toJson(list);
            SPUtils.getInstance().put("DmFunctionButton", iconList);
        }
    }


    /**
     * Turns the carry-way code into a decimal scale and a BigDecimal rounding mode and stores
     * both. Code "3" gives scale 0 with ROUND_DOWN, so 12.7 becomes 12; code "4" gives scale 0
     * with ROUND_UP, so 12.1 becomes 13.
     */
    private void initCarryway(String value) {

        int salerBigDecimalScale;
        int bigDecimalRound;
        switch (value) {
            case "1"://四舍五入保留2位小数
                salerBigDecimalScale = 2;
                bigDecimalRound = BigDecimal.ROUND_HALF_UP;
                break;
            case "2"://四舍五入取整
                salerBigDecimalScale = 0;
                bigDecimalRound = BigDecimal.ROUND_HALF_UP;
                break;
            case "3"://舍去取整
                salerBigDecimalScale = 0;
                bigDecimalRound = BigDecimal.ROUND_DOWN;
                break;
            case "4"://向上取整
                salerBigDecimalScale = 0;
                bigDecimalRound = BigDecimal.ROUND_UP;
                break;
            case "5"://四舍五入保留1位小数
                salerBigDecimalScale = 1;
                bigDecimalRound = BigDecimal.ROUND_HALF_UP;
                break;
            case "6"://舍去保留1位小数
                salerBigDecimalScale = 1;
                bigDecimalRound = BigDecimal.ROUND_DOWN;
                break;
            // Unknown codes, "" included, fall back to two decimals with half-up rounding, the
            // same as code "1".
            default:
                salerBigDecimalScale = 2;
                bigDecimalRound = BigDecimal.ROUND_HALF_UP;
                break;
        }
        // The mode is stored as the legacy BigDecimal int constant, so the code that reads it must
        // pass it to setScale as a legacy mode, not as a RoundingMode.
        SPUtils.getInstance().put("DAMAI_BIGDECIMALSCALE",
                salerBigDecimalScale);
        SPUtils.getInstance().put("DAMAI_BIGDECIMALROUND",
                bigDecimalRound);
    }
}
