/*
 * Analytics implementation whose methods ignore their arguments and do nothing.
 */
package com.quarero.mobile.renletec.core.analytics

object AnalyticsClientNoOp : AnalyticsClient {
    override fun trackEvent(name: String, params: Map<String, String>) = Unit
    override fun trackScreen(screenName: String) = Unit
}
