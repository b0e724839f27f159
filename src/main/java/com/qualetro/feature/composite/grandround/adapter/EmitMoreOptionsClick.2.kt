package com.qualetro.feature.composite.grandround.adapter

import android.view.View

import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState

internal suspend fun GRArticleDelegateAdapterNew.emitMoreOptionsClick(
    model: GrArticleUiModel,
    holder: GRArticleDelegateAdapterNew.ViewHolder,
    view: View?
) {
    // view must not be null. A null view throws NullPointerException while the arguments are
    // built, so nothing is emitted.
    _uiStates.emit(
        value = GrArticleAdapterViewState.OnMoreOptionsClick(
            id = model.id,
            itemPosition = holder.absoluteAdapterPosition,
            view = view!!,
            hidePublisher = model.hidePublisher,
            dreMeta = model.toAnalyticsDreMetaOrNull()
        )
    )
}
