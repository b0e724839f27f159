/*
 * Reports a like toggle as an OnSocialActionClicked state of type LIKE, using the like state and
 * count the caller passes in.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.SocialActionType

suspend fun BaseDxFeedItemDelegateAdapter.emitSocialActionClicked(
    holder: BaseDxFeedItemDelegateAdapter.ViewHolder,
    model: DxFeedUiModel,
    isLiked: Boolean,
    likeCount: Long
) {
    // entityInfo comes from the unchanged model and only the copy gets the new values, so isLiked
    // true with likeCount 12 gives totalLikes 12 and isLiked true.
    _uiStates.emit(
        DxFeedAdapterViewState.OnSocialActionClicked(
            entityInfo = model.toEntityInfo(),
            // The emitted model carries the new like state and count
            model = model.copy(
                totalLikes = likeCount,
                isLiked = isLiked
            ),
            actionType = SocialActionType.LIKE,
            position = holder.adapterPosition,
            sourceScreen = analyticsUIInfo?.analyticsScreenName.orEmpty()
        )
    )
}
