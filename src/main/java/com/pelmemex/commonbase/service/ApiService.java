/*
 * Declares the HTTP endpoints the app calls, which Retrofit turns into a working client. Most
 * methods are form-encoded POSTs to a fixed path, and the whole request is one string sent as the
 * form field "param". A few use @Url, so the caller passes the full address instead. Each method
 * returns an RxJava Observable, which sends nothing until it is subscribed. Most replies are
 * wrapped in BaseHttpResponse for a single object or BaseHttpListResponse for a list.
 */
package com.pelmemex.commonbase.service;

import com.pelmemex.commonbase.base.BaseHttpListResponse;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.httpbean.ActivationResponse;
import com.pelmemex.commonbase.base.httpbean.CpuResponse;
import com.pelmemex.commonbase.base.httpbean.LoginResponse;
import com.pelmemex.commonbase.base.httpbean.UpdatePackageResponse;
import com.pelmemex.commonbase.bean.PrintRetail;
import com.pelmemex.commonbase.bean.PrintRetailResponse;
import com.pelmemex.commonbase.bean.ThridLoginResponse;
import com.pelmemex.commonbase.bean.http.AElectronicAlbumItemResponse;
import com.pelmemex.commonbase.bean.http.AElectronicAlbumResponse;
import com.pelmemex.commonbase.bean.http.AchieveMentResponse;
import com.pelmemex.commonbase.bean.http.AchieveMentsQueryResponse;
import com.pelmemex.commonbase.bean.http.AppUpgradeResponse;
import com.pelmemex.commonbase.bean.http.BankCardPayInfo;
import com.pelmemex.commonbase.bean.http.CityDistrictResponse;
import com.pelmemex.commonbase.bean.http.ConsumeRecordResponse;
import com.pelmemex.commonbase.bean.http.DmEngineResponse;
import com.pelmemex.commonbase.bean.http.GetVpVoucherResponse;
import com.pelmemex.commonbase.bean.http.MasterResponse;
import com.pelmemex.commonbase.bean.http.MemberResponse;
import com.pelmemex.commonbase.bean.http.PictureQueryResponse;
import com.pelmemex.commonbase.bean.http.PosEngineResponse;
import com.pelmemex.commonbase.bean.http.PosterSingleResponse;
import com.pelmemex.commonbase.bean.http.ProductValuationResponse;
import com.pelmemex.commonbase.bean.http.ProvinceResponse;
import com.pelmemex.commonbase.bean.http.QueryMessageResponse;
import com.pelmemex.commonbase.bean.http.QueryProductResponse;
import com.pelmemex.commonbase.bean.http.QueryScheduleResponse;
import com.pelmemex.commonbase.bean.http.QueryStorageResponse;
import com.pelmemex.commonbase.bean.http.QueryStoreResponse;
import com.pelmemex.commonbase.bean.http.RetailListDetailPays;
import com.pelmemex.commonbase.bean.http.RetailListDetailResponse;
import com.pelmemex.commonbase.bean.http.RetailListResponse;
import com.pelmemex.commonbase.bean.http.SelectCouponResponse;
import com.pelmemex.commonbase.bean.http.SelectInteTypeResponse;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.bean.http.SelectParamsResponse;
import com.pelmemex.commonbase.bean.http.SelectProductResponse;
import com.pelmemex.commonbase.bean.http.ShareStockResponse;
import com.pelmemex.commonbase.bean.http.TouristResponse;
import com.pelmemex.commonbase.bean.http.VipQrCodeResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Method names do not always follow their paths. Three pairs share one path with different result
 * types: achieveMentsQuery and achievementsQuery, selectProvince and selectCity, and
 * getRetailPrintInfo and selectRetailPrintInfo. For these, the declared type decides how the same
 * reply is parsed. vipmobileCheck, recordCard and deleteAddr use the raw BaseHttpResponse, so
 * their payload stays untyped.
 */
