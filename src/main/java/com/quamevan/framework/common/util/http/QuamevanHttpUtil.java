package com.quamevan.framework.common.util.http;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * HTTP calls over HttpURLConnection used by the REST client.
 */
public class QuamevanHttpUtil {
    private static final String DEFAULT_CHARSET = "UTF-8";

    private QuamevanHttpUtil() {
    }

    /**
     * Posts params as an application/x-www-form-urlencoded form. An empty or null charset means
     * UTF-8; it encodes the form and decodes the body. On a non-2xx status the error stream is read
     * instead, so the result is the server's error body and the header fields are still returned.
     */
    public static CallHttpResponse doPost(String url, Map<String, String> params, int connTimeout, int readTimeout, String charset) throws IOException {
        if (charset == null || charset.length() == 0) {
            charset = DEFAULT_CHARSET;
        }
        StringBuilder form = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(entry.getKey(), charset));
                form.append('=');
                form.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), charset));
            }
        }
        byte[] body = form.toString().getBytes(charset);

        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(connTimeout);
            conn.setReadTimeout(readTimeout);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=" + charset);
            conn.setFixedLengthStreamingMode(body.length);
            OutputStream out = conn.getOutputStream();
            try {
                out.write(body);
                out.flush();
            } finally {
                out.close();
            }

            int status = conn.getResponseCode();
            InputStream in = status >= 200 && status < 300 ? conn.getInputStream() : conn.getErrorStream();
            String result = in == null ? "" : new String(readAll(in), charset);
            return new CallHttpResponse(result, copyHeadFields(conn.getHeaderFields()));
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Downloads url into savePath (parent folders are made), sending sessionId, e.g.
     * "JSESSIONID=abc", as the Cookie header when it is not empty. The result is "OK" on success,
     * otherwise an error message, and the file is then not written. The listener may be null.
     */
    public static CallHttpResponse downloadFile(String url, String savePath, String sessionId, OnDownloadFileListener listener) {
        CallHttpResponse response = new CallHttpResponse();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.setUseCaches(false);
            if (sessionId != null && sessionId.length() > 0) {
                conn.setRequestProperty("Cookie", sessionId);
            }
            int status = conn.getResponseCode();
            response.setHeadFields(copyHeadFields(conn.getHeaderFields()));
            if (status < 200 || status >= 300) {
                response.setResult("HTTP " + status + " " + conn.getResponseMessage());
                return response;
            }

            int totalSize = conn.getContentLength();
            File file = new File(savePath);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file);
            boolean done = false;
            try {
                byte[] buf = new byte[4096];
                int len;
                int downloadedSize = 0;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                    downloadedSize += len;
                    if (listener != null) {
                        listener.onDownloading(downloadedSize, totalSize);
                    }
                }
                out.close();
                in.close();
                done = true;
            } finally {
                try {
                    out.close();
                    in.close();
                } finally {
                    if (!done) {
                        file.delete();
                    }
                }
            }
            response.setResult("OK");
        } catch (IOException e) {
            e.printStackTrace();
            response.setResult(e.toString());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return response;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * Header names are case-insensitive in HTTP, so they are looked up that way ("Set-Cookie" finds
     * "set-cookie"). The status line, which has a null name, is left out.
     */
    private static Map<String, List<String>> copyHeadFields(Map<String, List<String>> headFields) {
        Map<String, List<String>> copy = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (headFields != null) {
            for (Map.Entry<String, List<String>> entry : headFields.entrySet()) {
                if (entry.getKey() != null) {
                    copy.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return copy;
    }
}
