/*
 * Observes three different streams for the association picker fragment, using type to decide both
 * the handler and the class the observed value is cast to.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.verify.fragment.DCSelectAssociationFragment;

import java.util.List;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class SelectAssociationObserver implements Observer {
    /** Selects which fragment handler receives the observed value. */
    public final int type;
    public final DCSelectAssociationFragment fragment;

    public SelectAssociationObserver(DCSelectAssociationFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Type 0 expects a String, type 1 a DCEnumAnnotation and anything else a List. Attaching
        // an instance to data of another class fails with ClassCastException on the first change.
        switch (this.type) {
            case 0:
                DCSelectAssociationFragment.showCountryInfo(this.fragment, (String) obj);
                return;
            case 1:
                DCSelectAssociationFragment.applyViewState(this.fragment, (DCEnumAnnotation) obj);
                return;
            default:
                DCSelectAssociationFragment.updateAdapterList(this.fragment, (List) obj);
                return;
        }
    }
}
