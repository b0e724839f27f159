/*
 * Closed set of ViewState values, each carrying one EditorChoiceMetaData, so a receiver can switch
 * over them with an exhaustive when and read the item each refers to.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.EditorChoiceMetaData
import com.qualetro.feature.core.ViewState

sealed class GREditorChoiceAdapterViewState : ViewState {
    data class OnProfilePicClicked(val metaData: EditorChoiceMetaData) : GREditorChoiceAdapterViewState()
    data class OnBookmarkBtnClicked(val metaData: EditorChoiceMetaData) : GREditorChoiceAdapterViewState()
    data class OnViewAllBtnClicked(val metaData: EditorChoiceMetaData) : GREditorChoiceAdapterViewState()
    data class OnDetailClicked(val metaData: EditorChoiceMetaData) : GREditorChoiceAdapterViewState()
}
