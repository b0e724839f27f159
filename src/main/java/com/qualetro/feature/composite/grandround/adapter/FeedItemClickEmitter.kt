/*
 * Builds a feed-card click state with analytics metadata and emits it on the adapter this instance
 * was made for. The private constructor holds both adapters as nullable fields, and each public
 * constructor fills exactly one, so invoke branches on which one is present. The V2 path adds the
 * entity subtype, sub-entity analytics and an analyticsDreMeta value. The other path sends only
 * the basic metadata, and neither path carries an adapter position.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * Kept private so callers cannot pass both adapters or neither; invoke depends on exactly one of
 * them being non-null.
 */
internal class FeedItemClickEmitter private constructor(
    private val adapter: GRFeedDelegateAdapter?,
    private val adapterV2: GRFeedDelegateAdapterV2?,
    private val model: GRProductFeedUiModel,
) {
    constructor(adapter: GRFeedDelegateAdapter, model: GRProductFeedUiModel) : this(adapter, null, model)

    /** For [GRFeedDelegateAdapterV2]; takes no view holder, so the click event carries no adapter position. */
    constructor(model: GRProductFeedUiModel, adapter: GRFeedDelegateAdapterV2) : this(null, adapter, model)

    suspend operator fun invoke() {
        // Testing adapterV2 first is what makes the !! on adapter below hold, because the first
        // public constructor is the only one that leaves adapterV2 null.
        if (adapterV2 != null) return invokeV2(adapterV2)
        val miscData = GRFeedMetaData(
                productTypeId = model.productTypeId,
                productType = model.productType,
                eventType = FeedEventType.FEED_CARD_CLICK,
                screenNameV2 = ScreenType.GRAND_ROUND.id,
            ).analyticsMiscData(postType = model.mediaType.id,
            speciality = model.userHashTags.title)
        adapter!!._uiStates.emit(
            GRFeedAdapterViewState.OnItemClicked(
                feedId = model.feedId.toString(),
                code = model.entityCode ?: "",
                metadata = miscData,
            ),
        )
    }

    /**
     * The parameter shadows the adapter field, so this emits on the V2 adapter's flow. The
     * metadata goes in as the third positional argument of OnItemClicked.
     */
    private suspend fun invokeV2(adapter: GRFeedDelegateAdapterV2) {
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnItemClicked(
                feedId = model.feedId.toString(),
                code = model.entityCode ?: "",
                GRFeedMetaData(
                    productTypeId = model.productTypeId,
                    productType = model.productType,
                    eventType = FeedEventType.FEED_CARD_CLICK,
                    screenNameV2 = ScreenType.GRAND_ROUND.id,
                    entitySubType = model.entitySubType
                ).analyticsMiscData(
                    postType = model.mediaType.id,
                    speciality = model.userHashTags.title
                ).withSubEntityTypeAnalytics(model),
                analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
            )
        )
    }
}
