/*
 * Sends the landing screen's context to the screen named by the stored
 * "intent_type_for_registration" preference, passing the currently selected tab as the source. The
 * same navigation runs whether the global call succeeds or fails.
 */
package com.qualetro.mychat.ui

import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalCallListener

import src.dcapputils.utilities.DCSharedPrefUtils

class DCLandingHomeScreenCallListener(private val screen: DCLandingHomeScreen) : OnGlobalCallListener {
    /**
     * The error value is ignored, and the result is the same as for onSuccess.
     */
    override fun onError(value: Any) {
        DCNavigateTo.screen(screen.mContext, DCSharedPrefUtils.getInstance().getFromPreferences("intent_type_for_registration"), source = screen.currentSelectedScreen);
    }

    override fun onSuccess(value: Any) {
        DCNavigateTo.screen(screen.mContext, DCSharedPrefUtils.getInstance().getFromPreferences("intent_type_for_registration"), source = screen.currentSelectedScreen);
    }
}
