/*
 * When a poll update fails, shows the error's message as a toast on the use case's context. Any
 * other result is ignored.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRFeedPollDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.showToast

suspend fun GRFeedAdapterClickUseCase.handlePollUpdateError(
    pollDataInformation: Resource<List<GRFeedPollDataModel>>,

    ) {
    if (pollDataInformation is Resource.Error) {
        val message = pollDataInformation.error.message
        context.showToast(message)
    }
}
