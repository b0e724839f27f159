package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.DCUpcomingEventFragment;

import src.dcapputils.utilities.DCEnumAnnotation;

/**
 * {@link Observer} bound to a {@link DCUpcomingEventFragment} that forwards
 * each change to one of three fragment handlers, selected by {@link #mode}.
 */
public final class UpcomingEventObserver implements Observer {

    /** Selector — 0 = state, 1 = refreshing, other = swipe-enabled. */
    public final int mode;

    /** The fragment owning this observer. */
    public final DCUpcomingEventFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // The value's type must match the mode: a DCEnumAnnotation for 0, a Boolean otherwise. A
        // null Boolean passes the cast and reaches the handler as null.
        switch (this.mode) {
            case 0: {
                DCUpcomingEventFragment.onStateChanged(this.fragment, (DCEnumAnnotation) obj);
                return;
            }
            case 1: {
                DCUpcomingEventFragment.applyRefreshing(this.fragment, (Boolean) obj);
                return;
            }
        }
        // Reached for mode 2 and for every value other than 0 or 1, negative included.
        DCUpcomingEventFragment.applySwipeEnabled(this.fragment, (Boolean) obj);
    }

    /**
     * Mode is final, so one instance always feeds the same fragment handler.
     */
    public UpcomingEventObserver(DCUpcomingEventFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
