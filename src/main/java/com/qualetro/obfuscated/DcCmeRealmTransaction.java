/*
 * Wraps one of three DCRealmController operations on a CME model as a Realm transaction, so the
 * chosen operation runs against the Realm instance the transaction is executed with.
 */
package com.qualetro.obfuscated;

import com.qualetro.core.realm.DCRealmController;
import com.qualetro.mychat.ui.cme.model.DcCmeBModel;

import io.realm.Realm;

public final class DcCmeRealmTransaction implements Realm.Transaction {
    public final int selector;
    public final DcCmeBModel updateModel;

    public DcCmeRealmTransaction(DcCmeBModel dcCmeBModel, int i) {
        this.selector = i;
        this.updateModel = dcCmeBModel;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        // 0 selects runUpdateBookmarkForDownloadedCME, 1 selects runUpdateOfflineSubmitCME, and
        // any other value, such as 2, selects runInsertCME.
        switch (this.selector) {
            case 0:
                DCRealmController.runUpdateBookmarkForDownloadedCME(this.updateModel, realm);
                return;
            case 1:
                DCRealmController.runUpdateOfflineSubmitCME(this.updateModel, realm);
                return;
            default:
                DCRealmController.runInsertCME(this.updateModel, realm);
                return;
        }
    }
}
