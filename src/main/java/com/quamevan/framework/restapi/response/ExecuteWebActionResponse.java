package com.quamevan.framework.restapi.response;

/**
 * Response of ExecuteWebAction: {"id":1,"code":0,"message":"..."}.
 */
public class ExecuteWebActionResponse extends AbstractResponse {
}
