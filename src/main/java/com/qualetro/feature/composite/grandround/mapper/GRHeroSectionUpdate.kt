/*
 * Picks the updater that matches the kind of hero change carried by a view state (like, bookmark,
 * repost or comment count) and returns the hero model that updater produces. Each branch only
 * forwards the state's fields, and the change to the model itself happens inside the updater
 * objects.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.GRHeroContentDataModel
import com.qualetro.feature.composite.grandround.states.GRHeroContentViewState

object GRHeroSectionUpdate {

    /**
     * The when is an expression with no else branch, so the compiler requires every subtype of
     * GRHeroContentViewState to be handled, and a new subtype needs a branch here before this
     * compiles.
     */
    fun apply(
        hero: GRHeroContentDataModel,
        state: GRHeroContentViewState,
    ): GRHeroContentDataModel = when (state) {
        is GRHeroContentViewState.UpdateHeroProductLike ->
            GRHeroContentLikeUpdater.apply(
                hero = hero,
                entityCode = state.entityCode,
                entitySubType = state.entitySubType,
                legacyId = state.legacyId,
                liked = state.isLiked,
                totalLike = state.totalLike,
            )

        is GRHeroContentViewState.UpdateHeroProductBookmark ->
            GRHeroContentBookmarkUpdater.apply(
                hero = hero,
                entityCode = state.entityCode,
                entitySubType = state.entitySubType,
                legacyId = state.legacyId,
                isBookmarked = state.isBookmarked,
            )

        is GRHeroContentViewState.UpdateHeroProductRepost ->
            GRHeroContentRepostUpdater.apply(
                hero = hero,
                feedId = state.feedId,
                feedCode = state.feedCode,
                isWithoutThought = state.isWithoutThought,
                updateRepostUserState = state.updateRepostUserState,
            )

        is GRHeroContentViewState.UpdateHeroProductCommentCount ->
            GRHeroContentCommentUpdater.apply(
                hero = hero,
                entityCode = state.entityCode,
                isCommentAdded = state.isCommentAdded,
            )
    }

}
