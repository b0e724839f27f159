/*
 * One click-listener class serves several buttons of the CME credit date bottom sheet: each
 * instance holds the fragment and a kind, and onClick hands the fragment and the clicked view to
 * the matching static handler on that fragment.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.view.fragments.CmeCreditDateBottomSheetFragment;

public final class CmeCreditDateClickListener implements View.OnClickListener {
    public final CmeCreditDateBottomSheetFragment fragment;
    // Selects which click handler onClick() dispatches to.
    public final int kind;

    public CmeCreditDateClickListener(CmeCreditDateBottomSheetFragment cmeCreditDateBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = cmeCreditDateBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 3 map to close, apply, from-date and to-date; every other value runs the
        // reset handler, so an unexpected kind resets rather than doing nothing.
        switch (this.kind) {
            case 0:
                CmeCreditDateBottomSheetFragment.onCloseClick(this.fragment, view);
                break;
            case 1:
                CmeCreditDateBottomSheetFragment.onApplyClick(this.fragment, view);
                break;
            case 2:
                CmeCreditDateBottomSheetFragment.onFromDateClick(this.fragment, view);
                break;
            case 3:
                CmeCreditDateBottomSheetFragment.onToDateClick(this.fragment, view);
                break;
            default:
                CmeCreditDateBottomSheetFragment.onResetClick(this.fragment, view);
                break;
        }
    }
}
