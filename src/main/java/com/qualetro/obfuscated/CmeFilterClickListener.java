/*
 * Click listener for the filter bottom sheet's buttons. Each instance holds the fragment and a
 * kind that picks which static fragment handler gets the click.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.view.fragments.CmeFilterBottomSheetFragment;

public final class CmeFilterClickListener implements View.OnClickListener {
    public final CmeFilterBottomSheetFragment fragment;
    public final int kind;

    public CmeFilterClickListener(final CmeFilterBottomSheetFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 0 calls onCloseClick, 1 calls onResetClick, and every other value calls
        // onApplyClick, so an out-of-range kind acts like the apply button. The clicked view is
        // passed through unchanged.
        switch (this.kind) {
            default:
                CmeFilterBottomSheetFragment.onApplyClick(this.fragment, view);
                return;
            case 0:
                CmeFilterBottomSheetFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                CmeFilterBottomSheetFragment.onResetClick(this.fragment, view);
                break;
        }
    }
}
