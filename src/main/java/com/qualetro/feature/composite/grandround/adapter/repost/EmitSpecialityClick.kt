/*
 * Turns a speciality list-item click into an OnSpecialityClicked state and emits it on the
 * adapter's _uiStates flow, suspending until emit returns.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3.RepostViewHolder
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.composite.speciality.SpecialityAdapterViewState
import com.qualetro.feature.core.ViewState

/**
 * Emit speciality click state asynchronously
 */
internal suspend fun GRRepostAdapterV3.emitSpecialityClick(
    feedId: String,
    state: ViewState,
    holder: RepostViewHolder
) {
    // The unchecked cast means callers must pass a listItemClick; a blank code falls back to the
    // legacyId text, a null legacyId becomes -1, and the analytics meta is null when the holder
    // has no uiModel.
    _uiStates.emit(
        GRFeedAdapterViewState.OnSpecialityClicked(
            feedId = feedId,
            code = feedId,
            specialityCode = (state as SpecialityAdapterViewState.listItemClick).model.code.ifBlank { state.model.legacyId.toString() },
            legacyId = state.model.legacyId ?: -1,
            name = state.model.title.title,
            analyticsDreMeta = holder.uiModel?.toAnalyticsDreMetaOrNull()
        )
    )
}
