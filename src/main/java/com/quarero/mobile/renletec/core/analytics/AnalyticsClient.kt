/*
 * Contract for reporting named events with string parameters, and screen views.
 */
package com.quarero.mobile.renletec.core.analytics

interface AnalyticsClient {
    fun trackEvent(name: String, params: Map<String, String> = emptyMap())
    fun trackScreen(screenName: String)
}