public interface ApiService {

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL including any
     * path the base URL carries. Paths starting with "/" instead keep only the scheme, host and
     * port. The form body is param=<URL-encoded value>.
     */
    @FormUrlEncoded
    @POST("r3/damai/v2/appUpgrade")
    Observable<BaseHttpResponse<AppUpgradeResponse>> appUpgrade(@Field("param") String param);


    /**
     *  detail  :登录
     */
    @POST()
    Observable<BaseHttpResponse<LoginResponse>> login(@Url String context);

    /**
     *  detail  :CPU信息上传
     */
    @POST()
    Observable<BaseHttpListResponse<CpuResponse>> checkCpu(@Url String context);

    /**
     *  detail  :CPU注册
     */
    @POST()
    Observable<BaseHttpResponse<ActivationResponse>> registCpu(@Url String context);

    /**
     *  detail  :Token注册
     */
    @POST()
    Observable<BaseHttpResponse<MasterResponse>> initMaster(@Url String context);

    /**
     * @Description : 零售库存查询
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/retailStoreQuery")
    Observable<BaseHttpResponse<QueryStoreResponse>> retailStoreQuery(@Field("param") String param);

    /**
     * @Description : 零售商品查询
     * url：/api/retail/pos/v1/retailStorageQuery
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/retailStorageQuery")
    Observable<BaseHttpResponse<QueryStorageResponse>> retailStorageQuery(@Field("param") String param);
    /**
     *  detail  :单据上传
     *  url /api/retail/pos/v1/uploadRetail
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/uploadRetail")
    Observable<BaseHttpResponse<String>> upLoadRetail(@Field("param") String param);

    /**
     *  detail  :零售单据查询
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/selectRetail")
    Observable<BaseHttpResponse<RetailListResponse>> selectRetail(@Field("param") String param);

    /**
     *  detail  :零售单据查询（根据单据编号）
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/selectRetailByNo")
    Observable<BaseHttpResponse<RetailListDetailResponse>> selectRetailByNo(@Field("param") String param);


    /**
     *  detail  :更新CPU
     */
    @FormUrlEncoded
    @POST("/p/cs/v1/updateActivationCode")
    Observable<BaseHttpResponse<DmEngineResponse>> updateActivationCode(@Field("param") String param);

    /**
     *  detail  :查询码头引擎地址
     */
    @FormUrlEncoded
    @POST("/p/cs/v1/getDmEngineUrl")
    Observable<BaseHttpResponse<DmEngineResponse>> getDmEngineUrl(@Field("param") String param);


    /**
     *  detail  :imei上传给码头
     */
    @FormUrlEncoded
    @POST("/p/cs/v1/checkImea")
    Observable<BaseHttpResponse<DmEngineResponse>> checkImea(@Field("param") String param);


    /**
     * @Description : 零售单据详情查询
     * @url：/api/retail/pos/v1/selectRetailDetail
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/selectRetailDetail")
    Observable<BaseHttpResponse<BankCardPayInfo>> selectRetailDetail(@Field("param") String param);


    /**
     * @Description : 查询参数
     * @url: /api/retail/pos/v1/selectParam
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/selectParam")
    Observable<BaseHttpListResponse<SelectParamsResponse>> selectParam(@Field("param") String param);


    /**
     *  detail  :查询码头引擎地址
     */
    @FormUrlEncoded
    @POST("/api/pm/posEngine")
    Observable<BaseHttpResponse<PosEngineResponse>> posEngine(@Field("param") String param);

    /**
     * Form-encoded like the retail endpoints. The envelope's payload is declared as a plain
     * String, so any structure inside it is left for the caller to parse.
     */
    @FormUrlEncoded
    @POST("/api/posSystemQusery")
    Observable<BaseHttpResponse<String>> posSystemQusery(@Field("param") String param);

