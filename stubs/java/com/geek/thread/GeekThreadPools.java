/*
 * Stand-in for GeekThreadPools of the geek thread-pool library (com.geek.thread), which no
 * package registry serves. Written for this project from its callers; it holds only the members
 * the project calls.
 */
package com.geek.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One shared pool for background work. Threads are made as needed, reused while idle and ended
 * after a minute without work; they are daemon threads, so they never keep the process alive.
 */
public final class GeekThreadPools {

    private static final ExecutorService POOL = Executors.newCachedThreadPool(new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "geek-thread-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    private GeekThreadPools() {
    }

    /**
     * Runs the task on a pool thread and returns at once.
     */
    public static void executeWithGeekThreadPool(Runnable runnable) {
        POOL.execute(runnable);
    }
}
