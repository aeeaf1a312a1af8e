package com.quamevan.framework.restapi;

/**
 * Thrown by the client when a call fails before a response could be read.
 */
public class RestfulException extends Exception {

    public RestfulException(String message) {
        super(message);
    }

    public RestfulException(String message, Throwable cause) {
        super(message, cause);
    }
}
