/*
 * Runs DCAnalyticsUtil.analyticsWork with true about 100 ms later on the main looper.
 * AnalyticsSyncLogoutAction is passed as the callback, so a forced sync logs the activity out.
 */
package com.qualetro.cview

import android.os.Handler
import android.os.Looper
import com.qualetro.mychat.ui.cme.utils.DCAnalyticsUtil

internal class DelayedAnalyticsSync(
    private val activity: DCBaseActivity
) : (() -> Unit) {
    override fun invoke() {
        Handler(Looper.getMainLooper()).postDelayed({
            DCAnalyticsUtil.analyticsWork(
                true,
                AnalyticsSyncLogoutAction(activity)
            )
        }, 100)
    }

}
