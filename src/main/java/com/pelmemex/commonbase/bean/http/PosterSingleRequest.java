/*
 * Carries one int id, set by the constructor, in a BaseRequestBean subclass.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

public class PosterSingleRequest extends BaseRequestBean {

    int id;

    public PosterSingleRequest(int id) {
        this.id = id;
    }
}
