package com.qualetro.feature.composite.grandround.usecase

import androidx.recyclerview.widget.RecyclerView

import com.qualetro.domain.composite.grandround.model.GRFeedPollDataModel
import com.qualetro.feature.composite.grandround.states.GRRepostFeedViewState
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.util.core.network.Resource

/**
 * Internal pure-Kotlin class used in [GRRepostFeedAdapterClickUseCase] to handle the
 * [GRFeedPollDataModel] success result of a collected [Resource].
 *
 * On success, this class:
 * 1. Emits a [GRRepostFeedViewState.PollSubmitted] view-state mutation to the use case's
 *    `uiStates` shared-flow.
 * 2. Dispatches an [Event.PollSubmitted] event on the global [EventDispatcher]
 *    when the feed id is numeric.
 *
 * @param useCase The [GRRepostFeedAdapterClickUseCase] whose `uiStates` receive the emission.
 * @param  selected The [GRRepostFeedAdapterViewState.OnPollSelected] data providing poll metadata.
 */
class PollStatusSuccessCollector(
    private val useCase: GRRepostFeedAdapterClickUseCase,
    private val selected: GRRepostFeedAdapterViewState.OnPollSelected,
) {
    /**
     * The view state is emitted before the global event is dispatched, so this screen updates
     * before other listeners hear of the submission.
     */
    suspend fun collect(resource: Resource<List<GRFeedPollDataModel>>) {
        if(resource is Resource.Success) {
            val data = resource.data
            // Missing positions fall back to RecyclerView.NO_POSITION (-1), so consumers must
            // treat -1 as "no row", not as an index.
            useCase.uiStates.emit(
                GRRepostFeedViewState.PollSubmitted(
                    pollList = data,
                    cardPosition = selected.pollMetaData.position ?: RecyclerView.NO_POSITION,
                    innerCardPosition = selected.pollMetaData.innerCardPosition ?: RecyclerView.NO_POSITION,
                    parentPosition = selected.parentPosition,
                    feedId = selected.pollMetaData.feedId.toIntOrNull()
                )
            )
            // A non-numeric feed id such as "abc" parses to null. The view state then carries a
            // null modifiedFeedId, and no global event fires.
            val modifiedFeedId = selected.pollMetaData.feedId.toIntOrNull()
            modifiedFeedId?.let {
                EventDispatcher.dispatch {
                    // Listeners receive the same poll list that went into the view state.
                    Event.PollSubmitted(modifiedFeedId, data)
                }
            }
        }
    }
}
