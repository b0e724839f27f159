/*
 * Runnable that, when run, calls one of three static actions on the GrandRoundFragment captured at
 * construction, picked by the kind.
 */
package com.qualetro.obfuscated;

import com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment;

public final class GrandRoundRunnable implements Runnable {
    public final GrandRoundFragment fragment;
    public final int kind;

    public GrandRoundRunnable(GrandRoundFragment grandRoundFragment, int i) {
        this.kind = i;
        this.fragment = grandRoundFragment;
    }

    @Override
    public final void run() {
        // Kind 0 calls refreshFeed and kind 1 calls scrollToTop. Any other kind, for example 2 or
        // 7, calls hideLoader.
        switch (this.kind) {
            case 0:
                GrandRoundFragment.refreshFeed(this.fragment);
                return;
            case 1:
                GrandRoundFragment.scrollToTop(this.fragment);
                return;
            default:
                GrandRoundFragment.hideLoader(this.fragment);
                return;
        }
    }
}
