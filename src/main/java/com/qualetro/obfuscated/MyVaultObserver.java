/*
 * Lifecycle observer for a DCMyVaultFragment that casts each emitted value and hands it to a
 * fragment handler picked by the variant. Variants 0 and 1 take Boolean loading and refreshing
 * flags, and any other variant takes a DCEnumAnnotation state.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.cme.DCMyVaultFragment;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class MyVaultObserver implements Observer {
    public final DCMyVaultFragment fragment;
    public final int variant;

    public MyVaultObserver(DCMyVaultFragment dCMyVaultFragment, int i) {
        this.variant = i;
        this.fragment = dCMyVaultFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.variant;
        DCMyVaultFragment dCMyVaultFragment = this.fragment;
        switch (i) {
            case 0:
                DCMyVaultFragment.onLoadingChanged(dCMyVaultFragment, (Boolean) obj);
                return;
            case 1:
                DCMyVaultFragment.onRefreshingChanged(dCMyVaultFragment, (Boolean) obj);
                return;
            // The cast runs before the call, so a variant that does not match its source's value
            // type throws ClassCastException on the first emission.
            default:
                DCMyVaultFragment.onStateChanged(dCMyVaultFragment, (DCEnumAnnotation) obj);
                return;
        }
    }
}
