/*
 * Observer that pushes each new observed value into the event detail fragment through a static
 * setter chosen by kind. Each instance serves one observed value.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.event.frag.DCEventDetailFragment;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class EventDetailObserver implements Observer {
    public final DCEventDetailFragment fragment;
    public final int kind;

    public EventDetailObserver(final DCEventDetailFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        // The expected value type depends on kind: 0 takes an Integer, 1 and 2 take a Boolean, and
        // any other kind takes a DCEnumAnnotation. A value of another type throws
        // ClassCastException. A null passes any of these casts, so the fragment method must handle
        // null.
        switch (this.kind) {
            default:
                DCEventDetailFragment.applyViewState(this.fragment, (DCEnumAnnotation)o);
                return;
            case 0:
                DCEventDetailFragment.updatePunchButtons(this.fragment, (Integer)o);
                return;
            case 1:
                DCEventDetailFragment.setPunchLayoutVisible(this.fragment, (Boolean)o);
                return;
            case 2:
                DCEventDetailFragment.setMarkAttendanceVisible(this.fragment, (Boolean)o);
        }
    }
}
