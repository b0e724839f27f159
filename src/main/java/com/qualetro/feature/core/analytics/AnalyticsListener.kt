/*
 * Callbacks for analytics sync failure, token expiry and logout.
 */
package com.qualetro.feature.core.analytics

interface AnalyticsListener {
    fun onAnalyticsSyncFailed(error: String?)
    fun onTokenExpired()
    fun onLogout()
}
