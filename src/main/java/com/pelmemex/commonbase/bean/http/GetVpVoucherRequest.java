/*
 * Member-voucher query body that adds seven fields to the shared BaseRequestBean. The class has no
 * getters or setters, so the constructor is the only way to fill the fields.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

import java.util.List;

/**
 * Description : 查询会员券
 */
public class GetVpVoucherRequest extends BaseRequestBean {

    private String vipCode;
    private String storeCode;
    private String name;
    private String code;
    /**
     * The list reference is stored as passed, not copied, so later changes to the caller's list
     * also show up in this request.
     */
    private List<String> goodList;
    private String type;
    private String onlyMember;

    public GetVpVoucherRequest(String vipCode, String storeCode, String name, String code, List<String> goodList, String type, String onlyMember) {
        this.vipCode = vipCode;
        this.storeCode = storeCode;
        this.name = name;
        this.code = code;
        this.goodList = goodList;
        this.type = type;
        this.onlyMember = onlyMember;
    }
}
