/*
 * Gives out one of two values derived from a DQRepostAdapter through the javax.inject Provider
 * interface. Nothing is cached here, so each get call runs the chosen RepostViewHolder function
 * again on the adapter.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.newpost.adapters.DQRepostAdapter;

import javax.inject.Provider;

public final class RepostViewHolderProvider implements Provider {
    public final int selector;
    public final DQRepostAdapter adapter;

    public RepostViewHolderProvider(DQRepostAdapter dQRepostAdapter, int selector) {
        this.selector = selector;
        this.adapter = dQRepostAdapter;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // 0 uses specialityImageLoader_delegate$lambda$2; any other value uses
        // adapterImageLoader_delegate$lambda$3.
        switch (this.selector) {
            case 0:
                return DQRepostAdapter.RepostViewHolder.specialityImageLoader_delegate$lambda$2(this.adapter);
            default:
                return DQRepostAdapter.RepostViewHolder.adapterImageLoader_delegate$lambda$3(this.adapter);
        }
    }
}
