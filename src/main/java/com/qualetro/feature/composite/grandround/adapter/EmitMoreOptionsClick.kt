package com.qualetro.feature.composite.grandround.adapter

import android.view.View
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState

/**
 * Sends the clicked view as the anchor, together with the holder's absolute adapter position at
 * the moment of emitting.
 */
internal suspend fun GRArticleDelegateAdapter.emitMoreOptionsClick(adapter: GRArticleDelegateAdapter, model: GrArticleUiModel, holder: GRArticleDelegateAdapter.ViewHolder, anchor: View) {
    adapter._uiStates.emit(
        GrArticleAdapterViewState.OnMoreOptionsClick(
            id = model.id,
            position = holder.absoluteAdapterPosition,
            anchorView = anchor)
    )
}
