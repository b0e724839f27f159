/*
 * Events the analytics sync reports back to its caller through the callback.
 */
package com.qualetro.mychat.ui.cme.utils

/**
 * Analytics events
 */
sealed class AnalyticsStates {
    data class OnAnalyticsSync(val isForced: Boolean = false) : AnalyticsStates()
}
