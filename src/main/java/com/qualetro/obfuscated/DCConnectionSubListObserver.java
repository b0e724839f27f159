/*
 * Forwards observed values to one of five DCConnectionSubListFragment handlers chosen by the type
 * code, casting each value to what that handler expects.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.connection.DCConnectionSubListFragment;

import java.util.ArrayList;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class DCConnectionSubListObserver implements Observer {
    public final int type;
    public final DCConnectionSubListFragment fragment;

    public DCConnectionSubListObserver(DCConnectionSubListFragment dCConnectionSubListFragment, int i) {
        this.type = i;
        this.fragment = dCConnectionSubListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Type 0 expects an ArrayList, types 1 to 3 a Boolean, and any other type a
        // DCEnumAnnotation. Pairing a type with a source of another value type throws
        // ClassCastException on the first non-null value.
        switch (this.type) {
            case 0:
                DCConnectionSubListFragment.onDataListChanged(this.fragment, (ArrayList) obj);
                break;
            case 1:
                DCConnectionSubListFragment.onRefreshingChanged(this.fragment, (Boolean) obj);
                break;
            case 2:
                DCConnectionSubListFragment.onDeleteVisibilityChanged(this.fragment, (Boolean) obj);
                break;
            case 3:
                DCConnectionSubListFragment.onSwipeEnableChanged(this.fragment, (Boolean) obj);
                break;
            default:
                DCConnectionSubListFragment.onStateChanged(this.fragment, (DCEnumAnnotation) obj);
                break;
        }
    }
}
