/*
 * Adapts a QuickBlox callback for result type T to a wrapped callback for type R, relaying to it
 * on the Android main thread through a Handler shared by every instance. Errors are forwarded
 * unchanged. The onSuccess here ignores its result, so a subclass must turn T into R and call
 * notifySuccess.
 */
package com.quarero.chat.interfaces;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;

public class OnQbEntityCallbackTwoTypeWrapper<T, R> implements QBEntityCallback<T> {
    protected static final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected QBEntityCallback<R> callback;

    public OnQbEntityCallbackTwoTypeWrapper(QBEntityCallback<R> callback) {
        this.callback = callback;
    }

    protected void notifyError(final QBResponseException e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(e);
            }
        });
    }

    /**
     * The result and the Bundle reach the wrapped callback in a later main-thread message, not
     * during this call.
     */
    protected void notifySuccess(final R result, final Bundle params) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result, params);
            }
        });
    }

    @Override
    public void onSuccess(T t, Bundle bundle) {
    }

    @Override
    public void onError(QBResponseException e) {
        notifyError(e);
    }
}
