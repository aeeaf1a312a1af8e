package com.quamevan.damai.phone.todo.member;

import com.pelmemex.commonbase.bean.http.VipRequest;
import com.pelmemex.commonbase.mvp.BasePresenter;
import com.pelmemex.commonbase.mvp.BaseView;

/**
 * 添加会员
 */
public class MemberAddContract {

    public static abstract class Presenter extends BasePresenter<View> {

        //校验手机号是否已注册
        abstract void vipMobileCheck(String phoneNum);

        //注册会员
        abstract void registerVip(VipRequest data);

        //查询会员注册图片
        abstract void dmPictureQuery(boolean isPreview);

        //获取会员注册二维码
        abstract void getVipQrCode();
    }

    public interface View extends BaseView {

        /**
         * false once the mobile is free to register, true when the check failed.
         */
        void showNextInputSoft(boolean show);

        void vipRegisterSuccess();

        void showPicture(String url, boolean isPreview);
    }
}
