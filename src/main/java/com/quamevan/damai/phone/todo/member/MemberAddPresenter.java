/*
 * Presenter for the add-member screen. Each request method shows progress where needed, calls a
 * DaMaiHttpService endpoint, runs the result through RxSchedulers.compose, and reports the outcome
 * to mView or as a toast. vipMobileCheck, registerVip and dmPictureQuery use the injected service.
 * getVipQrCode builds a new Retrofit-backed service through createDamaiHttpService, which shares
 * the injected OkHttpClient, and saves the returned code in shared preferences instead of telling
 * the view. The fields are filled by injection after the empty constructor runs, so no method
 * works before injection.
 */
package com.quamevan.damai.phone.todo.member;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.bean.http.MemberResponse;
import com.pelmemex.commonbase.bean.http.MobileCheckRequest;
import com.pelmemex.commonbase.bean.http.PictureQueryResponse;
import com.pelmemex.commonbase.bean.http.VipQrCodeResponse;
import com.pelmemex.commonbase.bean.http.VipRequest;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.service.ApiService;
import com.pelmemex.commonbase.service.DaMaiHttpService;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class MemberAddPresenter extends MemberAddContract.Presenter {

    @Inject
    DaMaiHttpService daMaiHttpService;

    @Inject
    Context mContext;

    @Inject
    OkHttpClient okHttpClient;

    @Inject
    MemberAddPresenter() {

    }

    /**
     * On success the view is told showNextInputSoft(false); on any error the message is shown as a
     * toast and the view gets showNextInputSoft(true). Both callbacks do nothing once mView has
     * been cleared.
     */
    @Override
    public void vipMobileCheck(String phoneNum) {
        mView.showProgressDialog(mContext.getString(R.string.searching));
        MobileCheckRequest data = new MobileCheckRequest(phoneNum);
        daMaiHttpService.vipmobileCheck(data)
                .compose(RxSchedulers.<BaseHttpResponse>compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse>() {

                    @Override
                    public void success(BaseHttpResponse t) {
                        if (mView != null) {
                            mView.dismissProgressDialog();
                            mView.showNextInputSoft(false);
                        }
                    }

                    @Override
                    public void error(int errorCode, String msg) {
                        if (mView != null) {
                            mView.dismissProgressDialog();
                            ToastUtils.showShort(msg);
                            mView.showNextInputSoft(true);
                        }
                    }
                });
    }

    /**
     * Returns true only when msg exactly equals one of five string resources; any other text gives
     * false. msg must not be null, because equals is called on it.
     */
    private boolean isPhoneExist(String msg) {
        boolean isExist = false;
        if(msg.equals(mContext.getString(R.string.net_json_error)) ||
                msg.equals(mContext.getString(R.string.net_json_null_error)) ||
                msg.equals(mContext.getString(R.string.base_sockettimeoutexception)) ||
                        msg.equals(mContext.getString(R.string.net_nitfication)) ||
                msg.equals(mContext.getString(R.string.common_return_type_error))
        ){
            isExist = true;
        }else{
            isExist = false;
        }

        return isExist;
    }

    @Override
    public void registerVip(VipRequest data) {
        // On success the dialog closes and vipRegisterSuccess is called. On error only the server
        // or network message is shown, so the view's form stays as it was.
        mView.showProgressDialog(R.string.registering);
        daMaiHttpService.registerVip(data)
                .compose(RxSchedulers.<BaseHttpResponse<MemberResponse>>compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<MemberResponse>>() {
                    @Override
                    public void success(BaseHttpResponse<MemberResponse> t) {
                        mView.dismissProgressDialog();
                        mView.vipRegisterSuccess();
                    }

                    @Override
                    public void error(int errorCode, String msg) {
                        mView.dismissProgressDialog();
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Override
    public void dmPictureQuery(final boolean isPreview) {
        if(isPreview){
            mView.showProgressDialog(R.string.loading);
        }

        // The store code comes from the default preferences under BRAND_ECODE; if that key is
        // absent, SPUtils returns an empty string and the request is still sent.
        String storeCode = SPUtils.getInstance().getString("BRAND_ECODE");
        daMaiHttpService.dmPictureQuery(storeCode)
                .compose(RxSchedulers.<BaseHttpResponse<PictureQueryResponse>>compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<PictureQueryResponse>>() {
                    @Override
                    public void success(BaseHttpResponse<PictureQueryResponse> t) {
                        mView.dismissProgressDialog();
                        if(t.getData() != null && t.getData().getUrl() != null){
                            mView.showPicture(t.getData().getUrl(),isPreview);
                        }else{
                            ToastUtils.showShort(t.getMessage());
                        }
                    }

                    @Override
                    public void error(int errorCode, String msg) {
                        mView.dismissProgressDialog();
                        if(isPreview){
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }

    /**
     * 获取会员注册二维码
     */
    @Override
    public void getVipQrCode() {
        // The device code is read from its own preferences file, ACTIVATION_CODE, not from the
        // default one used for BRAND_ECODE.
        String deviceCode = SPUtils.getInstance("ACTIVATION_CODE").getString("ACTIVATION_CODE");
        String brandCode = DaMaiLoginInfoUtils.getStoreID();
        createDamaiHttpService().getVipQrCode(deviceCode, brandCode).
                compose(RxSchedulers.<VipQrCodeResponse>compose()).subscribe(new Observer<VipQrCodeResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VipQrCodeResponse response) {
                // A result counts only when code is 0 and data is non-empty. The code is then
                // stored under DAMAI_REGIST_QRCODE in the file of the same name, and a failed
                // response leaves any earlier stored code in place.
                if (response.getCode() == 0 && !TextUtils.isEmpty(response.getData())) {
                    if(response.getData() != null){
                        SPUtils.getInstance("DAMAI_REGIST_QRCODE").put("DAMAI_REGIST_QRCODE",response.getData());
                    }else{
                        SPUtils.getInstance("DAMAI_REGIST_QRCODE").put("DAMAI_REGIST_QRCODE","");
                    }
                }else {
                    if (!TextUtils.isEmpty(response.getMessage()))
                        ToastUtils.showShort(response.getMessage(), 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
                // When the throwable has no message, the generic network notice is shown instead,
                // so the toast always has text.
                ToastUtils.showShort(TextUtils.isEmpty(msg) ? mContext.getString(R.string.net_nitfication) : msg);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Builds a new Retrofit instance on every call. The FastJson converter parses response bodies,
     * and the RxJava2 adapter lets ApiService methods return the observables that getVipQrCode
     * composes.
     */
    public DaMaiHttpService createDamaiHttpService() {
        ApiService services = new Retrofit.Builder()
                .baseUrl("http://vip-service.example:20070")
                .client(okHttpClient)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()
                )
                .build().create(ApiService.class);
        DaMaiHttpService mDaMaiHttpService = new DaMaiHttpService(services);
        return mDaMaiHttpService;
    }
}
