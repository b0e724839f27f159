/*
 * Routes a click to one of two static handlers of the grand round fragment, passing the fragment
 * and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment;

/**
 * Click listener for {@link GrandRoundFragment}; {@code kind} selects the handler.
 */
public final class GrandRoundClickListener implements View.OnClickListener {

    public final int kind;
    public final GrandRoundFragment fragment;

    public GrandRoundClickListener(GrandRoundFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs handleVerifyClick; every other kind, not just 1, runs handlePostFabClick.
        switch (kind) {
            case 0:
                GrandRoundFragment.handleVerifyClick(fragment, view);
                break;
            default:
                GrandRoundFragment.handlePostFabClick(fragment, view);
                break;
        }
    }
}
