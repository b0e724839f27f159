/*
 * Function object taking an entity code, like state and like count, which hands them to the
 * Param's onLikeStateUpdate callback along with the clicked item's legacyId; a null callback makes
 * it do nothing.
 */
package com.qualetro.feature.composite.webinar.usecase

import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates

internal class LikeCountClickAction(
    private val clicked: WebinarListItemAdapterViewStates.OnLikeCountClicked,
    private val param: WebinarAdapterClickUseCase.Param,
) : (String, Boolean, Int) -> Unit {
    override fun invoke(
        entityCode: String,
        isLiked: Boolean,
        likeCount: Int,
    ) {
        param.onLikeStateUpdate?.invoke(
            entityCode,
            isLiked,
            likeCount,
            clicked.legacyId,
        )
    }
}
