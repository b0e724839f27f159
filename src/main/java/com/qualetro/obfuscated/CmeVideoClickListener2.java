/*
 * Sends a view click to CmeVideoFragment's static handlers with the fragment held at construction
 * and the clicked view. Type 0 picks onFragmentViewClick and any other value picks
 * onFragmentActionClick.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.view.fragments.CmeVideoFragment;

public final class CmeVideoClickListener2 implements View.OnClickListener {
    public final int type;
    /**
     * Held strongly, so the fragment stays reachable for as long as a view keeps this listener.
     */
    public final CmeVideoFragment fragment;

    public CmeVideoClickListener2(CmeVideoFragment cmeVideoFragment, int i) {
        this.type = i;
        this.fragment = cmeVideoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CmeVideoFragment.onFragmentViewClick(this.fragment, view);
                return;
            default:
                CmeVideoFragment.onFragmentActionClick(this.fragment, view);
                return;
        }
    }
}
