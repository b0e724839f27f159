/*
 * Turns a tap on a post's more-options control into one OnMoreOptionsClick state emitted on the
 * adapter's _uiStates, with the tapped view passed as the anchor; invoke suspends until that emit
 * returns.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.View
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState

internal class ChannelMoreOptionsClick(
    private val model: GRDocTalkUIModel,
    private val holder: GrDocTalkDelegateAdapterV2.ViewHolder,
    private val view: View,
    private val adapter: GrDocTalkDelegateAdapterV2,
) {
    suspend operator fun invoke() {
        val model = this.model
        // A null model id is sent as 0, and the position is read from the holder when invoke runs.
        adapter._uiStates.emit(
            GRDocTalkAdapterViewState.OnMoreOptionsClick(
                id = model.id ?: 0,
                position = holder.absoluteAdapterPosition,
                anchorView = view,
                analyticsDreMeta = model.toAnalyticsDreMetaOrNull(),
                hidePublisher = model.hidePublisher
            )
        )
    }
}
