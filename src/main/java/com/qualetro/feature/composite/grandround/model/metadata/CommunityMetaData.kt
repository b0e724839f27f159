/*
 * Holds a community item's screen, join, request and list-position state in read-only properties.
 */
package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.BaseEventType

/**
 * productType defaults to the COMMUNITY id as Int; the join button shows and content starts
 * collapsed unless a caller sets otherwise.
 */
data class CommunityMetaData(
    val id: String? = null,
    val productType: Int = GRProductType.COMMUNITY.id.toInt(),
    val productTypeId: Int? = null,
    val eventType: BaseEventType? = null,
    val screenName: String,
    val joinType: String? = null,
    val requestType: String? = null,
    val requestResponse: Int? = 0,
    val flagShowJoinButton: Boolean = true,
    val position: Int? = null,
    val isContentExpanded: Boolean = false
)
