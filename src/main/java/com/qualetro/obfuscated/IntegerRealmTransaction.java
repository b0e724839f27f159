/*
 * Runs one Realm write keyed by an Integer id. An instance is handed to Realm as a Transaction.
 * execute passes the id and the transaction's Realm to the static method that type selects; these
 * cover download removal in DCDownloadService and several DCRealmController operations.
 */
package com.qualetro.obfuscated;

import com.qualetro.core.realm.DCRealmController;
import com.qualetro.util.DCDownloadService;

import io.realm.Realm;

public final class IntegerRealmTransaction implements Realm.Transaction {
    public final int type;
    public final Integer id;

    public IntegerRealmTransaction(Integer num, int i) {
        this.type = i;
        this.id = num;
    }

    @Override
    public final void execute(Realm realm) {
        switch (this.type) {
            case 0:
                DCDownloadService.runRemoveDownload(this.id, realm);
                return;
            case 1:
                DCRealmController.runRemoveDocTalk(this.id, realm);
                return;
            case 2:
                DCRealmController.runClearOfflineSubmit(this.id, realm);
                return;
            case 3:
                DCRealmController.runUpdateWatchedDownloadedCME(this.id, realm);
                return;
            case 4:
                DCRealmController.runUpdateDowloadedCMEStatus(this.id, realm);
                return;
            // Any value other than 0 to 4 removes the CME entry.
            default:
                DCRealmController.runRemoveCME(this.id, realm);
                return;
        }
    }
}
