/*
 * Groups product type and type id with screen and event types in one value; startTime stays null
 * unless given.
 */
package com.qualetro.feature.composite.channel.model.metadata

import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.core.analytics.BaseEventType

data class ChannelMetaData(
    val productType: Int,
    val productTypeId: Int,
    val screenName: ScreenType,
    val eventName: BaseEventType,
    val startTime: Long? = null
)