    /**
     * @Description : 优惠券自动解卡
     * @url: /api/vip/voccupydel
     */
    @FormUrlEncoded
    @POST("/api/vip/voccupydel")
    Observable<BaseHttpResponse<String>> setfreeCoupon(@Field("param") String param);

    /**
     * @Description : 锁屏登陆
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/saveAndCheckUser")
    Observable<BaseHttpResponse<String>> saveAndCheckUser(@Field("param") String param);

    /**
     * @Description : 零售单据详情查询sdbank(根据单据编号)
     * @url : api/retail/pos/v1/selectSdbankByNo
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/selectSdbankByNo")
    Observable<BaseHttpResponse<RetailListDetailPays>> selectSdbankByNo(@Field("param") String param);

    /**
     * @Description : 零售单据详情查询(根据单据编号)
     * @url : api/retail/pos/v1/selectRetailDetailByNo
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/selectRetailDetailByNo")
    Observable<BaseHttpResponse<RetailListDetailResponse>> selectRetailDetailByNo(@Field("param") String param);

    /**
     * @Description : 销售报表查询
     * @url : api/retail/pos/v1/achieveMentsQuery
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/achieveMentsQuery")
    Observable<BaseHttpResponse<AchieveMentResponse>> achieveMentsQuery(@Field("param") String param);

    /**
     * Uses the same path as achieveMentsQuery above; only the declared payload differs,
     * AchieveMentsQueryResponse instead of AchieveMentResponse. The converter maps the same reply
     * onto a different class, so a caller picks the method by the shape it wants to read.
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/achieveMentsQuery")
    Observable<BaseHttpResponse<AchieveMentsQueryResponse>> achievementsQuery(@Field("param") String param);

    /**
     * @Description : 移动考勤查询
     * @url:/api/retail/pos/v1/querySchedule
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/querySchedule")
    Observable<BaseHttpListResponse<QueryScheduleResponse>> querySchedule(@Field("param") String param);

    /**
     * @Description : 查询城市
     * @url :/api/retail/vip/v1/selectProvince
     */
    @FormUrlEncoded
    @POST("/api/retail/vip/v1/selectProvince")
    Observable<BaseHttpResponse<ProvinceResponse>> selectProvince(@Field("param") String param);

    /**
     * Posts to the same path as selectProvince but expects a list envelope of
     * CityDistrictResponse. The two calls can therefore differ only through what param carries.
     */
    @FormUrlEncoded
    @POST("/api/retail/vip/v1/selectProvince")
    Observable<BaseHttpListResponse<CityDistrictResponse>> selectCity(@Field("param") String param);

    /**
     * @Description : 注册会员
     * @url :/api/retail/vip/v1/registerVip
     */
    @FormUrlEncoded
    @POST("/api/retail/vip/v1/registerVip")
    Observable<BaseHttpResponse<MemberResponse>> registerVip(@Field("param") String param);

    /**
     * @Description : 注册会员_Vip_Flag
     * @url :/api/retail/vip/v1/checkMobil
     */
    @FormUrlEncoded
    @POST("/api/retail/vip/v1/checkMobil")
    Observable<BaseHttpResponse> vipmobileCheck(@Field("param") String param);

    /**
     * Returns a single SelectMemberResponse. insertAddr reuses its nested VPCADDRBean as the
     * element type of its list reply, so changes to that nested class affect both endpoints.
     */
    @FormUrlEncoded
    @POST("/api/retail/vip/v1/selectFromElastic")
    Observable<BaseHttpResponse<SelectMemberResponse>> selectfromelastic(@Field("param") String param);

    /**
     * @Description : 存卡
     * @url : api/retail/pos/v1/recordCard
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/recordCard")
    Observable<BaseHttpResponse> recordCard(@Field("param") String param);

    /**
     * @Description : 增加收货地址
     * @url : api/retail/vip/v1/insertAddr
     */
    @FormUrlEncoded
    @POST("/api/retail/vip/v1/insertAddr")
    Observable<BaseHttpListResponse<SelectMemberResponse.VPCADDRBean>> insertAddr(@Field("param") String param);

