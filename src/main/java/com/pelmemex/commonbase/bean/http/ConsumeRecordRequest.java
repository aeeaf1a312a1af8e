/*
 * Request body carrying a list of account id strings, stored by reference from the constructor.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

import java.util.List;

public class ConsumeRecordRequest extends BaseRequestBean{

    private List<String> acc_ids;

    public ConsumeRecordRequest(List<String> acc_ids){
        this.acc_ids = acc_ids;
    }

}
