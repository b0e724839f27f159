/*
 * Observes LiveData for the event tab fragment and hands each value to one of three handlers,
 * chosen by the type code set at construction. Code 0 feeds the list-change handler with
 * DCEnumAnnotation values. Code 1 and every other code feed the two swipe-refresh handlers with
 * Boolean values, so the observed data's type must match the code.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.event.DCEventTabItemFragment;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class DCEventTabObserver implements Observer {
    public final int type;
    public final DCEventTabItemFragment fragment;

    public DCEventTabObserver(DCEventTabItemFragment dCEventTabItemFragment, int i) {
        this.type = i;
        this.fragment = dCEventTabItemFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                DCEventTabItemFragment.onListChangeListener$lambda$15(this.fragment, (DCEnumAnnotation) obj);
                return;
            case 1:
                DCEventTabItemFragment.onSwipeRefresh$lambda$14(this.fragment, (Boolean) obj);
                return;
            default:
                DCEventTabItemFragment.onSwipeRefresh$lambda$16(this.fragment, (Boolean) obj);
                return;
        }
    }
}
