/*
 * Builds the string bodies for ApiService calls and returns the RxJava Observable each call gives
 * back. A body comes from one of three sources: createParams serializing a request bean with Gson,
 * string concatenation for one- or two-key objects, or a caller-supplied string passed through
 * unchanged. Some methods rework the text before sending: upLoadRetail reparses and edits the JSON
 * with org.json, selectInteType wraps it in an array, and getDmEngineUrl and updateActivationCode
 * strip backslashes. The injected ApiService is the only state the class holds between calls.
 */
package com.pelmemex.commonbase.service;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelmemex.commonbase.base.BaseHttpListResponse;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.BaseRequestBean;
import com.pelmemex.commonbase.base.httpbean.ActivationResponse;
import com.pelmemex.commonbase.base.httpbean.CpuResponse;
import com.pelmemex.commonbase.base.httpbean.LoginResponse;
import com.pelmemex.commonbase.base.httpbean.UpdatePackageRequest;
import com.pelmemex.commonbase.base.httpbean.UpdatePackageResponse;
import com.pelmemex.commonbase.bean.PrintRetail;
import com.pelmemex.commonbase.bean.PrintRetailResponse;
import com.pelmemex.commonbase.bean.ThridLoginResponse;
import com.pelmemex.commonbase.bean.http.AElectronicAlbumItemRequest;
import com.pelmemex.commonbase.bean.http.AElectronicAlbumItemResponse;
import com.pelmemex.commonbase.bean.http.AElectronicAlbumResponse;
import com.pelmemex.commonbase.bean.http.AchieveMentResponse;
import com.pelmemex.commonbase.bean.http.AchieveMentsQueryResponse;
import com.pelmemex.commonbase.bean.http.AddressRequest;
import com.pelmemex.commonbase.bean.http.AppUpgradeRequest;
import com.pelmemex.commonbase.bean.http.AppUpgradeResponse;
import com.pelmemex.commonbase.bean.http.BankCardPayInfo;
import com.pelmemex.commonbase.bean.http.CityDistrictResponse;
import com.pelmemex.commonbase.bean.http.ConsumeRecordRequest;
import com.pelmemex.commonbase.bean.http.ConsumeRecordResponse;
import com.pelmemex.commonbase.bean.http.DeleteAddrRequest;
import com.pelmemex.commonbase.bean.http.DmEngineRequest;
import com.pelmemex.commonbase.bean.http.DmEngineResponse;
import com.pelmemex.commonbase.bean.http.EditAddrRequest;
import com.pelmemex.commonbase.bean.http.ElectronicAlbumRequest;
import com.pelmemex.commonbase.bean.http.GetVpVoucherRequest;
import com.pelmemex.commonbase.bean.http.GetVpVoucherResponse;
import com.pelmemex.commonbase.bean.http.InsertLoginLogRequest;
import com.pelmemex.commonbase.bean.http.MasterResponse;
import com.pelmemex.commonbase.bean.http.MemberResponse;
import com.pelmemex.commonbase.bean.http.MobileCheckRequest;
import com.pelmemex.commonbase.bean.http.ModifyPasswordRequest;
import com.pelmemex.commonbase.bean.http.PictureQueryResponse;
import com.pelmemex.commonbase.bean.http.PosEngineRequest;
import com.pelmemex.commonbase.bean.http.PosEngineResponse;
import com.pelmemex.commonbase.bean.http.PosterSingleRequest;
import com.pelmemex.commonbase.bean.http.PosterSingleResponse;
import com.pelmemex.commonbase.bean.http.PrintInfoRequest;
import com.pelmemex.commonbase.bean.http.ProductValuationResponse;
import com.pelmemex.commonbase.bean.http.ProvinceRequest;
import com.pelmemex.commonbase.bean.http.ProvinceResponse;
import com.pelmemex.commonbase.bean.http.QueryMessageRequest;
import com.pelmemex.commonbase.bean.http.QueryMessageResponse;
import com.pelmemex.commonbase.bean.http.QueryProductRequest;
import com.pelmemex.commonbase.bean.http.QueryProductResponse;
import com.pelmemex.commonbase.bean.http.QueryScheduleRequest;
import com.pelmemex.commonbase.bean.http.QueryScheduleResponse;
import com.pelmemex.commonbase.bean.http.QueryStorageResponse;
import com.pelmemex.commonbase.bean.http.QueryStoreRequest;
import com.pelmemex.commonbase.bean.http.QueryStoreResponse;
import com.pelmemex.commonbase.bean.http.RecordCardRequest;
import com.pelmemex.commonbase.bean.http.RetailListDetailPays;
import com.pelmemex.commonbase.bean.http.RetailListDetailRequest;
import com.pelmemex.commonbase.bean.http.RetailListDetailResponse;
import com.pelmemex.commonbase.bean.http.RetailListRequest;
import com.pelmemex.commonbase.bean.http.RetailListResponse;
import com.pelmemex.commonbase.bean.http.SCBSharestockQueryRequst;
import com.pelmemex.commonbase.bean.http.SelectCouponRequest;
import com.pelmemex.commonbase.bean.http.SelectCouponResponse;
import com.pelmemex.commonbase.bean.http.SelectInteTypeRequest;
import com.pelmemex.commonbase.bean.http.SelectInteTypeResponse;
import com.pelmemex.commonbase.bean.http.SelectMemberRequest;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.bean.http.SelectParamsRequest;
import com.pelmemex.commonbase.bean.http.SelectParamsResponse;
import com.pelmemex.commonbase.bean.http.SelectProductRequest;
import com.pelmemex.commonbase.bean.http.SelectProductResponse;
import com.pelmemex.commonbase.bean.http.SelectSkuImageRequest;
import com.pelmemex.commonbase.bean.http.SendMsmRequest;
import com.pelmemex.commonbase.bean.http.SetFreeCouponRquest;
import com.pelmemex.commonbase.bean.http.ShareStockResponse;
import com.pelmemex.commonbase.bean.http.StorageQueryRequest;
import com.pelmemex.commonbase.bean.http.TouristResponse;
import com.pelmemex.commonbase.bean.http.UpdateInteFlowRequest;
import com.pelmemex.commonbase.bean.http.UploadRetailRequest;
import com.pelmemex.commonbase.bean.http.VipQrCodeResponse;
import com.pelmemex.commonbase.bean.http.VipRequest;
import com.pelmemex.commonbase.bean.http.WriteOffVoucherRequest;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * http请求数据工厂
 * (. ❛ ᴗ ❛.)
 */