    /**
     * @Description : 删除收货地址
     * @url : api/retail/vip/v1/deleteAddr
     */
    @FormUrlEncoded
    @POST("/api/retail/vip/v1/deleteAddr")
    Observable<BaseHttpResponse> deleteAddr(@Field("param") String param);

    /**
     * @Description : 校验工号_密码
     * @url : api/retail/pos/v1/insertLoginLog
     */
    @FormUrlEncoded
    @POST("api/retail/pos/v1/insertLoginLog")
    Observable<BaseHttpResponse<String>> insertLoginLog(@Field("param") String param);


    /**
     * This path lies under /api/retail/ps rather than /api/retail/pos like the neighbouring retail
     * calls. Its leading slash makes it resolve from the host root, as theirs do.
     */
    @FormUrlEncoded
    @POST("/api/retail/ps/v1/selectSkuPro")
    Observable<BaseHttpResponse<SelectProductResponse>> selectProduct(@Field("param") String param);


    /**
     * @Description : 查询信息表
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/queryMessage")
    Observable<BaseHttpListResponse<QueryMessageResponse>> queryMessage(@Field("param") String param);

    /**
     * @Description : 根据sku获取商品库存
     * @url : api/retail/pos/v1/retailStorageQueryTwo
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/retailStorageQueryTwo")
    Observable<BaseHttpResponse<QueryProductResponse>> queryProduct(@Field("param") String param);

    /**
     * @Description : 根据sku获取详情
     * @url : api/retail/pos/v1/selectRetailPrintInfo
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/selectRetailPrintInfo")
    Observable<PrintRetailResponse> getRetailPrintInfo(@Field("param") String param);

    /**
     * @Description : 根据sku获取详情
     * @url : api/retail/pos/v1/selectRetailPrintInfo
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/selectRetailPrintInfo")
    Observable<PrintRetail> selectRetailPrintInfo(@Field("param") String param);

    /**
     * The parameter named context is the full request URL and overrides the base URL. No form is
     * declared, so Retrofit sends the POST with an empty body. The reply is parsed straight into
     * ThridLoginResponse, without a BaseHttpResponse envelope.
     */
    @POST()
    Observable<ThridLoginResponse> thirdLogin(@Url String context);

    /**
     * @Description : 码头内部接口升级
     * @url : api/retail/pos/v1/selectUpdatePosPackage
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/selectUpdatePosPackage")
    Observable<BaseHttpResponse<UpdatePackageResponse>> selectUpdatePosPackageg(@Field("param") String param);

    /**
     * @Description : 会员升级
     * @url : api/retail/vip/v1/vipConsumeRecord
     */
    @FormUrlEncoded
    @POST("/api/retail/vip/v1/vipConsumeRecord")
    Observable<BaseHttpResponse<ConsumeRecordResponse>> vipConsumeRecord(@Field("param") String param);

    /**
     * @Description : 商品赠送
     * @url : api/retail/pos/v1/selectShoppingVoucher
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/selectShoppingVoucher")
    Observable<BaseHttpResponse<SelectCouponResponse>> selectCoupon(@Field("param") String param);

    /**
     * @Description : 撤销
     * @url : api/retail/pos/v1/writeOffVoucher
     */
    @FormUrlEncoded
    @POST("api/retail/pos/v1/writeOffVoucher")
    Observable<BaseHttpResponse<String>> writeOffVoucher(@Field("param") String param);


