/*
 * Closed ViewState set whose two data cases each pair an EditorChoiceMetaData with a nullable
 * parent id, plus a MaskState singleton.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.EditorChoiceMetaData
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState

sealed class GREditorChoiceCaseAdapterViewState : ViewState {
    data class OnCaseCardClicked(val metaData: EditorChoiceMetaData,var parentId:Int?) : GREditorChoiceCaseAdapterViewState()
    data class OnProfilePicClicked(val metaData: EditorChoiceMetaData,var parentId:Int?) : GREditorChoiceCaseAdapterViewState()
    /**
     * Stateless singleton: every use is the same instance, so it matches by identity.
     */
    object OnMaskButtonClicked : GREditorChoiceCaseAdapterViewState(), MaskState
}
