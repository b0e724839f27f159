/*
 * Forwards lifecycle Observer updates to an event-going fragment, using the kind code fixed at
 * construction to pick the handler.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.event.DCEventGoingFrag;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class EventGoingObserver implements Observer {
    public final int kind;
    public final DCEventGoingFrag fragment;

    public EventGoingObserver(DCEventGoingFrag dCEventGoingFrag, int kind) {
        this.kind = kind;
        this.fragment = dCEventGoingFrag;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 expects a DCEnumAnnotation, and the other kinds expect Booleans. The two Boolean
        // kinds reach different fragment methods, so swapping them changes behaviour without any
        // cast failure.
        switch (this.kind) {
            case 0:
                DCEventGoingFrag.onStateChanged(this.fragment, (DCEnumAnnotation) value);
                return;
            case 1:
                DCEventGoingFrag.onPrimaryFlagChanged(this.fragment, (Boolean) value);
                return;
            default:
                DCEventGoingFrag.onSecondaryFlagChanged(this.fragment, (Boolean) value);
                return;
        }
    }
}
