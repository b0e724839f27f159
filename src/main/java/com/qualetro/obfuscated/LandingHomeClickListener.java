/*
 * Forwards a click to one of two static overlay handlers on DCLandingHomeScreen. It passes the
 * screen, an anchor view captured at construction and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.DCLandingHomeScreen;

public final class LandingHomeClickListener implements View.OnClickListener {
    // 0 closes the overlay, any other value opens the drawer overlay.
    public final int kind;
    public final View anchorView;
    public final DCLandingHomeScreen screen;

    /**
     * The anchor view is fixed here and may differ from the view later passed to onClick. Both
     * reach the handler.
     */
    public LandingHomeClickListener(DCLandingHomeScreen screen, View anchorView, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.anchorView = anchorView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DCLandingHomeScreen.onCloseOverlayClick(this.screen, this.anchorView, view);
                return;
            default:
                DCLandingHomeScreen.onOpenDrawerOverlayClick(this.screen, this.anchorView, view);
                return;
        }
    }
}
