/*
 * Starts, at most once per process, a low-priority daemon thread that requests garbage collection
 * every minute until it is interrupted.
 */
package com.syvorix.lib360net.Util;

/**
 * 低优先级线程, 定时回收内存
 */
public class SystemGC {
    private static final long GCInterval = 60 * 1000;
    private static Thread mThread = null;

    /** 启动回收线程, 已启动时不再启动 */
    public static synchronized void startSystemGCThreadFun() {
        if (mThread != null) {
            return;
        }
        mThread = new Thread("SystemGC") {
            @Override
            public void run() {
                while (true) {
                    try {
                        sleep(GCInterval);
                    } catch (InterruptedException e) {
                        return;
                    }
                    System.gc();
                }
            }
        };
        mThread.setPriority(Thread.MIN_PRIORITY);
        // As a daemon the thread does not keep the process alive; an interrupt during sleep ends
        // the loop for good, and because mThread stays set it is never restarted.
        mThread.setDaemon(true);
        mThread.start();
    }
}
