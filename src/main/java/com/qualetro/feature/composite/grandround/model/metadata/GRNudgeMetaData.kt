/*
 * Immutable value holder whose fields all default to null, so constructing it with no arguments is
 * valid.
 */
package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.feature.core.analytics.BaseEventType
import org.json.JSONArray

data class GRNudgeMetaData (
    val productId : Int? = null,
    val productType : Int?=null,
    val filter : JSONArray? = null,
    val event: BaseEventType?=null,
    val screenName : String?=null
)
