/*
 * Forwards the button id from the rate-dialog library's OnClickButtonListener to
 * DCLandingHomeScreen.onRateButtonClick and keeps no state of its own.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.DCLandingHomeScreen;

import hotchemi.android.rate.OnClickButtonListener;

public final class RateButtonListener implements OnClickButtonListener {
    @Override // hotchemi.android.rate.OnClickButtonListener
    public final void onClickButton(int i) {
        DCLandingHomeScreen.onRateButtonClick(i);
    }
}
