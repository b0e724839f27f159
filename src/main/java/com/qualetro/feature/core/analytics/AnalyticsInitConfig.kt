/*
 * Immutable startup settings for analytics, created only through the nested Builder because the
 * constructor is private. The builder starts from defaults and lets callers chain setters in any
 * order, and build copies the current values into a new config. The manager's init reads such a
 * config, and its reinit rebuilds one from stored values.
 */
package com.qualetro.feature.core.analytics

import com.qualetro.data.cache.model.LegacyQuareroLog

class AnalyticsInitConfig private constructor(
    val uuid: String,
    val syncInterval: Long,
    val syncThreshold: Long,
    val appVersion: String,
    val deviceResolution : String,
    val locationLog: LegacyQuareroLog?,
    val sessionId : String,
    val baseUrl: String?,
    val userSessionToken: String?,
    val releaseVersion: String?,
    val lang: String?,
    val batteryBand : BatteryBand?,
    val fallbackUrl : String,
    ) {

    class Builder {
        private var uuid = ""
        private var deviceResolution = ""
        private var sessionId = ""
        /**
         * These defaults hold when no positive value is given, e.g. syncInterval(0) or
         * syncInterval(null) keeps 60.
         */
        private var syncInterval: Long = 60
        private var syncThreshold: Long = 50
        private var fallBackUrl: String = ""
        private var appVersion = ""
        private var baseUrl: String? = null
        private var locationLog : LegacyQuareroLog? = null
        private var releaseVersion : String? = null
        private var lang : String? = null
        private var userSessionToken : String? = null
        private var batteryBand : BatteryBand? = null

        /**
         * Setters for non-null fields ignore null, so the empty-string default stays; setters for
         * the nullable fields below assign whatever they get, null included.
         */
        fun uuid(uuid: String?) = apply { if (uuid != null) this.uuid = uuid }
        fun sessionId(sessionId: String?) = apply { if (sessionId != null) this.sessionId = sessionId }
        /**
         * Only positive values replace the default; zero and negatives are dropped without notice.
         */
        fun syncInterval(interval: Long?) = apply { if (interval != null && interval > 0) this.syncInterval = interval }
        fun syncThreshold(threshold: Long?) = apply { if (threshold != null && threshold > 0) this.syncThreshold = threshold }
        fun appVersion(version: String?) = apply { if (version != null) this.appVersion = version }
        fun deviceResolution(resolution: String?) = apply { if (resolution != null) this.deviceResolution = resolution }
        fun locationLog(locationLog: LegacyQuareroLog?) = apply { this.locationLog = locationLog }
        fun baseUrl(url: String?) = apply { this.baseUrl = url }
        fun fallBackUrl(url: String) = apply {  this.fallBackUrl = url }
        fun releaseVersion(version: String?) = apply {  this.releaseVersion = version }
        fun lang(lang: String?) = apply {  this.lang = lang }
        fun batteryBand(batteryBand: BatteryBand?) = apply {  this.batteryBand = batteryBand }
        fun userSessionToken(token: String?) = apply {  this.userSessionToken = token }
        /**
         * Arguments follow the constructor's order; fallBackUrl comes last and stays empty unless
         * it was set.
         */
        fun build() = AnalyticsInitConfig(uuid, syncInterval, syncThreshold, appVersion, deviceResolution, locationLog,sessionId,baseUrl, userSessionToken,  releaseVersion, lang, batteryBand,fallBackUrl)
    }
}
