/*
 * Forwards each value this androidx Observer receives to one of three static DCCmeListFragment
 * methods, chosen by the selector passed at construction.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.cme.DCCmeListFragment;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class CmeListObserver implements Observer {
    public final int selector;
    public final DCCmeListFragment fragment;

    public CmeListObserver(DCCmeListFragment dCCmeListFragment, int n) {
        this.selector = n;
        this.fragment = dCCmeListFragment;
    }

    @Override
    public final void onChanged(Object t) {
        // Selector 0 falls through to bindRefreshing, 1 calls bindSwipeEnabled, and any other
        // value calls applyViewState. Each branch casts the value, so an emitted object of a
        // non-matching type throws ClassCastException.
        switch (this.selector) {
            default: {
                DCCmeListFragment.applyViewState(this.fragment, (DCEnumAnnotation)t);
                return;
            }
            case 1: {
                DCCmeListFragment.bindSwipeEnabled(this.fragment, (Boolean)t);
                return;
            }
            case 0: 
        }
        DCCmeListFragment.bindRefreshing(this.fragment, (Boolean)t);
    }
}
