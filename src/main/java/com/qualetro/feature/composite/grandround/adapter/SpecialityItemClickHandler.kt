/*
 * Turns a tap on a speciality list item inside a feed card into an adapter event. On detail cards
 * it emits OnSpecialityClicked naming the chosen speciality. Elsewhere the tap is reported as a
 * card click, OnItemClicked with FEED_CARD_CLICK analytics. Any ViewState other than listItemClick
 * is ignored.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.composite.speciality.SpecialityAdapterViewState
import com.qualetro.feature.core.ViewState

internal suspend fun GRFeedDelegateAdapterV2.handleSpecialityItemClick(holder: GRFeedDelegateAdapterV2.ViewHolder, item: ViewState) {
    // With no model bound to the holder there is nothing to report, so the click is dropped.
    val model = holder.uiModel ?: return
    if (item is SpecialityAdapterViewState.listItemClick) {
        if (model.isForDetail) {
            // The speciality key is its code, or legacyId as text when the code is blank. For
            // example, code "" with legacyId 42 sends "42" and 42, and a null legacyId becomes -1
            // in the numeric slot.
            _uiStates.emit(
                GRFeedAdapterViewState.OnSpecialityClicked(
                    model.feedId.toString(),
                    model.entityCode ?: "",
                    if (item.model.code.isBlank()) item.model.legacyId.toString() else item.model.code,
                    item.model.legacyId ?: -1,
                    item.model.title.title,
                    model.toAnalyticsDreMetaOrNull()
                )
            )
        } else {
            // speciality is passed empty because this path logs the tap as a card click.
            val itemClickAnalyticsData = GRFeedMetaData(
                productTypeId = model.productTypeId,
                productType = model.productType,
                eventType = FeedEventType.FEED_CARD_CLICK,
                screenNameV2 = ScreenType.GRAND_ROUND.id,
                entitySubType = model.entitySubType
            ).analyticsMiscData(
                postType = model.mediaType.id,
                speciality = "",
            ).withSubEntityTypeAnalytics(model)

            _uiStates.emit(
                GRFeedAdapterViewState.OnItemClicked(
                    model.feedId.toString(),
                    model.entityCode ?: "",
                    itemClickAnalyticsData,
                    model.toAnalyticsDreMetaOrNull()
                )
            )
        }
    }
}
