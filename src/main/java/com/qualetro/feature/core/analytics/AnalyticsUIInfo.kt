package com.qualetro.feature.core.analytics

import java.io.Serializable

/**
 * Because this is Java Serializable, every field type, AnalyticsDreMeta included, must be
 * serializable too, or writing this object throws NotSerializableException.
 */
data class AnalyticsUIInfo(
    val analyticsScreenName: String? = null,
    val sourceScreenName: String? = null,
    val redirectionFromBottomBar: Boolean = false,
    val startTime: String? = null,
    val entityCode: String? = null,
    val entityType: Int? = null,
    val actionOn: String? = null,
    val subEntityType: Int? = null,
    val subEntityCode: String? = null,
    val ctaType: String? = null,
    val eventName: String? = null,
    val defaultScreenName: String? = null,
    val analyticsDreMeta: AnalyticsDreMeta? = null,
    val channelCode: String? = null,
    val channelType: Int? = null,
    val action: String? = null,
    /** The kind of content the screen was opened for (the drug screen's sample request passes it). */
    val contentType: String? = null,
    /** When the screen was left (the detail screens clear it before sending their exit event). */
    val endTime: String? = null,
    /** The id a list's request URL ends with, and the product it belongs to (the profile views list passes both). */
    val urlAppendIdentifier: String? = null,
    val productId: Int? = null,
    /** When the user's engagement with the screen began (the association picker clears it on exit). */
    val engagementStartTime: String? = null,
    /** The page the screen is (the e-detailing terms dialog names its own). */
    val pageType: String? = null
): Serializable
