/*
 * Emits a profile-picture-click view state for an editor choice item with the PROFILE_CLICK event,
 * the editor choice product type and the Grand Round screen id.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.EditorChoiceEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.EditorChoiceMetaData
import com.qualetro.feature.composite.grandround.model.ui.GREditorChoiceUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GREditorChoiceAdapterViewState

internal suspend fun GREditorChoiceDelegateAdapter.emitProfileClicked(item: GREditorChoiceUiModel) {
        // Unlike the detail and view-all emitters, this metadata also carries item.customId
        // alongside the item id. Callers must be in a coroutine because emit suspends.
        _uiStates.emit(
            GREditorChoiceAdapterViewState.OnProfilePicClicked(
                metaData = EditorChoiceMetaData(
                    id = item.id,
                    productType = GRProductType.EDITOR_CHOICE.id,
                    eventType = EditorChoiceEventType.PROFILE_CLICK,
                    screenName = ScreenType.GRAND_ROUND.id,
                    customId = item.customId
                )
            )
        )
    }
