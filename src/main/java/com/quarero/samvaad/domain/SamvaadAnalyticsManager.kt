/*
 * Declares reports for a connection being set up and for a disconnect, each with an optional code
 * and reason.
 */
package com.quarero.samvaad.domain

interface SamvaadAnalyticsManager {
    fun sendConnectionEstablishedAnalytics(code: Int?, reason : String?)
    fun sendConnectionDisconnectAnalytics(byServer : Boolean?, code: Int?, reason : String?)
}
