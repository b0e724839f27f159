/*
 * Bridges a Realm async transaction's success and error callbacks to static DQPostFragmentVM
 * handlers, passing the same Function0 in both cases.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.newpost.viewmodel.DQPostFragmentVM;

import io.realm.Realm;

import kotlin.jvm.functions.Function0;

public final class RealmTransactionCallback implements Realm.Transaction.OnSuccess, Realm.Transaction.OnError {
    public final Function0 callback;

    public RealmTransactionCallback(Function0 function0) {
        this.callback = function0;
    }

    /**
     * The error handler also receives the Throwable, so it can act on the failure as well as on
     * the callback.
     */
    @Override
    public void onError(Throwable error) {
        DQPostFragmentVM.onTransactionError(this.callback, error);
    }

    @Override
    public void onSuccess() {
        DQPostFragmentVM.onTransactionSuccess(this.callback);
    }
}
