/*
 * A LiveData observer attached to a language-list bottom sheet fragment. It forwards each emitted
 * DCEnumAnnotation to one of two static fragment callbacks, chosen by a selector set at
 * construction.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.dialog.DCBottomSheetLanguageListFragment;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class DCBottomSheetLanguageObserver implements Observer {
    /**
     * 0 routes to onPrimaryStateChanged, and every other value routes to onSecondaryStateChanged.
     */
    public final int kind;
    public final DCBottomSheetLanguageListFragment fragment;

    public DCBottomSheetLanguageObserver(DCBottomSheetLanguageListFragment dCBottomSheetLanguageListFragment, int i) {
        this.kind = i;
        this.fragment = dCBottomSheetLanguageListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        DCBottomSheetLanguageListFragment dCBottomSheetLanguageListFragment = this.fragment;
        // The cast comes before the switch, so an emission that is not a DCEnumAnnotation fails
        // for both kinds alike.
        DCEnumAnnotation dCEnumAnnotation = (DCEnumAnnotation) obj;
        switch (i) {
            case 0:
                DCBottomSheetLanguageListFragment.onPrimaryStateChanged(dCBottomSheetLanguageListFragment, dCEnumAnnotation);
                return;
            default:
                DCBottomSheetLanguageListFragment.onSecondaryStateChanged(dCBottomSheetLanguageListFragment, dCEnumAnnotation);
                return;
        }
    }
}
