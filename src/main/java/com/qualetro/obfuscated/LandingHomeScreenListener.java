/*
 * Lets a single object forward two kinds of event from a DCLandingHomeScreen: a bottom bar tab
 * click, whose index goes to the pager selection helper, and an activity result, read as a Boolean
 * and handed to the notification permission handler.
 */
package com.qualetro.obfuscated;

import androidx.activity.result.ActivityResultCallback;

import com.example.docquitybottombar.BottomBarMainViewGroupNew;
import com.qualetro.mychat.ui.DCLandingHomeScreen;
import com.qualetro.mychat.ui.DCLandingHomeScreen$listner$1;

public final class LandingHomeScreenListener implements BottomBarMainViewGroupNew.OnTabClickListenerInterface, ActivityResultCallback {
    public final DCLandingHomeScreen screen;

    public LandingHomeScreenListener(DCLandingHomeScreen dCLandingHomeScreen) {
        this.screen = dCLandingHomeScreen;
    }

    @Override // com.example.docquitybottombar.BottomBarMainViewGroupNew.OnTabClickListenerInterface
    public void OnTabClickListener(int i) {
        DCLandingHomeScreen$listner$1.selectPagerPosition(this.screen, i);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // The result must be a non-null Boolean; anything else fails on the cast or the unboxing
        // before the screen sees it.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        DCLandingHomeScreen.onNotificationPermissionResult(this.screen, zBooleanValue);
    }
}
