/*
 * Immutable value holder; productId, productType and code are required, and because code follows
 * defaulted parameters, skipping those defaults needs named arguments.
 */
package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.feature.core.analytics.BaseEventType

data class GRSurveyMetaData(
    val productId : Int,
    val productType : String,
    val safeUrl : String?,
    val event: BaseEventType?=null,
    val screenName : String?=null,
    val isSendAnalytics: Boolean? = null,
    val code: String
)
