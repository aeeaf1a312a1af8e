/*
 * Logs a message to logcat and sends it as a structured record to an Aliyun log store, keeping it
 * locally when it cannot be sent. The one-argument i, d and e methods build a tag from the
 * caller's stack frame and pass it to the two-argument forms. Those forms drop empty input and
 * call upLoadLog. upLoadLog stamps new records with device, shop, user and time data, turns the
 * bean into one Log by reflection, and posts it asynchronously. Failed or offline records go to
 * DaoService, and a record that already has an id is deleted from DaoService after a successful
 * post.
 */
package com.pelmemex.commonbase.service;

import android.content.Context;
import android.text.TextUtils;

import com.aliyun.sls.android.sdk.LOGClient;
import com.aliyun.sls.android.sdk.LogException;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.aliyun.sls.android.sdk.model.Log;
import com.aliyun.sls.android.sdk.model.LogGroup;
import com.aliyun.sls.android.sdk.request.PostLogRequest;
import com.aliyun.sls.android.sdk.result.PostLogResult;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.quamevan.framework.common.util.DateTimeHelper;
import com.pelmemex.commonbase.constant.AliYunConstant;
import com.pelmemex.commonbase.service.bean.AliYunLogBean;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;
import com.pelmemex.commonbase.utils.DeviceUtil;

import java.lang.reflect.Field;
import java.util.Date;

public class AliYunLogService {
    public static final String DEBUGE = "DEBUGE";

    /**
     * Used as the LogGroup topic in upLoadLog, paired with the record's device id.
     */
    private static final String DEVICEID = "DEVICEID";
    public static final String ERROE = "ERROE";
    public static final String INFO = "INFO";

    private LOGClient logClient;
    private Context context;

    /**
     * The client posts every record; the context is only read to get the device id for new
     * records.
     */
    public AliYunLogService(LOGClient logClient, Context context) {
        this.logClient = logClient;
        this.context = context;
    }

