/*
 * Emits an OnUserProfileClicked state into the repost adapter's _uiStates. It carries the model's
 * feedId as text, entityCode with null sent as an empty code, customId as the custom URL, and the
 * holder's absolute adapter position read at call time.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal class NavigateUserProfileToEvent(
    private val adapter: GRRepostDelegateAdapter,
    private val model: GRProductRepostUiModel,
    private val holder: GRRepostDelegateAdapter.ViewHolder,
) {
    /**
     * The attached GRFeedMetaData takes the product type id and product type from the model, fixes
     * the event type to PROFILE_CLICK, and sets the screen to the GRAND_ROUND screen id.
     */
    suspend operator fun invoke() {
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnUserProfileClicked(
                feedId = model.feedId.toString(),
                code = model.entityCode?:"",
                position = holder.absoluteAdapterPosition,
                customUrl = model.customId,
                feedMeta = GRFeedMetaData(
                    productTypeId = model.productTypeId,
                    productType = model.productType,
                    eventType = FeedEventType.PROFILE_CLICK,
                    screenNameV2 = ScreenType.GRAND_ROUND.id,
                )
            )
        )
    }
}
