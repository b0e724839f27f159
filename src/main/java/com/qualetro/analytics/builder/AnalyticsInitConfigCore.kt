/*
 * Holds the analytics sync setup as an immutable object that can only be created through the
 * nested Builder. The Builder keeps mutable defaults, and each setter returns the same builder so
 * calls can be chained. build copies the current values into a new instance, so setters called
 * afterwards leave instances already built unchanged.
 */
package com.qualetro.analytics.builder

import com.qualetro.analytics.model.DeviceInfo
import com.qualetro.analytics.model.Location

/**
 * The private constructor forces creation through Builder. Nullable fields stay null when their
 * setter was never called.
 */
class AnalyticsInitConfigCore private constructor(
    val syncInterval: Long,
    val syncThreshold: Long,
    val deviceInfo: DeviceInfo,
    val authKey: String,
    val location: Location,
    val baseUrl: String?,
    val userSessionToken: String?,
    val lang: String?,
    val applicationVersion: String?,
    val releaseVersion: String?,
    val uuid: String?,
    val fallBack: String,
) {
    class Builder {
        /**
         * The defaults of 60 and 50 remain whenever no positive value is supplied.
         */
        private var syncInterval = 60L
        private var syncThreshold = 50L
        private var deviceInfo: DeviceInfo = DeviceInfo()
        private var authKey: String = ""
        private var location: Location = Location(0.0, 0.0, "")
        private var baseUrl: String? = null
        private var userSessionToken: String? = null
        private var lang: String? = null
        private var applicationVersion: String? = null
        private var releaseVersion: String? = null
        private var uuid: String? = null
        private var fallBack: String = ""

        fun syncInterval(interval: Long) = apply {
            // Zero or negative values are ignored, so syncInterval(0) keeps the previous value,
            // which is 60 by default.
            if (interval > 0) syncInterval = interval
        }

        fun syncThreshold(threshold: Long) = apply {
            // The same guard applies here: syncThreshold(-5) leaves the threshold at its earlier
            // value.
            if (threshold > 0) syncThreshold = threshold
        }

        fun deviceInfo(deviceInfo: DeviceInfo) = apply {
            this.deviceInfo = deviceInfo
        }

        fun authKey(key: String) = apply {
            authKey = key
        }

        fun location(location: Location) = apply {
            this.location = location
        }

        fun baseUrl(url: String?) = apply {
            baseUrl = url
        }

        fun userSessionToken(token: String?) = apply {
            userSessionToken = token
        }

        fun lang(lang: String?) = apply {
            this.lang = lang
        }

        fun applicationVersion(version: String?) = apply {
            this.applicationVersion = version
        }

        fun releaseVersion(version: String?) = apply {
            this.releaseVersion = version
        }

        fun uuid(uuid: String?) = apply {
            // Null or empty input is ignored, so uuid("") after uuid("a") keeps "a" instead of
            // clearing it.
            if (!uuid.isNullOrEmpty()) this.uuid = uuid
        }

        fun fallBack(url: String) = apply {
            // Unlike uuid, this accepts any value, including an empty string.
            fallBack = url
        }

        /**
         * Each call creates a new instance from the current builder state, so one builder can
         * produce several configs.
         */
        fun build() = AnalyticsInitConfigCore(
            syncInterval = syncInterval,
            syncThreshold = syncThreshold,
            deviceInfo = deviceInfo,
            authKey = authKey,
            location = location,
            baseUrl = baseUrl,
            userSessionToken = userSessionToken,
            lang = lang,
            applicationVersion = applicationVersion,
            releaseVersion = releaseVersion,
            uuid = uuid,
            fallBack = fallBack,
        )
    }
}
