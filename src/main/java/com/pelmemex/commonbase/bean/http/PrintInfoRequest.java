/*
 * Request bean that carries a bill number and a number string, both given only through the
 * constructor.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

public class PrintInfoRequest extends BaseRequestBean {

    private String bill_no;
    private String number;


    public PrintInfoRequest(String bill_no, String number) {

        this.bill_no = bill_no;
        this.number = number;

    }


}
