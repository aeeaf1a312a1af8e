package com.quamevan.framework.common.util.http;

/**
 * Download progress callback.
 */
public interface OnDownloadFileListener {
    /**
     * Called after each chunk is written.
     *
     * @param downloadedSize bytes written so far
     * @param totalSize      the response's content length, -1 when the server does not give it
     */
    void onDownloading(int downloadedSize, int totalSize);
}
