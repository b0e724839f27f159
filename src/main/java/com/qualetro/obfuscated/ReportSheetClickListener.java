/*
 * Routes clicks from the report bottom sheet's controls to ReportBottomSheetFragment's static
 * handlers, passing the fragment and the clicked view. Kind 0 selects onCloseClicked, and any
 * other value selects onSubmitClicked.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.bottomsheet.ReportBottomSheetFragment;

public final class ReportSheetClickListener implements View.OnClickListener {
    // Selects which fragment handler this listener forwards to
    public final int kind;
    public final ReportBottomSheetFragment fragment;

    /**
     * The fragment is held strongly for as long as the clicked view keeps this listener.
     */
    public ReportSheetClickListener(ReportBottomSheetFragment reportBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = reportBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ReportBottomSheetFragment reportBottomSheetFragment = this.fragment;
        switch (i) {
            case 0:
                ReportBottomSheetFragment.onCloseClicked(reportBottomSheetFragment, view);
                break;
            default:
                ReportBottomSheetFragment.onSubmitClicked(reportBottomSheetFragment, view);
                break;
        }
    }
}
