package com.pelmemex.commonbase.bean.http;

/**
 * Description : 电子画册游客参数的响应
 */
public class TouristResponse {
}
