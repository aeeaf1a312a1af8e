package com.pelmemex.commonbase.utils;

/**
 * 时间工具
 */
public class TimeTools {

    /**
     * 两次调用的间隔
     */
    private static final long INTERVAL = 2000;

    private static long lastTime = 0;

    /**
     * 两秒内是否连续调用了两次（用于再按一次退出）
     * The first call of a pair stores the time and returns false. A second call within 2000 ms
     * returns true and resets, so a third quick call starts a new pair.
     */
    public static synchronized boolean is2seconds() {
        long now = System.currentTimeMillis();
        if (lastTime != 0 && now - lastTime < INTERVAL) {
            lastTime = 0;
            return true;
        }
        lastTime = now;
        return false;
    }
}
