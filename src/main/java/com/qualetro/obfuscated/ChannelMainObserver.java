/*
 * Passes values from an androidx.lifecycle Observer to a channel screen fragment, and the kind
 * picks which static fragment setter gets each value.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.channel.DCChannelMainFragment;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class ChannelMainObserver implements Observer {
    public final DCChannelMainFragment fragment;
    public final int kind;

    public ChannelMainObserver(final DCChannelMainFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        // Kind 0 casts the value to DCEnumAnnotation. Kind 1 and any other kind cast it to
        // Boolean, so the observed source's value type must match the kind, or onChanged throws
        // ClassCastException.
        switch (this.kind) {
            default:
                DCChannelMainFragment.applySwipeEnabled(this.fragment, (Boolean)o);
                return;
            case 0:
                DCChannelMainFragment.applyStateView(this.fragment, (DCEnumAnnotation)o);
                return;
            case 1:
                DCChannelMainFragment.applyRefreshing(this.fragment, (Boolean)o);
        }
    }
}
