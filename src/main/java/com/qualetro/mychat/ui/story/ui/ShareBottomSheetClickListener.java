/*
 * Routes a view click on ShareBottomSheet to one of two handlers, chosen by the integer given at
 * construction, so one class can stand in for two click listeners on the same sheet.
 */
package com.qualetro.mychat.ui.story.ui;

import android.view.View;

public final class ShareBottomSheetClickListener implements View.OnClickListener {
    // Selects which click handler of the sheet this listener dispatches to.
    public final int listenerId;
    public final ShareBottomSheet sheet;

    public ShareBottomSheetClickListener(ShareBottomSheet shareBottomSheet, int i) {
        this.listenerId = i;
        this.sheet = shareBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 calls onShareClick. Any other value, such as 1 or -1, falls to
        // onFallbackShareClick.
        switch (this.listenerId) {
            case 0:
                ShareBottomSheet$fetchShareLinkOrFallback$1.onShareClick(this.sheet, view);
                return;
            default:
                ShareBottomSheet$fetchShareLinkOrFallback$1.onFallbackShareClick(this.sheet, view);
                return;
        }
    }
}
