/*
 * Lists every state this screen's view can be in, each a ViewState. Idle and Loading carry no
 * data, Error wraps a Throwable, and the remaining data classes carry product ids and, for some,
 * card positions. Because the class is sealed, a when over it can cover every case.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.core.ViewState

sealed class GRGameViewState : ViewState {
    object Idle : GRGameViewState()
    object Loading : GRGameViewState()

    /**
     * Same fields as UpdateGameLikeState, but a different type, so the two never compare equal.
     */
    data class PostLiked(
        val isLiked: Boolean,
        val productId: String,
        val cardPosition: Int,
        val innerCardPosition: Int
    ) : GRGameViewState()

    data class UpdateGameLikeCountState(
        val productId: String,
        val parentProductId: String? = null
    ) : GRGameViewState()

    data class DeleteCommentState(
        val productId: String,
        val parentProductId: String? = null
    ) : GRGameViewState()

    /**
     * Both positions default to null when they are omitted.
     */
    data class UpdateGameCommentCountState(
        val productId: String,
        val parentProductId: String? = null,
        val cardPosition: Int? = null,
        val innerCardPosition: Int? = null
    ) : GRGameViewState()

    data class UpdateGameLikeState(
        val isLiked: Boolean,
        val productId: String,
        val cardPosition: Int,
        val innerCardPosition: Int
    ) : GRGameViewState()

    data class ResultRegisterGame(
        val childProductId: String,
        val parentProductId: String
    ) : GRGameViewState()

    data class Error(val error: Throwable) : GRGameViewState()
}
