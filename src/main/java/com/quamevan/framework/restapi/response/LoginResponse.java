package com.quamevan.framework.restapi.response;

/**
 * Body of /restlogin.jsp, e.g. {"code":0,"message":"..."}; code 0 means logged in, and a body
 * without "code" means not. sessionId is not in the body: the client takes it from the Set-Cookie
 * header ("JSESSIONID=...").
 */
public class LoginResponse extends AbstractResponse {
    private String sessionId;

    public LoginResponse() {
        // A body without "code" is not a successful login.
        setCode(-1);
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * The server's message.
     */
    public String getErrorMessage() {
        return getMessage();
    }
}
