/*
 * Emits a view-all-button click view state for an editor choice item, carrying the
 * EC_VIEWALL_CLICK event, the editor choice product type and the Grand Round screen id.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.EditorChoiceEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.EditorChoiceMetaData
import com.qualetro.feature.composite.grandround.model.ui.GREditorChoiceUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GREditorChoiceAdapterViewState

internal suspend fun GREditorChoiceDelegateAdapter.emitViewAllClicked(item: GREditorChoiceUiModel) {
        // Only the item id is taken from the model; no customId is passed. Callers must be in a
        // coroutine because emit suspends.
        _uiStates.emit(
            GREditorChoiceAdapterViewState.OnViewAllBtnClicked(
                metaData = EditorChoiceMetaData(
                    id = item.id,
                    productType = GRProductType.EDITOR_CHOICE.id,
                    eventType = EditorChoiceEventType.EC_VIEWALL_CLICK,
                    screenName = ScreenType.GRAND_ROUND.id
                )
            )
        )
    }
