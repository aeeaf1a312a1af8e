/*
 * Bundles the member-lookup inputs; the constructor is their only writer, and the class has no
 * accessors.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

import java.util.List;

/**
 * 查询会员：会员卡号或手机号、登录用户名、门店ID、品牌ID列表
 */
public class SelectMemberRequest extends BaseRequestBean {

    private String vipcode;
    private String logname;
    private String cpcstoreid;
    private List<Integer> c_brand_id_list;

    /**
     * The brand list reference is stored, not copied, so later edits to the caller's list show up
     * here.
     */
    public SelectMemberRequest(String vipcode, String logname, String cpcstoreid, List<Integer> c_brand_id_list) {
        this.vipcode = vipcode;
        this.logname = logname;
        this.cpcstoreid = cpcstoreid;
        this.c_brand_id_list = c_brand_id_list;
    }
}
