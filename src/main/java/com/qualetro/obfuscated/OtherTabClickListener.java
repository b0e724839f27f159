/*
 * Click listener that sends each click, with the clicked view, to one of two static listener-setup
 * handlers on CmeOtherTabListFragment, picked by the branch number.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.view.fragments.CmeOtherTabListFragment;

public final class OtherTabClickListener implements View.OnClickListener {
    public final int selector;
    public final CmeOtherTabListFragment fragment;

    public OtherTabClickListener(CmeOtherTabListFragment cmeOtherTabListFragment, int selector) {
        this.selector = selector;
        this.fragment = cmeOtherTabListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 calls lambda5; every other value calls lambda6.
        switch (this.selector) {
            case 0:
                CmeOtherTabListFragment.m101setupListeners$lambda5(this.fragment, view);
                return;
            default:
                CmeOtherTabListFragment.m102setupListeners$lambda6(this.fragment, view);
                return;
        }
    }
}
