package com.quamevan.framework.restapi.response;

/**
 * Response of ObjectSubmit: {"id":1,"code":0,"message":"..."}.
 */
public class ObjectSubmitResponse extends AbstractResponse {
}
