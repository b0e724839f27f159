/*
 * An observer for a search list fragment whose mode sets what the emitted value is: for mode 0 a
 * DCEnumAnnotation applied as the view state, and for any other mode a List pushed into the
 * adapter.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.network.chatq.DCSearchListFragment;

import java.util.List;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class SearchListObserver implements Observer {
    public final DCSearchListFragment fragment;
    public final int mode;

    public SearchListObserver(DCSearchListFragment dCSearchListFragment, int i) {
        this.mode = i;
        this.fragment = dCSearchListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The value is cast without a type check, so it must match the mode, or a
        // ClassCastException is thrown.
        switch (this.mode) {
            case 0:
                DCSearchListFragment.applyViewState(this.fragment, (DCEnumAnnotation) obj);
                return;
            default:
                DCSearchListFragment.updateAdapterList(this.fragment, (List) obj);
                return;
        }
    }
}
