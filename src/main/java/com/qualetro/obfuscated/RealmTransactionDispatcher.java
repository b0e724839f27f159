/*
 * Realm.Transaction that carries one int. When Realm executes it, the int and the open Realm go to
 * one of five static handlers chosen by kind. Kinds 0 to 2 go to feed-deletion methods of three
 * view models, kind 3 goes to a view-model status reset, and any other value goes to the
 * interactor's status reset. The handlers run inside the transaction, so their writes commit or
 * roll back together.
 */
package com.qualetro.obfuscated;

import com.qualetro.interactor.GRInteractorImpl;
import com.qualetro.mychat.ui.grandround.viewmodel.DcGrandRoundVM;
import com.qualetro.mychat.ui.newpost.viewmodel.DQDraftFragmentVM;
import com.qualetro.mychat.ui.newpost.viewmodel.DQPostFragmentVM;
import com.qualetro.mychat.ui.post.viewModel.DCPostingDraftVM;

import io.realm.Realm;

public final class RealmTransactionDispatcher implements Realm.Transaction {
    public final int kind;
    public final int value;

    /**
     * The int comes first and kind second. Swapping them selects a different handler and passes
     * the wrong value.
     */
    public RealmTransactionDispatcher(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        int value = this.value;
        switch (this.kind) {
            case 0:
                DCPostingDraftVM.deleteFeedFromRealm(value, realm);
                return;
            case 1:
                DQDraftFragmentVM.deleteFeedFromRealm(value, realm);
                return;
            case 2:
                DQPostFragmentVM.deleteFeedByLocalId(value, realm);
                return;
            case 3:
                DcGrandRoundVM.resetFeedApiStatus(value, realm);
                return;
            default:
                GRInteractorImpl.resetFeedApiStatus(value, realm);
                return;
        }
    }
}
