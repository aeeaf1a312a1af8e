package com.pelmemex.commonbase.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 统一关闭一组页面
 * Activities join the group through addActivity. finishAllActivity finishes every member that
 * is still open and empties the group; an activity that was never added is left alone.
 */
public class ActivityFinishUtil {

    private static final List<Activity> activityList = new LinkedList<>();

    /**
     * 加入需要统一关闭的页面
     */
    public static void addActivity(Activity activity) {
        synchronized (activityList) {
            if (activity != null && !activityList.contains(activity)) {
                activityList.add(activity);
            }
        }
    }

    /**
     * 关闭加入的所有页面
     */
    public static void finishAllActivity() {
        List<Activity> activities;
        synchronized (activityList) {
            activities = new ArrayList<>(activityList);
            activityList.clear();
        }
        for (Activity activity : activities) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
