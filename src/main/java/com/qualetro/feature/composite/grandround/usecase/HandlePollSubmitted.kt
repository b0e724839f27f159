/*
 * Turns a successful poll vote result into a PollSubmitted view state on the click use case's UI
 * stream. When the vote's feed id parses as an integer, it also dispatches an app-wide
 * poll-submitted event.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRFeedPollDataModel
import com.qualetro.feature.composite.grandround.states.GRFeedViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.util.core.network.Resource

suspend fun GRFeedAdapterClickUseCase.handlePollSubmitted(
    pollDataInformation: Resource<List<GRFeedPollDataModel>>,
    voteData: GRFeedAdapterViewState.OnPollSelected,
) {
    // Any result other than success returns here with no state and no event.
    if (pollDataInformation !is Resource.Success) {
        return
    }

    // Missing positions fall back to -1. For example, a null innerCardPosition gives -1 while
    // position keeps its own value.
    val position = voteData.pollMetaData.position ?: -1
    val innerItemPosition = voteData.pollMetaData.innerCardPosition ?: -1

    uiStates.emit(
        GRFeedViewState.PollSubmitted(
            pollDataInformation.data,
            position,
            innerItemPosition,
            voteData.feedId?.toIntOrNull(),
        )
    )

    // A null or non-numeric feed id such as "12a" sends no event, although the view state above
    // was still emitted with a null id.
    voteData.feedId?.toIntOrNull()?.let { feedId ->
        EventDispatcher.dispatch {
            Event.PollSubmitted(
                feedId = feedId,
                list = pollDataInformation.data
            )
        }
    }
}
