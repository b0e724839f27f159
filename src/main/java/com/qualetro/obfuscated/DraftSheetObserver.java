/*
 * Observes two streams for the draft bottom sheet. Kind 0 hands RealmResults to the fragment, and
 * any other kind hands it a DCEnumAnnotation state. Because of the cast in each branch, an
 * observer must be registered on a stream carrying its kind's type.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.newpost.fragment.DQDraftBottomSheetFragment;

import io.realm.RealmResults;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class DraftSheetObserver implements Observer {
    public final int kind;
    public final DQDraftBottomSheetFragment fragment;

    public DraftSheetObserver(DQDraftBottomSheetFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                DQDraftBottomSheetFragment.onDraftsLoaded(this.fragment, (RealmResults) obj);
                return;
            default:
                DQDraftBottomSheetFragment.handleAnnotationState(this.fragment, (DCEnumAnnotation) obj);
                return;
        }
    }
}
