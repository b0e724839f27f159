/*
 * LiveData observer for the tab-list fragment. The kind fixed at construction selects which static
 * fragment method receives each new value.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.cme.fragment.DCTabListFragment;

import java.util.ArrayList;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class TabListObserver implements Observer {
    public final int kind;
    public final DCTabListFragment fragment;

    public TabListObserver(DCTabListFragment dCTabListFragment, int i) {
        this.kind = i;
        this.fragment = dCTabListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The value is cast according to kind: an ArrayList for 0, a Boolean for 1 and a
        // DCEnumAnnotation for any other kind. Each observer must therefore be attached to
        // LiveData of the matching type.
        switch (this.kind) {
            case 0:
                DCTabListFragment.onTabsLoaded(this.fragment, (ArrayList) value);
                return;
            case 1:
                DCTabListFragment.onFilterImageClick(this.fragment, (Boolean) value);
                return;
            default:
                DCTabListFragment.updateLayoutState(this.fragment, (DCEnumAnnotation) value);
                return;
        }
    }
}
