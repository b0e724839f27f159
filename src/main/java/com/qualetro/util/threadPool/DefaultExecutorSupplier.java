package com.qualetro.util.threadPool;

import android.os.Message;
import android.os.Process;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Process-wide holder of one background pool, one main-thread executor and a weakly held UI
 * callback.
 */
public class DefaultExecutorSupplier {

    /**
     * Sizes the background pool: 4 cores gives 8 threads.
     */
    public static final int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();
    private static volatile DefaultExecutorSupplier sInstance;
    private final ThreadPoolExecutor mForBackgroundTasks;
    private final Executor mMainThreadExecutor;

    //************* code for notifying ui thread
    private WeakReference<OnThreadCallBack> uiThreadCallbackWeakReference;

    /**
     * Core and maximum sizes are equal and the deque is unbounded, so the pool never grows past 2
     * × cores and extra tasks wait in the queue.
     */
    private DefaultExecutorSupplier() {
        // setting up the thread factory
        PriorityThreadFactory backgroundPriorityThreadFactory =
                new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND);

        //  setting up the executors

        // For tasks which have to run in the background
        mForBackgroundTasks = new ThreadPoolExecutor(
                2 * NUMBER_OF_CORES,
                2 * NUMBER_OF_CORES,
                60L,
                TimeUnit.SECONDS,
                new LinkedBlockingDeque<Runnable>(),
                backgroundPriorityThreadFactory
        );

        // for running tasks using handler
        mMainThreadExecutor = new MainThreadExecutor();
    }

    /**
     * to return single instance
     *
     * @return instance
     */
    public static DefaultExecutorSupplier getInstance() {
        if (sInstance == null) {
            synchronized (DefaultExecutorSupplier.class) {
                if (sInstance == null) {
                    sInstance = new DefaultExecutorSupplier();
                }
            }
        }
        return sInstance;
    }

    /**
     * to get the executor for background tasks
     *
     * @return mForBackgroundTasks
     */
    public ThreadPoolExecutor forBackgroundTasks() {
        return mForBackgroundTasks;
    }

    /**
     * to get main ui thread executor
     *
     * @return mMainThreadExecutor
     */
    public Executor forMainThreadExecutor() {
        return mMainThreadExecutor;
    }

    /**
     * to publish a message to the ui thread callback, if one is still set
     *
     * @param msg message to publish
     */
    public void sendMessageToUiThread(Message msg) {
        // The callback is weakly held and may already be collected; in that case, or when none was
        // set, the message is dropped without notice.
        WeakReference<OnThreadCallBack> callbackReference = uiThreadCallbackWeakReference;
        OnThreadCallBack callback = callbackReference != null ? callbackReference.get() : null;
        if (callback != null) {
            callback.publishToUiThread(msg);

        }
    }
    // **************************************************************************************

    public void setUiThreadCallback(OnThreadCallBack uiThreadCallbackWeakReference) {
        // Only a weak reference is kept, so the caller must hold its own strong reference for
        // messages to keep arriving.
        this.uiThreadCallbackWeakReference = new WeakReference<OnThreadCallBack>(uiThreadCallbackWeakReference);
    }
}
