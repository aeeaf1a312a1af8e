/*
 * Uploads pending retail bills from the local database to a remote HTTP endpoint, then schedules
 * itself to run again. Each start command queues uploadbyInterface on a thread pool. That method
 * reads temporary bills with status 2, loads each bill's header, pay, sales and item rows, and
 * sends them through daMaiHttpService. The response callback marks the bill status 3 and posts
 * RefreshMain on success, or records the error message and increments the upload count on failure.
 * On API 26 and above, onCreate also puts the service in the foreground with a notification.
 */
package com.pelmemex.commonbase.service;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.pelmemex.commonbase.R;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.base.httpbean.LoginResponse;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.RetailItem;
import com.pelmemex.commonbase.bean.db.RetailPayItem;
import com.pelmemex.commonbase.bean.db.RetailSalesItem;
import com.pelmemex.commonbase.bean.db.TemporaryRetail;
import com.pelmemex.commonbase.bean.event.RefreshMain;
import com.pelmemex.commonbase.bean.http.UploadRetailRequest;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.downdbutils.CommonDao;

import dagger.android.DaggerService;

import gen.dao.RetailDao;
import gen.dao.RetailItemDao;
import gen.dao.RetailPayItemDao;
import gen.dao.RetailSalesItemDao;
import gen.dao.TemporaryRetailDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.WhereCondition;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpLoadService extends DaggerService {
    /**
     * Records query failures, per-bill upload failures and alarm scheduling.
     */
    private Logger log = LoggerFactory.getLogger(UpLoadService.class);
    /**
     * Created in onCreate, which Android always runs before onStartCommand. It is a cached pool,
     * so a start arriving while an earlier run is still busy gets its own thread and the runs can
     * overlap.
     */
    private ExecutorService service;

    /**
     * Filled by UpLoadService_MembersInjector during super.onCreate() and used by every upload
     * run.
     */
    @Inject
    DaMaiHttpService daMaiHttpService;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started, either directly or by the alarm
        // set in setAlarmManager.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The pool must exist before the first onStartCommand submits work to it.
        service = Executors.newCachedThreadPool();
        // API level 26 is where NotificationChannel, and the need to run a foreground notification
        // on a channel, begin.
        if (Build.VERSION.SDK_INT >= 26) {
            createNotificationChannel();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The database queries block, so they run on a pool thread instead of the main thread that
        // delivers onStartCommand.
        service.execute(new Runnable() {
            @SuppressLint("WrongConstant")
            @Override
            public void run() {
                uploadbyInterface();
            }
        });
        return super.onStartCommand(intent, flags, startId);
    }

    private void setAlarmManager() {
        try {
            AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // 5 * 60 * 1000 = 300000 ms, the delay before the next run.
            int anHour = 5 * 60 * 1000; // 五分钟的毫秒数
            // Elapsed realtime counts time spent in deep sleep and ignores wall-clock changes,
            // which matches the ELAPSED_REALTIME_WAKEUP type used below.
            long triggerAtTime = SystemClock.elapsedRealtime() + anHour;
            log.info("Start Set AlarmManager TriggerTime=" + triggerAtTime);
            Intent i = new Intent(UpLoadService.this, UpLoadService.class);
            // The same request code (0) and an equal intent yield a matching PendingIntent, so
            // each set() replaces the pending alarm instead of stacking a new one.
            PendingIntent pi = PendingIntent.getService(this, 0, i, 0);
            // A one-shot alarm that wakes the device and restarts this service; each run re-arms
            // it.
            manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pi);
        } catch (Exception e) {
            e.printStackTrace();
            log.error("setAlarmManager Error", e);
        }
    }


    /**
     * 使用接口模式提交数据
     */
    private void uploadbyInterface() {
        //取出数据库中待上传(状态为2)的单据并上传
        WhereCondition whereCondition=TemporaryRetailDao.Properties.BillStatus.eq(2);
        // Stays null if the query throws. The loop is then skipped, but the alarm is still set.
        List<TemporaryRetail> temporaryRetailList = null;
        try {
            temporaryRetailList = DaoService.selectDaoBeanWhereCondition(TemporaryRetail.class, whereCondition);
        } catch (Exception e) {
            log.error("Query pending bills Error", e);
        }
        if (temporaryRetailList != null && temporaryRetailList.size() > 0) {
            for (TemporaryRetail temporaryRetail : temporaryRetailList) {
                try {
                    // get(0) throws when no Retail row has this bill number. The per-bill catch
                    // logs it, and the remaining bills still upload.
                    Retail retail = DaoService.selectDaoBeanWhereCondition(com.pelmemex.commonbase.bean.db.Retail.class, RetailDao.Properties.BILL_NO.eq(temporaryRetail.getBillNo())).get(0);
                    List<com.pelmemex.commonbase.bean.db.RetailPayItem> payList = DaoService.selectDaoBeanWhereCondition(RetailPayItem.class, RetailPayItemDao.Properties.DL_B_RETAIL_ID.eq(retail.getID()));
                    List<com.pelmemex.commonbase.bean.db.RetailSalesItem> salesList = DaoService.selectDaoBeanWhereCondition(RetailSalesItem.class, RetailSalesItemDao.Properties.DL_B_RETAIL_ID.eq(retail.getID()));
                    List<com.pelmemex.commonbase.bean.db.RetailItem> itemList = DaoService.selectDaoBeanWhereCondition(RetailItem.class, RetailItemDao.Properties.DL_B_RETAIL_ID.eq(retail.getID()));

                    Gson gson = new Gson();
                    // The operator name comes from the login response saved as JSON under
                    // "LOGINRESPONSE". If that entry is missing, parsing yields null and the bill
                    // fails into the catch below.
                    String temp = SPUtils.getInstance().getString("LOGINRESPONSE");
                    LoginResponse loginResponse = gson.fromJson(temp, LoginResponse.class);
                    String Oper = String.valueOf(loginResponse.getNAME());

                    // Each request carries exactly one bill, so one failure cannot block the
                    // others.
                    UploadRetailRequest.RetailData retailData = new UploadRetailRequest.RetailData(retail, payList, salesList, itemList);
                    List<UploadRetailRequest.RetailData> retailDataList = new ArrayList<>();
                    retailDataList.add(retailData);
                    UploadRetailRequest request = new UploadRetailRequest(retailDataList, Oper);
                    // The call is asynchronous, so the loop does not wait. Callbacks may fire
                    // after setAlarmManager has already run.
                    daMaiHttpService.upLoadRetail(request)
                            .compose(RxSchedulers.compose())
                            .subscribe(new HttpResponseObserver<BaseHttpResponse<String>>() {
                                @Override
                                public void success(BaseHttpResponse<String> o) {
                                    // Code 0 means the server accepted the bill. Status 3 keeps it
                                    // out of the next run, which selects only status 2.
                                    if (o.getCode() == 0) {
                                        //上传成功,更新单据状态
                                        if (temporaryRetail != null) {
                                            temporaryRetail.setBillStatus(3);
                                            DaoService.insertOrReplaceDaoBean(temporaryRetail);
                                            EventBus.getDefault().post(new RefreshMain());
                                        }
                                    } else {
                                        // Status stays 2, so the bill is retried on the next
                                        // cycle. uploadNum counts the failed attempts.
                                        temporaryRetail.setErrorMeaasge(o.getMessage());
                                        temporaryRetail.setUploadNum(temporaryRetail.getUploadNum() + 1);
                                        CommonDao.insertOrReplaceDaoBean(temporaryRetail);
                                    }

                                }

                                @Override
                                public void error(int code, String errMsg) {
                                    // A transport or HTTP failure gets the same bookkeeping as a
                                    // rejected bill.
                                    temporaryRetail.setErrorMeaasge(errMsg);
                                    temporaryRetail.setUploadNum(temporaryRetail.getUploadNum() + 1);
                                    CommonDao.insertOrReplaceDaoBean(temporaryRetail);
                                }
                            });
                } catch (Exception e) {
                    // Catching per bill keeps one bad record from stopping the rest of the list.
                    log.error("Upload bill Error, billNo=" + temporaryRetail.getBillNo(), e);
                }
            }
        }
        // Rescheduled whatever the outcome, so the five-minute cycle continues even when nothing
        // is pending.
        setAlarmManager();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        CharSequence channelName = getString(R.string.channel_name);
        String channelDescription = getString(R.string.channel_description);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        // This channel id must match the one passed to setChannelId below.
        NotificationChannel notificationChannel = new NotificationChannel("my_channel_01", channelName, importance);
        notificationChannel.setDescription(channelDescription);
        notificationManager.createNotificationChannel(notificationChannel);
        Notification notification = new Notification.Builder(this)
                .setContentTitle(getString(R.string.damai))
                .setContentText(getString(R.string.app_going))
                .setSmallIcon(R.mipmap.app_icon)
                .setChannelId("my_channel_01")
                .build();
        // Android requires a nonzero id for startForeground. Calling it in onCreate promotes the
        // service before any upload work starts.
        startForeground(1234, notification);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
