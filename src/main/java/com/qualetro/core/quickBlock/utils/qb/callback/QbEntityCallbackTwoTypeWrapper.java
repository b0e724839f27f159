/*
 * Accepts a QuickBlox callback for type T and relays outcomes to a wrapped callback of type R,
 * posting each call to the main looper. Errors pass through unchanged, while a success reaches the
 * wrapped callback only when notifySuccess is handed an R.
 */
package com.qualetro.core.quickBlock.utils.qb.callback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;

public class QbEntityCallbackTwoTypeWrapper<T, R> implements QBEntityCallback<T> {

    // Results are forwarded to the wrapped callback on the main thread
    protected static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Must be non-null, because the posted runnables call it without a check.
     */
    protected QBEntityCallback<R> callback;

    public QbEntityCallbackTwoTypeWrapper(QBEntityCallback<R> callback) {
        this.callback = callback;
    }

    /**
     * Empty here, so a T result is dropped unless notifySuccess is called.
     */
    @Override
    public void onSuccess(T t, Bundle bundle) {

    }

    @Override
    public void onError(QBResponseException e) {
        notifyError(e);
    }

    protected void notifyError(final QBResponseException error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
            }
        });
    }


    protected void notifySuccess(final R result, final Bundle bundle) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result, bundle);
            }
        });
    }
}
