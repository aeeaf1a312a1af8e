package com.quamevan.framework.restapi.response;

/**
 * Response of ObjectDelete: {"id":1,"code":0,"message":"..."}.
 */
public class ObjectDeleteResponse extends AbstractResponse {
}
