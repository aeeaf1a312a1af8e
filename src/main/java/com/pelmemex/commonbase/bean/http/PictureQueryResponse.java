/*
 * Response holding one image URL string, null until its setter runs.
 */
package com.pelmemex.commonbase.bean.http;

/**
 * Description : 会员注册页展示的品牌图片
 */
public class PictureQueryResponse {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