public class DaMaiHttpService {

    /**
     * The only instance state, set by the constructor and used by every request method below. A
     * null service is not rejected here and fails only when a method is called.
     */
    ApiService apiService;

    public DaMaiHttpService(ApiService serviceMapper) {
        this.apiService = serviceMapper;
    }

    public static String createParams(BaseRequestBean baseRequestBean) {
        String jsonData;
        Gson gson;
        gson = new GsonBuilder().disableHtmlEscaping().create();
        // The JSON text is sent as Gson produces it, so escape sequences in string values stay
        // intact.
        jsonData = gson.toJson(baseRequestBean);
        return jsonData;

    }

    //-----------POS系统--------------
    //检查CPU
    public Observable<BaseHttpListResponse<CpuResponse>> checkCpu(String cpuId) {
        // Unlike most methods here, the CPU id is sent as the raw string rather than wrapped in a
        // JSON object.
        return apiService.checkCpu(cpuId);
    }

    //注册pos
    public Observable<BaseHttpResponse<ActivationResponse>> registCpu(String param) {
        // The caller supplies the full body text; registCpu, login and initMaster all pass their
        // string through untouched.
        return apiService.registCpu(param);
    }

    //登录
    public Observable<BaseHttpResponse<LoginResponse>> login(String param) {
        return apiService.login(param);
    }

    //初始系统配置
    public Observable<BaseHttpResponse<MasterResponse>> initMaster(String params) {
        return apiService.initMaster(params);
    }

    //pos系统检查
    public Observable<BaseHttpResponse<UpdatePackageResponse>> selectUpdatePosPackageg(UpdatePackageRequest updatePackageRequest) {
        // Serializes the request bean with createParams, the pattern most methods below follow
        // without change.
        return apiService.selectUpdatePosPackageg(createParams(updatePackageRequest));
    }

