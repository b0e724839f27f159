/*
 * Closed ViewState set with one case carrying metadata and a parent id, and one MaskState
 * singleton.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.EditorChoiceMetaData
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState

sealed class GREditorChoiceArticleAdapterViewState : ViewState {
    /**
     * parentId may be null and, being a var, can be changed after creation, which alters equals
     * and hashCode.
     */
    data class OnArticleCardClicked(val metaData: EditorChoiceMetaData,var parentId:Int?) :
        GREditorChoiceArticleAdapterViewState()
    object OnMaskButtonClicked : GREditorChoiceArticleAdapterViewState(), MaskState
}
