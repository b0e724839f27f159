/*
 * Decides from a reported row count whether to flush queued analytics through the manager's
 * sendAllAnalytics, using the manager's threshold, running flag, stored key and uuid.
 */
package com.qualetro.analytics

import com.qualetro.analytics.model.DeviceInfo
import com.qualetro.analytics.model.Location
import com.qualetro.analytics.model.NetworkInfo

// Sends all stored analytics once the table size reaches the threshold and no send is already running.
internal suspend fun AnalyticsRequestManager.observeTableSize(
    tableSize: Int,
    defaultUuid: String,
    deviceInfo: DeviceInfo,
    networkInfo: NetworkInfo,
    location: Location,
    baseUrl: String,
    userSessionToken: String,
    lang: String,
    applicationVersion: String,
    releaseVersion: String,
    onStart: () -> Unit,
    onError: (String) -> Unit,
    onEnd: () -> Unit,
    onSuccess: () -> Unit,
) {
    // A size equal to the threshold already triggers: with threshold 50, a tableSize of 50 sends.
    if (tableSize >= threshold && !isFunctionRunning.get()) {
        // A missing manager key becomes an empty string instead of skipping the send.
        val authKey = authKey ?: ""
        // The manager's stored uuid takes precedence over the caller's defaultUuid.
        val uuid = uuid ?: defaultUuid

        // The two unnamed lambdas are positional: an empty no-op, then a wrapper that calls
        // onSuccess.
        sendAllAnalytics(
            auth = authKey,
            deviceInfo = deviceInfo,
            networkInfo = networkInfo,
            location = location,
            userSessionToken = userSessionToken,
            releaseVersion = releaseVersion,
            applicationVersion = applicationVersion,
            lang = lang,
            uuid = uuid,
            baseUrl = baseUrl,
            {},
            { onSuccess() },
            onStart,
            onError,
            onEnd,
        )
    }
}
