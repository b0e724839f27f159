/*
 * Routes a click to one of three static handlers on CmeListViewAllFragment, passing the captured
 * fragment and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.view.fragments.CmeListViewAllFragment;

public final class CmeClickListener implements View.OnClickListener {
    public final int kind;
    public final CmeListViewAllFragment fragment;

    public CmeClickListener(CmeListViewAllFragment cmeListViewAllFragment, int i) {
        this.kind = i;
        this.fragment = cmeListViewAllFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 handles an item click and kind 1 the back click. Every other value, not only 2,
        // reaches the retry handler.
        switch (this.kind) {
            case 0:
                CmeListViewAllFragment.onCmeItemClick(this.fragment, view);
                return;
            case 1:
                CmeListViewAllFragment.onCmeBackClick(this.fragment, view);
                return;
            default:
                CmeListViewAllFragment.onCmeRetryClick(this.fragment, view);
                return;
        }
    }
}
