package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.domain.composite.webinar.usecase.WebinarLikeUseCase

/**
 * Action for toggling webinar like state.
 */
class WebinarLikeAction(private val id: String, private val isLiked: Boolean, private val viewModel: WebinarDetailViewModel, private val position: Int) {
    /**
     * Invokes the like action to update the like state on the server.
     */
    suspend fun invoke() {
        // The content type is always sent as WEBINAR; position is only used to revert the matching
        // item on failure.
        viewModel.webinarLikeUseCase.execute(WebinarLikeUseCase.Param(id, "WEBINAR", isLiked)).collect(LikeActionCollector(position, isLiked))
    }
}
