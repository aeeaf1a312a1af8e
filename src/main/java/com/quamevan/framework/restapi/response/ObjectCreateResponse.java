package com.quamevan.framework.restapi.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Response of ObjectCreate, e.g. {"id":1,"code":0,"message":"...","objectid":123}, where
 * objectid is the id of the created row.
 */
public class ObjectCreateResponse extends AbstractResponse {
    @JSONField(name = "objectid")
    private int objectId;

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }
}
