/*
 * Entry point whose main is empty, so running it does nothing.
 */
package com.quamevan.framework.restapi;

public class RestapiApplication {
    public RestapiApplication() {
    }

    public static void main(String[] args) {
    }
}
