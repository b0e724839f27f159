/*
 * Observes LiveData state for the country-list bottom sheet. Each new DCEnumAnnotation value is
 * passed, with the fragment, to either the apply-state handler or the dismiss-state handler,
 * chosen by kind.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.dialog.DCBottomSheetCountryListFragment;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class CountryListObserver implements Observer {
    public final int kind;
    public final DCBottomSheetCountryListFragment fragment;

    public CountryListObserver(DCBottomSheetCountryListFragment dCBottomSheetCountryListFragment, int i) {
        this.kind = i;
        this.fragment = dCBottomSheetCountryListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0 means apply and every other value means dismiss. A value of any other type throws
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                DCBottomSheetCountryListFragment.onApplyStateChanged(this.fragment, (DCEnumAnnotation) obj);
                return;
            default:
                DCBottomSheetCountryListFragment.onDismissStateChanged(this.fragment, (DCEnumAnnotation) obj);
                return;
        }
    }
}
