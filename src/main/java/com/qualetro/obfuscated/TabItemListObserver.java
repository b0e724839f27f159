/*
 * Delivers LiveData updates to the tab item list fragment: two Boolean updates for swipe refresh
 * and one state value, picked by kind.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment;

import src.dcapputils.utilities.DCEnumAnnotation;

/**
 * {@link androidx.lifecycle.Observer} for {@link DCTabItemListFragment}; {@code kind} selects the handler.
 */
public final class TabItemListObserver implements Observer {

    public final int kind;
    public final DCTabItemListFragment fragment;

    public TabItemListObserver(DCTabItemListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Kinds 0 and 1 cast the update to Boolean, and kind 2 or above casts it to
        // DCEnumAnnotation, so each observer must be attached to data of its kind's type.
        switch (kind) {
            case 0:
                DCTabItemListFragment.setSwipeRefreshing(fragment, (Boolean) value);
                break;
            case 1:
                DCTabItemListFragment.setSwipeRefreshEnabled(fragment, (Boolean) value);
                break;
            default:
                DCTabItemListFragment.updateStateView(fragment, (DCEnumAnnotation) value);
                break;
        }
    }
}
