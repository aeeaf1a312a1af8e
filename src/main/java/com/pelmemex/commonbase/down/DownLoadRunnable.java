/*
 * Downloads an APK through the system DownloadManager on whichever thread runs this Runnable,
 * reports status to the supplied Handler, and opens the package installer once the download
 * succeeds. run enqueues a request built by CreateRequest, which also writes a timestamped file
 * name into the shared PublicConstant.APK_NAME. The polling loop later reads that same field to
 * locate the finished file, so the request must be created before success is handled. Messages use
 * DownloadManager status codes as their what value, and a running download also carries its
 * percentage as obj.
 */
package com.pelmemex.commonbase.down;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.pelmemex.commonbase.constant.PublicConstant;

import java.io.File;

public class DownLoadRunnable implements Runnable {
    /**
     * Used both to reach the download service and to start the installer activity, which is
     * launched with FLAG_ACTIVITY_NEW_TASK.
     */
    private Context mContext;
    private String url;
    /**
     * Receives every status message; paused, failed and unrecognised states all arrive as
     * STATUS_FAILED.
     */
    private Handler handler;

    public DownLoadRunnable(Context mContext, String url, Handler handler) {
        this.mContext = mContext;
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void run() {
        startDownload();
    }

    /**
     * Returns the enqueued id only after queryDownloadProgress returns, because polling blocks the
     * calling thread until a final state or an exception; run discards the id.
     */
    private long startDownload() {
        long downloadId;
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(
                Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = CreateRequest(url);
        downloadId = downloadManager.enqueue(request);
        queryDownloadProgress(downloadId, downloadManager);// 查询下载进度
        return downloadId;
    }

    private void queryDownloadProgress(long downloadId, DownloadManager downloadManager) {// 获取下载进度和状态
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        boolean downloading = true;
        // Queries again straight away on each pass; pending and running states leave downloading
        // true, so the loop continues.
        while (downloading) {
            Cursor cursor = null;
            try {
                cursor = downloadManager.query(query);
                if (cursor != null && cursor.moveToFirst()) {
                    switch (cursor.getInt(
                            cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                        case DownloadManager.STATUS_RUNNING:    // 正在下载
                            int total = cursor.getInt(
                                    cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                            int current = cursor.getInt(cursor.getColumnIndex(
                                    DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                            // Percentage comes from float division, so 2,500,000 of 10,000,000
                            // bytes gives 25; the cast truncates, so 99.9% is reported as 99.
                            int progress = (int) ((float) current / total * 100);
                            Message procMsg = handler.obtainMessage(DownloadManager.STATUS_RUNNING, progress);
                            procMsg.sendToTarget();
                            break;
                        case DownloadManager.STATUS_SUCCESSFUL: // 成功
                            handler.obtainMessage(DownloadManager.STATUS_SUCCESSFUL).sendToTarget();
                            // Rebuilds the destination path from APK_NAME, matching the public
                            // Downloads directory and file name that CreateRequest set on the
                            // request.
                            String fileName = Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/"
                                    + PublicConstant.APK_NAME;
                            install(fileName);// 安装更新
                            downloading = false;
                            break;
                        // A paused download is reported as failed and removed, which ends polling
                        // the same way a failure does.
                        case DownloadManager.STATUS_PAUSED:     // 暂停
                            handler.obtainMessage(DownloadManager.STATUS_FAILED).sendToTarget();
                            downloadManager.remove(downloadId);// 删除下载的内容
                            downloading = false;
                            break;
                        case DownloadManager.STATUS_PENDING:    // 等待
                            handler.obtainMessage(DownloadManager.STATUS_PENDING).sendToTarget();
                            break;
                        case DownloadManager.STATUS_FAILED:     // 失败
                            handler.obtainMessage(DownloadManager.STATUS_FAILED).sendToTarget();
                            downloadManager.remove(downloadId);// 删除下载的内容
                            downloading = false;
                            break;
                        default:
                            handler.obtainMessage(DownloadManager.STATUS_FAILED).sendToTarget();
                            downloadManager.remove(downloadId);// 删除下载的内容
                            downloading = false;
                            break;
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    private DownloadManager.Request CreateRequest(String url) { // 创建下载请求
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // A millisecond timestamp prefix gives each download its own file name; storing it in the
        // shared constant is what lets the success branch find the file.
        PublicConstant.APK_NAME = System.currentTimeMillis() + "damai.apk";
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                PublicConstant.APK_NAME);
        return request;
    }

    private void install(String filePath) {
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // On N and later a FileProvider content URI with a read grant is used; its authority is
        // the package name plus ".fileprovider", which must match a provider declared by the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(mContext,
                    AppUtils.getAppPackageName() + ".fileprovider",
                    file);
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }
}
