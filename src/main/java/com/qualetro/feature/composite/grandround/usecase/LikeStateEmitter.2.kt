/*
 * Pushes a webinar like or unlike update into the use case's shared uiStates flow.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.states.GRWebinarViewStateV2
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

// ------------------------------------------------------------
// LIKE / UNLIKE
// ------------------------------------------------------------

internal class LikeStateEmitter(
    private val isLiked: Boolean,
    private val type: String,
    private val id: Int,
    private val useCase: GRWebinarAdapterClickUseCaseV2
) {
    /**
     * Suspends until uiStates takes an UpdateWebinarLikeState built from the flag, product type
     * and id given at construction. The caller therefore decides between like and unlike when it
     * creates this object, not when it invokes it.
     */
    suspend operator fun invoke(collector: FlowCollector<in Resource<Unit>>) {
        useCase.uiStates.emit(
            GRWebinarViewStateV2.UpdateWebinarLikeState(
                isLiked = isLiked,
                productTypeId = type,
                eventId = id
            )
        )
    }
}
