/*
 * Receives fragment results for a DQPostFragment and forwards the request key and result bundle to
 * one of four static handlers on it, chosen by the type fixed at construction. Each result
 * registration needs its own instance with its own type, even though one class covers all of them.
 */
package com.qualetro.obfuscated;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.qualetro.mychat.ui.newpost.fragment.DQPostFragment;

public final class PostFragmentResultListener implements FragmentResultListener {
    public final int type;
    public final DQPostFragment fragment;

    public PostFragmentResultListener(DQPostFragment dQPostFragment, int type) {
        this.type = type;
        this.fragment = dQPostFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        int type = this.type;
        DQPostFragment dQPostFragment = this.fragment;
        switch (type) {
            case 0:
                DQPostFragment.onPrimaryFragmentResult(dQPostFragment, requestKey, bundle);
                return;
            case 1:
                DQPostFragment.onSecondaryFragmentResult(dQPostFragment, requestKey, bundle);
                return;
            case 2:
                DQPostFragment.onTertiaryFragmentResult(dQPostFragment, requestKey, bundle);
                return;
            // Type 3 and any value outside 0 to 2, including negatives, route to the quaternary
            // handler.
            default:
                DQPostFragment.onQuaternaryFragmentResult(dQPostFragment, requestKey, bundle);
                return;
        }
    }
}