    //------------销售主键----------------
    //品牌查询
    public Observable<BaseHttpResponse<SelectProductResponse>> selectProduct(SelectProductRequest selectProductRequest) {
        return apiService.selectProduct(createParams(selectProductRequest));
    }

    //校验是否注册过会员
    public Observable<BaseHttpResponse> vipmobileCheck(MobileCheckRequest mobileCheckRequest) {
        // Uses BaseHttpResponse with no type argument, as recordCard and deleteAddr also do.
        return apiService.vipmobileCheck(createParams(mobileCheckRequest));
    }

    //注册会员
    public Observable<BaseHttpResponse<MemberResponse>> registerVip(VipRequest vipRequest) {
        return apiService.registerVip(createParams(vipRequest));
    }

    //通过省选城市
    public Observable<BaseHttpListResponse<CityDistrictResponse>> selectCity(AddressRequest addressRequest) {
        return apiService.selectCity(createParams(addressRequest));
    }

    //选择省
    public Observable<BaseHttpResponse<ProvinceResponse>> selectProvince(ProvinceRequest provinceRequest) {
        return apiService.selectProvince(createParams(provinceRequest));
    }

    //会员查询
    public Observable<BaseHttpResponse<SelectMemberResponse>> selectFromelastic(SelectMemberRequest selectMemberRequest) {
        return apiService.selectfromelastic(createParams(selectMemberRequest));
    }

    //得到图片
    public Observable<BaseHttpResponse<String>> selectSkuImage(SelectSkuImageRequest selectSkuImageRequest) {
        return apiService.selectSkuImage(createParams(selectSkuImageRequest));
    }

    //校验码
    public Observable<BaseHttpResponse<PosEngineResponse>> posEngine(PosEngineRequest posEngineRequest) {
        return apiService.posEngine(createParams(posEngineRequest));
    }

    //积分
    public Observable<BaseHttpListResponse<SelectInteTypeResponse>> selectInteType(SelectInteTypeRequest typeRequest) {
        // The endpoint receives a one-element JSON array: a bean serialized as {"a":1} is sent as
        // [{"a":1}].
        return apiService.selectInteType("[" + createParams(typeRequest) + "]");
    }

    public Observable<BaseHttpListResponse<SelectParamsResponse>> selectParams(SelectParamsRequest paramsRequest) {
        // Unlike selectInteType, the bean goes out as a bare object, although the reply is also a
        // list response.
        return apiService.selectParam(createParams(paramsRequest));
    }

    //积分更新
    public Observable<BaseHttpResponse<String>> upDateInteflow(UpdateInteFlowRequest updateInteFlowRequest) {
        return apiService.upDateInteflow(createParams(updateInteFlowRequest));
    }

    public Observable<BaseHttpResponse<String>> posSystemQusery() {
        // Takes no input and always sends the same body, an object whose lastModifyDate is an
        // empty string.
        return apiService.posSystemQusery("{\"lastModifyDate\":\"\"}");
    }

