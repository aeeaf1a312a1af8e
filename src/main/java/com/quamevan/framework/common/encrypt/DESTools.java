package com.quamevan.framework.common.encrypt;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Encrypts the RestEx transactions and decrypts its responses: DES/ECB/PKCS5Padding over the
 * UTF-8 bytes of the text, with the cipher bytes written as lowercase hex (no Base64, so the same
 * code runs on old Android and on a plain JVM).
 */
public class DESTools {
    /**
     * The project's own key; both the client and the RestEx server use it. Exactly 8 bytes.
     */
    public static final String DES_KEY = "Qm3v@nRx";
    private static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";
    private static final String CHARSET = "UTF-8";

    private final SecretKey secretKey;

    public DESTools() throws Exception {
        DESKeySpec keySpec = new DESKeySpec(DES_KEY.getBytes(CHARSET));
        this.secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
    }

    /**
     * Returns the hex text of the encrypted UTF-8 bytes.
     */
    public String encrypt(String plainText) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        return toHex(cipher.doFinal(plainText.getBytes(CHARSET)));
    }

    /**
     * Reverses encrypt. Surrounding whitespace is ignored; bad hex or a wrong key throws.
     */
    public String decrypt(String hexText) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        return new String(cipher.doFinal(fromHex(hexText.trim())), CHARSET);
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0x0F, 16));
            sb.append(Character.forDigit(b & 0x0F, 16));
        }
        return sb.toString();
    }

    private static byte[] fromHex(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd length hex text");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not a hex text");
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
