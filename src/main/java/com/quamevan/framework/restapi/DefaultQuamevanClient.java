/*
 * Signs and posts requests to a REST servlet on a configured server and to a separate login page,
 * then turns the replies into typed response objects. Every call goes through sendRequest, which
 * posts form parameters, reads the sip_status header, takes the session id from the first
 * Set-Cookie header and hands the body to parseResponseResult. The typed execute builds signed
 * parameters from the request's own parameter string and, on success, parses the body as a JSON
 * array of the request's response class. Subclasses change the endpoint path, the signing, the
 * parameter names and the body decoding by overriding the protected builder and parse hooks.
 * downloadFile logs in first and reuses that session id for the file transfer.
 */
package com.quamevan.framework.restapi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quamevan.framework.common.FileHelper;
import com.quamevan.framework.common.encrypt.MD5Encrypt;
import com.quamevan.framework.common.util.CommonStringUtil;
import com.quamevan.framework.common.util.DateTimeHelper;
import com.quamevan.framework.common.util.http.QuamevanHttpUtil;
import com.quamevan.framework.common.util.http.CallHttpResponse;
import com.quamevan.framework.common.util.http.OnDownloadFileListener;
import com.quamevan.framework.restapi.request.AbstractRequest;
import com.quamevan.framework.restapi.response.AbstractResponse;
import com.quamevan.framework.restapi.response.DownloadFileResponse;
import com.quamevan.framework.restapi.response.LoginResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields are set only in the constructors, and the user name is stored lower-cased, so the appkey
 * parameter and every signature carry the lower-case form.
 */
public class DefaultQuamevanClient implements IQuamevanClient {
    /**
     * Sixty seconds in milliseconds, used when no timeout is given or a given one is zero or
     * negative.
     */
    protected static final int DEFAULT_CONNECT_TIMEOUT = 60000;
    protected static final int DEFAULT_READ_TIMEOUT = 60000;
    protected String serverUrl;
    protected String userName;
    protected String userPassword;
    protected int connectTimeout;
    protected int readTimeout;

    /**
     * A null user name leaves the field null, and StringBuilder then appends it as the text null
     * when signing.
     */
    public DefaultQuamevanClient(String serverUrl, String userName, String userPassword) {
        this.serverUrl = serverUrl;
        if (userName != null) {
            this.userName = userName.toLowerCase();
        }

        this.userPassword = userPassword;
        this.connectTimeout = DEFAULT_CONNECT_TIMEOUT;
        this.readTimeout = DEFAULT_READ_TIMEOUT;
    }

    /**
     * Non-positive timeouts fall back to the defaults, so passing 0 or -1 behaves like the
     * three-argument constructor.
     */
    public DefaultQuamevanClient(String serverUrl, String userName, String userPassword, int connectTimeout, int readTimeout) {
        this.serverUrl = serverUrl;
        if (userName != null) {
            this.userName = userName.toLowerCase();
        }

        this.userPassword = userPassword;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        if (this.connectTimeout <= 0) {
            this.connectTimeout = DEFAULT_CONNECT_TIMEOUT;
        }

        if (this.readTimeout <= 0) {
            this.readTimeout = DEFAULT_READ_TIMEOUT;
        }

    }

    /**
     * A slash is added only when missing, so a server URL with or without a trailing slash gets
     * exactly one slash before servlets/binserv/Rest. A null serverUrl throws NullPointerException
     * here, which the callers wrap in RestfulException.
     */
    protected String buildAPIUrl() {
        String callAPIURL = this.serverUrl;
        if (!callAPIURL.endsWith("/")) {
            callAPIURL = callAPIURL + "/";
        }

        callAPIURL = callAPIURL + "servlets/binserv/Rest";
        return callAPIURL;
    }

    /**
     * Uses the same slash handling as buildAPIUrl. Because this method is private, subclasses keep
     * the same login page even when they change the API path.
     */
    private String buildLoginURL() {
        String loginURL = this.serverUrl;
        if (!loginURL.endsWith("/")) {
            loginURL = loginURL + "/";
        }

        loginURL = loginURL + "restlogin.jsp";
        return loginURL;
    }