    //上传销售信息
    public Observable<BaseHttpResponse<String>> upLoadRetail(UploadRetailRequest uploadRetailRequest) {
        // Serializes the bean first, then reparses the text with org.json so that keys can be
        // removed and values retyped before sending. The code expects data[0] to hold a
        // retailsales_item array, a retail object and a retail_item array, and throws
        // JSONException if any of them is missing.
        String gson = createParams(uploadRetailRequest);
        try {
            JSONObject obj = new JSONObject(gson);
            // getJSONArray and getJSONObject return the nested objects held inside obj, so every
            // edit below changes obj and is carried into obj.toString() when the request is made.
            JSONArray jsArray = obj.getJSONArray("data");
            // Only the first element of "data" is edited, and any later elements go out as
            // serialized. An empty "data" array or a missing key throws JSONException, and the
            // method then returns an Observable that signals that error.
            JSONObject jsObjOfIndex = jsArray.getJSONObject(0);
            JSONArray retailsaleIteArray = jsObjOfIndex.getJSONArray("retailsales_item");
            for (int i = 0; i < retailsaleIteArray.length(); i++) {
                JSONObject itemObject = retailsaleIteArray.getJSONObject(i);
                // Each sales item loses its ID and DL_B_RETAIL_ID keys. Removing an absent key
                // does nothing, so items without these keys pass through unchanged.
                itemObject.remove("ID");
                itemObject.remove("DL_B_RETAIL_ID");
            }
            JSONObject retailObject = jsObjOfIndex.getJSONObject("retail");

            //删除不需要上传的字段
            retailObject.remove("retailItems");
            retailObject.remove("retailPayItems");
            retailObject.remove("retailSalesItems");
            retailObject.remove("VIP_LEVEL");
            retailObject.remove("VIP_INTE");
            JSONArray retailItemArry = jsObjOfIndex.getJSONArray("retail_item");
            for (int i = 0; i < retailItemArry.length(); i++) {
                JSONObject itemObj = retailItemArry.getJSONObject(i);
                // getString throws JSONException if CONSUME_SCORE is missing, and that ends the
                // method with an error Observable.
                String price = itemObj.getString("CONSUME_SCORE"); //有小数点 不能用int类型要用double
                itemObj.remove("CONSUME_SCORE");
                // The string value is retyped as a JSON number: "12.5" becomes 12.5 and an empty
                // string becomes 0. A non-numeric value such as "abc" makes Double.valueOf throw
                // NumberFormatException, which the JSONException catch does not handle, so it
                // leaves the method as a thrown exception rather than an error Observable.
                if (!TextUtils.isEmpty(price)) {
                    double score = Double.valueOf(price);
                    itemObj.put("CONSUME_SCORE", score);
                } else {
                    itemObj.put("CONSUME_SCORE", 0);
                }
            }
            return apiService.upLoadRetail(obj.toString());
        } catch (JSONException e) {
            // Any JSONException is logged and then delivered to subscribers as an error
            // Observable.
            e.printStackTrace();
            return Observable.error(e);
        }
    }

    //-----------历史订单--------------
    //查询表头
    public Observable<BaseHttpResponse<RetailListResponse>> selectRetail(RetailListRequest retailListRequest) {
        return apiService.selectRetail(createParams(retailListRequest));
    }

    //银行卡支付详情
    public Observable<BaseHttpResponse<RetailListDetailPays>> selectSdbankByNo(String orderId) {
        // Builds the body by concatenation, with orderId placed between the quotes as given:
        // "R001" yields {"BILL_NO":"R001"}. A null orderId yields {"BILL_NO":"null"}, because Java
        // concatenation writes null as that text.
        String s = "{\"BILL_NO\":\"" + orderId + "\"}";
        return apiService.selectSdbankByNo(s);
    }

    //银行卡明细
    public Observable<BaseHttpResponse<BankCardPayInfo>> selectRetailDetail(String retailId) {
        // Same concatenation pattern under the key RetailId, so "55" gives {"RetailId":"55"}.
        String s = "{\"RetailId\":\"" + retailId + "\"}";
        return apiService.selectRetailDetail(s);
    }

    public Observable<BaseHttpResponse<RetailListDetailResponse>> selectRetailByNo(RetailListDetailRequest detailListRequest) {
        // Takes the same request type and returns the same response type as
        // selectRetailDetailByNo; only the ApiService method differs.
        return apiService.selectRetailByNo(createParams(detailListRequest));
    }

    //批发详情
    public Observable<BaseHttpResponse<RetailListDetailResponse>> selectRetailDetailByNo(RetailListDetailRequest retailListDetailRequest) {
        return apiService.selectRetailDetailByNo(createParams(retailListDetailRequest));
    }

    //保存用户地址
    public Observable<BaseHttpListResponse<SelectMemberResponse.VPCADDRBean>> insertAddr(EditAddrRequest editAddrRequest) {
        return apiService.insertAddr(createParams(editAddrRequest));
    }

    //----------查询商品----------
    public Observable<BaseHttpResponse<QueryProductResponse>> queryProduct(QueryProductRequest queryProductRequest) {
        String s = createParams(queryProductRequest);
        return apiService.queryProduct(s);
    }

    //查询库存
    public Observable<BaseHttpResponse<QueryStorageResponse>> retailStorageQuery(StorageQueryRequest retailStorageQueryRequest) {
        String s = createParams(retailStorageQueryRequest);
        return apiService.retailStorageQuery(s);
    }

