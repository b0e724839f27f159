/*
 * Serializable holder for one analytics event's fields. Every property has a default, so callers
 * set only what they need: nullable fields stay null and string fields stay empty unless given.
 */
package com.qualetro.feature.core.analytics

import java.io.Serializable

data class AnalyticsEventParams(
    val actionOn: String?    = null,
    val actionType: String?  = null,
    val ctaType: String?     = null,
    val screenName: String   = "",
    val eventName: String    = "",
    val startTime: String    = "",
    val endTime: String    = "",
    val sourceScreenName: String?    = null,
    val entityType: Int?     = null,
    val entityCode: String    = "",
    val subEntityType: Int?  = null,
    val subEntityCode: String?  = null,
    val transactionType: String?  = null,
    val analyticsDreMeta: AnalyticsDreMeta? = null,
    val extra: Map<String, String>? = null
): Serializable
