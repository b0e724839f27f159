/*
 * One callback object for both outcomes of a Realm async transaction, forwarding the stored Realm
 * and Notify to the controller's error or success helper.
 */
package com.qualetro.obfuscated;

import com.qualetro.core.realm.DCRealmController;

import io.realm.Realm;

public final class RealmTransactionCallback2 implements Realm.Transaction.OnSuccess, Realm.Transaction.OnError {

    public final Realm realm;

    public final DCRealmController.Notify notify;

    public RealmTransactionCallback2(Realm realm, DCRealmController.Notify notify) {
        this.realm = realm;
        this.notify = notify;
    }

    @Override
    public void onError(Throwable th) {
        // Only the error path also gets the Throwable.
        DCRealmController.runInsertUserError(this.realm, this.notify, th);
    }

    @Override
    public void onSuccess() {
        DCRealmController.runInsertUserNotify(this.realm, this.notify);
    }
}
