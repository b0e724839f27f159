/*
 * A Runnable holding a feed detail fragment. On run it calls one of two static actions on that
 * fragment: kind 0 the first, every other kind the second. No other state is involved.
 */
package com.qualetro.obfuscated;

import com.qualetro.feature.composite.feed.FeedDetailFragment;

public final class FeedDetailAction implements Runnable {

    // Selects which call run() forwards to.
    public final int kind;

    public final FeedDetailFragment fragment;

    public FeedDetailAction(FeedDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FeedDetailFragment.runKind0(fragment);
                return;
            default:
                FeedDetailFragment.runKind1(fragment);
                return;
        }
    }
}
