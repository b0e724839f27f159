/*
 * Same-type variant of the two-type wrapper; it forwards each success, with its Bundle, to the
 * wrapped callback on the main thread.
 */
package com.quarero.chat.interfaces;

import android.os.Bundle;

import com.quickblox.core.QBEntityCallback;

public class OnQbEntityCallbackWrapper<T> extends OnQbEntityCallbackTwoTypeWrapper<T, T> {

    public OnQbEntityCallbackWrapper(QBEntityCallback<T> callback) {
        super(callback);
    }

    @Override
    public void onSuccess(T t, Bundle bundle) {
        notifySuccess(t, bundle);
    }
}