    public Observable<BaseHttpResponse<QueryStoreResponse>> queryStore(QueryStoreRequest queryStoreRequest) {
        String s = createParams(queryStoreRequest);
        return apiService.retailStoreQuery(s);
    }

    public Observable<BaseHttpListResponse<ShareStockResponse>> scbShareStockquery(SCBSharestockQueryRequst retailSTocksRequest) {
        return apiService.scbShareStockquery(createParams(retailSTocksRequest));
    }

    //得到优惠充数
    public Observable<BaseHttpListResponse<GetVpVoucherResponse.CouponBean>> getVipCoupon(GetVpVoucherRequest getVpVoucherRequest) {
        // The reply is a list of CouponBean items rather than a whole GetVpVoucherResponse.
        return apiService.getVipCoupon(createParams(getVpVoucherRequest));
    }

    //选择优惠券
    public Observable<BaseHttpResponse<SelectCouponResponse>> selectCoupon(SelectCouponRequest selectCouponRequest) {
        return apiService.selectCoupon(createParams(selectCouponRequest));
    }

    //记录会员卡
    public Observable<BaseHttpResponse> recordCard(RecordCardRequest recordCardRequest) {
        return apiService.recordCard(createParams(recordCardRequest));
    }

    //零元购优惠券
    public Observable<BaseHttpResponse<String>> setFreeCoupon(SetFreeCouponRquest freeCouponRquest) {
        return apiService.setfreeCoupon(createParams(freeCouponRquest));
    }

    //电子相册图
    public Observable<BaseHttpResponse<PictureQueryResponse>> dmPictureQuery(String brand) {
        // brand is concatenated unchanged, so brand X gives {"brand":"X"}.
        String s = "{\"brand\":\"" + brand + "\"}";
        return apiService.dmPictureQuery(s);
    }

    //会员记录
    public Observable<BaseHttpResponse<ConsumeRecordResponse>> vipConsumeRecord(ConsumeRecordRequest consumeRecordRequest) {
        return apiService.vipConsumeRecord(createParams(consumeRecordRequest));
    }

    //删除地址
    public Observable<BaseHttpResponse> deleteAddr(DeleteAddrRequest deleteAddrRequest) {
        return apiService.deleteAddr(createParams(deleteAddrRequest));
    }

    //服务人员成绩
    public Observable<BaseHttpResponse<AchieveMentResponse>> achieveMentsQuery(String storeId) {
        // achieveMentsQuery and achievementsQuery send an identical {"storeId":"..."} body and
        // differ only in the ApiService method and the response type.
        String s = "{\"storeId\":\"" + storeId + "\"}";
        return apiService.achieveMentsQuery(s);
    }

    //插入登录日志
    public Observable<BaseHttpResponse<String>> insertLoginLog(InsertLoginLogRequest insertLoginLog) {
        return apiService.insertLoginLog(createParams(insertLoginLog));
    }

    //服务成绩
    public Observable<BaseHttpResponse<AchieveMentsQueryResponse>> achievementsQuery(String storeId) {
        String s = "{\"storeId\":\"" + storeId + "\"}";
        return apiService.achievementsQuery(s);
    }

    //修改密码
    public Observable<BaseHttpResponse<String>> saveAndCheckUser(ModifyPasswordRequest user) {
        return apiService.saveAndCheckUser(createParams(user));
    }

    //首页公告
    public Observable<BaseHttpListResponse<QueryMessageResponse>> queryMessage(QueryMessageRequest queryMessageRequest) {
        return apiService.queryMessage(createParams(queryMessageRequest));
    }

    //日程公告
    public Observable<BaseHttpListResponse<QueryScheduleResponse>> querySchedule(QueryScheduleRequest queryScheduleRequest) {
        return apiService.querySchedule(createParams(queryScheduleRequest));
    }

    //check校验码
    public Observable<BaseHttpResponse<DmEngineResponse>> checkImea(String imeaCode) {
        // Concatenated the same way, so code C gives {"imeaCode":"C"}.
        String s = "{\"imeaCode\":\"" + imeaCode + "\"}";
        return apiService.checkImea(s);
    }

    //得到DmEngine url
    public Observable<BaseHttpResponse<DmEngineResponse>> getDmEngineUrl(DmEngineRequest dmEngineRequest) {
        // The licence calls send their body with every backslash stripped.
        return apiService.getDmEngineUrl(createParams(dmEngineRequest).replace("\\", ""));
    }

