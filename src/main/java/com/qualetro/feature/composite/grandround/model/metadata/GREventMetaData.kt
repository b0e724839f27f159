/*
 * Immutable value pairing required product id and type numbers with an optional event, screen name
 * and card-click flag.
 */
package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.feature.core.analytics.BaseEventType

data class GREventMetaData(
    val productId       : Int,
    val productType     : Int,
    val event           : BaseEventType?=null,
    val screenName      : String?=null,
    val isCardClicked   : Boolean?=false
)