    /**
     * 上传运行日志
     */
    public void upLoadLog(final AliYunLogBean aliYunLogBean) {
        // A bean with an id is treated as already stored and is sent unchanged. A bean without one
        // is rebuilt below, so it carries the device, shop, user and time data captured at this
        // call.
        AliYunLogBean upLoadAliYunLogBean = aliYunLogBean;
        String shopName = DaMaiLoginInfoUtils.getStoreName();
        String shopUserName = DaMaiLoginInfoUtils.getUserName();
        String shopUserCode = DaMaiLoginInfoUtils.getUserEName();
        String shopUserId = String.valueOf(DaMaiLoginInfoUtils.getUserId());
        String shopId = DaMaiLoginInfoUtils.getStoreCode();
        if (aliYunLogBean.getId() == null) {
            // Null shop and user values become empty strings, so the reflection pass below still
            // emits those keys. The tag is carried over from the caller's bean.
            upLoadAliYunLogBean = new AliYunLogBean(aliYunLogBean.getLogType()
                    , aliYunLogBean.getContext()
                    , DeviceUtil.getDeviceID(context)
                    , shopName == null ? "" : shopName
                    , shopId == null ? "" : shopId
                    , shopUserName == null ? "" : shopUserName
                    , shopUserId == null ? "" : shopUserId
                    , DateTimeHelper.formatDateTime(new Date())
                    , String.valueOf(DateTimeHelper.getCurrentTimeStamp()), aliYunLogBean.getTag());
        }

        // Reachability is tested with a ping on the calling thread before every post, so each log
        // call waits for it. When the ping fails, the record is only queued locally.
        if (NetworkUtils.isAvailableByPing("www.baidu.com")) {
            LogGroup logGroup = new LogGroup(DEVICEID, upLoadAliYunLogBean.getDeviceId());
            Log log = new Log();
            // Each declared field with a non-null value becomes one key/value pair named after the
            // field. Renaming a field of AliYunLogBean therefore renames its key in the log store,
            // and null fields are left out.
            Field[] fields = AliYunLogBean.class.getDeclaredFields();
            if (fields != null) {
                for (Field field : fields) {
                    // Private fields need setAccessible to be read. An IllegalAccessException
                    // skips only that one field.
                    field.setAccessible(true);
                    try {
                        if (field.get(upLoadAliYunLogBean) != null) {
                            log.PutContent(field.getName(), String.valueOf(field.get(upLoadAliYunLogBean)));
                        }
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
            logGroup.PutLog(log);

            try {
                // If building or posting the request throws LogException, the error is only
                // printed, and the record is neither sent nor queued.
                PostLogRequest request = new PostLogRequest(AliYunConstant.project, AliYunConstant.logStore, logGroup);
                // This effectively final copy lets the anonymous callback capture the bean chosen
                // above.
                AliYunLogBean finalUpLoadAliYunLogBean = upLoadAliYunLogBean;
                logClient.asyncPostLog(request, new CompletedCallback<PostLogRequest, PostLogResult>() {
                    @Override
                    public void onSuccess(PostLogRequest request, PostLogResult result) {
                        // Only a stored bean has a row to remove; a fresh bean that was sent
                        // successfully was never written.
                        if (finalUpLoadAliYunLogBean.getId() != null) {
                            DaoService.deleteDaoBean(finalUpLoadAliYunLogBean);
                        }
                        android.util.Log.d("AliYunLogService", result.toString());

                    }

                    @Override
                    public void onFailure(PostLogRequest request, LogException exception) {
                        android.util.Log.e("AliYunLogService", exception.toString());
                        // Failed posts, fresh or stored, are written through DaoService so the
                        // record is kept for a later attempt.
                        DaoService.insertOrReplaceDaoBean(finalUpLoadAliYunLogBean);
                    }
                });


            } catch (LogException e) {
                e.printStackTrace();
            }

        } else {
            // While offline, a stored bean stays where it is; only a fresh bean needs saving.
            if (upLoadAliYunLogBean.getId() == null) {
                DaoService.insertOrReplaceDaoBean(upLoadAliYunLogBean);
            }
        }
        // Each upload publishes this instance as the shared AliYunConstant service, so other code
        // sees it only after the first log call.
        if (AliYunConstant.aliYunLogService != this) {
            AliYunConstant.aliYunLogService = this;
        }
    }

    /**
     * An empty tag or message drops the entry. Any exception, including one from upLoadLog, is
     * swallowed, so nothing thrown here reaches the caller.
     */
    public void i(String TAG, String log) {
        try {
            if (!TextUtils.isEmpty(TAG) && !TextUtils.isEmpty(log)) {
                android.util.Log.i(TAG, log);
                upLoadLog(new AliYunLogBean(TAG, INFO, log));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * On Android the stack starts with the VM's and Thread's own frames. For a call from Foo.bar
     * in Foo.java, this method is found at index 2, so callerIndex is 3 and the tag becomes
     * "Foo.java--->bar". With no match, the tag falls back to "--".
     */
    public void i(String log) {
        int callerIndex = -1;
        Thread thread = Thread.currentThread();
        StackTraceElement[] stackTrace = thread.getStackTrace();
        int index;
        // the caller's frame follows the first frame of this class
        for (index = 0; index < stackTrace.length; ++index) {
            if (stackTrace[index].getClassName().equals(AliYunLogService.class.getName())) {
                callerIndex = index + 1;
                break;
            }
        }
        if (callerIndex != -1) {
            i(stackTrace[callerIndex].getFileName() + "--->" + stackTrace[callerIndex].getMethodName(), log);
        } else {
            i("--", log);
        }
    }

    /**
     * Uses the same caller lookup as i(String). The entry is still subject to the debug-build
     * check in d(String, String).
     */
    public void d(String log) {
        int callerIndex = -1;
        Thread thread = Thread.currentThread();
        StackTraceElement[] stackTrace = thread.getStackTrace();
        int index;
        for (index = 0; index < stackTrace.length; ++index) {
            if (stackTrace[index].getClassName().equals(AliYunLogService.class.getName())) {
                callerIndex = index + 1;
                break;
            }
        }
        if (callerIndex != -1) {
            d(stackTrace[callerIndex].getFileName() + "--->" + stackTrace[callerIndex].getMethodName(), log);
        } else {
            d("--", log);
        }
    }

    /**
     * Uses the same caller lookup as i(String), sent at the error level.
     */
    public void e(String log) {
        int callerIndex = -1;
        Thread thread = Thread.currentThread();
        StackTraceElement[] stackTrace = thread.getStackTrace();
        int index;
        for (index = 0; index < stackTrace.length; ++index) {
            if (stackTrace[index].getClassName().equals(AliYunLogService.class.getName())) {
                callerIndex = index + 1;
                break;
            }
        }
        if (callerIndex != -1) {
            e(stackTrace[callerIndex].getFileName() + "--->" + stackTrace[callerIndex].getMethodName(), log);
        } else {
            e("--", log);
        }
    }

    public void e(String TAG, String log) {
        try {
            if (!TextUtils.isEmpty(TAG) && !TextUtils.isEmpty(log)) {
                android.util.Log.e(TAG, log);
                upLoadLog(new AliYunLogBean(TAG, ERROE, log));
            }
        } catch (Exception ignored) {
        }
    }

    public void d(String TAG, String log) {
        try {
            // In release builds, debug entries reach neither logcat nor the upload; they pass only
            // when AppUtils reports a debuggable app.
            if (!TextUtils.isEmpty(TAG) && !TextUtils.isEmpty(log) && AppUtils.isAppDebug()) {
                android.util.Log.d(TAG, log);
                upLoadLog(new AliYunLogBean(TAG, DEBUGE, log));
            }
        } catch (Exception ignored) {
        }

    }

}
