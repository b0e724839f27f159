package com.qualetro.util.threadPool;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Makes threads that set their own Android thread priority (e.g. Process.THREAD_PRIORITY_BACKGROUND)
 * before they run their task.
 */
public class PriorityThreadFactory implements ThreadFactory {

    private final int mThreadPriority;

    public PriorityThreadFactory(int threadPriority) {
        mThreadPriority = threadPriority;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        return new Thread(new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(mThreadPriority);
                runnable.run();
            }
        });
    }
}
