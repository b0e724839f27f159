/*
 * Observes a lifecycle value and forwards it, cast to DCEnumAnnotation, to one of two layout-state
 * handlers on the channel list fragment, chosen by type.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.channel.DCNewChannelListFragment;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class NewChannelListObserver implements Observer {
    /** Selects which fragment handler receives the observed value. */
    public final int type;
    public final DCNewChannelListFragment fragment;

    public NewChannelListObserver(DCNewChannelListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                DCNewChannelListFragment.applyLayoutState(this.fragment, (DCEnumAnnotation) obj);
                return;
            default:
                DCNewChannelListFragment.applyMainLayoutState(this.fragment, (DCEnumAnnotation) obj);
                return;
        }
    }
}
