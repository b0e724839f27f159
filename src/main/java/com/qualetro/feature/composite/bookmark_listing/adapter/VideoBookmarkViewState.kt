/*
 * Defines the events the bookmark row adapter emits. OnItemClick carries the tapped item's id,
 * position, analytics info and product type, and entityCode stays null unless set.
 */
package com.qualetro.feature.composite.bookmark_listing.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo

sealed class VideoBookmarkViewState : ViewState {
    data class OnItemClick(
        val id: String,
        val position: Int,
        val analyticsInfo: AnalyticsUIInfo?,
        val productType: GRProductType,
        val entityCode: String? = null
    ) : VideoBookmarkViewState()
}
