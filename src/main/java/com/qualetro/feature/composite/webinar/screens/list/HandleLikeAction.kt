/*
 * Sends a like or unlike for one webinar through the view model's like use case and reports each
 * result by list position.
 */
package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.domain.composite.webinar.usecase.WebinarLikeUseCase

suspend fun handleLikeAction(
    id: String,
    like: Boolean,
    model: WebinarListViewModel,
    position: Int
) {
    val param = WebinarLikeUseCase.Param(
        entityCode = id,
        entityType = "WEBINAR",
        isLike = like
    )

    model.webinarLikeUseCase.execute(param).collect(LikeResultCollector(id, position, like))
}
