/*
 * Rolls the webinar like state back after a failed like request and reports the failure. Success
 * and other non-error resources are ignored.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.states.GRWebinarViewStateV2
import com.qualetro.util.core.network.Resource

class LikeErrorHandler(
    private val useCase: GRWebinarAdapterClickUseCaseV2,
    private val type: String,
    private val id: Int
) {
    suspend operator fun invoke(resource: Resource<Unit>) {
        if (resource is Resource.Error) {
            val throwable = resource.error
            // The like reset goes out before the Error state, so collectors see the like button
            // restored before the failure is shown.
            useCase.uiStates.emit(
                GRWebinarViewStateV2.WebinarLiked(
                    isLiked = false,
                    productTypeId = type,
                    eventId = id
                )
            )
            useCase.uiStates.emit(GRWebinarViewStateV2.Error(throwable))
        }
    }
}
