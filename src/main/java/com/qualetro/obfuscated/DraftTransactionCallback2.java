/*
 * Acts as both the success and the error callback of one Realm transaction. On success it calls
 * refreshDraftList on the view model; on failure it passes the Throwable to onRemoveItemError.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.post.viewModel.DCPostingDraftVM;

import io.realm.Realm;

public final class DraftTransactionCallback2 implements Realm.Transaction.OnSuccess, Realm.Transaction.OnError {
    public final DCPostingDraftVM viewModel;

    public DraftTransactionCallback2(DCPostingDraftVM dCPostingDraftVM) {
        this.viewModel = dCPostingDraftVM;
    }

    @Override // io.realm.Realm.Transaction.OnError
    public void onError(Throwable th) {
        DCPostingDraftVM.onRemoveItemError(this.viewModel, th);
    }

    @Override // io.realm.Realm.Transaction.OnSuccess
    public void onSuccess() {
        DCPostingDraftVM.refreshDraftList(this.viewModel);
    }
}
