/*
 * Variant client that signs with a terminal number and secret, sends to the RestEx endpoint,
 * DES-encrypts the transaction text on the way out and DES-decrypts each reply body. It plugs into
 * the base flow only by overriding the protected URL, signing, parameter and body-parsing hooks,
 * so execute, login and downloadFile run unchanged. Login also picks up the new signature and the
 * decrypted body, because it goes through the same sign and sendRequest hooks.
 */
package com.quamevan.framework.restapi;

import com.quamevan.framework.common.encrypt.DESTools;
import com.quamevan.framework.common.encrypt.MD5Encrypt;
import com.quamevan.framework.common.util.DateTimeHelper;
import com.quamevan.framework.common.util.http.CallHttpResponse;

import java.util.Date;
import java.util.HashMap;

public class DefaultQuamevanClientEx extends DefaultQuamevanClient {
    private String posNumber;
    private String posSecret;

    public DefaultQuamevanClientEx(String serverUrl, String userName, String userPassword, String posNumber, String posSecret) {
        super(serverUrl, userName, userPassword);
        this.posNumber = posNumber;
        this.posSecret = posSecret;
    }

    public DefaultQuamevanClientEx(String serverUrl, String userName, String userPassword, String posNumber, String posSecret, int connectTimeout, int readTimeout) {
        super(serverUrl, userName, userPassword, connectTimeout, readTimeout);
        this.posNumber = posNumber;
        this.posSecret = posSecret;
    }

    protected String buildAPIUrl() {
        String callAPIURL = this.serverUrl;
        if (!callAPIURL.endsWith("/")) {
            callAPIURL = callAPIURL + "/";
        }

        callAPIURL = callAPIURL + "servlets/binserv/RestEx";
        return callAPIURL;
    }

    /**
     * The input order is user name, terminal number, secret, first extra param, timestamp and
     * password MD5. Login passes no extras, so the transaction part is skipped there. The final
     * digest is taken over UTF-8 bytes.
     */
    protected String buildCallRestfulSign(String timeStamp, String[] extraParams) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.userName);
        sb.append(this.posNumber);
        sb.append(this.posSecret);
        if (extraParams != null && extraParams.length > 0) {
            sb.append(extraParams[0]);
        }

        sb.append(timeStamp);
        sb.append(MD5Encrypt.encrypt(this.userPassword));
        String sign = "";

        try {
            sign = MD5Encrypt.encrypt(sb.toString(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "encryptMD5 Wrong";
        }

        return sign;
    }

    /**
     * Uses different parameter names from the base client. The signature covers the plain
     * transaction text, while the value sent is the encrypted one.
     */
    protected HashMap<String, String> buildExecuteParams(String transactionsStr) {
        HashMap<String, String> params = new HashMap();
        String timeStamp = DateTimeHelper.formatMillSecondDateTime(new Date());
        params.put("AppKey", this.userName);
        params.put("RequestTimeStamp", timeStamp);
        params.put("RequestSign", this.buildCallRestfulSign(timeStamp, new String[]{transactionsStr}));
        params.put("PosNumber", this.posNumber);
        String encryptTransactions = "";

        try {
            DESTools des = new DESTools();
            encryptTransactions = des.encrypt(transactionsStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        params.put("Transactions", encryptTransactions);
        System.out.println("Descrypt=" + encryptTransactions);
        return params;
    }

    /**
     * Runs for every reply that passes through sendRequest, login included. If decryption fails,
     * it returns an empty string instead of throwing.
     */
    protected String parseResponseResult(CallHttpResponse response) {
        String jsonResult = "";

        try {
            System.out.println("=================================");
            System.out.println("ResponseResult=" + response.getResult());
            DESTools des = new DESTools();
            jsonResult = des.decrypt(response.getResult());
            System.out.println("After Decrypt Response length=" + jsonResult.length());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonResult;
    }
}
