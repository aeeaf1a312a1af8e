/*
 * Request body that adds one int album picture id to the inherited base request fields; the only
 * constructor requires that id.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

/**
 * Description : 通过电子画册ID获取电子画册里边的详情数据请求
 */
public class AElectronicAlbumItemRequest extends BaseRequestBean{

    int pictureId;

    public int getPictureId() {
        return pictureId;
    }

    public void setPictureId(int pictureId) {
        this.pictureId = pictureId;
    }

    public AElectronicAlbumItemRequest(int pictureId){
        this.pictureId = pictureId;
    }
}
