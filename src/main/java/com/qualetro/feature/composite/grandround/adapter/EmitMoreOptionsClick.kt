/*
 * Turns a tap on a card's more-options control into a view state that carries the anchor view for
 * a popup. There is one version for each of three adapters. The GRArticleDelegateAdapterNew and
 * GrDocTalkDelegateAdapterV2 versions also pass hidePublisher and analytics metadata taken from
 * the model.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.View
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState

/**
 * This is the plain form: it sends only the id, position and anchor, with no publisher or
 * analytics data.
 */
internal suspend fun GRArticleDelegateAdapter.emitMoreOptionsClick(adapter: GRArticleDelegateAdapter, model: GrArticleUiModel, holder: GRArticleDelegateAdapter.ViewHolder, anchor: View) {
    adapter._uiStates.emit(
        GrArticleAdapterViewState.OnMoreOptionsClick(
            id = model.id,
            position = holder.absoluteAdapterPosition,
            anchorView = anchor)
    )
}

/**
 * view is nullable, but the !! below throws if it is null.
 */
internal suspend fun GRArticleDelegateAdapterNew.emitMoreOptionsClick(
    model: GrArticleUiModel,
    holder: GRArticleDelegateAdapterNew.ViewHolder,
    view: View?
) {
    // This overload emits on its own receiver's _uiStates rather than on a passed adapter.
    _uiStates.emit(
        value = GrArticleAdapterViewState.OnMoreOptionsClick(
            id = model.id,
            position = holder.absoluteAdapterPosition,
            anchorView = view!!,
            hidePublisher = model.hidePublisher,
            analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
        )
    )
}

/**
 * This is a top-level function, so the adapter to emit on must be passed in explicitly.
 */
internal suspend fun emitMoreOptionsClick(
    model: GRDocTalkUIModel,
    holder: GrDocTalkDelegateAdapterV2.ViewHolder,
    view: View,
    adapter: GrDocTalkDelegateAdapterV2
) {
    // The arguments are positional. A null model.id becomes 0, and the analytics metadata comes
    // before hidePublisher.
    adapter._uiStates.emit(
        GRDocTalkAdapterViewState.OnMoreOptionsClick(
            model.id?.toInt() ?: 0,
            holder.absoluteAdapterPosition,
            view,
            model.toAnalyticsDreMetaOrNull(), model.hidePublisher
        )
    )
}
