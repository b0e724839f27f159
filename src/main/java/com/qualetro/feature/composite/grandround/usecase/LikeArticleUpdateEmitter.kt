/*
 * Emits the article's liked state and count to the use case's uiStates exactly as given, with no
 * inversion. LikeArticleErrorHandler emits the same state type with the flag flipped.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.feature.composite.grandround.states.GRArticleViewState
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class LikeArticleUpdateEmitter(
    private val articleId: String,
    private val count: Int,
    private val liked: Boolean,
    private val extra: String,
    private val useCase: GRArticleAdapterClickUseCase
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<SocialActionResponseV2>>) {
        // articleId must be a decimal integer string, because toInt throws NumberFormatException
        // otherwise.
        useCase.uiStates.emit(
            GRArticleViewState.UpdateLikedState(
                articleId.toInt(),
                count,
                liked,
                extra
            )
        )
    }
}
