/*
 * Fills one list row per FaceDetail: the base adapter inflates the row layout given in the
 * constructor and calls convert for each visible position. convert sets a VIP badge, the arrival
 * time, a highlighted arrival count and the customer photo.
 */
package com.quamevan.damai.phone.todo.onlineshopper.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.quamevan.damai.phone.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding.view.RxView;
import com.pelmemex.commonbase.bean.other.FaceDetail;
import com.pelmemex.commonbase.utils.GlideUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class OnlineShopperAdapter extends BaseQuickAdapter<FaceDetail, BaseViewHolder> {



    public OnlineShopperAdapter(List<FaceDetail> mData) {
        super(R.layout.item_rcv_online_shopper,mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceDetail item) {
        ImageView imageView = helper.getView(R.id.iv_customer);
        ImageView ivVip=  helper.getView(R.id.iv_vip);
        // Only the exact string "Y" shows the badge, and null or any other value hides it. Both
        // branches set visibility so a recycled row never keeps the previous item's badge.
        if("Y".equals(item.getIsVip())) {
            ivVip.setVisibility(View.VISIBLE);

        } else {
            ivVip.setVisibility(View.GONE);
        }

        RxView.clicks(ivVip).throttleFirst(2, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

            }
        });

        // An empty or null time is set as "" so that a recycled row's old time is cleared.
        helper.setText(R.id.tv_time, !TextUtils.isEmpty(item.getArrive_time())?item.getArrive_time():"");
        String num = String.valueOf(item.getArrive_num());
        // For arrive_num 5 the markup becomes "<font color='#E88E37'>5</font>", placed between the
        // two string resources, so only the count is drawn in that color.
        helper.setText(R.id.tv_num, Html.fromHtml(mContext.getString(R.string.number_of_shops) +"<font color='#E88E37'>" +  num+"</font>" + mContext.getString(R.string.ci)));
        if (!TextUtils.isEmpty(item.getArrive_imgurl())) {
            GlideUtils.loadImg(mContext, item.getArrive_imgurl(), imageView);
        } else {
            // With no image URL the placeholder is set explicitly, which also replaces any photo
            // left in a recycled view.
            imageView.setImageResource(R.drawable.loding_mage);
        }
    }
}
