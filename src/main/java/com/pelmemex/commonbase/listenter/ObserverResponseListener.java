package com.pelmemex.commonbase.listenter;

/**
 * 网络请求结果的回调
 */
public interface ObserverResponseListener<T> {

    /**
     * 请求成功
     */
    void success(T t);

    /**
     * 请求失败或返回错误码
     */
    void onError(int code, String msg);
}
