/*
 * Declares Retrofit POST endpoints for printing and connection checks. Each takes a caller-built
 * RequestBody and emits a BaseHttpResponse<String>, and its path is relative to the Retrofit base
 * URL.
 */
package com.pelmemex.commonbase.service;

import com.pelmemex.commonbase.base.BaseHttpResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 打印服务接口
 */
public interface PrintApiService {

    //打印
    @POST("print")
    Observable<BaseHttpResponse<String>> printRetailBpos(@Body RequestBody body);

    @POST("posapi/check_connect")
    Observable<BaseHttpResponse<String>> checkConnect(@Body RequestBody body);

    @POST("posapi/retail_print")
    Observable<BaseHttpResponse<String>> printRetail(@Body RequestBody body);

}
