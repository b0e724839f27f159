/*
 * LiveData observer for the pharma listing fragment that passes each new value to one of three
 * static fragment handlers, chosen by kind. Kind 0 expects a DCEnumAnnotation, while kind 1 and
 * any other kind expect a Boolean. The observed LiveData must therefore emit the type its kind
 * casts to.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.edetailing.DCEPharmaListingFragment;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class PharmaListingObserver implements Observer {
    // Selects which fragment callback handles the change.
    public final int kind;
    public final DCEPharmaListingFragment fragment;

    public PharmaListingObserver(DCEPharmaListingFragment dCEPharmaListingFragment, int i) {
        this.kind = i;
        this.fragment = dCEPharmaListingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        DCEPharmaListingFragment dCEPharmaListingFragment = this.fragment;
        switch (i) {
            case 0:
                DCEPharmaListingFragment.onStateViewChanged(dCEPharmaListingFragment, (DCEnumAnnotation) obj);
                return;
            case 1:
                // The value is cast to a boxed Boolean, so a null emission reaches the handler as
                // null.
                DCEPharmaListingFragment.onRefreshingChanged(dCEPharmaListingFragment, (Boolean) obj);
                return;
            default:
                DCEPharmaListingFragment.onSwipeEnabledChanged(dCEPharmaListingFragment, (Boolean) obj);
                return;
        }
    }
}
