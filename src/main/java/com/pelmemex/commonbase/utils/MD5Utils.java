/*
 * Hashes a string with MD5 and writes the 16-byte digest as a 32-character lowercase hex string.
 */
package com.pelmemex.commonbase.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * MD5加密
 */
public class MD5Utils {

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * 32位小写MD5
     * The text is hashed as UTF-8, e.g. "123456" gives "e10adc3949ba59abbe56e057f20f883e". A null
     * text is hashed as an empty string.
     */
    public static String MD5Encode(String origin) {
        if (origin == null) {
            origin = "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(origin.getBytes(Charset.forName("UTF-8")));
            // An MD5 digest is 16 bytes, so the result has 32 characters.
            char[] result = new char[digest.length * 2];
            int k = 0;
            for (byte b : digest) {
                // The byte is sign-extended to an int, and the mask keeps only its high nibble.
                // For example, byte 0xe1 (-31) gives 'e' and then '1'.
                result[k++] = HEX_DIGITS[(b >>> 4) & 0x0f];
                result[k++] = HEX_DIGITS[b & 0x0f];
            }
            return new String(result);
        } catch (Exception e) {
            e.printStackTrace();
            // Returns "" when the hash cannot be computed.
            return "";
        }
    }
}
