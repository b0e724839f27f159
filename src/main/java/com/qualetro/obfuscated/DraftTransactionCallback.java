/*
 * Receives the outcome of a Realm transaction for a draft view model. onSuccess and onError each
 * forward to a static DQDraftFragmentVM method chosen by the same selector, passing the view model
 * and, for errors, the Throwable.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.newpost.viewmodel.DQDraftFragmentVM;

import io.realm.Realm;

public final class DraftTransactionCallback implements Realm.Transaction.OnSuccess, Realm.Transaction.OnError {
    public final int classId;
    public final DQDraftFragmentVM viewModel;

    public DraftTransactionCallback(DQDraftFragmentVM dQDraftFragmentVM, int i) {
        this.classId = i;
        this.viewModel = dQDraftFragmentVM;
    }

    @Override
    public void onError(Throwable th) {
        // This switch is separate from the one in onSuccess. Only selector 1 reaches
        // onRemoveItemError; 0 and every other value reach onRemoveItemsError.
        switch (this.classId) {
            case 1:
                DQDraftFragmentVM.onRemoveItemError(this.viewModel, th);
                return;
            default:
                DQDraftFragmentVM.onRemoveItemsError(this.viewModel, th);
                return;
        }
    }

    @Override
    public void onSuccess() {
        // Only selector 0 reaches refreshAfterRemoveItem; 1 and every other value reach
        // refreshAfterRemoveItems.
        switch (this.classId) {
            case 0:
                DQDraftFragmentVM.refreshAfterRemoveItem(this.viewModel);
                return;
            default:
                DQDraftFragmentVM.refreshAfterRemoveItems(this.viewModel);
                return;
        }
    }
}
