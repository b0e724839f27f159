package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRFeedPollDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.showToast

/**
 * Internal pure-Kotlin class used in [GRRepostFeedAdapterClickUseCase] to handle the
 * [GRFeedPollDataModel] error result of a collected [Resource].
 *
 * Displays the error message as a toast via [showToast] when the poll submission fails.
 *
 * See also:
 * - [PollStatusSuccessCollector] – handles the success path (emits [GRRepostFeedViewState.PollSubmitted] and dispatches [Event.PollSubmitted])
 * - [com.qualetro.util.core.showToast] – generic Toast helper
 */
class PollStatusErrorCollector(
    private val useCase: GRRepostFeedAdapterClickUseCase,
) {
    suspend fun collect(resource: Resource<List<GRFeedPollDataModel>>) {
        // Only errors produce a toast here. Success is handled by PollStatusSuccessCollector on
        // the same stream.
        if(resource is Resource.Error) {
            // The error message is shown as is, without the localization lookup used by the
            // connection-status toast.
            useCase.context.showToast(resource.error.message)
        }
    }
}
