/*
 * Emits OnMoreOptionsClick through the adapter's _uiStates with the model id, the holder's
 * absolute adapter position, analytics meta, the hidePublisher flag and the clicked view as the
 * anchor.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.View

import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState

internal suspend fun GRArticleDelegateAdapterNew.emitMoreOptionsClickMetaFirst(
    model: GrArticleUiModel,
    holder: GRArticleDelegateAdapterNew.ViewHolder,
    view: View?
) {

    _uiStates.emit(
        GrArticleAdapterViewState.OnMoreOptionsClick(
            id = model.id,
            position = holder.absoluteAdapterPosition,
            analyticsDreMeta = model.toAnalyticsDreMetaOrNull(),
            hidePublisher = model.hidePublisher,
            anchorView = view!!,
        )
    )
}
