/*
 * Click listener for a BottomSheetExitCommunity that forwards the sheet and the clicked view to
 * the exit, cancel or close handler, according to the variant code given at construction.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.community.fragments.BottomSheetExitCommunity;

public final class ExitCommunityClickListener implements View.OnClickListener {
    public final BottomSheetExitCommunity sheet;
    public final int variant;

    public ExitCommunityClickListener(BottomSheetExitCommunity bottomSheetExitCommunity, int i) {
        this.variant = i;
        this.sheet = bottomSheetExitCommunity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                BottomSheetExitCommunity.onExitClick(this.sheet, view);
                return;
            case 1:
                BottomSheetExitCommunity.onCancelClick(this.sheet, view);
                return;
            // Codes other than 0 and 1 all reach the close handler, so 2 and 9 behave alike.
            default:
                BottomSheetExitCommunity.onCloseClick(this.sheet, view);
                return;
        }
    }
}
