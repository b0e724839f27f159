/*
 * Sits between an article adapter's state flow and the repost-level collector. Each emitted state
 * is cast, bookmark and item clicks get the enclosing repost's feed id, and the result goes
 * downstream. The holder is read on each emit, so bookmarks carry the position current at click
 * time.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostArticleAdapterViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adds the repost's feed id (and adapter position for bookmarks) to article states before passing them on.
 */
internal class RepostArticleStateCollector<T>(
    private val collector: FlowCollector<GRRepostArticleAdapterViewState>,
    private val holder:GRRepostDelegateAdapterV2.ViewHolder,
    private val model: GRProductRepostUiModel
) : FlowCollector<T>{
    override suspend fun emit(value: T) {
        val newValue = when(val state = value as GRRepostArticleAdapterViewState){
            is GRRepostArticleAdapterViewState.OnBookmarkClicked -> {
                // Only the nested metaData is rebuilt here, and the bookmark state's other fields
                // stay as they were.
                state.copy( metaData = state.metaData.copy(position = holder.absoluteAdapterPosition,
                    parentId = model.feedId.toString()))
            }
            is GRRepostArticleAdapterViewState.OnItemClicked -> {
                state.copy(parentId = model.feedId.toString())
            }
            else -> {
                state
            }
        }
        collector.emit(newValue)
    }
}
