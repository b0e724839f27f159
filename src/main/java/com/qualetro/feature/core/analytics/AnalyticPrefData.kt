/*
 * Carries analytics context and sync settings together as one immutable value, with generated
 * equality and copy.
 */
package com.qualetro.feature.core.analytics

/**
 * Only appVersion is non-null; every other field accepts null.
 */
data class AnalyticPrefData(
    val uuid: String?,
    val appVersion: String,
    val sessionId: String?,
    val latitude: Double?,
    val longitude: Double?,
    val timeZone: String?,
    val userSessionToken: String?,
    val deviceResolution: String?,
    val syncInterval: Long?,
    val syncThreshold: Long?,
    val baseUrl: String?,
    val releaseVersion:String?,
    val lang:String?,
)
