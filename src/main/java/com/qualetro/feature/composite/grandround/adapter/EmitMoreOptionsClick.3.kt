package com.qualetro.feature.composite.grandround.adapter

import android.view.View
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState

internal suspend fun emitMoreOptionsClick(
    model: GRDocTalkUIModel,
    holder: GrDocTalkDelegateAdapterV2.ViewHolder,
    view: View,
    adapter: GrDocTalkDelegateAdapterV2
) {
    // A null id is sent as 0. The position can be RecyclerView.NO_POSITION if the holder is not
    // bound.
    adapter._uiStates.emit(
        GRDocTalkAdapterViewState.OnMoreOptionsClick(
            model.id?.toInt() ?: 0,
            holder.absoluteAdapterPosition,
            view,
            model.toAnalyticsDreMetaOrNull(), model.hidePublisher
        )
    )
}
