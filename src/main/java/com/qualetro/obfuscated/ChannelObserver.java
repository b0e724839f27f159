/*
 * Observer bound to a full-screen channel fragment. Each emitted value is cast and passed with the
 * fragment to one of three static observe methods, and the type fixed at construction picks which.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.channel.DCChannelFullScreenFragemnt;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class ChannelObserver implements Observer {
    public final int type;
    public final DCChannelFullScreenFragemnt fragment;

    public ChannelObserver(DCChannelFullScreenFragemnt dCChannelFullScreenFragemnt, int type) {
        this.type = type;
        this.fragment = dCChannelFullScreenFragemnt;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The cast must match the observed data: type 0 expects a DCEnumAnnotation, and 1 or any
        // higher value expects a Boolean, so a mismatched value throws ClassCastException here.
        switch (this.type) {
            case 0:
                DCChannelFullScreenFragemnt.observeState(this.fragment, (DCEnumAnnotation) value);
                return;
            case 1:
                DCChannelFullScreenFragemnt.observeSwipeRefreshing(this.fragment, (Boolean) value);
                return;
            default:
                DCChannelFullScreenFragemnt.observeSwipeEnabled(this.fragment, (Boolean) value);
                return;
        }
    }
}