    /**
     * Returns a single PictureQueryResponse. As with every form method here, a null param is left
     * out of the form, so the request goes out with an empty form body.
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/dmPictureQuery")
    Observable<BaseHttpResponse<PictureQueryResponse>> dmPictureQuery(@Field("param") String param);

    /**
     * @Description : 获取套餐后附加品
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/selectInteType")
    Observable<BaseHttpListResponse<SelectInteTypeResponse>> selectInteType(@Field("param") String param);

    /**
     * Returns a list envelope of ShareStockResponse from a path outside the retail tree, under
     * /api/channels.
     */
    @FormUrlEncoded
    @POST("/api/channels/scBSharestockQuery")
    Observable<BaseHttpListResponse<ShareStockResponse>> scbShareStockquery(@Field("param") String param);

    /**
     * No leading slash, like appUpgrade, insertLoginLog and writeOffVoucher, so this path is
     * appended to the base URL's own path rather than the host root. Moving the base URL to a
     * different path changes where these four requests go, while the slash-prefixed ones stay put.
     */
    @FormUrlEncoded
    @POST("api/retail/pos/qbd/v1/SendingSMS")
    Observable<BaseHttpResponse<String>> sendingSms(@Field("param") String param);

    /**
     * Shares the qbd segment with sendingSms but begins with a slash, so the two resolve against
     * different bases whenever the base URL has a path.
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/qbd/v1/updateInteFlow")
    Observable<BaseHttpResponse<String>> upDateInteflow(@Field("param") String param);


    /**
     * @Description : 获取商品规格
     * @url : /api/retail/pos/v1/selectSkuImage
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/selectSkuImage")
    Observable<BaseHttpResponse<String>> selectSkuImage(@Field("param") String param);


    /**
     * @Description : 获取商品描述
     * @url : /api/retail/pos/v1/getProDetaildesc
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/getProDetaildesc")
    Observable<BaseHttpResponse<String>> getProdetaildesc(@Field("param") String param);

    /**
     * @Description : 获取二维码
     * url：/r3/damai/v1/getQrCode
     */
    @FormUrlEncoded
    @POST("/r3/damai/v1/getQrCode")
    Observable<VipQrCodeResponse> getVipQrCode(@Field("param") String param);


    /**
     * @Description : 获取大麦用户二维码获取券
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/getVpVoucher")
    Observable<BaseHttpListResponse<GetVpVoucherResponse.CouponBean>> getVipCoupon(@Field("param") String param);

    /**
     * @Description : 获取电子拍照相册
     *返回格式 BaseHttpListResponse<AElectronicAlbumResponse>
     */
    @FormUrlEncoded
    @POST("/r3/damai/v1/getEPictureList")
    Observable<BaseHttpListResponse<AElectronicAlbumResponse>> getEPicturelist(@Field("param") String param);

    /**
     * @Description : 获取电子拍照相册详情
     *返回格式 BaseHttpListResponse<AElectronicAlbumItemResponse>
     */
    @FormUrlEncoded
    @POST("/r3/damai/v1/getEPictureInfo")
    Observable<BaseHttpListResponse<AElectronicAlbumItemResponse>> getePictureInfo(@Field("param") String param);

    /**
     * @Description : 电子拍照上报点击数量
     * 返回格式 BaseHttpListResponse<PosterSingleResponse>
     */
    @FormUrlEncoded
    @POST("/r3/damai/v1/click")
    Observable<BaseHttpListResponse<PosterSingleResponse>> getePictureClick(@Field("param") String param);

    /**
     * Retrofit URL-encodes the param value itself, so callers pass it unencoded. Encoding it first
     * would double-encode characters such as % and &.
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/cePictureVisitorParam")
    Observable<BaseHttpResponse<TouristResponse>> cePictureVisitorParam(@Field("param") String param);

    /**
     * Returns ProductValuationResponse wrapped in BaseHttpResponse. As with the other methods,
     * nothing is sent until the returned Observable is subscribed, and each new subscription sends
     * the request again.
     */
    @FormUrlEncoded
    @POST("/api/retail/pos/v1/getAppraiseList")
    Observable<BaseHttpResponse<ProductValuationResponse>> getAppraiseList(@Field("param") String param);

}
