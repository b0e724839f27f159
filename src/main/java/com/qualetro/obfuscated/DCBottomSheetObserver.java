/*
 * Routes observed updates to the bottom-sheet list fragment. Each emitted value is cast to
 * DCEnumAnnotation and passed with the fragment to handleState for kind 0, or to handleListState
 * for any other kind. A value of any other type throws ClassCastException inside onChanged.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.dialog.DCBottomSheetListFragment;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class DCBottomSheetObserver implements Observer {
    public final int kind;
    public final DCBottomSheetListFragment fragment;

    public DCBottomSheetObserver(DCBottomSheetListFragment dCBottomSheetListFragment, int i) {
        this.kind = i;
        this.fragment = dCBottomSheetListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                DCBottomSheetListFragment.handleState(this.fragment, (DCEnumAnnotation) obj);
                return;
            default:
                DCBottomSheetListFragment.handleListState(this.fragment, (DCEnumAnnotation) obj);
                return;
        }
    }
}
