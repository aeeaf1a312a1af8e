/*
 * Saves a device id to a hidden file and reads it back. The file sits under a fixed relative
 * directory on external storage when that is mounted, or in the app's private files directory
 * otherwise. getDeviceId takes the id from DeviceUtil.getDeviceID and stores it through
 * saveDeviceID. Reads and writes both find the file through getDevicesDir, which checks the
 * storage state again on every call. So a file written while external storage was mounted is not
 * read back once it is unmounted.
 */
package com.pelmemex.commonbase.utils;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;

public class DeviceUtils {
    // 相对路径
    private static final String CACHE_IMAGE_DIR = "damai/cache/devices";
    private static final String DEVICES_FILE_NAME = ".DEVICES";

    // 获取 DeviceID
    public static String getDeviceId(Context context) {
        String devices = DeviceUtil.getDeviceID(context);
        // Only a non-empty id is written, so an empty result leaves any previously saved file as
        // it was.
        if (devices.length() > 0) {
            saveDeviceID(devices,context);
        }
        return devices;
    }

    // 读取 DeviceID
    public static String readDeviceID(Context context) {
        File deFile = getDevicesDir(context);
        int len = -1;
        StringBuffer result = new StringBuffer();
        try (FileInputStream fos = new FileInputStream(deFile)) {
            InputStreamReader osw = new InputStreamReader(fos, "UTF-8");
            Reader reader = new BufferedReader(osw);
            // Reads one char at a time until read() returns -1. The whole file content, including
            // any trailing newline, becomes the id.
            while ((len = reader.read()) > -1) {
                result.append((char) len);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A missing or unreadable file gives "" rather than null.
            return "";
        }
        return result.toString();
    }

    // 写入 DeviceID
    public static void saveDeviceID(String devices , Context context) {
        File deFile = getDevicesDir(context);
        // FileOutputStream truncates an existing file, so each save replaces the previous id
        // instead of appending to it.
        try (FileOutputStream fos = new FileOutputStream(deFile)) {
            OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF-8");
            osw.write(devices);
            // Closing the writer flushes its buffered characters to the stream before the outer
            // stream is closed.
            osw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取保存 DeviceID 的文件，外部存储不可用时放在应用私有目录
     */
    private static File getDevicesDir(Context context) {

        // The branch is chosen on each call, so the returned path follows the current mount state.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            File devicesDir = new File(Environment.getExternalStorageDirectory(), CACHE_IMAGE_DIR);

            // The directory chain is created on first use so that the file streams have a parent
            // directory to open the file in.
            if (!devicesDir.exists()) {
                devicesDir.mkdirs();
            }
            File devicesFile = new File(devicesDir, DEVICES_FILE_NAME);
            return devicesFile;
        } else {
            File devicesDir = new File(context.getFilesDir(), CACHE_IMAGE_DIR);
            if (!devicesDir.exists()) {
                devicesDir.mkdirs();
            }
            File devicesFile = new File(devicesDir, DEVICES_FILE_NAME);
            return devicesFile;
        }
    }
}