    /**
     * Passes an empty extras array. buildCallRestfulSign is overridable, so a subclass's signing
     * also applies to login, and an override that reads extraParams[0] has to check the length
     * first.
     */
    private String buildLoginRestfulSign(String sipTimeStamp) {
        return this.buildCallRestfulSign(sipTimeStamp, new String[0]);
    }

    /**
     * The input is the user name, then the timestamp, then the MD5 of the password, joined with no
     * separators, and the sign is the MD5 of that text. extraParams is ignored here. For example,
     * user u1 with timestamp T hashes u1T followed by the password digest.
     */
    protected String buildCallRestfulSign(String timeStamp, String[] extraParams) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.userName);
        sb.append(timeStamp);
        sb.append(MD5Encrypt.encrypt(this.userPassword));
        String sign = "";

        try {
            sign = MD5Encrypt.encrypt(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return "encryptMD5 Wrong";
        }

        return sign;
    }

    /**
     * The timestamp is read once and used both in sip_timestamp and in the signature, so the two
     * always match; reading the clock twice could let them differ.
     */
    protected HashMap<String, String> buildExecuteParams(String transactionsStr) {
        HashMap<String, String> params = new HashMap();
        String timeStamp = DateTimeHelper.formatMillSecondDateTime(new Date());
        params.put("sip_appkey", this.userName);
        params.put("sip_timestamp", timeStamp);
        params.put("sip_sign", this.buildCallRestfulSign(timeStamp, new String[]{transactionsStr}));
        System.out.println("TransactionParams=" + transactionsStr);
        params.put("transactions", transactionsStr);
        return params;
    }

    /**
     * Returns the first value for the header name. When the map, the key or its list is missing or
     * empty, it returns an empty string instead of null, so callers can call string methods on the
     * result.
     */
    protected String getHeadFieldValue(Map<String, List<String>> headFields, String fieldName) {
        String headFieldValue = "";
        if (headFields != null && !headFields.isEmpty() && headFields.containsKey(fieldName)) {
            List<String> lstHeadFieldValue = headFields.get(fieldName);
            if (lstHeadFieldValue != null && lstHeadFieldValue.size() > 0) {
                headFieldValue = lstHeadFieldValue.get(0);
            }
        }

        return headFieldValue;
    }

    /**
     * Keeps only the text before the first semicolon of the first Set-Cookie value, name included:
     * JSESSIONID=abc; Path=/ gives JSESSIONID=abc. With no cookie, the empty string splits into
     * one empty element, so the result is empty.
     */
    private String getConnectionSessionId(Map<String, List<String>> headFields) {
        String sessionCookie = this.getHeadFieldValue(headFields, "Set-Cookie");
        String sessionID = "";
        String[] splitValues = sessionCookie.split(";");
        if (splitValues.length > 0) {
            sessionID = splitValues[0];
        }

        return sessionID;
    }

    /**
     * Hook for subclasses that must decode the body; the base returns it unchanged.
     */
    protected String parseResponseResult(CallHttpResponse response) {
        return response.getResult();
    }

    /**
     * The charset argument is passed straight through; every caller in this class sends an empty
     * string.
     */
    private ExecuteRequestResult sendRequest(String url, Map<String, String> sipParams, int connTimeOut, int readTimeOut, String charSet) throws Exception {
        CallHttpResponse urlConn = QuamevanHttpUtil.doPost(url, sipParams, connTimeOut, readTimeOut, charSet);
        Map<String, List<String>> returnHeaders = urlConn.getHeadFields();
        String sipStatus = this.getHeadFieldValue(returnHeaders, "sip_status");
        String sessionId = this.getConnectionSessionId(returnHeaders);
        String resp = this.parseResponseResult(urlConn);
        return new ExecuteRequestResult(sipStatus, resp, sessionId);
    }

    /**
     * Any exception, including JSON parse errors and reflection failures from newInstance, is
     * printed and rethrown wrapped in RestfulException, so callers deal with one checked type.
     */
    public <TResponse extends AbstractResponse> ExecuteRestfulResponse<TResponse> execute(AbstractRequest<TResponse> request) throws RestfulException {
        ExecuteRestfulResponse response = new ExecuteRestfulResponse();

        try {
            HashMap<String, String> sipParams = this.buildExecuteParams(request.buildRequestParam());
            ExecuteRequestResult result = this.sendRequest(this.buildAPIUrl(), sipParams, this.connectTimeout, this.readTimeout, "");
            System.out.println("CallRequest Result length=" + result.getRequestResult().length());
            // A missing or non-numeric sip_status header parses to UNKNOWN, which takes the error
            // branch below.
            QuamevanSipStatus sipStatus = QuamevanSipStatus.parse(result.getSipStatus());
            if (sipStatus == QuamevanSipStatus.SUCCESS) {
                List lstResponse;
                AbstractResponse responseItem;
                int resultItem;
                // Special parsing creates one response per element of the JSON array by
                // reflection, and each one reads its own element from the raw body by index. The
                // parsed array is used only for its size.
                if (request.isNeedSpecialParseResponse()) {
                    lstResponse = new ArrayList();
                    JSONArray responseList = JSON.parseArray(result.getRequestResult());

                    for(resultItem = 0; resultItem < responseList.size(); ++resultItem) {
                        // newInstance needs an accessible no-argument constructor on the response
                        // class.
                        responseItem = request.getResponseClass().newInstance();
                        responseItem.parseExtraResponse(request, result.getRequestResult(), resultItem);
                        lstResponse.add(responseItem);
                    }

                    response.setResponseList(lstResponse);
                } else {
                    // On the standard path fastjson binds each array element to the response
                    // class. Items that ask for it then get a second pass with the raw body and
                    // their index.
                    lstResponse = JSON.parseArray(result.getRequestResult(), request.getResponseClass());

                    for(resultItem = 0; resultItem < lstResponse.size(); ++resultItem) {
                        responseItem = (AbstractResponse)lstResponse.get(resultItem);
                        // Null elements, as produced by JSON nulls in the array, are skipped.
                        if (responseItem != null && responseItem.isNeedParseExtraResponse()) {
                            responseItem.parseExtraResponse(result.getRequestResult(), resultItem);
                        }
                    }

                    response.setResponseList(lstResponse);
                }
            } else {
                // On any non-success status the raw body becomes the error message and the list is
                // empty rather than null, so callers can iterate it without a check.
                response.setErrorMessage(result.getRequestResult());
                response.setResponseList(new ArrayList());
            }

            // The status is set on both branches, so callers should check it before trusting the
            // list.
            response.setSipStatus(sipStatus);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RestfulException("调用接口错误，发生异常", e);
        }
    }

    /**
     * Untyped variant with the same signing and endpoint. It returns the raw status text, body and
     * session id without checking the status or parsing anything.
     */
    public ExecuteRequestResult execute(String transactionParams) throws RestfulException {
        try {
            HashMap<String, String> sipParams = this.buildExecuteParams(transactionParams);
            ExecuteRequestResult result = this.sendRequest(this.buildAPIUrl(), sipParams, this.connectTimeout, this.readTimeout, "");
            System.out.println("CallRequest Result length=" + result.getRequestResult().length());
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RestfulException("调用接口错误，发生异常", e);
        }
    }

    /**
     * Passes the current date as eight digits: year, then month, then day.
     */
    public LoginResponse login() throws RestfulException {
        return this.login(DateTimeHelper.format(new Date(), "yyyyMMdd"));
    }

    /**
     * Same as login(String), but without the checkDate and currentDate parameters.
     */
    public LoginResponse oldLogin() throws RestfulException {
        try {
            HashMap<String, String> sipParams = new HashMap();
            String timeStamp = DateTimeHelper.formatMillSecondDateTime(new Date());
            sipParams.put("sip_appkey", this.userName);
            sipParams.put("sip_timestamp", timeStamp);
            sipParams.put("sip_sign", this.buildLoginRestfulSign(timeStamp));
            ExecuteRequestResult result = this.sendRequest(this.buildLoginURL(), sipParams, this.connectTimeout, this.readTimeout, "");
            System.out.println("Login Result=" + result.getRequestResult());
            LoginResponse loginResponse = JSONObject.parseObject(result.getRequestResult(), LoginResponse.class);
            loginResponse.setSessionId(result.getSessionId());
            return loginResponse;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RestfulException("调用接口错误，发生异常", e);
        }
    }

    /**
     * Signs with the timestamp alone and posts to the login page with checkDate set to 1 plus the
     * given date. The body is parsed as a single JSON object, and the session id from the cookie
     * is then attached to it.
     */
    public LoginResponse login(String currentDate) throws RestfulException {
        try {
            HashMap<String, String> sipParams = new HashMap();
            String timeStamp = DateTimeHelper.formatMillSecondDateTime(new Date());
            sipParams.put("sip_appkey", this.userName);
            sipParams.put("sip_timestamp", timeStamp);
            sipParams.put("sip_sign", this.buildLoginRestfulSign(timeStamp));
            sipParams.put("checkDate", "1");
            sipParams.put("currentDate", currentDate);
            ExecuteRequestResult result = this.sendRequest(this.buildLoginURL(), sipParams, this.connectTimeout, this.readTimeout, "");
            System.out.println("Login Result=" + result.getRequestResult());
            // If the body parses to null, setSessionId throws, and that failure is wrapped in
            // RestfulException.
            LoginResponse loginResponse = JSONObject.parseObject(result.getRequestResult(), LoginResponse.class);
            loginResponse.setSessionId(result.getSessionId());
            return loginResponse;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RestfulException("调用接口错误，发生异常", e);
        }
    }

    public DownloadFileResponse downloadFile(String urlStr, String savePath) throws RestfulException {
        return this.downloadFile(urlStr, savePath, null);
    }

    /**
     * Logs in afresh on every call and hands that session id to the transfer. success stays false
     * unless one of the two success paths sets it. Failures reported in the response come back
     * with an error message, while exceptions are wrapped in RestfulException.
     */
    public DownloadFileResponse downloadFile(String urlStr, String savePath, OnDownloadFileListener onDownLoadFileListener) throws RestfulException {
        DownloadFileResponse response = new DownloadFileResponse();
        response.setSuccess(false);

        try {
            LoginResponse loginResponse = this.login();
            String errorMsg;
            if (loginResponse.isSuccess()) {
                CallHttpResponse result = QuamevanHttpUtil.downloadFile(urlStr, savePath, loginResponse.getSessionId(), onDownLoadFileListener);
                // Any result text other than OK, compared without case, is copied into the error
                // message.
                if (CommonStringUtil.equalsIgnoreCase(result.getResult(), "OK")) {
                    File file = new File(savePath);
                    if (file.exists()) {
                        // Small files may be an error page returned by the server instead of the real file
                        if (file.length() >= 20480L) {
                            response.setSuccess(true);
                            return response;
                        } else {
                            // A smaller file is read as text and matched against known server
                            // error markers. A small file with none of them is accepted, so a 5 KB
                            // image passes.
                            String fileContent = FileHelper.readAsString(savePath);
                            if (fileContent.contains("no permission")) {
                                errorMsg = "下载文件失败，no permission!";
                            } else if (fileContent.contains("File not found!")) {
                                errorMsg = "下载文件失败，File not found!";
                            } else if (fileContent.contains("<title>异常</title>")) {
                                errorMsg = "下载文件失败：发生异常，请确认URL地址是否正确！";
                            } else {
                                response.setSuccess(true);
                                return response;
                            }
                        }
                    } else {
                        // The helper reported OK, but nothing exists at savePath.
                        errorMsg = "下载文件失败：文件不存在，请确认文件名是否合法！";
                    }
                } else {
                    errorMsg = "下载文件失败：" + result.getResult();
                }
            } else {
                // The server's login error message is appended to a fixed prefix.
                errorMsg = "登录系统失败！" + loginResponse.getErrorMessage();
            }

            response.setErrorMessage(errorMsg);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RestfulException("下载文件失败", e);
        }
    }
}
