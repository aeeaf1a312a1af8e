/*
 * Streams a URL's response body into a file over a plain HttpURLConnection, reporting byte counts
 * to an optional listener after each chunk is written. On success the returned CallHttpResponse
 * carries "OK" and the response headers. On failure the IOException propagates to the caller after
 * the finally block closes the streams and disconnects.
 */
package com.pelmemex.commonbase.downdbutils;

import com.quamevan.framework.common.util.http.CallHttpResponse;
import com.quamevan.framework.common.util.http.OnDownloadFileListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadHelper {
    /**
     * 下载文件
     *
     * @param urlStr   文件url
     * @param path     下载包括文件名在内的完整路径名
     * @param name     文件名
     * @param listener 下载是通知回调
     * @throws IOException
     */
    public static CallHttpResponse downloadFile(String urlStr, String path, String name, OnDownloadFileListener listener) throws IOException {
        CallHttpResponse responseValue = new CallHttpResponse();
        FileOutputStream fos = null;
        BufferedInputStream bis = null;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            bis = new BufferedInputStream(conn.getInputStream());
            //如果conn.getContentLength();返回-1的话，表示获取文件总长度失败
            int fileSize = conn.getContentLength();//根据响应获取文件大小
            System.out.println("Download File Length---->" + fileSize);
            // Missing parent directories are created before the output stream opens, so a nested
            // path works on first use; an existing file at path is overwritten.
            File file = new File(path);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            fos = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int len;
            int downLoadFileSize = 0;
            // Each pass reads at most 1024 bytes; the listener gets the running total and the
            // Content-Length, for example 3072 of 10240 after three full reads.
            while ((len = bis.read(buf)) != -1) {
                downLoadFileSize += len;
                fos.write(buf, 0, len);
                System.out.println("下载了-------> " + downLoadFileSize * 100 / fileSize + "%\n");
                if (listener != null) listener.onDownloading(downLoadFileSize, fileSize);
            }
            // Reached only when the whole stream has been copied without an exception.
            responseValue.setResult("OK");
            responseValue.setHeadFields(conn.getHeaderFields());
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return responseValue;
    }
}
