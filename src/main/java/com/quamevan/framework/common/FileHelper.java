/*
 * Reads a whole file into memory in 4096-byte chunks and decodes it only after every byte is read,
 * so a multibyte character split across two reads still decodes whole.
 */
package com.quamevan.framework.common;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileHelper {

    private FileHelper() {
    }

    /**
     * Reads the whole file as UTF-8 text.
     */
    public static String readAsString(String path) throws IOException {
        InputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return new String(out.toByteArray(), "UTF-8");
        } finally {
            // Runs even when a read or the decoding throws, so the file handle is always closed.
            in.close();
        }
    }
}
