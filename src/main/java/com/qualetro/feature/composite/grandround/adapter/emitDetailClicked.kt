/*
 * Emits a detail-click view state for an editor choice card on the delegate adapter's ui state
 * stream. The state is tagged with the item id, the editor choice product type and the Grand Round
 * screen id.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.EditorChoiceEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.EditorChoiceMetaData
import com.qualetro.feature.composite.grandround.model.ui.GREditorChoiceUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GREditorChoiceAdapterViewState

/**
 * Has to be called from a coroutine because emit suspends. It adds no state of its own beyond the
 * emitted value.
 */
internal suspend fun GREditorChoiceDelegateAdapter.emitDetailClicked(
        item: GREditorChoiceUiModel,
        isViewMore: Boolean
    ) {
        _uiStates.emit(
            GREditorChoiceAdapterViewState.OnDetailClicked(
                metaData = EditorChoiceMetaData(
                    id = item.id,
                    productType = GRProductType.EDITOR_CHOICE.id,
                    eventType = if (isViewMore) {
                        EditorChoiceEventType.FEED_VIEWMORE_CLICK
                    } else {
                        EditorChoiceEventType.FEED_CARD_CLICK
                    },
                    screenName = ScreenType.GRAND_ROUND.id
                )
            )
        )
    }
