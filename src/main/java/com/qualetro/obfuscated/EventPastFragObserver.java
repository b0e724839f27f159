/*
 * Passes each value a LiveData emits, together with the captured fragment, to one of three static
 * DCEventPastFrag handlers. State values of type DCEnumAnnotation go with classId 0, and Boolean
 * loading or empty flags go with the other classIds.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.event.DCEventPastFrag;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class EventPastFragObserver implements Observer {
    // Selects which fragment callback this observer forwards to
    public final int classId;
    public final DCEventPastFrag fragment;

    public EventPastFragObserver(DCEventPastFrag dCEventPastFrag, int i) {
        this.classId = i;
        this.fragment = dCEventPastFrag;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.classId) {
            // A null emission passes the cast and reaches the handler as null, while a value of
            // the wrong type throws ClassCastException.
            case 0:
                DCEventPastFrag.onStateChanged(this.fragment, (DCEnumAnnotation) obj);
                return;
            case 1:
                DCEventPastFrag.onLoadingChanged(this.fragment, (Boolean) obj);
                return;
            // Taken for 2 and for any other value except 0 and 1.
            default:
                DCEventPastFrag.onEmptyChanged(this.fragment, (Boolean) obj);
                return;
        }
    }
}
