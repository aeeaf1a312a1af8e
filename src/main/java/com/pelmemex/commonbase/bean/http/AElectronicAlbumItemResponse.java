package com.pelmemex.commonbase.bean.http;

/**
 * Description : 电子画册里边的一条详情数据
 */
public class AElectronicAlbumItemResponse {
}
