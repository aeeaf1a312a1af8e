/*
 * Adds no fields, so it sends only what the base request bean carries.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

public class ProvinceRequest extends BaseRequestBean{
}
