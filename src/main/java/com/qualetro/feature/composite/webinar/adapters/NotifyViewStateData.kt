/*
 * Holds a webinar's notification and consent state as an immutable value. webinarId,
 * commentEnabled and analyticsUIInfo have no default and must be passed, while every other field
 * defaults to null, false or zero, apart from productType.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.core.analytics.AnalyticsUIInfo

data class NotifyViewStateData(
    val webinarId: String?,
    val webinarTitle: String? = null,
    val webinarStatus: WebinarStatus? = null,
    val isNotified: Boolean = false,
    val consentType: String? = null,
    val consentCode: String? = null,
    val isMandatory: Boolean = false,
    val productId: Int = 0,
    val productType: Int = 27,
    val termsAndConditions: String? = null,
    val consentStatus: Int = 0,
    val commentEnabled: Boolean,
    val analyticsUIInfo: AnalyticsUIInfo?
)
