/*
 * Reacts to a failed like or unlike request in three ordered steps. It reports the error to the
 * use case's uiStates, then reverts the article's liked state in the UI, then dispatches an event
 * carrying the reverted flag.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.feature.composite.grandround.states.GRArticleViewState
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class LikeArticleErrorHandler(
    private val liked: Boolean,
    private val articleId: String,
    private val count: Int,
    private val extra: String,
    private val eventId: Int?,
    private val useCase: GRArticleAdapterClickUseCase
) {
        suspend operator fun invoke(collector: FlowCollector<Resource<SocialActionResponseV2>>, cause: Throwable) {
            useCase.uiStates.emit(
                GRArticleViewState.Error(
                    error = cause
                )
            )
            // Re-emits the liked state with the flag flipped back and the count given at
            // construction. A failed like (liked = true) therefore shows as not liked.
            // articleId.toInt throws NumberFormatException on a non-numeric id.
            useCase.uiStates.emit(
                GRArticleViewState.UpdateLikedState(
                    articleId.toInt(),
                    count,
                    !liked,
                    extra
                )
            )
            // Dispatch happens only for a non-null eventId. ArticleUnlikeEventProvider inverts
            // liked, so the event matches the reverted UI state.
            eventId?.let {
                EventDispatcher.dispatch(ArticleUnlikeEventProvider(it, liked))
            }
        }
}
