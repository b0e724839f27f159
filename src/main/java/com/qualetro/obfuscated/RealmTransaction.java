/*
 * Realm transaction that carries one list and runs one of two list operations inside the Realm
 * write it is given. With branch 0 it calls runInsertUserList, and otherwise it calls
 * deleteFeedsFromRealm.
 */
package com.qualetro.obfuscated;

import com.qualetro.core.realm.DCRealmController;
import com.qualetro.mychat.ui.newpost.viewmodel.DQDraftFragmentVM;

import io.realm.Realm;

import java.util.List;

public final class RealmTransaction implements Realm.Transaction {
    public final int selector;
    public final List list;

    public RealmTransaction(List list, int selector) {
        this.selector = selector;
        this.list = list;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        int selector = this.selector;
        List list = this.list;
        // Only 0 inserts; any other number deletes, so a wrong number silently removes feed data
        // instead of adding users.
        switch (selector) {
            case 0:
                DCRealmController.runInsertUserList(list, realm);
                return;
            default:
                DQDraftFragmentVM.deleteFeedsFromRealm(list, realm);
                return;
        }
    }
}
