/*
 * Relays article view states into the adapter's _ecArticleUiStates flow, stamping card clicks with
 * a parent id first.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.adapter.GREditorChoiceArticleAdapterViewState

internal suspend fun ecArticleStateHandler(holder: GREditorChoiceDelegateAdapter.ViewHolder, adapter: GREditorChoiceDelegateAdapter, state: GREditorChoiceArticleAdapterViewState) {
    when (state) {
        is GREditorChoiceArticleAdapterViewState.OnArticleCardClicked -> {
            // Tag the click with the id of the enclosing editor's choice item
            state.parentId = holder.uiModel?.id
            // The state object itself is mutated, and parentId is null when the holder has no
            // uiModel.
            adapter._ecArticleUiStates.emit(state)
        }
        else -> adapter._ecArticleUiStates.emit(state)
    }
}
