package com.quamevan.framework.restapi.response;

/**
 * Response of ObjectModify: {"id":1,"code":0,"message":"..."}.
 */
public class ObjectModifyResponse extends AbstractResponse {
}
