/*
 * Handles the network work behind the cashier screen. The request methods call DaMaiHttpService
 * through RxSchedulers, then close the view's progress dialog and either pass the result to a view
 * method or show a toast. A product lookup feeds an image lookup before the item reaches the view,
 * and a failed product lookup is retried as a member search with the same code. Several calls read
 * store, distributor and user name from the login response saved as JSON in SPUtils under
 * LOGINRESPONSE, so a login must have stored it first. Promotion calls go through a separate
 * client that is built on first use against an engine base URL kept in SPUtils.
 */
package com.quamevan.damai.phone.todo.cash;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.google.gson.Gson;
import com.pelmemex.commonbase.base.BaseHttpListResponse;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.base.httpbean.LoginResponse;
import com.pelmemex.commonbase.bean.ShoppingGuide;
import com.pelmemex.commonbase.bean.http.PosEngineRequest;
import com.pelmemex.commonbase.bean.http.PosEngineResponse;
import com.pelmemex.commonbase.bean.http.SCBSharestockQueryRequst;
import com.pelmemex.commonbase.bean.http.SelectMemberRequest;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.bean.http.SelectProductRequest;
import com.pelmemex.commonbase.bean.http.SelectProductResponse;
import com.pelmemex.commonbase.bean.http.SelectSkuImageRequest;
import com.pelmemex.commonbase.bean.http.ShareStockResponse;
import com.pelmemex.commonbase.bean.other.CashierProductBean;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.di.RetrofitModule;
import com.pelmemex.commonbase.service.ApiService;
import com.pelmemex.commonbase.service.DaMaiHttpService;
import com.pelmemex.commonbase.utils.PayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class CashPresenter extends CashContract.Presenter{//————————————————————————创建presenter

    /**
     * HTTP service used for the product, image, member, stock and detail calls; the promotion call
     * uses enginApiService instead.
     */
    @Inject
    DaMaiHttpService daMaiHttpService;
    /**
     * Used only to read a string resource for one toast in queryProduct.
     */
    @Inject
    Context mContext;
    /**
     * Empty constructor marked for injection; the factory sets both fields after it returns, so
     * they are still null inside it.
     */
    @Inject
    CashPresenter(){}

    //*************************购物指南********************************
    public List<ShoppingGuide> getGuides() {

        // Builds a new list of eight fixed guides on each call, in the order added below; no
        // request is made.
        List<ShoppingGuide> list = new ArrayList<>();

        ShoppingGuide shoppingGuide1 = new ShoppingGuide("guide_a", "96001");
        ShoppingGuide shoppingGuide2 = new ShoppingGuide("guide_b", "96002");
        ShoppingGuide shoppingGuide3 = new ShoppingGuide("guide_c", "96003");
        ShoppingGuide shoppingGuide4 = new ShoppingGuide("guide_d", "96004");
        ShoppingGuide shoppingGuide5 = new ShoppingGuide("guide_e", "96005");
        ShoppingGuide shoppingGuide6 = new ShoppingGuide("guide_f", "96006");
        ShoppingGuide shoppingGuide7 = new ShoppingGuide("guide_g", "96007");
        ShoppingGuide shoppingGuide8 = new ShoppingGuide("guide_h", "96008");

        list.add(shoppingGuide1);
        list.add(shoppingGuide2);
        list.add(shoppingGuide3);
        list.add(shoppingGuide4);
        list.add(shoppingGuide5);
        list.add(shoppingGuide6);
        list.add(shoppingGuide7);
        list.add(shoppingGuide8);
        return list;
    }
    //***************************查询商品数据*********************************************
    @Override
    void queryProduct(final String sku, String storeId, final String brandId, final int qty) {

        // Only store, sku and brand are sent; qty is kept for the image step that finally adds the
        // item.
        SelectProductRequest selectProductRequest = new SelectProductRequest(storeId, sku, brandId);

        // On the two success paths queryProductImage closes this dialog; every other branch closes
        // it here.
        mView.showProgressDialog("加载中");
        daMaiHttpService.selectProduct(selectProductRequest)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<SelectProductResponse>>() {
                    @Override
                    public void success(BaseHttpResponse<SelectProductResponse> response) {



                        SelectProductResponse selectProductResponse = response.getData();

                        // The response type picks the flow: "sku" passes the first item straight
                        // to addProduct, and "pro" goes on to the product dialog. Any other or
                        // missing type ends with the missing-type toast.
                        if(selectProductResponse!=null && !TextUtils.isEmpty(selectProductResponse.getType()) && selectProductResponse.getType().equals("sku")){

                                if (selectProductResponse.getItems()!=null && selectProductResponse.getItems().size()!=0){
                                    // Only the first item's two spec codes are checked, and if
                                    // either is empty the whole lookup is rejected.
                                    if (TextUtils.isEmpty(selectProductResponse.getItems().get(0).getSpec1Code())||TextUtils.isEmpty(selectProductResponse.getItems().get(0).getSpec2Code())){

                                        mView.dismissProgressDialog();

                                        ToastUtils.showShort(R.string.query_product_error);

                                    }else {//***********************成功**************************************
                                        // Each item takes ECODE from its barcode and ID from its
                                        // barcode id. A retail price of -1 is replaced by the list
                                        // price before it becomes the current price, so retail -1
                                        // with list 199 gives retail and current 199.
                                        for (SelectProductResponse.Sku sku : selectProductResponse.getItems()){
                                            sku.setECODE(sku.getBarCode());
                                            sku.setID(String.valueOf(sku.getBarCodeId()));
                                            if (sku.getRetailPrice() == -1) {
                                                sku.setRetailPrice(sku.getPriceList());
                                            }
                                            sku.setCurrentPrice(sku.getRetailPrice());
                                        }
                                        // Only the first item goes on, with the requested qty.
                                        queryProductImage(response.getData().getItems().get(0),qty);

                                    }
                                }else {//***********************无数据********************************
                                    mView.dismissProgressDialog();
                                    ToastUtils.showShort(R.string.query_no_data);
                                }

                        }else if(selectProductResponse!=null && !TextUtils.isEmpty(selectProductResponse.getType()) && selectProductResponse.getType().equals("pro")){

                            if (response.getData().getItems()==null || response.getData().getItems().size()==0){
                                ToastUtils.showShort(mContext.getString(R.string.goods_info_null));
                                mView.dismissProgressDialog();
                            }else {
                                // The scanned code becomes each item's product code, which the
                                // image request then reads. Spec object ids arrive as strings and
                                // are parsed to ints only when present.
                                for (SelectProductResponse.Sku skuItem : response.getData().getItems()){
                                    if (skuItem.getRetailPrice() == -1) {
                                        skuItem.setRetailPrice(skuItem.getPriceList());
                                    }
                                    skuItem.setCurrentPrice(skuItem.getRetailPrice());
                                    skuItem.setProductCode(sku);
                                    if (!TextUtils.isEmpty(skuItem.getPS_C_SPEC1OBJ_ID())){
                                        skuItem.setSpec1Id(Integer.valueOf(skuItem.getPS_C_SPEC1OBJ_ID()));
                                    }
                                    if (!TextUtils.isEmpty(skuItem.getPS_C_SPEC2OBJ_ID())){
                                        skuItem.setSpec2Id(Integer.valueOf(skuItem.getPS_C_SPEC2OBJ_ID()));
                                    }
                                }
                                //***********************成功**************************************

                                queryProductImage(response.getData());



                            }



                        }else {
                            mView.dismissProgressDialog();
                            ToastUtils.showShort(R.string.missing_type);
                        }





                    }

                    @Override
                    public void error(int code, String message) {

                        mView.dismissProgressDialog();
                        // A failed product lookup retries the same code as a member code, and that
                        // search opens its own dialog.
                        searchMember(sku);
                    }
                });

    }

    @Override
    void queryProductImage(final SelectProductResponse.Sku skubean, final int qty) {
        // The distributor id comes from the saved login JSON and is sent as text.
        Gson gson = new Gson();
        String logaccountstring = SPUtils.getInstance().getString("LOGINRESPONSE");
        LoginResponse loginResponse = gson.fromJson(logaccountstring,LoginResponse.class);
        String distrib_id = String.valueOf(loginResponse.getCP_C_DISTRIB_ID());

        // The image is looked up by the item's product code.
        SelectSkuImageRequest selectSkuImageRequest = new SelectSkuImageRequest(skubean.getProductCode(),distrib_id);
        daMaiHttpService.selectSkuImage(selectSkuImageRequest)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<String>>() {
                    @Override
                    public void success(BaseHttpResponse<String> response) {
                        mView.dismissProgressDialog();

                        // The data is a JSON string whose IMAGE_SKU field is itself a JSON array
                        // string, and the URL of its first entry is used. Bad JSON or an empty
                        // array is only logged and leaves the URL empty, so the item is still
                        // added.
                        if (!TextUtils.isEmpty(response.getData())){
                            String urladdress = "";
                            try {
                                JSONObject jsonObject = new JSONObject(response.getData());
                                String imagesku = jsonObject.getString("IMAGE_SKU");
                                JSONArray imagearray = new JSONArray(imagesku);
                                JSONObject imageobjec = (JSONObject) imagearray.get(0);
                                urladdress = imageobjec.getString("URL");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            skubean.setIMAGRURL(urladdress);

                        }else {
                            skubean.setIMAGRURL("");
                        }

                        // The item is added whether or not an image was found.
                        mView.addProduct(skubean,qty);



                    }

                    @Override
                    public void error(int code, String message) {

                        mView.dismissProgressDialog();
                        ToastUtils.showShort(message);
                        // A failed image request still adds the item, with its image URL left
                        // unchanged.
                        mView.addProduct(skubean,qty);
                    }
                });
    }

    @Override
    void queryProductImage(final SelectProductResponse selectProductResponse) {
        Gson gson = new Gson();
        String logstring = SPUtils.getInstance().getString("LOGINRESPONSE");
        LoginResponse loginResponse = gson.fromJson(logstring,LoginResponse.class);
        String distrib_id = String.valueOf(loginResponse.getCP_C_DISTRIB_ID());

        // Only the first item's product code is used; on the pro path queryProduct set it to the
        // scanned code.
        SelectSkuImageRequest selectSkuImageRequest =
                new SelectSkuImageRequest(selectProductResponse.getItems().get(0).getProductCode(),distrib_id);
        daMaiHttpService.selectSkuImage(selectSkuImageRequest)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<String>>() {
                    @Override
                    public void success(BaseHttpResponse<String> response) {
                        mView.dismissProgressDialog();
                        if (!TextUtils.isEmpty(response.getData())){
                            String urladdress = "";
                            try {
                                JSONObject jsonObject = new JSONObject(response.getData());
                                String imagesku = jsonObject.getString("IMAGE_SKU");
                                JSONArray imagearray = new JSONArray(imagesku);
                                JSONObject imageobjec = (JSONObject) imagearray.get(0);
                                urladdress = imageobjec.getString("URL");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Only the first item receives the image URL.
                            selectProductResponse.getItems().get(0).setIMAGRURL(urladdress);

                        }else {
                            selectProductResponse.getItems().get(0).setIMAGRURL("");
                        }

                        // The dialog opens only when both spec lists are non-empty; otherwise a
                        // toast is shown instead.
                        if (selectProductResponse.getSpec1()!=null && selectProductResponse.getSpec1().size()!=0 && selectProductResponse.getSpec2()!=null && selectProductResponse.getSpec2().size()!=0){

                            mView.showProductDialog(selectProductResponse);
                        }else {
                            ToastUtils.showShort(R.string.query_product_error);
                        }


                    }

                    @Override
                    public void error(int code, String message) {
                        mView.dismissProgressDialog();
                        ToastUtils.showShort(message);

                        // A failed image request still applies the same spec check before showing
                        // the dialog, without setting an image URL.
                        if (selectProductResponse.getSpec1()!=null && selectProductResponse.getSpec1().size()!=0 && selectProductResponse.getSpec2()!=null && selectProductResponse.getSpec2().size()!=0){

                            mView.showProductDialog(selectProductResponse);
                        }else {
                            ToastUtils.showShort(R.string.query_product_error);
                        }
                    }
                });
    }
    ///*****************************************************会员相关********************************************************************************************
    //查询会员
    @Override
    void searchMember(String vipcode) {
        mView.showProgressDialog("查询中");
        Gson gson = new Gson();
        // Store id and user name come from the saved login JSON.
        String logaccountstring = SPUtils.getInstance().getString("LOGINRESPONSE");
        LoginResponse loginResponse = gson.fromJson(logaccountstring,LoginResponse.class);
        String cpcstoreid = String.valueOf(loginResponse.getCP_C_STORE_ID());
        String logname = String.valueOf(loginResponse.getNAME());

        // C_BRAND_IDS holds comma-separated integers, so "3,7" gives [3, 7]; an empty or missing
        // value sends an empty list.
        String c_brand_id_string = SPUtils.getInstance().getString("C_BRAND_IDS");
        List<Integer> c_brand_id_list = new ArrayList<>();
        if (!TextUtils.isEmpty(c_brand_id_string)){
            String[] c_brand_ids = c_brand_id_string.split(",");
            for (String brand_id : c_brand_ids){
                c_brand_id_list.add(Integer.valueOf(brand_id));
            }
        }

        SelectMemberRequest selectMemberRequest = new SelectMemberRequest(vipcode,logname,cpcstoreid,c_brand_id_list);
        daMaiHttpService.selectFromelastic(selectMemberRequest)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<SelectMemberResponse>>() {
                    @Override
                    public void success(BaseHttpResponse<SelectMemberResponse> response) {
                        mView.dismissProgressDialog();

                        // A response without a VIP record counts as not found, the same as an
                        // error.
                        if (response.getData()!=null && response.getData().getVP_C_VIP()!=null){
                            mView.refreshVip(response.getData());
                        }else {
                            ToastUtils.showShort(R.string.noData);
                        }


                    }

                    @Override
                    public void error(int code, String message) {
                        mView.dismissProgressDialog();
                        ToastUtils.showShort(R.string.noData);
                    }
                });
    }

    @Override
    void searchMemberAddress(String vipcode) {


    }

    //******************************************************调用促销**************************************************************

    @Override
    void posEngine(PosEngineRequest posEngineRequest) {

        mView.showProgressDialog("促销调用");
        // When the client cannot be built, createEnginService returns null, no request is made and
        // the dialog closes.
        DaMaiHttpService apiService = createEnginService();
        if (apiService!=null){
            apiService.posEngine(posEngineRequest)
                    .compose(RxSchedulers.compose())
                    .subscribe(new HttpResponseObserver<BaseHttpResponse<PosEngineResponse>>() {
                        @Override
                        public void success(BaseHttpResponse<PosEngineResponse> response) {
                            mView.dismissProgressDialog();
                            // Null engine data falls back to refreshByCarryway, as an error does,
                            // so the view refreshes in every outcome except a failed client build.
                            if (response.getData()!=null){
                                mView.refreshProductAfterPosEngine(response.getData());
                            }else {
                                mView.refreshByCarryway();
                            }

                        }

                        @Override
                        public void error(int code, String message) {
                            mView.dismissProgressDialog();
                            ToastUtils.showShort(message);
                            mView.refreshByCarryway();

                        }
                    });
        } else {
            mView.dismissProgressDialog();
        }
    }

    //**********************************************共享库存查询******************************************************************
    @Override
    void scbSharestockQuery(final CashierProductBean productBean ,String shopcartstorecode, final int allqty) {
        // The stock query takes a list, but only the one code passed in is sent, checked against
        // the logged-in store.
        List<String> barcodes = new ArrayList<>();
        barcodes.add(shopcartstorecode);

        Gson gson = new Gson();
        String logstring = SPUtils.getInstance().getString("LOGINRESPONSE");
        LoginResponse loginResponse = gson.fromJson(logstring,LoginResponse.class);
        String curentstorecode = String.valueOf(loginResponse.getCP_C_STORE_ID());

        SCBSharestockQueryRequst sharestockQueryRequst = new SCBSharestockQueryRequst(curentstorecode,barcodes);
        mView.showProgressDialog(R.string.query_stock);
        daMaiHttpService.scbShareStockquery(sharestockQueryRequst)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpListResponse<ShareStockResponse>>() {
                    @Override
                    public void success(BaseHttpListResponse<ShareStockResponse> response) {
                        mView.dismissProgressDialog();
                        if (response!=null && response.getData()!=null && response.getData().size()!=0){

                            // Only the first returned row is compared with allqty, the total
                            // quantity needed. With 5 in stock, allqty 5 passes and allqty 6 shows
                            // the shortage toast, while an empty or missing list closes the dialog
                            // with no message.
                            if (response.getData().get(0).getQTY()>=allqty){
                                mView.refreshProductToHome(productBean);
                            }else {
                                ToastUtils.showShort(R.string.stock_not_enough);
                            }

                        }
                    }

                    @Override
                    public void error(int code, String message) {
                        mView.dismissProgressDialog();
                        ToastUtils.showShort(message);
                    }
                });
    }

    //**************************************************详情查询**************************************************************
    @Override
    void getProdetaildesc(long productId) {
        // Runs without a progress dialog.
        daMaiHttpService.getProdetaildesc(productId)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<String>>() {
                    @Override
                    public void success(BaseHttpResponse<String> response) {

                        if (response.getData()!=null && !TextUtils.isEmpty(response.getData())){
                            if (!TextUtils.isEmpty(response.getData())){

                                try {
                                    // The data is a JSON string with a DETAILDESC field. The info
                                    // dialog opens only when that text is non-empty, and a missing
                                    // field or bad JSON is only logged.
                                    JSONObject jsonObject = new JSONObject(response.getData());
                                    String detaildesc = jsonObject.getString("DETAILDESC");
                                    if (!TextUtils.isEmpty(detaildesc)){
                                        mView.showProductInfoDialog(detaildesc);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                            }

                        }



                    }

                    @Override
                    public void error(int code, String message) {

                    }
                });
    }

    /**
     * Cached promotion client, built by createEnginService on first use and reused after. A
     * changed ENGINEURL only takes effect in a new presenter.
     */
    DaMaiHttpService  enginApiService = null;

    /**
     * Builds the client lazily with a null check before and after a lock on PayUtils.class, so a
     * caller that waited on the lock reuses the client built by the first one. Any exception while
     * building, such as a base URL that Retrofit rejects, returns null and leaves the field unset,
     * so a later call tries again.
     */
    public   DaMaiHttpService  createEnginService() {
        try {
            if (enginApiService== null) {
                synchronized (PayUtils.class) {
                    if (enginApiService == null) {
                        //日志显示级别
                        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
                        //新建log拦截器
                        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                        loggingInterceptor.setLevel(level);
                        // Timeouts reuse the values in RetrofitModule, and failed connections are
                        // retried.
                        OkHttpClient.Builder builder = new OkHttpClient
                                .Builder()
                                .connectTimeout(RetrofitModule.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                                .readTimeout(RetrofitModule.READ_TIMEOUT, TimeUnit.SECONDS)
                                .writeTimeout(RetrofitModule.WRITE_TIMEOUT, TimeUnit.SECONDS)
                                .retryOnConnectionFailure(true);
                        OkHttpClient client = builder.build();
                        // The engine base URL comes from ENGINEURL in SPUtils, with a built-in
                        // default when it is unset.
                        String enginurl = SPUtils.getInstance().getString("ENGINEURL","http://engine.example:20070");
                        ApiService _ApiService = new Retrofit.Builder()
                                .baseUrl(enginurl)
                                .client(client)
                                .addConverterFactory(FastJsonConverterFactory.create())
                                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                .build()
                                .create(ApiService.class);
                        // Wrapping the Retrofit ApiService in DaMaiHttpService lets posEngine call
                        // it the same way as the injected service.
                        enginApiService = new DaMaiHttpService(_ApiService);
                    }
                }
            }
            return enginApiService;
        } catch (Exception e) {
            return null;
        }
    }





}
