/*
 * Immutable value holder of nullable product fields and a name; the event, screen name and string
 * list default to null.
 */
package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.feature.core.analytics.BaseEventType

data class GRTherapeuticMetaData (
    val productId : Int?,
    val productType : Int?,
    val pharmaName : String?,
    val event: BaseEventType?=null,
    val screenName : String?=null,
    val etpmIdsArr : List<String>? = null
)