    //修改DmEngine激活码
    public Observable<BaseHttpResponse<DmEngineResponse>> updateActivationCode(DmEngineRequest dmEngineRequest) {
        // Strips backslashes the same way as getDmEngineUrl, so for the same bean both calls send
        // identical text. Gson writes a backslash inside a value as two backslashes, so a value
        // c:\x is sent as c:x.
        return apiService.updateActivationCode(createParams(dmEngineRequest).replace("\\", ""));
    }

    public Observable<PrintRetail> selectRetailPrintInfo(PrintInfoRequest printRetailRequest) {
        // This method and getRetailPrintInfo emit PrintRetail and PrintRetailResponse directly,
        // with no BaseHttpResponse around them. Both serialize the same PrintInfoRequest type in
        // the same way.
        return apiService.selectRetailPrintInfo(createParams(printRetailRequest));
    }

    public Observable<PrintRetailResponse> getRetailPrintInfo(PrintInfoRequest printRetailRequest) {
        return apiService.getRetailPrintInfo(createParams(printRetailRequest));
    }

    public Observable<ThridLoginResponse> thirdLogin(String imei) {
        // The IMEI is sent as the raw body, as with checkCpu.
        return apiService.thirdLogin(imei);
    }

    //发送短信
    public Observable<BaseHttpResponse<String>> sendingSms(SendMsmRequest sendMsmRequest) {
        return apiService.sendingSms(createParams(sendMsmRequest));
    }

    //电子相册列表
    public Observable<BaseHttpListResponse<AElectronicAlbumResponse>> getEPicturelist(ElectronicAlbumRequest electronicAlbumRequest) {
        return apiService.getEPicturelist(createParams(electronicAlbumRequest));
    }

    //电子相册详情
    public Observable<BaseHttpListResponse<AElectronicAlbumItemResponse>> getePictureInfo(AElectronicAlbumItemRequest electronicAlbumItemRequest) {
        return apiService.getePictureInfo(createParams(electronicAlbumItemRequest));
    }

    //点击单个海报
    public Observable<BaseHttpListResponse<PosterSingleResponse>> getePictureClick(PosterSingleRequest posterSingleRequest) {
        return apiService.getePictureClick(createParams(posterSingleRequest));
    }

    //游客ID
    public Observable<BaseHttpResponse<TouristResponse>> cePictureVisitorParam() {
        // Needs no input; the body is an empty string rather than a JSON object.
        return apiService.cePictureVisitorParam("");
    }

    public Observable<BaseHttpResponse<String>> getProdetaildesc(long pdeId) {
        // The long id is written inside quotes, so it is sent as a JSON string: 42 gives
        // {"id":"42"}.
        return apiService.getProdetaildesc("{\"id\":\"" + pdeId + "\"}");
    }

    //商品评价列表
    public Observable<BaseHttpResponse<ProductValuationResponse>> getappraiselist(long prodId) {
        // Same pattern, so product id 7 gives {"ps_c_pro_id":"7"}.
        return apiService.getAppraiseList("{\"ps_c_pro_id\":\"" + prodId + "\"}");
    }

    //获取会员二维码
    public Observable<VipQrCodeResponse> getVipQrCode(String id, String storeId) {
        // A two-key object built by concatenation, with id stored under activationCode: id A and
        // store S give {"activationCode":"A","storeId":"S"}. The result type is VipQrCodeResponse
        // itself, with no BaseHttpResponse wrapper.
        String param = "{\"activationCode\":\"" + id + "\",\"storeId\":\"" + storeId + "\"}";
        return apiService.getVipQrCode(param);
    }

    //APP升级中心
    public Observable<BaseHttpResponse<AppUpgradeResponse>> appUpgrade(AppUpgradeRequest appUpgradeRequest) {
        String s = createParams(appUpgradeRequest);
        return apiService.appUpgrade(s);
    }

    //核销优惠卷
    public Observable<BaseHttpResponse<String>> writeOffVoucher(WriteOffVoucherRequest writeOffVoucherRequest) {
        String s = createParams(writeOffVoucherRequest);
        return apiService.writeOffVoucher(s);
    }
}
