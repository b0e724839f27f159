/*
 * Routes speciality adapter states: list-item clicks are forwarded only when isForDetail is true,
 * and every other state is ignored.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3.RepostViewHolder
import com.qualetro.feature.composite.speciality.SpecialityAdapterViewState
import com.qualetro.feature.core.ViewState
import kotlinx.coroutines.launch

/**
 * Handle speciality adapter states
 */
internal suspend fun GRRepostAdapterV3.handleSpecialityState(
    state: ViewState,
    isForDetail: Boolean,
    feedId: String,
    holder: RepostViewHolder
) {
    when (state) {
        is SpecialityAdapterViewState.listItemClick -> {
            // When isForDetail is false the click is dropped; when true the emit runs in
            // adapterScope, so this function returns without waiting for it.
            if (isForDetail) {
                // Launch speciality click in background
                adapterScope.launch {
                    emitSpecialityClick(feedId, state, holder)
                }
            }
        }
        else -> {
        }
    }
}
