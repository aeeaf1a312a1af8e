/*
 * Address-deletion request body holding an address id and an owner id as strings, fixed by the
 * constructor and given no getters.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

/**
 * Description : 删除地址的请求
 * "VP_C_VIP_ID":"72",
 * "ID":"194"
 */
public class DeleteAddrRequest extends BaseRequestBean {

    private String ID;
    private String VP_C_VIP_ID;

    /**
     * Parameters come as id then VIP id, the same order as the fields.
     */
    public DeleteAddrRequest(String id, String vpCVipId) {
        this.ID = id;
        this.VP_C_VIP_ID = vpCVipId;
    }
}
