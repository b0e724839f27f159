/*
 * Routes a click to one of three static handlers of BottomSheetExitRegistration, chosen by an
 * integer mode fixed at construction. This lets one listener class serve several buttons of the
 * same registration instance.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.onboarding.BottomSheetExitRegistration;

public final class BottomSheetExitClickListener implements View.OnClickListener {
    public final BottomSheetExitRegistration registration;
    /**
     * Picks the handler. 0 goes to onStayClick and 1 to onExitClick. Every other value, negatives
     * included, goes to onCloseClick.
     */
    public final int mode;

    public BottomSheetExitClickListener(BottomSheetExitRegistration bottomSheetExitRegistration, int i) {
        this.mode = i;
        this.registration = bottomSheetExitRegistration;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        BottomSheetExitRegistration bottomSheetExitRegistration = this.registration;
        switch (i) {
            case 0:
                // The registration is passed as the first argument, so the static handler acts on
                // the instance captured here and not on any shared state.
                BottomSheetExitRegistration.onStayClick(bottomSheetExitRegistration, view);
                return;
            case 1:
                BottomSheetExitRegistration.onExitClick(bottomSheetExitRegistration, view);
                return;
            default:
                BottomSheetExitRegistration.onCloseClick(bottomSheetExitRegistration, view);
                return;
        }
    }
}
