package com.pelmemex.commonbase.bean.http;

/**
 * Description : 商品评价列表的响应
 */
public class ProductValuationResponse {
}
