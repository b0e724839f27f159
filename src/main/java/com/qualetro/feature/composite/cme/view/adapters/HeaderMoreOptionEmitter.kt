/*
 * Builds and emits the header more-options click event for one CME list item onto the adapter's
 * `_uiStates` flow. It first takes three display strings from the holder, then builds a feed
 * analytics payload, then packs both with item fields into `CmeAdapterMetaData`. Because `emit`
 * suspends, callers must run this from a coroutine.
 */
package com.qualetro.feature.composite.cme.view.adapters

import android.view.View
import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.composite.cme.model.CmeListProductUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData

internal suspend fun CmeListSingleItemDelegateAdapter.emitHeaderMoreOptionClicked(
    holder: CmeListSingleItemDelegateAdapter.ViewHolder,
    model: CmeListProductUiModel,
    anchor: View?
) {
    // The three values are stored both as the sheet fields of the metadata and beside the
    // adapter's own `analyticsUIInfo`.
    val (density, orientation, cdl) = holder.dreStringsForListSurface(model)
    // The analytics payload carries no second value (null) and uses the module title, with the
    // screen name set from `model.mi`.
    val analyticsMeta = analyticsMiscData(
        GRFeedMetaData(
            screenNameV2 = model.mi,
            productType = GRProductType.CME.id,
            eventType = FeedEventType.FEED_MORE_OPTION_CLICK,
            contentType = ScreenType.GRAND_ROUND.id
        ),
        null,
        model.module.title
    )
    // A null `productId` becomes an empty string, and a null `isBookmarked` counts as false.
    // `anchor` must be non-null here, or `!!` throws before anything is emitted.
    _uiStates.emit(
        CmeListAdapterViewState.OnHeaderMoreOptionClicked(
            cmeAdapterMetaData = CmeAdapterMetaData(
                productId = model.productId ?: "",
                position = holder.absoluteAdapterPosition,
                miId = model.mi,
                isBookmarked = model.isBookmarked == true,
                productType = model.type,
                registerStatus = model.cmeLiveRegisterStatus,
                courseName = model.courseName?.title,
                analyticsUIInfo = analyticsUIInfo,
                tabIdentifier = tabIdentifier,
                sheetDensity = density,
                sheetOrientation = orientation,
                cardDetailLevel = cdl
            ),
            analyticsMetaData = analyticsMeta,
            anchorView = anchor!!,
            publisherId = model.publisher?.publisherId,
            publisherType = model.publisher?.publisherType,
            hidePublisher = model.hidePublisher
        )
    )
}
