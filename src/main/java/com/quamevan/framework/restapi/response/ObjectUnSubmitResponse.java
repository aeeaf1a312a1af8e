package com.quamevan.framework.restapi.response;

/**
 * Response of ObjectUnSubmit: {"id":1,"code":0,"message":"..."}.
 */
public class ObjectUnSubmitResponse extends AbstractResponse {
}
