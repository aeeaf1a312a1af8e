/*
 * Checked exception that carries only a message string.
 */
package com.pelmemex.commonbase.downdbutils;

@SuppressWarnings("serial")
public class QuamevanDaoException extends Exception {
    public QuamevanDaoException(String message) {
        super(message);
    }
}
