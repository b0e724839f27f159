/*
 * Immutable reward data for display, where only expiry may be null.
 */
package com.qualetro.feature.composite.webinar.adapters.model

data class WebinarUserRewardUiModel(val certificate: String, val creditDate: Long, val expiry: Double?,val minimumWatchTime: Double, val points: Double, val status: String)
