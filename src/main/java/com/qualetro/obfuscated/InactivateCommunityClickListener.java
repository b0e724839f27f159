/*
 * Click listener for the final confirmation sheet shown before a community is made inactive. It
 * forwards the sheet and the clicked view to the close, deactivate or cancel handler chosen by the
 * code given at construction.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.community.fragments.BottomSheetFinalConfirmationInactivateCommunity;

public final class InactivateCommunityClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetFinalConfirmationInactivateCommunity sheet;

    public InactivateCommunityClickListener(BottomSheetFinalConfirmationInactivateCommunity bottomSheetFinalConfirmationInactivateCommunity, int i) {
        this.kind = i;
        this.sheet = bottomSheetFinalConfirmationInactivateCommunity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 reaches onCloseClick and 1 reaches onDeactivateClick. Every other value goes to
        // onCancelClick, so a wrong code falls to onCancelClick and never to onDeactivateClick.
        switch (this.kind) {
            case 0:
                BottomSheetFinalConfirmationInactivateCommunity.onCloseClick(this.sheet, view);
                break;
            case 1:
                BottomSheetFinalConfirmationInactivateCommunity.onDeactivateClick(this.sheet, view);
                break;
            default:
                BottomSheetFinalConfirmationInactivateCommunity.onCancelClick(this.sheet, view);
                break;
        }
    }
}
