package com.quamevan.framework.common.encrypt;

import java.security.MessageDigest;

/**
 * MD5 digest as 32 lowercase hex characters.
 */
public class MD5Encrypt {

    private MD5Encrypt() {
    }

    /**
     * Hashes the UTF-8 bytes of the text. A null text is hashed as "".
     */
    public static String encrypt(String text) {
        return encrypt(text, "UTF-8");
    }

    /**
     * Hashes the text's bytes in the given charset; a null or empty charset means UTF-8.
     */
    public static String encrypt(String text, String charset) {
        if (text == null) {
            text = "";
        }
        if (charset == null || charset.length() == 0) {
            charset = "UTF-8";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(text.getBytes(charset));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0x0F, 16));
                sb.append(Character.forDigit(b & 0x0F, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException("MD5 failed", e);
        }
    }
}
