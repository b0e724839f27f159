/*
 * Implements QBEntityCallback with empty onSuccess and onError bodies, so any result or error
 * delivered to it is dropped.
 */
package com.qualetro.core.quickBlock.utils.qb.callback;

import android.os.Bundle;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;

public class QbEntityCallbackImpl<T> implements QBEntityCallback<T> {
    @Override
    public void onSuccess(T t, Bundle bundle) {

    }

    @Override
    public void onError(QBResponseException e) {

    }
}
