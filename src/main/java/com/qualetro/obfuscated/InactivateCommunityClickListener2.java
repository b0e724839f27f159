/*
 * A click listener for the community deactivation bottom sheet: mode 0 sends the tap to the
 * sheet's close handler and any other mode to its deactivate handler, and each handler receives
 * the sheet and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.community.fragments.BottomSheetInactivateCommunity;

public final class InactivateCommunityClickListener2 implements View.OnClickListener {
    public final BottomSheetInactivateCommunity community;
    public final int mode;

    public InactivateCommunityClickListener2(BottomSheetInactivateCommunity bottomSheetInactivateCommunity, int i) {
        this.mode = i;
        this.community = bottomSheetInactivateCommunity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Because the default branch takes every value other than 0, a wrong mode leads to the
        // deactivate action rather than to close.
        switch (this.mode) {
            case 0:
                BottomSheetInactivateCommunity.onCloseClick(this.community, view);
                return;
            default:
                BottomSheetInactivateCommunity.onDeactivateClick(this.community, view);
                return;
        }
    }
}
