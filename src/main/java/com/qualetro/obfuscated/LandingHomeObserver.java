/*
 * Forwards lifecycle Observer updates to the landing home screen, using the kind code fixed at
 * construction to pick the handler.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.DCLandingHomeScreen;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class LandingHomeObserver implements Observer {
    public final int kind;
    public final DCLandingHomeScreen screen;

    public LandingHomeObserver(DCLandingHomeScreen dCLandingHomeScreen, int kind) {
        this.kind = kind;
        this.screen = dCLandingHomeScreen;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 passes the value through uncast, so any type reaches the screen. Other kinds
        // require a DCEnumAnnotation.
        switch (this.kind) {
            case 0:
                DCLandingHomeScreen.onValueChanged(this.screen, value);
                return;
            default:
                DCLandingHomeScreen.onStateChanged(this.screen, (DCEnumAnnotation) value);
                return;
        }
    }
}
