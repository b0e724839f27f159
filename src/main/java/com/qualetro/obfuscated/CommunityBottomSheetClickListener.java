/*
 * One listener type serves the buttons of a community-deactivation confirmation sheet. Each
 * instance stores the sheet and a kind, and onClick forwards the sheet and view to the matching
 * static handler.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.community.fragments.BottomSheetConfirmationInactivateCommunity;

public final class CommunityBottomSheetClickListener implements View.OnClickListener {
    public final BottomSheetConfirmationInactivateCommunity community;
    public final int kind;

    /**
     * 0 selects onCloseClick and 1 selects onCancelClick. Every other value, not only 2, selects
     * onDeactivateClick, so an out-of-range kind reaches the deactivate handler instead of
     * failing.
     */
    public CommunityBottomSheetClickListener(BottomSheetConfirmationInactivateCommunity bottomSheetConfirmationInactivateCommunity, int i) {
        this.kind = i;
        this.community = bottomSheetConfirmationInactivateCommunity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BottomSheetConfirmationInactivateCommunity.onCloseClick(this.community, view);
                return;
            case 1:
                BottomSheetConfirmationInactivateCommunity.onCancelClick(this.community, view);
                return;
            default:
                BottomSheetConfirmationInactivateCommunity.onDeactivateClick(this.community, view);
                return;
        }
    }
}
