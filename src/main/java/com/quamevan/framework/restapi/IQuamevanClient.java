package com.quamevan.framework.restapi;

import com.quamevan.framework.common.util.http.OnDownloadFileListener;
import com.quamevan.framework.restapi.request.AbstractRequest;
import com.quamevan.framework.restapi.response.AbstractResponse;
import com.quamevan.framework.restapi.response.DownloadFileResponse;
import com.quamevan.framework.restapi.response.LoginResponse;

/**
 * Client of the REST server: runs commands, logs in and downloads files.
 */
public interface IQuamevanClient {

    /**
     * Sends one request and parses its responses into the request's response class.
     */
    <TResponse extends AbstractResponse> ExecuteRestfulResponse<TResponse> execute(AbstractRequest<TResponse> request) throws RestfulException;

    /**
     * Sends a ready-made transactions JSON text and returns the raw result.
     */
    ExecuteRequestResult execute(String transactionParams) throws RestfulException;

    LoginResponse login() throws RestfulException;

    /**
     * @param currentDate the client's date as yyyyMMdd, checked by the server
     */
    LoginResponse login(String currentDate) throws RestfulException;

    DownloadFileResponse downloadFile(String urlStr, String savePath) throws RestfulException;

    DownloadFileResponse downloadFile(String urlStr, String savePath, OnDownloadFileListener onDownLoadFileListener) throws RestfulException;
}
