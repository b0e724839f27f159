/*
 * Callback for analytics state updates that logs the held activity out only when a forced
 * analytics sync is reported; any other state does nothing.
 */
package com.qualetro.cview

import com.qualetro.mychat.ui.cme.utils.AnalyticsStates

internal class AnalyticsSyncLogoutAction(
    private val activity: DCBaseActivity
) : ((AnalyticsStates) -> Unit) {
    override fun invoke(it: AnalyticsStates) {
        if (it is AnalyticsStates.OnAnalyticsSync && it.isForced) {
            activity.performLogout()
        }
    }

}
