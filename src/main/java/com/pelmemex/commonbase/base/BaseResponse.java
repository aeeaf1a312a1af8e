/*
 * Contract that lets the response observers read a numeric status code and message.
 */
package com.pelmemex.commonbase.base;

public interface BaseResponse {

  int getResponseCode();

  String getResponseMessage();

}
